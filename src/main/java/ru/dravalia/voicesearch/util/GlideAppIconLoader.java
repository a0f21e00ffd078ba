package ru.dravalia.voicesearch.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import kotlin.jvm.internal.Intrinsics;

import loaders.IconLoaderFactory;

/**
 * Registers the app icon model loader with Glide.
 */
@GlideModule
public final class GlideAppIconLoader extends AppGlideModule implements com.bumptech.glide.module.GlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        IconLoaderFactory iconLoaderFactory = new IconLoaderFactory(context);
        // Put in front of the other String loaders; the registry drops its cached loader lists
        // itself, so lookups see the new factory.
        registry.prepend(String.class, Drawable.class, iconLoaderFactory);
    }
}
