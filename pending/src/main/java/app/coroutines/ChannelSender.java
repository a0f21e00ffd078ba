/*
 * Receive-side channel operations: awaiting a receiver, taking elements, iterating, cancelling
 * with a cause, and obtaining the onSend state.
 */
package app.coroutines;

import app.coroutine.StateHolder;
import app.select.Receiver;

import java.util.concurrent.CancellationException;

public interface ChannelSender {
    Object awaitReceive(Receiver receiver);
    void cancel(CancellationException cause);
    ChannelIterator iterator();
    StateHolder getOnSend();
    Object receive();
}
