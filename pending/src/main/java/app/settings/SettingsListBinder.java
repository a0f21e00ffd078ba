package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.material.slider.Slider;

import java.util.List;

import adapters.ValueHolder;
import app.collections.SuspendLambda;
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
      iq1.k(it, "it");
      // transform always throws after the argument check and never returns a value.
      Helpers.fail(source.value());
      throw null;
   }
}
