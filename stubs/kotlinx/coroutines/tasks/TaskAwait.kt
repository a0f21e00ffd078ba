// Stand-in for kotlinx-coroutines-play-services (not served): only Task.await(), which the app calls.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    addOnCompleteListener {
        val e = it.exception
        if (e == null) cont.resume(it.result) else cont.resumeWithException(e)
    }
}
