package ru.dravalia.voicesearch.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.p4_2;

import cache.LoaderCache;

import loaders.IconLoaderFactory;
import loaders.LoaderFactories;

import modules.ComponentModule;

/**
 * Registers the app icon model loader with Glide.
 */
public final class GlideAppIconLoader extends ComponentModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        IconLoaderFactory iconLoaderFactory = new IconLoaderFactory(context);
        p4_2 modelLoaders = registry.a;
        // Appending and clearing the cache under one lock keeps lookups from using a cached loader
        // list that lacks the new factory.
        synchronized (modelLoaders) {
            ((LoaderFactories) modelLoaders.C).append(iconLoaderFactory);
            ((LoaderCache) modelLoaders.D).entries.clear();
        }
    }
}
