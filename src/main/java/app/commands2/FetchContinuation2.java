/*
 * Keeps the result and label of a suspended SelectionMapper.emit call. invokeSuspend stores the
 * resume value, sets label's sign bit and calls emit again with a null value and itself.
 */
package app.commands2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended SelectionMapper.a call.
 */
public final class FetchContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SelectionMapper this$0;

   public FetchContinuation2(SelectionMapper collector, Continuation completion) {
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
