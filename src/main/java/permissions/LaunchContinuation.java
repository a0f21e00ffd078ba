/*
 * Resume state for a suspended FlowCollector.emit call; invokeSuspend stores the result, sets the
 * sign bit of label and calls emit again on that collector with a null value.
 */
package permissions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class LaunchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector this$0;

   public LaunchContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
