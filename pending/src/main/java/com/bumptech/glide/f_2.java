/*
 * Context wrapper that carries shared loading state in its fields: memory cache, engine, options
 * factory, listeners, transition options, bitmap pool, disk cache and log level. Request options
 * are built lazily by a() and kept in j, and the registry is wrapped in a MemoizedSupplier that
 * b() reads and casts to j_2.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import bitmap.BitmapPool;
import support.collect.ArrayMap;
import disk.DiskCache;
import engine.Engine;
import factory.OptionsFactory;
import pool.MemoryCache;
import request.RequestOptions;
import suppliers.MemoizedSupplier;

import java.util.List;
import java.util.Map;

public final class f_2 extends ContextWrapper {

    public static final a_2 k = new a_2();

    public final List e;

    public final BitmapPool g;

    public final Engine c;

    public final int i;

    public final Map f;

    public final MemoryCache a;

    public final DiskCache h;

    public final MemoizedSupplier b;

    public final OptionsFactory d;

    public RequestOptions j;

    public f_2(Context context, MemoryCache memoryCache, k_2 registry, Engine engine, OptionsFactory optionsFactory, ArrayMap transitionOptions, List listeners, BitmapPool bitmapPool, DiskCache diskCache, int logLevel) {
        // Wraps the application context, not the caller's, so holding this object does not keep an
        // Activity or other short-lived context alive.
        super(context.getApplicationContext());
        this.a = memoryCache;
        this.c = engine;
        this.d = optionsFactory;
        this.e = listeners;
        this.f = transitionOptions;
        this.g = bitmapPool;
        this.h = diskCache;
        this.i = logLevel;

        this.b = new MemoizedSupplier(registry);


    }

    // Builds the options once and reuses them afterwards
    public final synchronized RequestOptions a() {
        // The method is synchronized, so two first callers cannot both see null and create two
        // instances, and configured is set before the instance is stored in j.
        if (j == null) {
            RequestOptions options = new RequestOptions();
            options.configured = true;
            j = options;
        }
        return j;
    }

    public final j_2 b() {
        return (j_2) b.get();
    }
}
