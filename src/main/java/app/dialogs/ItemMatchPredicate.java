/*
 * Three-argument predicate that matches exactly the RecVarItem instances; the list argument must
 * be non-null and the position must be a Number.
 */
package app.dialogs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import functions.TriPredicate;

public final class ItemMatchPredicate extends Lambda implements TriPredicate {
   @Override
   public final Object test(Object item, Object items, Object position) {
      List list = (List)items;
      ((Number)position).intValue();
      Intrinsics.checkNotNullParameter(list, "$noName_1");
      return item instanceof RecVarItem;
   }

   public ItemMatchPredicate(int arity) {
      super(arity);
   }
}
