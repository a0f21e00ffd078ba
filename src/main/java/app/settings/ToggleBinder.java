/*
 * Binds an openable-switch row. On each call it reads the holder's current OpenableSwitchItem,
 * applies its enabled flag, title and subtitle, runs the shared holder's callback, then sets the
 * icon.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import functions.Transformer;

import java.util.List;

public final class ToggleBinder extends Lambda implements Transformer {
    public final CompoundButton toggle;
    public final AdapterDelegateViewHolder delegate;
    public final TextView subtitleView;
    public final SliderCoroutineHolder state;
    public final ImageView iconView;
    public final TextView titleView;

    public ToggleBinder(AdapterDelegateViewHolder delegateHolder, CompoundButton compoundButton, TextView textView, TextView textView2, SliderCoroutineHolder sliderCoroutineHolder, ImageView imageView) {
        super(1);
        this.delegate = delegateHolder;
        this.toggle = compoundButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.state = sliderCoroutineHolder;
        this.iconView = imageView;
    }

    @Override
    public final Object transform(Object obj) {
        // The payload list is only checked for null, so every call rebinds the full row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewHolder delegateHolder = this.delegate;
        // The row and its toggle both take the item's enabled flag, so a disabled item blocks both
        // the row and the switch.
        delegateHolder.itemView.setEnabled(((OpenableSwitchItem) delegateHolder.getItem()).enabled);
        this.toggle.setEnabled(((OpenableSwitchItem) delegateHolder.getItem()).enabled);
        this.titleView.setText(((OpenableSwitchItem) delegateHolder.getItem()).title);
        TextView textView = this.subtitleView;
        textView.setText(((OpenableSwitchItem) delegateHolder.getItem()).desc);
        CharSequence text = textView.getText();
        // The subtitle is visible only when it has non-whitespace text. Null, empty or blank text
        // gives GONE.
        textView.setVisibility(((text == null || StringsKt.isBlank(text)) ^ true) ? View.VISIBLE : View.GONE);
        // The holder's callback runs after the texts are set and before the icon is applied.
        this.state.callback.produce();
        Drawable icon = ((OpenableSwitchItem) delegateHolder.getItem()).icon;
        // A null icon clears any image left from a previous binding.
        this.iconView.setImageDrawable(icon);
        return Unit.INSTANCE;
    }
}
