/*
 * Registers an AppIconLoaderFactory for String to Drawable on the object reached through
 * registry.a_6, putting its entry at the head of that object's list. Both objects stay locked for
 * the whole change.
 */
package ru.dravalia.voicesearch.core.data.apps;

import android.content.Context;
import android.graphics.drawable.Drawable;

import voicesearch.core.data.apps.AppIconLoaderFactory;

import j.b.a.c_2;
import j.b.a.g;
import j.b.a.m.v.p_2;
import j.b.a.m.v.r;
import j.b.a.o.a;

public final class GlideAppIconLoader extends a {

  @Override public void a(Context context, c_2 glide, g registry) {
    AppIconLoaderFactory iconLoaderFactory = new AppIconLoaderFactory(context);
    p_2 loaderRegistry = registry.a_6;
    // put the String -> Drawable loader in front of the others, then drop the cached loaders
    synchronized (loaderRegistry) {
      r loaderFactories = loaderRegistry.a;
      synchronized (loaderFactories) {
        r.b entry = new r.b<>(String.class, Drawable.class, iconLoaderFactory);
        // Index 0 puts the new entry ahead of every entry already in the list, where appending
        // would leave it last.
        loaderFactories.a.add(0, entry);
      }
      loaderRegistry.b.a.clear();
    }
  }
}
