/*
 * Shared suspend lambda of arity one whose transform returns its argument unchanged; INSTANCE is a
 * ready-made shared copy.
 */
package app.coroutines2;

import app.collections.SuspendLambda;
import functions.Transformer;

public final class IdentityFunction extends SuspendLambda implements Transformer {
   public static final IdentityFunction INSTANCE = new IdentityFunction(1);

   @Override
   public final Object transform(Object value) {
      return value;
   }

   public IdentityFunction(int arity) {
      super(arity);
   }
}
