/*
 * Resume state for a suspended MutableStateFlow.emit call: label and result are saved here, and
 * invokeSuspend re-enters emit on the same flow with a null value and itself.
 */
package permissions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CollectContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MutableStateFlow this$0;

   public CollectContinuation(MutableStateFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
