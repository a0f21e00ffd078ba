package app.settings;

import android.widget.TextView;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

import adapters.ValueHolder;
import app.collections.SuspendLambda;
import core.Unit;
import functions.Transformer;
import ui.Helpers;

/**
 * A Transformer that updates textView from the source whenever it is handed a list.
 */
public final class TextBinder extends SuspendLambda implements Transformer {
   public final TextView textView;
   public final ValueHolder source;
   public final int kind;

   public TextBinder(TextView textView, ValueHolder source, int kind) {
      super(1);
      this.kind = kind;
      this.textView = textView;
      this.source = source;
   }

   public final void updateText(List it) {
      ValueHolder source = this.source;
      switch (kind) {
         case 0:
            iq1.k(it, "it");
            // Kind 0 expects source to hold a CategoryItem and shows its title; any other value
            // makes the cast throw.
            String title = ((CategoryItem)source.value()).title;
            this.textView.setText(title);
            return;
         default:
            iq1.k(it, "it");
            // Every kind other than 0 always ends in a throw, so it never returns normally.
            Helpers.fail(source.value());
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
