/*
 * Drives drag-to-reorder and swipe-to-remove for the favorites list through ItemTouchHelper.
 * Favorite cards and command cards can be dragged and swiped; other rows cannot. During a drag,
 * onMove swaps items only within the same class, rewrites the adapter list and records that class
 * in type. When the gesture ends, onSelectedChanged reads the adapter's current order, launches
 * one reorder task for favorites or for commands, and then clears type. A swipe removes the item
 * through the view model's remover and posts a FavoriteRemovedEvent to the view model's event
 * buffer.
 */
package app.favorites;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import adapters.ItemsHost;

import app.commands2.DefCommand;
import app.commands2.Favorite;


import events.FavoriteRemovedEvent;

import java.util.ArrayList;
import java.util.List;


import sync.RemoveFavCommand;
import sync.RemoveFavCommandTask;
import sync.RemoveFavorite;
import sync.RemoveFavoriteTask;
import sync.ReorderFavCommands;
import sync.ReorderFavCommandsTask;
import sync.ReorderFavorites;
import sync.ReorderFavoritesTask;

public final class FavoritesTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Class of the items moved in the current drag. Every accepted onMove sets it, and it is read
     * and cleared when the gesture goes idle. Null means nothing was moved, so nothing is saved.
     */
    public KClass type;
    /**
     * Grid column count; getMovementFlags compares it with favoriteSpan to decide whether
     * favorites may move sideways.
     */
    public final int columns;
    public final int favoriteSpan;
    public final ItemsHost host;

    public FavoritesTouchCallback(int columns, int favoriteSpan, ItemsHost host) {
        this.columns = columns;
        this.favoriteSpan = favoriteSpan;
        this.host = host;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        Object holderItem = ((AdapterDelegateViewHolder) viewHolder).getItem();
        if (holderItem instanceof DefCommand) {
            // Commands drag in every direction (51 = UP 1 | DOWN 2 | START 16 | END 32) and swipe
            // either way horizontally (48 = START | END).
            return ItemTouchHelper.Callback.makeMovementFlags(51, 48);
        }
        if (holderItem instanceof FavoriteItem) {
            // Favorites can always be dragged vertically (3). Horizontal drag (48) is added only
            // when a favorite does not span the whole row, so there is a neighbour to move past.
            return ItemTouchHelper.Callback.makeMovementFlags((this.columns == this.favoriteSpan ? 0 : 48) | 3, 48);
        }
        // Any other row, such as a section header, can be neither dragged nor swiped.
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        // Alpha fades only while the item is swiping. At dX equal to the view
        // width, alpha reaches 0; at dX = 0 it stays 1.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null && (view = viewHolder.itemView) != null) {
            // For example, a 400 px wide view swiped by dX = -100 gets alpha 1 - 100/400 = 0.75.
            view.setAlpha(1 - (Math.abs(dX) / view.getWidth()));
        }
        // The super call still does the default drawing, which moves the view by dX and dY.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(source, "vh");
        AdapterDelegateViewHolder sourceHolder = (AdapterDelegateViewHolder) source;
        Object holderItem = sourceHolder.getItem();
        Intrinsics.checkNotNull(holderItem);
        AdapterDelegateViewHolder targetHolder = (AdapterDelegateViewHolder) target;
        Object targetHolderItem = targetHolder.getItem();
        Intrinsics.checkNotNull(targetHolderItem);
        // Only items of the same class swap places, so favorites and commands never cross into
        // each other or into headers. Returning false tells ItemTouchHelper the move was refused.
        if (holderItem.getClass() == targetHolderItem.getClass()) {
            this.type = Reflection.getOrCreateKotlinClass(holderItem.getClass());
            ListDelegationAdapter adapter = (ListDelegationAdapter) this.host.adapter;
            // Binding adapter positions are read before the list changes, so they still refer to
            // the old order.
            int from = sourceHolder.getBindingAdapterPosition();
            int to = targetHolder.getBindingAdapterPosition();
            // A new list is built instead of editing in place. Moving from 1 to 3 in [a, b, c, d]
            // removes b to give [a, c, d], then inserts it at 3 to give [a, c, d, b].
            ArrayList moved = new ArrayList((List) adapter.getItems());
            moved.add(to, moved.remove(from));
            adapter.setItems(moved);
            // notifyItemMoved reports the single move to the RecyclerView so the row animates to
            // its new slot. The order is saved only when the drag ends.
            adapter.notifyItemMoved(from, to);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        KClass draggedType = this.type;
        // Action state 0 is ACTION_STATE_IDLE, the end of a gesture. If type is unset, as after a
        // swipe or a drag that never crossed another item, nothing is saved.
        if (draggedType != null && actionState == 0) {
            boolean isFavorite = Intrinsics.areEqual(draggedType, Reflection.getOrCreateKotlinClass(FavoriteItem.class));
            List emptyList = EmptyList.INSTANCE;
            ItemsHost host = this.host;
            if (isFavorite) {
                List newItems = (List) ((ListDelegationAdapter) host.adapter).getItems();
                // A null adapter list is treated as empty.
                Iterable iterable = (Iterable) (newItems != null ? newItems : emptyList);
                ArrayList items = new ArrayList<>();
                // Collects the Favorite of each FavoriteItem in on-screen order, skipping headers
                // and command rows.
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
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                ReorderFavorites reorderFavorites = viewModel.reorderFavorites;
                reorderFavorites.getClass();
                // The reorder runs in the view model's scope, so it continues after this gesture
                // callback returns. The list passed is the full new order of favorites.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReorderFavoritesTask(reorderFavorites, items, null));
            } else if (Intrinsics.areEqual(draggedType, Reflection.getOrCreateKotlinClass(DefCommand.class))) {
                List newItems2 = (List) ((ListDelegationAdapter) host.adapter).getItems();
                Iterable iterable2 = (Iterable) (newItems2 != null ? newItems2 : emptyList);
                ArrayList commands = new ArrayList<>();
                // Only DefCommand entries are kept, in their current on-screen order. Sections and
                // other rows are dropped.
                for (Object element : iterable2) {
                    DefCommand command;
                    if (element instanceof DefCommand) {
                        command = (DefCommand) element;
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
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                ReorderFavCommands reorderFavCommands = viewModel.reorderFavCommands;
                reorderFavCommands.getClass();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReorderFavCommandsTask(reorderFavCommands, commands, null));
            }
            // Cleared so that a later gesture with no moves does not save again.
            this.type = null;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        // Only favorite and command rows get swipe flags in getMovementFlags, so any other item
        // type falls through both branches.
        Object holderItem = ((AdapterDelegateViewHolder) viewHolder).getItem();
        boolean isFavorite = holderItem instanceof FavoriteItem;
        ItemsHost host = this.host;
        if (isFavorite) {
            FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
            Favorite favorite = ((FavoriteItem) holderItem).favorite;
            favoritesHost.getClass();
            Intrinsics.checkNotNullParameter(favorite, "favorite");
            int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
            FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            RemoveFavorite removeFavorite = viewModel.removeFavorite;
            removeFavorite.getClass();
            // async starts the removal at once. Its Deferred, the remover and the favorite travel
            // together in the event sent to the view model's buffer.
            Deferred removal = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavoriteTask(removeFavorite, favorite, null));
            FavoriteRemovedEvent event = new FavoriteRemovedEvent(removeFavorite, removal, favorite, 2);
            com.bumptech.glide.UiHelpers.sendEvent(viewModel.mutableState, event);
        } else if (holderItem instanceof DefCommand) {
            FavoritesHost favoritesHost = (FavoritesHost) host.favoritesHost;
            DefCommand command = (DefCommand) holderItem;
            favoritesHost.getClass();
            Intrinsics.checkNotNullParameter(command, "command");
            int defaultIndex = FavoritesFragment.DEFAULT_INDEX;
            FavoritesViewModel viewModel = favoritesHost.fragment.getComponents().favoritesViewModel;
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            RemoveFavCommand removeFavCommand = viewModel.removeFavCommand;
            removeFavCommand.getClass();
            // Same as the favorite branch, but uses the command remover and the DefCommand.
            Deferred removal = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavCommandTask(removeFavCommand, command, null));
            FavoriteRemovedEvent event = new FavoriteRemovedEvent(removeFavCommand, removal, command, 8);
            com.bumptech.glide.UiHelpers.sendEvent(viewModel.mutableState, event);
        }
    }
}
