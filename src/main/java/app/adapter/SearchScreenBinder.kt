/*
 * Wires the search screen's views held by a TitleBinding: toolbar navigation, the query field, a
 * button and the results RecyclerView. The list adapter is an ItemCache with one adapter delegate
 * per row layout, each built by dsl from a TypeMatcher, a binder and an ItemViewFactory. Each
 * binder receives this binder, so row handlers can reach the binding, the Glide RequestManager and
 * the CommandDispatcher. Text edits go to a SearchTextWatcher, and clicks go to ClickDispatcher
 * instances.
 */
package app.adapter

import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.cache.CallbackFactory
import app.cache.ItemCache
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.databinding.TitleBinding
import app.ui.ClickDispatcher
import app.favorites.setUpList
import functions.Transformer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import ru.quanozo.R

internal class SearchScreenBinder(
    @JvmField val binding: TitleBinding,
    focus: Boolean,
    @JvmField val request: RequestManager,
    @JvmField val listener: CommandDispatcher,
) {
    /**
     * Delegates are consulted in array order, and the first matcher that accepts an item supplies
     * its layout. item_contact_group is used by two delegates with different matchers and binders.
     * Built during field initialization, before init runs.
     */
    @JvmField
    val adapter = ItemCache(
        CallbackFactory.createCallbacks(ItemMapper.ITEM_KEY),
        arrayOf<AdapterDelegate<List<Any>>>(
            dsl(
                R.layout.item_web_group,
                TypeMatcher(9),
                AdapterBinder(this, 9),
                ItemViewFactory.WEB_GROUP_INFLATER
            ),
            dsl(
                R.layout.item_contact_group,
                TypeMatcher(2),
                AdapterBinder(this, 1),
                ItemViewFactory.CONTACT_INFLATER
            ),
            dsl(
                R.layout.item_app_group,
                TypeMatcher(0),
                AdapterBinder(this, 6),
                ItemViewFactory.APP_GROUP_INFLATER
            ),
            dsl(
                R.layout.item_perm,
                TypeMatcher(5),
                AdapterBinder(this, 3),
                ItemViewFactory.PERMISSION_INFLATER
            ),
            dsl(
                R.layout.item_tool_group,
                TypeMatcher(7),
                AdapterBinder(this, 8),
                ItemViewFactory.TOOL_GROUP_INFLATER
            ),
            dsl(
                R.layout.item_contact_group,
                TypeMatcher(4),
                AdapterBinder(this, 2),
                ItemViewFactory.NUMBER_INFLATER
            ),
            dsl(
                R.layout.item_search_header,
                TypeMatcher(3),
                ItemMapper.LABEL_BINDER,
                ItemViewFactory.HEADER_INFLATER
            ),
            dsl(
                R.layout.item_suggest,
                TypeMatcher(6),
                AdapterBinder(this, 7),
                ItemViewFactory.SUGGEST_INFLATER
            )
        )
    )

    @JvmField
    val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The binding's fields are cast to concrete widget types, so a layout whose views differ
     * throws ClassCastException here.
     */
    init {
        val imm = ContextCompat.getSystemService(binding.root.context, InputMethodManager::class.java)
        val toolbar = binding.divider as MaterialToolbar
        toolbar.setNavigationOnClickListener(ClickDispatcher(toolbar, 2, imm))
        val et = binding.icon as EditText
        et.addTextChangedListener(SearchTextWatcher(this, binding))
        // The 300 ms delay lets the view attach before focus is requested. The keyboard is shown
        // only if focus succeeded, and is skipped when the InputMethodManager is null.
        if (focus) et.postDelayed({ if (et.requestFocus()) imm?.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT) }, 300L)
        (binding.caption as MaterialButton).setOnClickListener(ClickDispatcher(binding, 3, this))
        val rv = binding.subtitle as RecyclerView
        rv.adapter = adapter
        (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        setUpList(rv)
        // Pads the app bar by the system bar insets through APP_BAR_INSETS.
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(binding.title as AppBarLayout) { v, insets -> ItemViewFactory.APP_BAR_INSETS.combine(v, insets) }
    }

    /**
     * Adapts the three parts to the adapterDelegate DSL. The matcher ignores the position
     * argument, the inflater receives the parent and the layout id, and binder.transform
     * configures each new view holder.
     */
    private fun dsl(layout: Int, on: TypeMatcher, binder: Transformer, inflater: ItemViewFactory) =
        adapterDelegate<Any, Any>(layout, { item, items, _ -> on.matches(item, items) }, { parent: ViewGroup, res: Int -> inflater.inflate(parent, res) }) {
            binder.transform(this)
        }
}
