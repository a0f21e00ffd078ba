/*
 * Wraps a drawable and reports the width and height given at construction as its intrinsic size.
 * Layouts that size it by intrinsic dimensions see these fixed numbers.
 */
package app.compat.insets;

import android.graphics.drawable.Drawable;

import drawable.WrappedDrawable;

public final class SizedDrawable extends WrappedDrawable {
    public final int width;
    public final int height;

    public SizedDrawable(Drawable drawable2, int n10, int n11) {
        super(drawable2);
        this.width = n10;
        this.height = n11;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
