package app.favorites;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.vr0;

import adapters.ItemsHost;

import collections.EmptyList;

import commands.FavCommand;
import app.commands2.Favorite;

import coroutines.CollectKt;
import coroutines.TaskHandle;
import coroutines.TaskScope;

import delegates.DelegateViewHolder;

import delegation.DelegationAdapter;

import events.FavoriteRemovedEvent;

import java.util.ArrayList;
import java.util.List;

import lambdas.TypeRef;
import lambdas.TypeRefs;

import notices.CommandRemovedEvent;

import recycler.ItemHolder;
import recycler.TouchCallback;

import scopes.ViewModelScopes;

import sync.RemoveFavCommand;
import sync.RemoveFavCommandTask;
import sync.RemoveFavorite;
import sync.RemoveFavoriteTask;
import sync.ReorderFavCommands;
import sync.ReorderFavCommandsTask;
import sync.ReorderFavorites;
import sync.ReorderFavoritesTask;

public final class FavoritesTouchCallback extends TouchCallback {
    public TypeRef type;
    public final int dragFlags;
    public final int swipeFlags;
    public final ItemsHost host;

    public FavoritesTouchCallback(int dragFlags, int swipeFlags, ItemsHost host) {
        this.dragFlags = dragFlags;
        this.swipeFlags = swipeFlags;
        this.host = host;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ItemHolder viewHolder) {
        iq1.k(recyclerView, "rv");
        iq1.k(viewHolder, "vh");
        Object holderItem = ((DelegateViewHolder) viewHolder).item();
        if (holderItem instanceof FavCommand) {
            // Commands get drag flags 51 and swipe flags 48, so they can be dragged in any
            // direction and swiped out horizontally.
            return TouchCallback.makeMovementFlags(51, 48);
        }
        if (holderItem instanceof FavoriteItem) {
            // Favorites can always be dragged vertically (3). Horizontal drag (48) is added only
            // when dragFlags and swipeFlags differ, so horizontal motion is not claimed by both
            // drag and swipe.
            return TouchCallback.makeMovementFlags((this.dragFlags == this.swipeFlags ? 0 : 48) | 3, 48);
        }
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ItemHolder viewHolder, float dX, int actionState) {
        View view;
        iq1.k(canvas, "c");
        iq1.k(recyclerView, "rv");
        // Alpha fades only while the item is swiping (action state 1). At dX equal to the view
        // width, alpha reaches 0; at dX = 0 it stays 1.
        if (actionState == 1 && viewHolder != null && (view = viewHolder.itemView) != null) {
            view.setAlpha(1 - (Math.abs(dX) / view.getWidth()));
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ItemHolder source, ItemHolder target) {
        iq1.k(recyclerView, "rv");
        iq1.k(source, "vh");
        DelegateViewHolder sourceHolder = (DelegateViewHolder) source;
        Object holderItem = sourceHolder.item();
        iq1.h(holderItem);
        DelegateViewHolder targetHolder = (DelegateViewHolder) target;
        Object targetHolderItem = targetHolder.item();
        iq1.h(targetHolderItem);
        // Moves are allowed only between items of the same class, so a favorite never lands among
        // commands and the reverse. The dragged class is remembered so the right reorder runs when
        // the drag ends.
        if (holderItem.getClass() == targetHolderItem.getClass()) {
            this.type = TypeRefs.of(holderItem.getClass());
            // This changes only the adapter list. Nothing is saved until the gesture ends in
            // onSelectedChanged.
            CollectKt.moveItem((DelegationAdapter) this.host.adapter, sourceHolder.position(), targetHolder.position());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onSelectedChanged(ItemHolder viewHolder, int actionState) {
        TypeRef draggedType = this.type;
        // Action state 0 means the gesture has ended. With no recorded move, type is null and
        // nothing is saved, so a tap or a swipe does not start a reorder.
        if (draggedType != null && actionState == 0) {
            boolean isFavorite = iq1.b(draggedType, TypeRefs.of(FavoriteItem.class));
            List emptyList = EmptyList.INSTANCE;
            ItemsHost host = this.host;
            if (isFavorite) {
                List newItems = (List) ((DelegationAdapter) host.adapter).items;
                // A null adapter list is treated as empty, which saves an empty order.
                Iterable iterable = (Iterable) (newItems != null ? newItems : emptyList);
                ArrayList items = new ArrayList<>();
                // The list holds several item kinds. Only FavoriteItem entries with a non-null
                // favorite are kept, in their current on-screen order.
                for (Object element : iterable) {
                    FavoriteItem favoriteItem;
                    if (element instanceof FavoriteItem) {
                        favoriteItem = (FavoriteItem) element;
                    } else {
                        favoriteItem = null;
                    }
                    Favorite favorite = favoriteItem != null ? favoriteItem.favorite : null;
                    if (favorite != null) {
                        items.add(favorite);
                    }
                }
                FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
                favoritesHost.getClass();
                int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
                viewModel.getClass();
                TaskScope scope = ViewModelScopes.getViewModelScope(viewModel);
                ReorderFavorites reorderFavorites = viewModel.reorderFavorites;
                reorderFavorites.getClass();
                // The reorder runs in the view-model scope, so it is not cancelled when this
                // callback's view goes away.
                vr0.v(scope, null, 0, new ReorderFavoritesTask(reorderFavorites, items, null), 3);
            } else if (iq1.b(draggedType, TypeRefs.of(FavCommand.class))) {
                List newItems2 = (List) ((DelegationAdapter) host.adapter).items;
                Iterable iterable2 = (Iterable) (newItems2 != null ? newItems2 : emptyList);
                ArrayList commands = new ArrayList<>();
                // Only FavCommand entries are kept, in their current on-screen order. Sections and
                // other rows are dropped.
                for (Object element : iterable2) {
                    FavCommand command;
                    if (element instanceof FavCommand) {
                        command = (FavCommand) element;
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        commands.add(command);
                    }
                }
                FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
                favoritesHost.getClass();
                int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
                FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
                viewModel.getClass();
                TaskScope scope = ViewModelScopes.getViewModelScope(viewModel);
                ReorderFavCommands reorderFavCommands = viewModel.reorderFavCommands;
                reorderFavCommands.getClass();
                vr0.v(scope, null, 0, new ReorderFavCommandsTask(reorderFavCommands, commands, null), 3);
            }
            // Clearing the type makes each drag save at most once.
            this.type = null;
        }
    }

    @Override
    public final void onSwiped(ItemHolder viewHolder) {
        iq1.k(viewHolder, "vh");
        // Items that are neither favorites nor commands are ignored. getMovementFlags gives them
        // no swipe flags, so they do not get here.
        Object holderItem = ((DelegateViewHolder) viewHolder).item();
        boolean isFavorite = holderItem instanceof FavoriteItem;
        ItemsHost host = this.host;
        if (isFavorite) {
            FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
            Favorite favorite = ((FavoriteItem) holderItem).favorite;
            favoritesHost.getClass();
            iq1.k(favorite, "favorite");
            int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
            FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
            viewModel.getClass();
            TaskScope scope = ViewModelScopes.getViewModelScope(viewModel);
            RemoveFavorite removeFavorite = viewModel.removeFavorite;
            removeFavorite.getClass();
            // The removal starts at once. Its handle goes into the event so an undo can act on
            // that removal.
            TaskHandle removal = vr0.b(scope, new RemoveFavoriteTask(removeFavorite, favorite, null));
            FavoriteRemovedEvent event = new FavoriteRemovedEvent(removeFavorite, removal, favorite, 2);
            // The event is published on the view model's mutable state, where the fragment can
            // show the removed-item snackbar.
            com.bumptech.glide.d_2.A(viewModel.mutableState, event);
        } else if (holderItem instanceof FavCommand) {
            FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
            FavCommand command = (FavCommand) holderItem;
            favoritesHost.getClass();
            iq1.k(command, "command");
            int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
            FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
            viewModel.getClass();
            TaskScope scope = ViewModelScopes.getViewModelScope(viewModel);
            RemoveFavCommand removeFavCommand = viewModel.removeFavCommand;
            removeFavCommand.getClass();
            TaskHandle removal = vr0.b(scope, new RemoveFavCommandTask(removeFavCommand, command, null));
            CommandRemovedEvent event = new CommandRemovedEvent(removeFavCommand, 8, removal);
            com.bumptech.glide.d_2.A(viewModel.mutableState, event);
        }
    }
}
