/*
 * Three-argument predicates that decide whether a settings list item belongs to a given kind of
 * row, chosen by the kind code given at construction. invoke casts its arguments (item, list,
 * position) and sends kinds 0 and 1 to filter, which tells plain CategoryItems from subtitled
 * ones. It sends every other kind to matchesType, which tests the item's class. The answer depends
 * only on the item: the list is only null-checked and the position is only unboxed.
 */
package app.settings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class ItemFilterPredicate extends Lambda implements Function3 {
   /**
    * Shared instances for kind 0 (CategoryItem without subtitle) and kind 1 (CategoryItem with
    * subtitle); the other kinds need an instance built with their own code.
    */
   public static final ItemFilterPredicate CATEGORY = new ItemFilterPredicate(0);
   public static final ItemFilterPredicate SUBCATEGORY = new ItemFilterPredicate(1);
   /**
    * Selects the branch in invoke, filter and matchesType, and stays fixed for the life of the
    * instance.
    */
   public final int kind;

   public ItemFilterPredicate(int kind) {
      // Arity 3 matches the three arguments of invoke.
      super(3);
      this.kind = kind;
   }

   /**
    * Kind 0 accepts a CategoryItem whose subtitled flag is false, and any other kind accepts one
    * whose flag is true; an item that is not a CategoryItem is rejected by both. A null item or
    * list fails the parameter checks with an exception.
    */
   public final Boolean filter(KeyedListItem item, List items) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
            return item instanceof CategoryItem && !((CategoryItem)item).subtitled ? true : false;
         default:
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
            return item instanceof CategoryItem && ((CategoryItem)item).subtitled ? true : false;
      }
   }

   /**
    * Kinds 2, 5 and 7 accept DividerItem, OpenableSwitchItem and SwitchItem; kinds 3, 4 and 6
    * reject every item; any other kind, such as 8, accepts TextItem. The item may be null here,
    * and instanceof then yields false. Kinds 0 and 1 would reach the default branch, but invoke
    * sends them to filter instead.
    */
   public final Boolean matchesType(Object item, List items) {
      switch (this.kind) {
         case 2:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof DividerItem;
         case 3:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return Boolean.FALSE;
         case 4:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return Boolean.FALSE;
         case 5:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof OpenableSwitchItem;
         case 6:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return Boolean.FALSE;
         case 7:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof SwitchItem;
         default:
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof TextItem;
      }
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // In every branch the third argument must be a Number; it is unboxed, but its value does not
      // affect the result.
      switch (this.kind) {
         case 0: {
            KeyedListItem item = (KeyedListItem)first;
            List items = (List)second;
            ((Number)third).intValue();
            return this.filter(item, items);
         }
         case 1: {
            KeyedListItem item = (KeyedListItem)first;
            List items = (List)second;
            ((Number)third).intValue();
            return this.filter(item, items);
         }
         case 2: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         case 3: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         case 4: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         case 5: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         case 6: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         case 7: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
         default: {
            List items = (List)second;
            ((Number)third).intValue();
            return this.matchesType(first, items);
         }
      }
   }
}
