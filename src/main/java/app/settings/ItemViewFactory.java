/*
 * Two-argument functions that turn a parent ViewGroup and a layout resource id into an inflated
 * item view, plus one instance that maps any pair of list items to a fixed string key. combine
 * unboxes the second argument and sends kinds 0 to 8 to createView, whose branches all inflate in
 * the same way. Kind 9 and above return "settings_list" instead. The kind code is fixed per
 * instance and is the only thing that differs between the static instances.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Combiner;

public final class ItemViewFactory extends Lambda implements Combiner {
   /**
    * FACTORY_0 to FACTORY_8 produce views in exactly the same way; they differ only in their kind
    * code.
    */
   public static final ItemViewFactory FACTORY_0 = new ItemViewFactory(0);
   public static final ItemViewFactory FACTORY_1 = new ItemViewFactory(1);
   public static final ItemViewFactory FACTORY_2 = new ItemViewFactory(2);
   public static final ItemViewFactory FACTORY_3 = new ItemViewFactory(3);
   public static final ItemViewFactory FACTORY_4 = new ItemViewFactory(4);
   public static final ItemViewFactory FACTORY_5 = new ItemViewFactory(5);
   public static final ItemViewFactory FACTORY_6 = new ItemViewFactory(6);
   public static final ItemViewFactory FACTORY_7 = new ItemViewFactory(7);
   public static final ItemViewFactory FACTORY_8 = new ItemViewFactory(8);
   /**
    * Kind 9 takes the default branch of combine, so it yields the constant list key rather than a
    * view.
    */
   public static final ItemViewFactory LIST_CALLBACK_KEY = new ItemViewFactory(9);
   public final int kind;

   public ItemViewFactory(int kind) {
      // Arity 2 matches the two arguments of combine.
      super(2);
      this.kind = kind;
   }

   /**
    * Inflates the layout whose resource id is viewType, using the parent's context, and returns
    * the root view. Every kind runs identical code, and kind 8 and above fall to the default
    * branch. A null parent fails the check, and an id that is not a valid layout makes the
    * inflater throw.
    */
   public final View createView(ViewGroup parent, int viewType) {
      switch (this.kind) {
         case 0: {
            // The final false asks for the view not to be attached to the parent yet.
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Passing the parent, even without attaching, lets the inflater build layout params
            // for the root that suit the parent's type.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // The check throws if inflate returned null, so a caller never receives a null view.
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 4: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 5: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 6: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         case 7: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
         default: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
         }
      }
   }

   @Override
   public final Object combine(Object first, Object second) {
      // For kinds 0 to 8 the first argument must be a ViewGroup and the second a Number; any other
      // type fails with ClassCastException.
      switch (this.kind) {
         case 0:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 1:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 2:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 3:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 4:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 5:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 6:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 7:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         case 8:
            return this.createView((ViewGroup)first, ((Number)second).intValue());
         default:
            // Kind 9 and any higher kind: both arguments must be non-null KeyedListItems, yet the
            // result is the same string whatever they hold, so every pair gives the same key.
            KeyedListItem receiver = (KeyedListItem)first;
            KeyedListItem item = (KeyedListItem)second;
            Intrinsics.checkNotNullParameter(receiver, "$this$callbackBy");
            Intrinsics.checkNotNullParameter(item, "it");
            return "settings_list";
      }
   }
}
