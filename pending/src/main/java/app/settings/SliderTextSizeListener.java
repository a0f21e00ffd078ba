package app.settings;

import android.widget.TextView;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.material.slider.Slider;

import sliders.SliderValueListener;

/**
 * Resizes the example text on every slider value change, whether or not the user made it.
 */
public final class SliderTextSizeListener implements SliderValueListener {
   public final TextView exampleTextView;

   public SliderTextSizeListener(TextView exampleTextView) {
      super();
      this.exampleTextView = exampleTextView;
   }

   @Override
   public final void onValueChange(Object p1, float value, boolean fromUser) {
      Slider slider = (Slider)p1;
      TextView exampleTextView = this.exampleTextView;
      iq1.k(exampleTextView, "$exampleTextView");
      iq1.k(slider, "<anonymous parameter 0>");
      // The slider value is used directly as the text size in setTextSize's default units.
      exampleTextView.setTextSize(value);
   }
}
