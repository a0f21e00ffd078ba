/*
 * Binder for slider rows. Of its constructor arguments it stores only the view holder, and it
 * reads the bound item when called.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import functions.Transformer;

import com.google.android.material.slider.Slider;

import java.util.List;

public final class SliderBinder extends Lambda implements Transformer {
    public final AdapterDelegateViewHolder delegate;

    public SliderBinder(AdapterDelegateViewHolder delegateHolder, TextView textView, ImageView imageView, Slider slider, SliderCoroutineHolder sliderCoroutineHolder) {
        super(1);
        this.delegate = delegateHolder;
    }

    @Override
    public final Object transform(Object obj) {
        // Rejects a null payload list before touching the holder.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewHolder delegateHolder = this.delegate;
        View view = delegateHolder.itemView;
        delegateHolder.getItem();
        throw null;
    }
}
