/*
 * Zero-argument producer bound to an adapter delegate view holder; produce reads the holder's
 * current item. Every path through the nested switches on kind ends in the same call, so the kind
 * code does not change the outcome.
 */
package app.settings;

import com.google.android.material.slider.Slider;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Lambda;
import functions.Producer;

public final class SourceValueProvider extends Lambda implements Producer {
   public SourceValueProvider(Slider slider, AdapterDelegateViewHolder source, int kind) {
      // Arity 0 matches produce, which takes no arguments.
      super(0);
      this.kind = kind;
      this.source = source;
   }
   public final AdapterDelegateViewHolder source;
   public final int kind;

   @Override
   public final Object produce() {
      AdapterDelegateViewHolder source = this.source;
      int kind = this.kind;
      switch (kind) {
         case 0:
            switch (kind) {
               case 0:
                  source.getItem();
                  throw null;
               default:
                  source.getItem();
                  throw null;
            }
         default:
            switch (kind) {
               case 0:
                  source.getItem();
                  throw null;
               default:
                  source.getItem();
                  throw null;
            }
      }
   }
}
