/*
 * Carries the state of a suspended ThrottledEmitter.invoke call: the saved label and result, plus
 * the emitter, so invokeSuspend can re-enter invoke.
 */
package app.coroutines2;

import continuations.ContinuationImpl;
import app.coroutines3.Continuation;

public final class GateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ThrottledEmitter this$0;

   public GateContinuation(ThrottledEmitter emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke((Object)null, this);
   }
}
