/*
 * Resume state for ScopeOwner.collect: label and result, with slots L$0, L$1 and L$2 for an
 * object, a FlowCollector and a ValueRef kept across suspension; invokeSuspend re-enters collect
 * with a null collector and itself.
 */
package app.coroutines2;

import collections.ValueRef;
import continuations.ContinuationImpl;
import app.coroutines3.Continuation;

public final class WrapperContinuation extends ContinuationImpl {
   public Object L$0;
   public FlowCollector L$1;
   public ValueRef L$2;
   public int label;
   public Object result;
   public final ScopeOwner this$0;

   public WrapperContinuation(ScopeOwner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended collect
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect((FlowCollector)null, this);
   }
}
