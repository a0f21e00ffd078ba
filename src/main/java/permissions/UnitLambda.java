/*
 * No-argument function whose invoke does nothing and returns Unit; the constructor sets its arity.
 */
package permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }

   public UnitLambda(int arity) {
      super(arity);
   }
}
