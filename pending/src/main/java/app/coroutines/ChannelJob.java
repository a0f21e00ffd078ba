/*
 * Couples a job with a channel. Every send, receive, close, iteration and select call is forwarded
 * to the delegate channel. Cancellation runs through both the delegate and this job's own state.
 * onClosed and onSelectReceive pass the job's outcome on by closing the delegate, either with a
 * cause or without one.
 */
package app.coroutines;

import app.coroutine.StateHolder;
import app.coroutines3.CoroutineContext;
import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;
import app.jobs.AbstractChannel;
import app.jobs.ClosedChannelException;
import app.lang.Unit;
import app.select.Receiver;
import app.ui.fragment.ActionHandler;

import com.google.android.gms.internal.ads.vr0;

import java.util.concurrent.CancellationException;

public final class ChannelJob extends AbstractChannel implements ChannelEndpoint, Channel {
    /**
     * Target of nearly every override here; this class keeps no elements of its own.
     */
    public final Channel delegate;

    public ChannelJob(CoroutineContext coroutineContext, CommandSource commandSource) {
        super(coroutineContext, true);
        this.delegate = commandSource;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.cancel(cancellationException);
        this.cancelImpl(cancellationException);
    }

    @Override
    public final Object awaitReceive(Receiver receiver) {
        final Object resumableCall = this.delegate.awaitReceive(receiver);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return resumableCall;
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A completed job ignores cancel. A null cause is replaced by a ClosedChannelException
        // built from getCloseCause, so cancelInternal always receives a non-null exception.
        if (!this.isCompleted()) {
            if (cancellationException == null) {
                cancellationException = new ClosedChannelException(this.getCloseCause(), null, this);
            }

            this.cancelInternal(cancellationException);
        }
    }

    @Override
    public final boolean close(Throwable throwable) {
        return this.delegate.close(throwable);
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object send(Object element, Continuation completion) {
        return this.delegate.send(element, completion);
    }

    @Override
    public final StateHolder getOnSend() {
        return this.delegate.getOnSend();
    }

    @Override
    public final void onClosed(Throwable cause, boolean handled) {
        // close returns false when the delegate was already closed. Only then, and only if the
        // cause was not handled, are onUndeliveredElement and the cause passed to vr0.r.
        boolean unitClosed = this.delegate.close(cause);
        if (!unitClosed && !handled) {
           vr0.r(this.onUndeliveredElement, cause);
        }
    }

    @Override
    public final void onSelectReceive(Object value) {
        // The value must be a Unit or the cast throws; the delegate is then closed with no cause.
        Unit unit = (Unit)value;
        this.delegate.close(null);
    }

    @Override
    public final void registerSelect(ActionHandler handler) {
        this.delegate.registerSelect(handler);
    }

    @Override
    public final Object receive() {
        return this.delegate.receive();
    }

    @Override
    public final Object trySend(Object element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }
}
