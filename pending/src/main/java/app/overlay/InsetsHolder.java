package app.overlay;

import functions.Transformer;

/**
 * Keeps the before-callback separately and wraps the inset flags with the after-callback in an
 * AddressesQueryTask.
 */
public final class InsetsHolder implements EmailsQueryTask {
    public final Transformer beforeCallback;
    public final AddressesQueryTask settings;

    public InsetsHolder(int statusBarInsets, boolean topInset, boolean bottomInset, Transformer afterCallback, Transformer beforeCallback) {
        this.beforeCallback = beforeCallback;
        this.settings = new AddressesQueryTask(statusBarInsets, topInset, bottomInset, afterCallback);
    }
}
