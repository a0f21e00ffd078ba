/*
 * Carries a suspended PageRepository.getDisplayName call: L$0 and L$1 keep a repository and a
 * string across suspension. invokeSuspend stores the result, sets label's sign bit and calls
 * getDisplayName again with null and itself.
 */
package app.commands2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisplayNameContinuation extends ContinuationImpl {
   public PageRepository L$0;
   public String L$1;
   public Object result;
   public int label;
   public final PageRepository this$0;

   public DisplayNameContinuation(PageRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getDisplayName(null, this);
   }
}
