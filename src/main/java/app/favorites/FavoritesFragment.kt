/*
 * Shows favorites as a grid RecyclerView with four row kinds and keeps it in step with the view
 * model. onViewCreated fills one shared ItemsHost with the binding, Glide, a FavoritesHost and
 * finally the ItemCache adapter, then sets up grid spans, touch handling and insets. Two
 * collectors run in the view lifecycle's scope while it is at least STARTED: non-null favorites
 * states go to FavoritesCollectAction and shared-state values go to FavoritesEventHandler. The
 * view model comes from a FavoritesInit that is created lazily.
 */
package app.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import adapters.ItemsHost
import app.cache.ItemCache
import app.lifecycle.LifecycleCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.CommandResult
import app.databinding.ListItemBinding
import app.cache.CallbackFactory
import com.bumptech.glide.Glide
import functions.Transformer
import app.overlay.WaiterSet
import app.overlay.StateSource
import androidx.recyclerview.widget.ItemTouchHelper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.workflow.base.DictationListener
import ru.quanozo.R

class FavoritesFragment : Fragment(R.layout.fragment_favorites), DictationListener, StateSource {
    /**
     * Returned by getStateHolder; it is built with a FavoritesLoader, which suspends until the
     * first non-null favorites state arrives.
     */
    private val bindingHolder = com.bumptech.glide.UiHelpers.readyGate(this, FavoritesLoader(this))
    /**
     * FavoritesInit is created on the first getComponents call and reused after that.
     */
    private val viewModelDelegate = lazy { FavoritesInit(this) }

    override fun getStateHolder(): WaiterSet {
        return bindingHolder
    }

    fun getComponents(): FavoritesInit {
        return viewModelDelegate.value
    }

    override fun onActionBuildFail() {}

    override fun runAction(commandResult: CommandResult) {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The layout's root view must be a RecyclerView; any other view throws ClassCastException.
        val list = view as RecyclerView
        val b = ListItemBinding(list, list, 3)
        val dicThunk = Glide.with(this)
        val vh = FavoritesHost(this)
        // One shared ItemsHost carries the binding, image loader, callbacks and adapter to every
        // item binder.
        val delegate = ItemsHost()
        delegate.binding = b
        delegate.glide = dicThunk
        delegate.favoritesHost = vh
        // Each item gets its key from CALLBACK_MAPPER: a DefCommand maps to its id, a FavoriteItem
        // to its favorite's id, and a String or FavoriteSection to itself. A null item throws at
        // it!!.
        val callbacks = CallbackFactory.createCallbacks(Transformer { FavoritesTabSelector.CALLBACK_MAPPER(it!!) })
        // The header row uses DELEGATE_FACTORY, which binds a label TextView; the other three rows
        // share the same ItemsHost.
        val delegates = arrayOf(
            row(R.layout.item_fav_action, FavoriteMatchers(0), FavoriteViewBinder(0, delegate), FavoritesLambdas.LAYOUT_ONE),
            row(R.layout.item_fav_command, FavoriteMatchers(1), FavoriteViewBinder(1, delegate), FavoritesLambdas.LAYOUT_TWO),
            row(R.layout.item_fav_header, FavoriteMatchers(3), FavoritesTabSelector.DELEGATE_FACTORY, FavoritesLambdas.LAYOUT_THREE),
            row(R.layout.item_fav_empty, FavoriteMatchers(2), FavoriteViewBinder(2, delegate), FavoritesLambdas.LAYOUT_FOUR))
        val adapter = ItemCache(callbacks, delegates)
        // The adapter is set after the binders are created, because they reach it only through the
        // shared host.
        delegate.adapter = adapter
        b.list.apply {
            setAdapter(adapter)
            val columns = resources.getInteger(R.integer.fav_col_count)
            val commandSpan = resources.getInteger(R.integer.fav_commands_col_span)
            val actionSpan = resources.getInteger(R.integer.fav_actions_col_span)
            layoutManager = GridLayoutManager(context, columns).apply {
                // The column count and the command and action spans come from resources, so they
                // can differ by configuration; the lookup reads item kinds through the shared
                // host.
                spanSizeLookup = FavoritesSpanLookup(delegate, commandSpan, actionSpan, columns)
            }
            setUpList(this)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val touchCallback = FavoritesTouchCallback(columns, actionSpan, delegate)
            val touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(this)
            com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(this, FavoritesLambdas.INSETS)
        }

        // filterNotNull skips the view model's null state, so the collector only sees loaded
        // favorites.
        val favorites = getComponents().favoritesViewModel.favoritesState.filterNotNull()
        val lifecycle = viewLifecycleOwner.lifecycle
        // Launched in the view lifecycle's scope, so collection stops when the view is destroyed,
        // not when the fragment is.
        lifecycle.coroutineScope.launch(
            block = LifecycleCollector(favorites, lifecycle, Lifecycle.State.STARTED, FavoritesCollectAction(delegate))
        )
        lifecycle.coroutineScope.launch(
            block = LifecycleCollector(getComponents().favoritesViewModel.sharedState, lifecycle, Lifecycle.State.STARTED, FavoritesEventHandler(this))
        )
    }

    /** One row kind of the list: the first-commit matcher, binder and inflater lambdas. */
    @Suppress("UNCHECKED_CAST")
    private fun row(layout: Int, on: FavoriteMatchers, bind: Function1<*, *>, inflate: FavoritesLambdas): AdapterDelegate<List<Any>> =
        adapterDelegate<Any, Any>(layout, { item, items, position -> on.invoke(item, items, position) as Boolean }, { parent, res -> inflate.inflate(parent, res) }) { (bind as Function1<Any, Any?>).invoke(this) }

    companion object {
        /**
         * Read by FavoritesLoader only to make sure this class is initialized.
         */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
