/*
 * Bundles three unrelated callbacks for DictFragment into one Transformer, chosen by index. Index
 * 0 deletes a swiped row, 1 turns a condition into its label text, and any other index builds a
 * RecordsStore from view-model creation extras.
 */
package app.velrotra

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.KeyedListItem
import functions.Transformer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import rules.Condition
import rules.HelperHost

class DictFragmentHandler(
    val host: DictFragment,
    val index: Int
) : Transformer {
    override fun transform(value: Any?): Any? {
        return when (index) {
            0 -> {
                val swiped = value as AdapterDelegateViewHolder<*>
                // The row's item must be a KeyedListItem, or the cast throws; its key is converted
                // to a string for the delete.
                host.getViewModel().delete((swiped.item as KeyedListItem).key.toString())
                Unit
            }
            1 -> {
                val item = value as Condition
                host.getString(item.labelRes)
            }
            else -> {
                val extras = value as CreationExtras
                val application =
                    checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                // The fragment's parent, or else its activity, must implement HelperHost.
                val activityHost = (host.parentFragment ?: host.activity) as HelperHost
                RecordsStore(activityHost.recSettings)
            }
        }
    }
}
