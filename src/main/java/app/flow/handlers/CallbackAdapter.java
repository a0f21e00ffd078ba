/*
 * Bridges callback-style results into a suspended coroutine by resuming the stored continuation
 * with either a value or a failure. The kind changes only how Retrofit responses are handled.
 * Failures and task successes are passed through the same way for every kind. A continuation can
 * be resumed only once, so each instance should receive a single callback.
 */
package app.flow.handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.HttpException;

import java.lang.reflect.Method;


public final class CallbackAdapter implements OnSuccessListener, Callback {
    /**
     * Chooses the onResponse branch: 0 rejects a null body on success, 1 accepts it, and any other
     * value resumes with the whole Response.
     */
    public final int kind;
    /**
     * Shared by all three callbacks; whichever one fires first resumes it.
     */
    public final CancellableContinuation callback;

    public CallbackAdapter(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.callback = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Continuation callback = this.callback;
        // Both branches behave the same: the throwable becomes a failure result, so the suspended
        // caller sees it thrown.
        switch (this.kind) {
            default:
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(error, "t");
                callback.resumeWith(ResultKt.createFailure(error));
                return;
            case 1:
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(error, "t");
                callback.resumeWith(ResultKt.createFailure(error));
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        Continuation callback = this.callback;
        switch (this.kind) {
            default:
                // The success value is passed on unchanged, so a null task result resumes the
                // caller with null.
                callback.resumeWith(object);
                return;
            case 0:
                callback.resumeWith(object);
                return;
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        Continuation callback = this.callback;
        switch (this.kind) {
            default:
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Other kinds hand back the Response itself and leave status checks to the caller;
                // a 404 still arrives as a normal value.
                callback.resumeWith(response);
                return;
            case 1: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                int code = response.code();
                // Only codes 200 to 299 count as success; any other code resumes with an HttpException
                // failure wrapping the response.
                if (code >= 200 && code < 300) {
                    // A 2xx reply with a null body resumes with null here, unlike kind 0.
                    callback.resumeWith(response.body());
                } else {
                    callback.resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
            case 0: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                int code = response.code();
                if (code >= 200 && code < 300) {
                    Object body = response.body();
                    if (body == null) {
                        // A null body on a 2xx reply is treated as an error. The Invocation tag on
                        // the request names the interface method for the message, for example
                        // "Response from Api.getUser was null but ...".
                        Object invocation = call.request().tag(Invocation.class);
                        if (invocation == null) {
                            KotlinNullPointerException missing = new KotlinNullPointerException();
                            // Without an Invocation tag the exception is thrown out of onResponse
                            // instead of being delivered through the continuation.
                            throw missing;
                        }
                        Method method = ((Invocation) invocation).method();
                        Intrinsics.checkExpressionValueIsNotNull(method, "method");
                        Class declaringClass = method.getDeclaringClass();
                        Intrinsics.checkExpressionValueIsNotNull(declaringClass, "method.declaringClass");
                        String message = "Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null";
                        KotlinNullPointerException failure = new KotlinNullPointerException(message);
                        callback.resumeWith(ResultKt.createFailure(failure));
                    } else {
                        callback.resumeWith(body);
                    }
                } else {
                    // Codes outside 200 to 299, such as 500, fail with an HttpException wrapping
                    // the response, the same as kind 1.
                    callback.resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
        }
    }
}
