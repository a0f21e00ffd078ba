/*
 * Suspend lambda that calls RecWorkflowFragment.launchPrompt for the fragment it captures.
 */
package app.dialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class ContinuationRunner extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
   public final RecWorkflowFragment this$0;

   public ContinuationRunner(RecWorkflowFragment fragment, Continuation continuation) {
      super(1, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Continuation<? super Unit> continuation) {
      // Each call runs a fresh instance bound to the given continuation and returns Unit at once,
      // because invokeSuspend always completes with Unit.
      ContinuationRunner runner = new ContinuationRunner(this.this$0, continuation);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result holds a failure, before launchPrompt is reached.
      ResultKt.throwOnFailure(result);
      RecWorkflowFragment.launchPrompt(this.this$0);
      return Unit.INSTANCE;
   }
}
