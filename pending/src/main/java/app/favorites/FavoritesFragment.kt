package app.favorites

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.Action
import app.databinding.ListItemBinding
import app.images.Images
import app.overlay.StateHolder
import app.overlay.StateSource
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate
import app.recycler.callbackBy
import app.ui.ScreenViews
import app.workflow.base.DictationListener
import com.google.android.gms.internal.ads.vr0
import app.ui.fragment.z_2
import r9.N
import r9.setUpList
import ru.quanozo.R
import s1.n0_2

class FavoritesFragment : z_2(R.layout.fragment_favorites), DictationListener, StateSource {
    /**
     * The binding holder runs FavoritesLoader, which reads from this fragment's view model.
     */
    private val bindingHolder = com.bumptech.glide.d_2.h0(this, FavoritesLoader(this))
    private val viewModelDelegate = lazy(ModelInitializer(this))

    override fun getStateHolder(): StateHolder {
        return bindingHolder
    }

    fun getViewModel(): GroupsSource {
        return viewModelDelegate.value
    }

    override fun onReset() {}

    override fun onAction(action: Action) {}

    /**
     * The root view must be the RecyclerView, and list setup must finish before collection starts.
     */
    override fun w0(view: View, bundle: Bundle?) {
        val list = view as RecyclerView
        val b = ListItemBinding(list, list, 3)
        val dicThunk = Images.forFragment(this)
        val vh = CommandSource(this)
        // One shared ScreenViews carries the binding, image loader, callbacks and adapter to every
        // item binder.
        val delegate = ScreenViews()
        delegate.binding = b
        delegate.glide = dicThunk
        delegate.callbacks = vh
        val callbacks = callbackBy(FavoritesTabSelector.CALLBACK_MAPPER)
        // Delegate order matters: matchers 0, 1, 3, 2 map to action, command, header and empty
        // rows.
        val delegates = arrayOf(
            DslListAdapterDelegate(R.layout.item_fav_action, ItemMatchers(0), ItemBinders(0, delegate), ItemInflaters.ACTION),
            DslListAdapterDelegate(R.layout.item_fav_command, ItemMatchers(1), ItemBinders(1, delegate), ItemInflaters.COMMAND),
            DslListAdapterDelegate(R.layout.item_fav_header, ItemMatchers(3), FavoritesTabSelector.DELEGATE_FACTORY, ItemInflaters.HEADER),
            DslListAdapterDelegate(R.layout.item_fav_empty, ItemMatchers(2), ItemBinders(2, delegate), ItemInflaters.EMPTY))
        val adapter = AsyncListDifferDelegationAdapter(callbacks, delegates)
        delegate.adapter = adapter
        b.secondaryList.apply {
            setAdapter(adapter)
            val columns = resources.getInteger(R.integer.fav_col_count)
            val span2 = resources.getInteger(R.integer.fav_commands_col_span)
            val span4 = resources.getInteger(R.integer.fav_actions_col_span)
            layoutManager = GridLayoutManager(context, columns).apply {
                // Span sizes come from resources, so rows span differently from one column count
                // to another.
                spanSizeLookup = FavoritesSpanLookup(delegate, span2, span4, columns)
            }
            setUpList()
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val spanner = ContactsRepository(columns, span4, delegate)
            val decoration = n0_2(spanner)
            decoration.g(this)
            i(decoration)
            com.bumptech.glide.d_2.e0(this, ItemInflaters.LIST)
        }

        // Favorites are collected on the view lifecycle and only while it is at least STARTED.
        val favorites = getViewModel().store.favorites.N()
        val owner = e0()
        // Makes sure the view lifecycle exists before it is read
        owner.b()
        val lifecycle = owner.E
        vr0.v(
            com.bumptech.glide.c_2.D(lifecycle),
            null,
            0,
            FavoritesCollector(favorites, lifecycle, Lifecycle.State.STARTED, delegate),
            3
        )
        // Store events are handled on the view lifecycle owner, not the fragment's own.
        com.bumptech.glide.d_2.w(getViewModel().store.events, e0(), FavoritesEventHandler(this))
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
