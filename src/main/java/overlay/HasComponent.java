package overlay;

import app.di.AppComponent;

/** An Application that holds the app's component (App). */
public interface HasComponent {
    AppComponent getComponent();
}
