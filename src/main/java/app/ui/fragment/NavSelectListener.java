/*
 * Handles a bottom-bar pick inside NavFragment by building a fresh Favorites, Commands or History
 * fragment and replacing the container's current child with it. Both the leaving and entering
 * fragments get fade-through transitions, and the entering one's transition stays postponed.
 * Before the commit, the new fragment's state holder is marked active, gate activation is set up
 * for when it attaches, and a coroutine running InvalidateParentContinuation is launched in its
 * lifecycle scope.
 */
package app.ui.fragment;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.transition.MaterialFadeThrough;

import app.call.HistoryFragment;
import app.databinding.ItemContactBinding;
import app.favorites.FavoritesFragment;
import app.lifecycle.CommandsFragment;
import app.nav.NavFragment;
import app.overlay.InvalidateParentContinuation;
import app.overlay.SelfRemovingObserver;
import app.overlay.StateSource;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ru.quanozo.R;

/**
 * NavFragment's bottom bar: swaps the nav child fragment (Favorites / Commands / History) when
 * another item is picked; the entering screen waits for its ready gate. Always returns false.
 */
public final class NavSelectListener implements NavigationBarView.OnItemSelectedListener {
    /**
     * Its header view is the bottom bar whose current selection is compared below.
     */
    public final ItemContactBinding navView;
    public final int kind;
    public final NavFragment frame;

    public NavSelectListener(ItemContactBinding navView, int kind, NavFragment frame) {
        this.navView = navView;
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BottomNavigationView bvn = (BottomNavigationView) navView.header;
        // Picking the item that is already selected does nothing, so no fragment is rebuilt and no
        // transaction is queued.
        if (bvn.getSelectedItemId() != item.getItemId()) {
            // Replace the corresponding fragment by the selected one
            FragmentManager manager = frame.getChildFragmentManager();
            Fragment removing = manager.findFragmentById(frame.getNavContainerId());
            if (removing != null) {
                // The fragment is null when the container is empty, for example before the first
                // pick, and then there is no exit transition to set.
                removing.setExitTransition(new MaterialFadeThrough());
            }

            Fragment replacement;
            StateSource ifrag;
            if (item.getItemId() == R.id.menu_search) {
                FavoritesFragment ff = new FavoritesFragment();
                replacement = ff;
                ifrag = ff;
            } else if (item.getItemId() == R.id.menu_commands) {
                CommandsFragment cf = new CommandsFragment();
                replacement = cf;
                ifrag = cf;
            } else {
                // Any item id other than the three handled ones throws, rather than leaving the
                // container unchanged.
                if (item.getItemId() != R.id.menu_history) {
                    throw new IllegalStateException(("Unknown item: " + item.getTitle()).toString());
                }
                HistoryFragment hf = new HistoryFragment();
                replacement = hf;
                ifrag = hf;
            }

            replacement.setEnterTransition(new MaterialFadeThrough());
            // The fragment manager honors this postponement only in a reordering-allowed
            // transaction, which the commit below uses.
            replacement.postponeEnterTransition();
            ifrag.getStateHolder().active = true;
            final Fragment entering = replacement;
            // A fragment created just above is not yet in the manager, so gate activation goes to
            // an attach listener that runs once the commit attaches it.
            if (replacement.isAdded() || manager.getFragments().contains(replacement)) {
                com.bumptech.glide.UiHelpers.activateChildGates(replacement);
            } else {
                manager.addFragmentOnAttachListener(new SelfRemovingObserver(replacement, manager, () -> {
                    com.bumptech.glide.UiHelpers.activateChildGates(entering);
                    return Unit.INSTANCE;
                }));
            }

            // The coroutine is tied to the new fragment's lifecycle scope, so it is cancelled if
            // that fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(replacement), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) new InvalidateParentContinuation(ifrag, replacement));
            manager.beginTransaction().replace(frame.getNavContainerId(), replacement, null).setReorderingAllowed(true).commit();
        }
        // Returning true lets the bar show the picked item as selected.
        return true;
    }
}
