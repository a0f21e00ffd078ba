package permissions

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job

/**
 * Shows [PermissionRequestFragment] for each request once [activity] is resumed
 * and waits for the fragment to finish.
 */
internal fun showPermsOnResume(
    activity: FragmentActivity,
    showNoPermsDialog: (Set<String>, Bundle?) -> Boolean
): suspend (Pair<Set<String>, Bundle?>) -> Unit = { (perms, args) ->
    activity.withResumed { }
    val fragment = PermissionRequestFragment(perms, showNoPermsDialog(perms, args)).apply {
        // Adds the caller's bundle to the arguments set by the constructor; it comes back with
        // the result.
        args?.let { requireArguments().putAll(it) }
    }
    activity.supportFragmentManager.beginTransaction()
        .add(fragment, PermissionRequestFragment::class.java.name).commitAllowingStateLoss()
    // Suspend until the fragment's coroutine scope completes
    fragment.lifecycleScope.coroutineContext[Job]?.join()
}
