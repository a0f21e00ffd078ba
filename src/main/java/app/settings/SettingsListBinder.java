package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

import java.util.List;

import adapters.ValueHolder;
import functions.Transformer;
import ui.Helpers;

/**
 * Of all the views passed in, only source is kept.
 */
public final class SettingsListBinder extends SuspendLambda implements Transformer {
   public SettingsListBinder(TextView textView, ValueHolder source, ImageView icon, TextView title, TextView desc, TextView preview, Slider slider, SliderCoroutineHolder sliderCoroutineHolder) {
      super(1);
      this.source = source;
   }

   public final ValueHolder source;

   @Override
   public final Object transform(Object p) {
      List it = (List) p;
      Intrinsics.checkNotNullParameter(it, "it");
      // transform always throws after the argument check and never returns a value.
      Helpers.fail(source.value());
      throw null;
   }
}
