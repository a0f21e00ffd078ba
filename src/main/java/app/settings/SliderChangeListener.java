/*
 * Slider change listener that reacts only to value changes made by the user, and only while the
 * shared gate flag is clear. Such a change first asks the coroutine holder to start its delayed
 * load, then reads the view holder's current item. Both kind branches run the same code.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.slider.Slider;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class SliderChangeListener implements Slider.OnChangeListener {
   /**
    * Flag held by reference through Ref.BooleanRef so other listeners can see and change it; while
    * it is true, user changes are ignored here. SliderStopListener clears such a flag when a touch
    * ends.
    */
   public final Ref.BooleanRef gate;
   public final SliderCoroutineHolder holder;
   public final AdapterDelegateViewHolder source;
   public final int kind;

   public SliderChangeListener(Ref.BooleanRef gate, SliderCoroutineHolder holder, AdapterDelegateViewHolder source, int kind) {
      super();
      this.kind = kind;
      this.gate = gate;
      this.holder = holder;
      this.source = source;
   }

   @Override
   public final void onValueChange(Slider p1, float p2, boolean p3) {
      switch (kind) {
         case 0:
            // Only the slider and the fromUser flag are passed on; the new value itself is dropped
            // at this point.
            onSliderValueChanged((Slider)p1, p3);
            return;
         default:
            onSliderValueChanged((Slider)p1, p3);
            return;
      }
   }

   public final void onSliderValueChanged(Slider slider, boolean fromUser) {
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
            // Changes made in code (fromUser false) are skipped, so setting the slider value
            // programmatically does not start a load.
            if (fromUser && !this.gate.element) {
               this.holder.launchLoad();
               this.source.getItem();
               throw null;
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
            if (fromUser && !this.gate.element) {
               this.holder.launchLoad();
               this.source.getItem();
               throw null;
            }
            return;
      }
   }
}
