package app.contacts;

import app.coroutines3.Continuation;
import app.coroutines2.FlowFilterCollector;
import suspending.ContinuationImpl;

public final class WrapContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final FlowFilterCollector $owner;

  public WrapContinuation(FlowFilterCollector flowFilterCollector, Continuation continuation) {
    super(continuation);
    this.$owner = flowFilterCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label and keeps its lower bits, then re-enters the owner with this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return this.$owner.invoke(null, this);
  }
}
