/*
 * One-argument binder that refreshes a TextView from the item held by an adapter delegate view
 * holder, each time it is called with a non-null list. Kind 0 casts the item to CategoryItem and
 * shows its title; any other kind reads the item instead. transform returns Unit in every branch.
 */
package app.settings;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import functions.Transformer;

public final class TextBinder extends Lambda implements Transformer {
   public final TextView textView;
   public final AdapterDelegateViewHolder source;
   public final int kind;

   public TextBinder(TextView textView, AdapterDelegateViewHolder source, int kind) {
      super(1);
      this.kind = kind;
      this.textView = textView;
      this.source = source;
   }

   public final void updateText(List it) {
      AdapterDelegateViewHolder source = this.source;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(it, "it");
            // For kind 0 the holder's item must be a CategoryItem, or the cast fails with
            // ClassCastException.
            String title = ((CategoryItem)source.getItem()).title;
            this.textView.setText(title);
            return;
         default:
            Intrinsics.checkNotNullParameter(it, "it");
            source.getItem();
            throw null;
      }
   }

   @Override
   public final Object transform(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            updateText((List)p1);
            return unit;
         default:
            updateText((List)p1);
            return unit;
      }
   }
}
