/*
 * One-argument function bound to an adapter delegate view holder; each call takes a list that must
 * be non-null and then reads the holder's current item.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import functions.Transformer;

public final class SettingsListBinder extends Lambda implements Transformer {
   public SettingsListBinder(TextView textView, AdapterDelegateViewHolder source, ImageView icon, TextView title, TextView desc, TextView preview, Slider slider, SliderCoroutineHolder sliderCoroutineHolder) {
      // Arity 1 matches the single argument of transform, and the holder kept here is the one
      // transform reads from.
      super(1);
      this.source = source;
   }

   public final AdapterDelegateViewHolder source;

   @Override
   public final Object transform(Object p) {
      List it = (List) p;
      Intrinsics.checkNotNullParameter(it, "it");
      source.getItem();
      throw null;
   }
}
