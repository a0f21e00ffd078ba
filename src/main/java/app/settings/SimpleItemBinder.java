/*
 * Binds a text settings row. On each call it reads the holder's current TextItem and applies its
 * enabled state, title, subtitle and icon to views captured at construction.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class SimpleItemBinder extends Lambda implements Function1 {
    public final TextView subtitleView;
    public final AdapterDelegateViewHolder delegate;
    public final TextView titleView;
    public final ImageView iconView;

    public SimpleItemBinder(AdapterDelegateViewHolder delegateHolder, TextView textView, TextView textView2, ImageView imageView) {
        super(1);
        this.delegate = delegateHolder;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the payload list. It is only checked for null, so every call rebinds the
        // whole row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewHolder delegateHolder = this.delegate;
        delegateHolder.itemView.setEnabled(((TextItem) delegateHolder.getItem()).enabled);
        this.titleView.setText(((TextItem) delegateHolder.getItem()).title);
        TextView textView = this.subtitleView;
        textView.setText(((TextItem) delegateHolder.getItem()).desc);
        CharSequence text = textView.getText();
        // The subtitle is shown only when its text has a non-whitespace character. For example,
        // null, "" or "  " gives GONE, which also removes the space it takes.
        textView.setVisibility(((text == null || StringsKt.isBlank(text)) ^ true) ? View.VISIBLE : View.GONE);
        Drawable icon = ((TextItem) delegateHolder.getItem()).icon;
        // A null icon clears any image left from a row bound earlier.
        this.iconView.setImageDrawable(icon);
        return Unit.INSTANCE;
    }
}
