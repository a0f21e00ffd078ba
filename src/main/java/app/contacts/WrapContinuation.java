/*
 * Continuation handed to a FlowCollector's emit. When resumed, it saves the incoming result, sets
 * the sign bit of label, and calls emit on the same collector again with a null value and itself.
 */
package app.contacts;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final FlowCollector $owner;

  public WrapContinuation(FlowCollector flowFilterCollector, Continuation continuation) {
    super(continuation);
    this.$owner = flowFilterCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Whatever emit returns is passed straight back to the caller that resumed this continuation.
    return this.$owner.emit(null, this);
  }
}
