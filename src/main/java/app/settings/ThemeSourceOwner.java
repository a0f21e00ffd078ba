package app.settings;

/**
 * Host of the theme dialog (the settings screen): gives access to the theme setting.
 */
public interface ThemeSourceOwner {
    /**
     * Gives the theme dialog hosted here its theme setting.
     */
    ThemeSource getThemeSource();
}
