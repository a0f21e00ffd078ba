/*
 * Carries a suspended CommandsRepository.seedDefaults call: L$0 keeps a repository across
 * suspension. invokeSuspend saves the result, sets label's sign bit and calls seedDefaults again
 * with itself.
 */
package app.commands2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
   public CommandsRepository L$0;
   public Object result;
   public int label;
   public final CommandsRepository this$0;

   public ReloadContinuation(CommandsRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.seedDefaults(this);
   }
}
