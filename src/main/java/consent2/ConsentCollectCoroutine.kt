package consent2

import android.app.Activity
import androidx.activity.ComponentActivity

// Runs a queued action against the given activity.
internal fun ConsentCollectCoroutine(activity: ComponentActivity): suspend (suspend (Activity) -> Unit) -> Unit = { action ->
    action(activity)
}
