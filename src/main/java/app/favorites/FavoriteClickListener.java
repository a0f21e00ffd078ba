/*
 * Handles taps on the three kinds of rows in the favorites list. FavoriteViewBinder creates one
 * listener per bound row and passes it the list host and the row's view holder. The listener reads
 * the holder's current item only when the click happens, so a recycled holder acts on whatever it
 * shows at that moment. Favorite cards and command cards go to the fragment's launcher, while
 * section buttons run the section's own action with the favorites host.
 */
package app.favorites;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

import adapters.ItemsHost;

import app.commands2.DefCommand;
import app.commands2.Favorite;

import launch.FavoriteLauncher;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for favorite cards, 1 for command cards, and any other
     * value for section buttons.
     */
    public final int kind;
    public final ItemsHost host;
    public final AdapterDelegateViewHolder holder;

    public FavoriteClickListener(ItemsHost host, AdapterDelegateViewHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ItemsHost host = this.host;
        AdapterDelegateViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                    // The host's favoritesHost is cast to FavoritesHost, whose fragment supplies
                    // the launcher below.
                    FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
                    Favorite favorite = ((FavoriteItem) holder.getItem()).favorite;
                    favoritesHost.getClass();
                    Intrinsics.checkNotNullParameter(favorite, "favorite");
                    int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                    FavoriteLauncher launcher = favoritesHost.fragment.getComponents().component.getLauncher();
                    launcher.getClass();
                    // Only the favorite's action is passed to the launcher.
                    launcher.openFavorite(favorite.action);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                    FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
                    // Here the bound item is itself the DefCommand, unlike case 0, where the
                    // Favorite sits inside a FavoriteItem.
                    DefCommand command = (DefCommand) holder.getItem();
                    favoritesHost.getClass();
                    Intrinsics.checkNotNullParameter(command, "command");
                    int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                    FavoriteLauncher launcher = favoritesHost.fragment.getComponents().component.getLauncher();
                    launcher.getClass();
                    // Only the wrapped command is passed to the launcher.
                    launcher.runCommand(command.command);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    ((FavoriteSection) holder.getItem()).action.invoke((FavoritesHost) host.favoritesHost);
                    return;
                }
        }
    }

    /**
     * Constructor for section buttons; kind 2 falls to the default branch of onClick.
     */
    public FavoriteClickListener(AdapterDelegateViewHolder holder, ItemsHost host) {
        this.kind = 2;
        this.holder = holder;
        this.host = host;
    }
}
