package app.overlay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Event buffer (made by UiHelpers.eventBuffer, fed by UiHelpers.sendEvent): each value is delivered
 * once to one collector. Keeps the fallback (values the full buffer refuses) separately and the
 * buffer with the undelivered-element callback in a Channel.
 */
public final class EventBuffer implements Flow<Object> {
    public final Function1<Object, Unit> beforeCallback;
    public final Channel<Object> channel;

    /**
     * afterCallback becomes the channel's onUndeliveredElement: it runs for values dropped by
     * DROP_OLDEST and for values left when the channel is cancelled.
     */
    public EventBuffer(int capacity, boolean dropOldest, boolean unused, Function1<Object, Unit> afterCallback, Function1<Object, Unit> beforeCallback) {
        this.beforeCallback = beforeCallback;
        // Without dropOldest, a full buffer suspends the sender instead of losing values.
        this.channel = ChannelKt.Channel(capacity, dropOldest ? BufferOverflow.DROP_OLDEST : BufferOverflow.SUSPEND, afterCallback);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        // receiveAsFlow shares one channel, so several collectors split the values and each value
        // reaches only one of them.
        return FlowKt.receiveAsFlow(channel).collect(collector, continuation);
    }
}
