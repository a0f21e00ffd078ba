/*
 * Application that builds the dependency component in onCreate and exposes it through
 * HasComponent; getComponent returns null if called before onCreate.
 */
package ru.dravalia.voicesearch;

import android.app.Application;

import overlay.HasComponent;

import app.di.AppComponent;
import app.di.AppComponentImpl;

public final class App
extends Application
implements HasComponent {
    public AppComponent component;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.component = new AppComponentImpl(this);
    }

    @Override
    public final AppComponent getComponent() {
        return this.component;
    }
}
