package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.nav.NavFragment;
import app.settings2.SettingsFragment;
import app.widget.CommandWidgetDialog;
import ru.dravalia.voicesearch.MainActivity;
import ru.quanozo.R;

/**
 * Toolbar menu clicks; kind 15 is NavFragment's toolbar (navMenu): the Widgets dialog (the
 * activity pins the chosen widget) and the settings screen over the main container.
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final NavFragment owner;

    public MenuItemListener(int kind, NavFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FragmentActivity activity = owner.requireActivity();
        if (item.getItemId() == R.id.menu_widgets) {
            new CommandWidgetDialog().show(activity.getSupportFragmentManager(), CommandWidgetDialog.class.getName());
            return true;
        }
        if (item.getItemId() == R.id.menu_settings) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(((MainActivity) activity).getContainerId(), new SettingsFragment(), null)
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }
}
