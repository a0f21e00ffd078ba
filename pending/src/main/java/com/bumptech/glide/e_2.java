package com.bumptech.glide;

import androidx.lifecycle.h0_2;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import cache.RequestDefaults;
import cache.TransitionDefaults;
import support.collect.ArrayMap;
import factory.OptionsFactory;

import java.util.List;

/**
 * Mutable holder; every field not set here stays null until assigned, so readers must allow for
 * null.
 */
public final class e_2 {
    public final int l = 4;
    public final OptionsFactory m = new OptionsFactory(15, this);
    public final ArrayMap a = new ArrayMap();
    public List p;
    public Engine k;
    public BitmapPool c;
    public DiskCache.Factory f;
    public GlideExecutor g;
    public GlideExecutor h;
    public GlideExecutor o;
    public RequestDefaults i;
    public TransitionDefaults j;
    public MemoryCache e;
    public ArrayPool d;
    public GlideExperiments n;
    public final h0_2 b = new h0_2(2);
}
