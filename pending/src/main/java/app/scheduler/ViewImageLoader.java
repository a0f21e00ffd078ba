/*
 * Exposes a single shared instance of a com.bumptech.glide.c_2 subclass that adds no members.
 */
package app.scheduler;

public final class ViewImageLoader extends com.bumptech.glide.c_2 {
    public static final ViewImageLoader INSTANCE = new ViewImageLoader();
}
