package permissions;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Producer;

/**
 * Zero-argument lambda that always yields Unit.
 */
public final class UnitLambda extends SuspendLambda implements Producer {
   @Override
   public final Object produce() {
      return Unit.INSTANCE;
   }

   public UnitLambda(int arity) {
      super(arity);
   }
}
