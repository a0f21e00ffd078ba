package permissions;

import app.collections.SuspendLambda;
import core.Unit;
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
