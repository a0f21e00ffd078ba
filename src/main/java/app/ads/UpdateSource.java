package app.ads;

/**
 * The app's source of ad (banner) update state, as the screens hand it around.
 */
public interface UpdateSource {}
