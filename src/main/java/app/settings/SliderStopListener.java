package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.slider.Slider;

import adapters.ValueHolder;
import ui.Helpers;

/**
 * Runs when the user releases the slider; both kinds behave the same.
 */
public final class SliderStopListener implements Slider.OnSliderTouchListener {
   public final Ref.BooleanRef gate;
   public final SliderCoroutineHolder holder;
   public final ValueHolder source;
   public final int kind;

   public SliderStopListener(Ref.BooleanRef gate, SliderCoroutineHolder holder, ValueHolder source, int kind) {
      super();
      this.kind = kind;
      this.gate = gate;
      this.holder = holder;
      this.source = source;
   }

   public final void onStopTrackingTouch(Slider slider) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(slider, "slider");
            // The gate is closed before the load is launched. While it stays closed, value changes
            // made by the user also trigger a load.
            this.gate.open = false;
            this.holder.launchLoad();
            slider.getValue();
            // The stop handler always ends in a throw.
            Helpers.fail(this.source.value());
            throw null;
         default:
            Intrinsics.checkNotNullParameter(slider, "slider");
            this.gate.open = false;
            this.holder.launchLoad();
            slider.getValue();
            Helpers.fail(this.source.value());
            throw null;
      }
   }
}
