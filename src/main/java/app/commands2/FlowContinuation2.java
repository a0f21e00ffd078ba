/*
 * Holds the result and label for a suspended FlowFilterCollector.emit call. On resume it saves the
 * value, sets label's sign bit and re-enters emit with null and itself.
 */
package app.commands2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final u9.FlowFilterCollector this$0;

   public FlowContinuation2(u9.FlowFilterCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
