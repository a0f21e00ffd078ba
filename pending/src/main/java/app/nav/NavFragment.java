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

import com.bumptech.glide.Extensions;

import app.databinding.ItemContactBinding;

import app.favorites.FavoritesFragment;
import app.favorites.NavHost;

import app.overlay.StateHolder;
import app.overlay.StateSource;
import app.overlay.WaiterSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import app.ui.fragment.FragmentTransaction;
import app.ui.fragment.NavSelectListener;

import container.ContainerId;

import menu.MenuItemListener;

import ru.quanozo.R;

public final class NavFragment extends Fragment implements NavHost, StateSource, ComponentCallbacks {
    public static final int defaultIndex = 0;
    public ItemContactBinding binding;
    public final ContainerId navContainer;
    public final WaiterSet viewModel;

    public NavFragment() {
        super(R.layout.fragment_nav);
        this.navContainer = new ContainerId(R.id.navContainer);
        // The state holder is created together with the fragment, before any view exists.
        this.viewModel = Extensions.createWaiterSet(this, new ChildFragmentWaiter(this, null));
    }

    public final int getNavContainerId() {
        return this.navContainer.id;
    }

    @Override
    public final StateHolder getStateHolder() {
        return this.viewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the child fragments are restored by the manager, so adding the
        // favorites screen again would duplicate it.
        if (bundle == null) {
            // first creation: put the favorites screen into the container and commit it at once
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = new FragmentTransaction(childFragmentManager);
            fragmentTransaction.add(this.navContainer.id, new FavoritesFragment(), null, 1);
            // Committing right away is not allowed for a transaction already put on the back
            // stack.
            if (fragmentTransaction.addToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            // The first screen is kept off the back stack, so pressing back does not leave an
            // empty container.
            fragmentTransaction.allowAddToBackStack = false;
            fragmentTransaction.manager.execSingleAction(fragmentTransaction, false);
        }
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding lets the views be released while the fragment itself lives on.
        called = true;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The id of each view is recorded before its lookup, so the exception below names the
        // first view that is missing.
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
                            // The binding is stored only after every listener and inset handler is
                            // attached, so a failed lookup leaves it null.
                            ItemContactBinding itemContactBinding = new ItemContactBinding((ConstraintLayout) view, bottomNavigationView, fragmentContainerView, floatingActionButton, materialToolbar, materialCardView, 1);
                            bottomNavigationView.setOnItemSelectedListener(new NavSelectListener(itemContactBinding, 4, this));
                            floatingActionButton.setOnClickListener(new NavClickListener(this, 0));
                            materialCardView.setOnClickListener(new NavClickListener(this, 1));
                            materialToolbar.setOnMenuItemClickListener(new MenuItemListener(15, this));
                            Extensions.onInsetsFromSystemBars(materialCardView, InsetsListener.cardInsets);
                            Extensions.onInsetsFromSystemBars(bottomNavigationView, InsetsListener.navInsets);
                            this.binding = itemContactBinding;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; a layout without any of the five views cannot
        // be shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        View bottomBar;
        called = true;
        ItemContactBinding itemContactBinding = this.binding;
        // State can be restored while no view is bound, and then there is nothing to update.
        if (itemContactBinding == null || (bottomBar = (BottomNavigationView) itemContactBinding.header) == null) {
            return;
        }
        // Skips the selection animation of the restored bottom bar item.
        bottomBar.jumpDrawablesToCurrentState();
    }
}
