/*
 * Saves the label and result of a suspended FlowFilterCollector.invoke call and, on resumption,
 * passes itself back to that collector's invoke with a null argument.
 */
package app.coroutines2;

import continuations.ContinuationImpl;
import app.coroutines3.Continuation;

public final class ScopeContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowFilterCollector this$0;

   public ScopeContinuation(FlowFilterCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit set, lower label bits kept.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke((Object)null, this);
   }
}
