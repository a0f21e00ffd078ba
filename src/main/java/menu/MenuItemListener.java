package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.nav.NavFragment;

/**
 * Toolbar menu clicks; kind 15 is NavFragment's toolbar (navMenu), which has no menu items of its
 * own in this build, so no click is consumed.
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
        return false;
    }
}
