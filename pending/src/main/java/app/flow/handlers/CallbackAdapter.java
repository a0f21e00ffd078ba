package app.flow.handlers;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.measurement.r7_2;

import java.lang.reflect.Method;

import app.coroutines3.Continuation;
import app.network.CallInvocation;
import app.network.NetworkCall;
import app.network.NetworkCallback;
import app.network.NetworkResponse;
import async.PendingContinuation;
import async.PendingContinuationImpl;
import http.RawResponse;
import lang.MissingValueException;
import tasks.SuccessListener;

/**
 * Kind 0 handles nullable-body checks, kind 1 passes any 2xx body through; other kinds resume with
 * the whole response.
 */
public final class CallbackAdapter implements SuccessListener, NetworkCallback {
    public final int kind;
    public final PendingContinuation callback;

    public CallbackAdapter(PendingContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.callback = continuation;
    }

    @Override
    public void onFailure(NetworkCall call, Throwable error) {
        Continuation callback = this.callback;
        switch (this.kind) {
            default:
                iq1.l(call, "call");
                iq1.l(error, "t");
                callback.resumeWith(tr0.l(error));
                return;
            case 1:
                iq1.l(call, "call");
                iq1.l(error, "t");
                callback.resumeWith(tr0.l(error));
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        Continuation callback = this.callback;
        switch (this.kind) {
            default:
                callback.resumeWith(object);
                return;
            case 0:
                callback.resumeWith(object);
                return;
        }
    }

    @Override
    public void onResponse(NetworkCall call, NetworkResponse response) {
        Continuation callback = this.callback;
        switch (this.kind) {
            default:
                iq1.l(call, "call");
                iq1.l(response, "response");
                callback.resumeWith(response);
                return;
            case 1: {
                iq1.l(call, "call");
                iq1.l(response, "response");
                int code = ((RawResponse) response.raw).code;
                // Only codes 200 to 299 count as success; any other code resumes with an r7_2
                // failure wrapping the response.
                if (code >= 200 && code < 300) {
                    callback.resumeWith(response.body);
                } else {
                    callback.resumeWith(tr0.l(new r7_2(response)));
                }
                return;
            }
            case 0: {
                iq1.l(call, "call");
                iq1.l(response, "response");
                int code = ((RawResponse) response.raw).code;
                if (code >= 200 && code < 300) {
                    Object body = response.body;
                    // A null 2xx body is a failure here, reported with the declaring method name
                    // taken from the request's CallInvocation tag.
                    if (body == null) {
                        Object invocation = CallInvocation.class.cast(call.request().tags.get(CallInvocation.class));
                        // A request without that tag throws instead of resuming, so the
                        // continuation is never resumed.
                        if (invocation == null) {
                            MissingValueException missing = new MissingValueException();
                            iq1.w(iq1.class.getName(), missing);
                            throw missing;
                        }
                        Method method = ((CallInvocation) invocation).method;
                        iq1.g(method, "method");
                        Class declaringClass = method.getDeclaringClass();
                        iq1.g(declaringClass, "method.declaringClass");
                        String message = "Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null";
                        MissingValueException failure = new MissingValueException(message);
                        callback.resumeWith(tr0.l(failure));
                    } else {
                        callback.resumeWith(body);
                    }
                } else {
                    callback.resumeWith(tr0.l(new r7_2(response)));
                }
                return;
            }
        }
    }
}
