package app.log

import android.util.Log

/** The app's error log: writes the failure under the caller's tag. */
object ErrorLogger {
    fun log(tag: String, e: Throwable) {
        // Logged at error level, with the stack trace of e.
        Log.e(tag, e.message, e)
    }
}
