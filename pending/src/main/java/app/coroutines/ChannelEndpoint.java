/*
 * Combines a coroutine scope with the sending side of a channel.
 */
package app.coroutines;

import app.jobs.CoroutineScope;

public interface ChannelEndpoint extends CoroutineScope, ChannelOps {}
