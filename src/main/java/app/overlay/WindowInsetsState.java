/*
 * Immutable holder that groups a window, a boolean named lightStatusBars and an insets controller
 * so they can be passed and read together.
 */
package app.overlay;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsState {
    public final Window window;
    public final boolean lightStatusBars;
    public final WindowInsetsControllerCompat controller;


    public WindowInsetsState(final Window window, final boolean lightStatusBars, final WindowInsetsControllerCompat controller) {
        this.window = window;
        this.lightStatusBars = lightStatusBars;
        this.controller = controller;
    }
}
