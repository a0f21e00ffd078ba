/*
 * Hosts a bottom-navigation screen: on first creation it adds the favorites fragment to a child
 * container, and each time its view is created it looks up five required child views, builds a
 * binding from them, and wires their listeners and system-bar inset handlers. The binding exists
 * only between onViewCreated and onDestroyView, so anything reading it must allow null. A
 * WaiterSet built in the constructor from a ChildFragmentWaiter over this fragment is what
 * getStateHolder hands out.
 */
package app.nav;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bumptech.glide.UiHelpers;

import app.databinding.ItemContactBinding;

import app.favorites.FavoritesFragment;

import app.overlay.StateSource;
import app.overlay.WaiterSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import app.ui.fragment.NavSelectListener;

import container.ContainerId;

import menu.MenuItemListener;

import ru.quanozo.R;

public final class NavFragment extends Fragment implements StateSource, ComponentCallbacks {
    public static final int defaultIndex = 0;
    /**
     * Null before onViewCreated finishes and again after onDestroyView; it is set only when every
     * required view was found.
     */
    public ItemContactBinding binding;
    /**
     * The same id is used for the child transaction in onCreate and returned by getNavContainerId.
     */
    public final ContainerId navContainer;
    public final WaiterSet viewModel;

    public NavFragment() {
        super(R.layout.fragment_nav);
        this.navContainer = new ContainerId(R.id.navContainer);
        this.viewModel = UiHelpers.readyGate(this, new ChildFragmentWaiter(this)::run);
    }

    public final int getNavContainerId() {
        return this.navContainer.id;
    }

    @Override
    public final WaiterSet getStateHolder() {
        return this.viewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means a restore, where the child fragment manager brings back its
        // earlier children itself, so adding again would stack a second favorites screen.
        if (bundle == null) {
            // first creation: put the favorites screen into the container and commit it at once
            FragmentManager childFragmentManager = getChildFragmentManager();
            // commitNow is not allowed for a transaction put on the back stack, so the first
            // screen is kept off it and pressing back does not leave an empty container.
            childFragmentManager.beginTransaction().add(this.navContainer.id, new FavoritesFragment(), null).commitNow();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding stops it holding destroyed
        // views.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // i always holds the id of the lookup in progress, so when one fails the exception names
        // that view; for example, a missing navFab leaves i at navFab.
        int i = R.id.navBottomBar;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.navBottomBar);
        if (bottomNavigationView != null) {
            i = R.id.navContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navContainer);
            if (fragmentContainerView != null) {
                i = R.id.navFab;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.navFab);
                if (floatingActionButton != null) {
                    i = R.id.navMenu;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.navMenu);
                    if (materialToolbar != null) {
                        i = R.id.navSearchBar;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.navSearchBar);
                        if (materialCardView != null) {
                            ItemContactBinding itemContactBinding = new ItemContactBinding((ConstraintLayout) view, bottomNavigationView, fragmentContainerView, floatingActionButton, materialToolbar, materialCardView, 1);
                            bottomNavigationView.setOnItemSelectedListener(new NavSelectListener(itemContactBinding, 4, this));
                            floatingActionButton.setOnClickListener(new NavClickListener(this, 0));
                            materialCardView.setOnClickListener(new NavClickListener(this, 1));
                            materialToolbar.setOnMenuItemClickListener(new MenuItemListener(15, this));
                            // Per InsetsListener, the search card takes the top system-bar inset
                            // as margin and the bottom bar takes the bottom inset as padding.
                            UiHelpers.onInsetsFromSystemBars(materialCardView, InsetsListener.cardInsets);
                            UiHelpers.onInsetsFromSystemBars(bottomNavigationView, InsetsListener.navInsets);
                            // Assigned only after every listener is attached; the return skips the
                            // exception below.
                            this.binding = itemContactBinding;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        View bottomBar;
        super.onViewStateRestored(bundle);
        ItemContactBinding itemContactBinding = this.binding;
        // Nothing to do if the view is already gone or the binding's header view is absent.
        if (itemContactBinding == null || (bottomBar = (BottomNavigationView) itemContactBinding.header) == null) {
            return;
        }
        // Skips drawable state animations so restored state shows at once instead of animating in.
        bottomBar.jumpDrawablesToCurrentState();
    }
}
