/*
 * Live preview for a text-size slider: every value change, whether from the user or from code,
 * sets the example text's size to the slider value.
 */
package app.settings;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

public final class SliderTextSizeListener implements Slider.OnChangeListener {
   public final TextView exampleTextView;

   public SliderTextSizeListener(TextView exampleTextView) {
      super();
      this.exampleTextView = exampleTextView;
   }

   @Override
   public final void onValueChange(Slider slider, float value, boolean fromUser) {
      TextView exampleTextView = this.exampleTextView;
      Intrinsics.checkNotNullParameter(exampleTextView, "$exampleTextView");
      Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
      // TextView.setTextSize(float) treats the value as scaled pixels, so a slider value of 16
      // gives 16sp text.
      exampleTextView.setTextSize(value);
   }
}
