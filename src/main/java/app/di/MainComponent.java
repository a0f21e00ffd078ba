package app.di;

import app.overlay.SnackbarHost;
import voice.commands.CommandExecutor;

/**
 * The component as the screens see it (the tabs' part is va.TabsComponent): the app's one component,
 * found from a fragment or an activity through locator; inside MainActivity it is the activity's
 * MainViewModel, which adds what needs the activity.
 */
public interface MainComponent extends AppComponent, va.TabsComponent {
    /**
     * Interface fields are implicitly static and final, so the whole app shares this one locator.
     */
    ComponentLocator locator = new ComponentLocator();

    /** Runs commands and their results in MainActivity. */
    CommandExecutor getWidgetHelper();

    /** Where MainActivity's snackbars go. */
    SnackbarHost getRouter();
}
