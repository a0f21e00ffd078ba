package app.adapter

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.cache.CallbackFactory
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate
import app.databinding.TitleBinding
import app.ui.ClickDispatcher
import app.util.setUpList
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import g.r0_2
import ru.quanozo.R
import s1.r1_2

internal class SearchScreenBinder(
    private val binding: TitleBinding,
    focus: Boolean,
    private val glide: RequestManager,
    private val listener: ContactsBundle,
) {
    /**
     * Each entry pairs a layout with a type matcher, binder and view factory; two entries share
     * item_contact_group but match different types.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        CallbackFactory.createCallbacks(ItemMapper.nameMapper),
        arrayOf<AdapterDelegate>(
            DslListAdapterDelegate(
                R.layout.item_web_group,
                TypeMatcher(9),
                AdapterBinder(this, 9),
                ItemViewFactory.WEB_GROUP
            ),
            DslListAdapterDelegate(
                R.layout.item_contact_group,
                TypeMatcher(2),
                AdapterBinder(this, 1),
                ItemViewFactory.CONTACT_GROUP
            ),
            DslListAdapterDelegate(
                R.layout.item_app_group,
                TypeMatcher(0),
                AdapterBinder(this, 6),
                ItemViewFactory.APP_GROUP
            ),
            DslListAdapterDelegate(
                R.layout.item_perm,
                TypeMatcher(5),
                AdapterBinder(this, 3),
                ItemViewFactory.PERM
            ),
            DslListAdapterDelegate(
                R.layout.item_tool_group,
                TypeMatcher(7),
                AdapterBinder(this, 8),
                ItemViewFactory.TOOL_GROUP
            ),
            DslListAdapterDelegate(
                R.layout.item_contact_group,
                TypeMatcher(4),
                AdapterBinder(this, 2),
                ItemViewFactory.CONTACT_GROUP_ALT
            ),
            DslListAdapterDelegate(
                R.layout.item_search_header,
                TypeMatcher(3),
                ItemMapper.textBinder,
                ItemViewFactory.SEARCH_HEADER
            ),
            DslListAdapterDelegate(
                R.layout.item_suggest,
                TypeMatcher(6),
                AdapterBinder(this, 7),
                ItemViewFactory.SUGGEST
            )
        )
    )

    private val selection = r1_2()

    /**
     * Listener wiring here assumes the binding's fields are the concrete widget types cast below;
     * a layout change to another widget type throws ClassCastException.
     */
    init {
        val imm = ContextCompat.getSystemService(binding.root.context, InputMethodManager::class.java)
        val toolbar = binding.divider as MaterialToolbar
        toolbar.setNavigationOnClickListener(ClickDispatcher(toolbar, 2, imm))
        val et = binding.icon as EditText
        et.addTextChangedListener(SearchTextWatcher(this, binding))
        // The 300 ms delay lets the view attach before focus is requested; without focus the
        // keyboard is never shown.
        if (focus) et.postDelayed(r0_2(et, 14, imm), 300L)
        (binding.caption as MaterialButton).setOnClickListener(ClickDispatcher(binding, 3, this))
        val rv = binding.subtitle as RecyclerView
        rv.adapter = adapter
        (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        setUpList(rv)
        // Applies window-inset handling to the app bar.
        com.bumptech.glide.d_2.e0(binding.title as AppBarLayout, ItemViewFactory.INSETS)
    }
}
