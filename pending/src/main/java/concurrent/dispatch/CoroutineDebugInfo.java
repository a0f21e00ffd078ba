/*
 * Static setup that, when the class loads, builds a stack frame named from _COROUTINE. and a class
 * simple name. It then resolves two canonical class names, each with a fixed fallback string if
 * the lookup throws.
 */
package concurrent.dispatch;

import com.google.android.gms.internal.ads.tr0;

import app.continuations.ContinuationImpl;

import app.core.Result;

public abstract class CoroutineDebugInfo {

    public static final int RECOVERY_DEPTH = 0;

    static {
        Throwable throwable = new Exception();
        String simpleName = com.bumptech.glide.c_2.class.getSimpleName();
        // Index 0 is the innermost frame, which is this initializer, so the file name and line
        // number come from here.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object obj;
        try {
            int companion = Result.COMPANION;
            obj = ContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            int companion = Result.COMPANION;
            obj = tr0.l(th);
        }
        // A failure captured by tr0.l is detected through exceptionOrNull, which picks the
        // fallback name instead of the cast.
        String str = Result.exceptionOrNull(obj) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : (String) obj;
        Object obj2;
        try {
            obj2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th2) {
            int companion = Result.COMPANION;
            obj2 = tr0.l(th2);
        }
        String str2 = Result.exceptionOrNull(obj2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : (String) obj2;
    }
}
