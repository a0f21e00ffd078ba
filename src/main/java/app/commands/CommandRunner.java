package app.commands;

import kotlin.coroutines.Continuation;

/** Owner of the suspending run that app.billing.ProviderContinuation resumes. */
public interface CommandRunner {
    /**
     * Suspend style: returns the result, or COROUTINE_SUSPENDED and resumes the continuation
     * later.
     */
    Object run(Object argument, Continuation continuation);
}
