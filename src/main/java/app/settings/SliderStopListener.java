/*
 * Touch listener that acts when the user lifts a finger from the slider. It clears the shared gate
 * flag, asks the coroutine holder to start its delayed load, and then reads the slider's value and
 * the view holder's current item. The start of a drag does nothing, and both kind branches are
 * identical.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.slider.Slider;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class SliderStopListener implements Slider.OnSliderTouchListener {
   public final Ref.BooleanRef gate;
   public final SliderCoroutineHolder holder;
   public final AdapterDelegateViewHolder source;
   public final int kind;

   public SliderStopListener(Ref.BooleanRef gate, SliderCoroutineHolder holder, AdapterDelegateViewHolder source, int kind) {
      super();
      this.kind = kind;
      this.gate = gate;
      this.holder = holder;
      this.source = source;
   }

   @Override
   public final void onStartTrackingTouch(Slider slider) {
   }

   @Override
   public final void onStopTrackingTouch(Slider slider) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(slider, "slider");
            // Clearing the gate before anything else lets SliderChangeListener react to later user
            // changes again.
            this.gate.element = false;
            this.holder.launchLoad();
            slider.getValue();
            this.source.getItem();
            throw null;
         default:
            Intrinsics.checkNotNullParameter(slider, "slider");
            this.gate.element = false;
            this.holder.launchLoad();
            slider.getValue();
            this.source.getItem();
            throw null;
      }
   }
}
