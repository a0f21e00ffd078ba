package consent2

import android.app.Activity

// Runs a queued action against the given activity.
internal fun ConsentCollectCoroutine(activity: b.p_2): suspend (suspend (Activity) -> Unit) -> Unit = { action ->
    action(activity)
}
