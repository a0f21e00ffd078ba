package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import app.platform._JvmPlatformKt;
import functions.Transformer;

import com.google.android.material.slider.Slider;

import java.util.List;

/**
 * Binds a slider row; only the holder is kept from the constructor arguments.
 */
public final class SliderBinder extends SuspendLambda implements Transformer {
    public final AdapterDelegateViewBindingViewHolder delegate;

    public SliderBinder(AdapterDelegateViewBindingViewHolder delegateHolder, TextView textView, ImageView imageView, Slider slider, SliderCoroutineHolder sliderCoroutineHolder) {
        super(1);
        this.delegate = delegateHolder;
    }

    @Override
    public final Object transform(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder delegateHolder = this.delegate;
        View view = delegateHolder.itemView;
        _JvmPlatformKt.consume(delegateHolder.getItem());
        // Every bind ends by throwing here, so nothing after consume runs.
        throw null;
    }
}
