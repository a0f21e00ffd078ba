package app.settings2;

/**
 * Host of the main-command dialog (the settings screen).
 */
public interface CommandDialogHost {
}
