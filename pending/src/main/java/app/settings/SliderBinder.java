package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DelegateHolder;
import app.collections.SuspendLambda;
import app.platform._JvmPlatformKt;
import functions.Transformer;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.material.slider.Slider;

import java.util.List;

/**
 * Binds a slider row; only the holder is kept from the constructor arguments.
 */
public final class SliderBinder extends SuspendLambda implements Transformer {
    public final DelegateHolder delegate;

    public SliderBinder(DelegateHolder delegateHolder, TextView textView, ImageView imageView, Slider slider, SliderCoroutineHolder sliderCoroutineHolder) {
        super(1);
        this.delegate = delegateHolder;
    }

    @Override
    public final Object transform(Object obj) {
        iq1.k((List) obj, "it");
        DelegateHolder delegateHolder = this.delegate;
        View view = delegateHolder.itemView;
        _JvmPlatformKt.consume(delegateHolder.getItem());
        // Every bind ends by throwing here, so nothing after consume runs.
        throw null;
    }
}
