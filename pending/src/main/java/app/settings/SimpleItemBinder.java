package app.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DelegateHolder;
import app.collections.SuspendLambda;
import app.lang.Unit;
import app.text.StringUtils;
import functions.Transformer;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

/**
 * Binds a TextItem's text, enabled state and icon into its row.
 */
public final class SimpleItemBinder extends SuspendLambda implements Transformer {
    public final TextView subtitleView;
    public final DelegateHolder delegate;
    public final TextView titleView;
    public final ImageView iconView;

    public SimpleItemBinder(DelegateHolder delegateHolder, TextView textView, TextView textView2, ImageView imageView) {
        super(1);
        this.delegate = delegateHolder;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
    }

    @Override
    public final Object transform(Object obj) {
        iq1.k((List) obj, "it");
        DelegateHolder delegateHolder = this.delegate;
        delegateHolder.itemView.setEnabled(((TextItem) delegateHolder.getItem()).enabled);
        this.titleView.setText(((TextItem) delegateHolder.getItem()).title);
        TextView textView = this.subtitleView;
        textView.setText(((TextItem) delegateHolder.getItem()).desc);
        CharSequence text = textView.getText();
        // A blank or empty description hides the subtitle (GONE, 8).
        textView.setVisibility(((text == null || StringUtils.isBlank(text)) ^ true) ? 0 : 8);
        Drawable icon = ((TextItem) delegateHolder.getItem()).icon;
        this.iconView.setImageDrawable(icon);
        return Unit.INSTANCE;
    }
}
