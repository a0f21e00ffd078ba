package intents;

import android.content.Intent;

import ru.quanozo.R;

/**
 * Builds the intents that widgets and shortcuts send to MainActivity (actions "action_command",
 * "action_search", "action_voice_search").
 */
public final class CommandIntents {

    private CommandIntents() {
    }

    /**
     * The package name is read from R's Java package, so the target follows the package R is
     * generated under.
     */
    public static Intent create(String action) {
        // Explicit target, so the PendingIntent always opens this app's MainActivity.
        return new Intent(action).setClassName(R.class.getPackage().getName(), "ru.dravalia.voicesearch.MainActivity");
    }
}
