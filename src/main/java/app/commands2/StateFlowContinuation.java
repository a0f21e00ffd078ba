/*
 * Keeps the result and label of a suspended StateFlow.collect call. invokeSuspend stores the
 * resume value, sets label's sign bit and calls collect on the held flow again with a null
 * collector and itself.
 */
package app.commands2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.StateFlow this$0;

   public StateFlowContinuation(kotlinx.coroutines.flow.StateFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
