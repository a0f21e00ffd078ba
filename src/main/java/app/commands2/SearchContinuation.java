/*
 * Carries a suspended PredictionHelper.predict call: L$0 and L$1 keep a helper and a string across
 * suspension. invokeSuspend saves the result, sets label's sign bit and re-enters predict with
 * null and itself.
 */
package app.commands2;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   public PredictionHelper L$0;
   public String L$1;
   public Object result;
   public int label;
   public final PredictionHelper this$0;

   public SearchContinuation(PredictionHelper helper, Continuation completion) {
      super(completion);
      this.this$0 = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.predict(null, this);
   }
}
