package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines a coroutine scope with the send side of a channel.
 */
public interface ChannelEndpoint extends CoroutineScope, ChannelOps {}
