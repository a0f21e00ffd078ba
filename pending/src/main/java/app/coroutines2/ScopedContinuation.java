/*
 * Resume state for SafeFlowCollector.collect: label and result, plus slots L$0, L$1 and L$2
 * holding a SafeFlowCollector, FlowCollector and SharedState across suspension; invokeSuspend
 * calls collect again with a null collector and itself.
 */
package app.coroutines2;

import continuations.ContinuationImpl;
import app.coroutines3.Continuation;
import shared.SharedState;

public final class ScopedContinuation extends ContinuationImpl {
   public SafeFlowCollector L$0;
   public FlowCollector L$1;
   public SharedState L$2;
   public int label;
   public Object result;
   public final SafeFlowCollector this$0;

   public ScopedContinuation(SafeFlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect((FlowCollector)null, this);
   }
}
