package app.settings;

import com.google.android.material.slider.Slider;

import adapters.ValueHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Producer;
import ui.Helpers;

/**
 * Produces a value from the source. The slider is accepted but not stored.
 */
public final class SourceValueProvider extends SuspendLambda implements Producer {
   public SourceValueProvider(Slider slider, ValueHolder source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }
   public final ValueHolder source;
   public final int kind;

   @Override
   public final Object produce() {
      ValueHolder source = this.source;
      int kind = this.kind;
      // Every combination of kind ends in the same throw, so produce never returns normally.
      switch (kind) {
         case 0:
            switch (kind) {
               case 0:
                  Helpers.fail(source.value());
                  throw null;
               default:
                  Helpers.fail(source.value());
                  throw null;
            }
         default:
            switch (kind) {
               case 0:
                  Helpers.fail(source.value());
                  throw null;
               default:
                  Helpers.fail(source.value());
                  throw null;
            }
      }
   }
}
