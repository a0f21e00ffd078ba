/*
 * Mutable holder for an engine, bitmap and array pools, a memory cache, a disk cache factory,
 * three task executors, request and transition defaults, experiments and a listener list. Only l,
 * m, a and b are set at construction, and every other field stays null until assigned from
 * outside.
 */
package com.bumptech.glide;

import androidx.lifecycle.h0_2;

import bitmap.BitmapPool;
import cache.DiskCacheFactory;
import cache.RequestDefaults;
import cache.TransitionDefaults;
import support.collect.ArrayMap;
import engine.Engine;
import engine.Experiments;
import executor.TaskExecutor;
import factory.OptionsFactory;
import pool.ArrayPool;
import pool.MemoryCache;

import java.util.List;

public final class e_2 {
    public final int l = 4;
    /**
     * m is given this holder when it is built, before any of the null fields are assigned.
     */
    public final OptionsFactory m = new OptionsFactory(15, this);
    public final ArrayMap a = new ArrayMap();
    public List p;
    public Engine k;
    public BitmapPool c;
    public DiskCacheFactory f;
    public TaskExecutor g;
    public TaskExecutor h;
    public TaskExecutor o;
    public RequestDefaults i;
    public TransitionDefaults j;
    public MemoryCache e;
    public ArrayPool d;
    public Experiments n;
    public final h0_2 b = new h0_2(2);
}
