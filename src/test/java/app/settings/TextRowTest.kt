/*
 * Builds a one-item ListDelegationAdapter by hand from the settings text row's layout, filter
 * predicate, binding block and view factory, then creates and binds a view holder outside any
 * RecyclerView. It checks that the title and description reach their TextViews and that clicking
 * the row runs the item's Producer.
 */
package app.settings

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate
import functions.Producer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class TextRowTest {
    /**
     * The unchecked casts give the untyped predicate, binding block and factory the function types
     * DslListAdapterDelegate takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun textRowShowsTheItemAndRunsItsClick() {
        var clicked = false
        val item = TextItem("Help", "Open the help page", null, true, null, Producer { clicked = true; Unit })
        val adapter = ListDelegationAdapter<List<Any>>(
            DslListAdapterDelegate<TextItem, Any>(
                R.layout.item_settings_text,
                ItemFilterPredicate(8) as (Any, List<Any>, Int) -> Boolean,
                ThemeItemDelegates.TEXT_ITEM_DELEGATE as AdapterDelegateViewHolder<TextItem>.() -> Unit,
                ItemViewFactory.FACTORY_8 as (ViewGroup, Int) -> View
            )
        )
        adapter.items = listOf(item)
        // The parent carries AppTheme so theme attributes in the row layout resolve when it is
        // inflated.
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("Help", holder.itemView.findViewById<TextView>(R.id.itemSettingsTextTitle).text.toString())
        assertEquals("Open the help page", holder.itemView.findViewById<TextView>(R.id.itemSettingsTextDesc).text.toString())
        // Only the Producer sets clicked, so true proves the row's click listener ran the item's
        // action.
        holder.itemView.performClick()
        assertTrue(clicked)
    }
}
