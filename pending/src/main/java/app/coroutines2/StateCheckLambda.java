/*
 * Suspend lambda taking an EmitMode that yields true for every mode other than START and false for
 * START. combine builds a fresh instance via create, which stores the mode in p$, then runs it at
 * once with Unit.
 */
package app.coroutines2;

import com.google.android.gms.internal.ads.tr0;

import continuations.BaseContinuationImpl;
import core.Unit;
import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;
import functions.Combiner;

public final class StateCheckLambda extends BaseContinuationImpl implements Combiner {
   /**
    * The EmitMode given to create, read back in invokeSuspend.
    */
   public Object p$;

   public StateCheckLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object combine(Object mode, Object completion) {
      return ((StateCheckLambda)this.create((EmitMode)mode, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object mode, Continuation completion) {
      StateCheckLambda lambda = new StateCheckLambda(2, completion);
      lambda.p$ = mode;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      tr0.S(result);
      EmitMode mode = (EmitMode)this.p$;
      boolean started = false;
      // Any mode but START, including null, counts as started.
      if (mode != EmitMode.START) {
         started = true;
      }

      return started;
   }
}
