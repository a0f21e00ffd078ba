package app.dialogs;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

import app.collections.SuspendLambda;
import functions.TriPredicate;

/**
 * Accepts any RecVarItem. The list and position are read but never change the result.
 */
public final class ItemMatchPredicate extends SuspendLambda implements TriPredicate {
   @Override
   public final Object test(Object item, Object items, Object position) {
      List list = (List)items;
      ((Number)position).intValue();
      iq1.k(list, "$noName_1");
      return item instanceof RecVarItem;
   }

   public ItemMatchPredicate(int arity) {
      super(arity);
   }
}
