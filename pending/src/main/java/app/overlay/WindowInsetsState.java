package app.overlay;

import android.view.Window;

import viewcompat.InsetsController;

/**
 * Holds a window together with its insets controller and the light status bar flag.
 */
public final class WindowInsetsState {
    public final Window window;
    public final boolean lightStatusBars;
    public final InsetsController controller;


    public WindowInsetsState(final Window window, final boolean lightStatusBars, final InsetsController controller) {
        this.window = window;
        this.lightStatusBars = lightStatusBars;
        this.controller = controller;
    }
}
