package permissions

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import com.bumptech.glide.d_2
import kotlinx.coroutines.Job

/**
 * Shows [SetupPermsFragment] for each request once [activity] is resumed
 * and waits for the fragment to finish.
 */
internal fun showPermsOnResume(
    activity: FragmentActivity,
    showNoPermsDialog: (Set<String>, Bundle?) -> Boolean
): suspend (Pair<Set<String>, Bundle?>) -> Unit = { (perms, args) ->
    activity.withResumed { }
    val fragment = SetupPermsFragment(perms, showNoPermsDialog(perms, args)).apply {
        // Replaces any arguments set by the constructor with the caller's bundle.
        arguments = args
    }
    d_2.r0(activity, fragment)
    // Suspend until the fragment's coroutine scope completes
    d_2.H(fragment).coroutineContext[Job]?.join()
}
