package app.di;

/**
 * The component as the screens see it: the app's one component, found from a fragment or an
 * activity through locator.
 */
public interface MainComponent extends AppComponent {
    ComponentLocator locator = new ComponentLocator();
}
