/*
 * Binds a list of recognition variants to a RecyclerView through an adapter that diffs each new
 * list against the previous one off the main thread. It inflates rows with a shared inflater and
 * binds them through MultiKindLambda, which gets the text-change and selection callbacks.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.RecVarItem
import app.dialogs.RecVarPredicate
import app.ui.delegates.MultiKindLambda
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import functions.Combiner
import ru.quanozo.R

/** Shows the recognition variants as editable rows; a checked row keeps its view while its text is edited. */
class VariantsViewBinder(view: View, onTextChanged: Combiner, onSelect: Function1<*, *>) {
    private val adapter = AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<RecVarItem>() {
            override fun areItemsTheSame(old: RecVarItem, new: RecVarItem) = RecVarPredicate.SAME_ID.compare(old, new)
            // Rows this predicate matches count as unchanged, so the adapter does not rebind them.
            override fun areContentsTheSame(old: RecVarItem, new: RecVarItem) = RecVarPredicate.SAME_ID_OR_CHECKED.compare(old, new)
        },
        adapterDelegate<RecVarItem, RecVarItem>(
            R.layout.item_rec_var,
            layoutInflater = { parent: ViewGroup, layout: Int -> RecVarPredicate.VIEW_INFLATER.combine(parent, layout) as View }
        ) { MultiKindLambda(onTextChanged, 21, onSelect).invoke(this) }
    )

    /**
     * The passed view must be a RecyclerView; any other view throws a ClassCastException here.
     */
    init {
        (view as RecyclerView).adapter = adapter
    }

    fun bind(items: List<RecVarItem>) {
        adapter.items = items
    }
}
