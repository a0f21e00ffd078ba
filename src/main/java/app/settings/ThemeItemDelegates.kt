/*
 * One Transformer class whose kind picks the job: mapping between ordinals and AppSource values,
 * refreshing a source, binding settings-row view holders, or reading a list item's key. The
 * companion holds one shared instance for each kind from 0 to 7, and transform dispatches on kind,
 * sending kinds 3 to 6 to bindDelegate.
 */
package app.settings

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import functions.Transformer
import ru.quanozo.R

class ThemeItemDelegates(
    val kind: Int
) : Transformer {

    companion object {
        @JvmField val INT_TO_THEME = ThemeItemDelegates(0)
        @JvmField val THEME_TO_INT = ThemeItemDelegates(1)
        @JvmField val RELEASE_THEME = ThemeItemDelegates(2)
        @JvmField val TEXT_DELEGATE = ThemeItemDelegates(3)
        @JvmField val TITLE_DELEGATE = ThemeItemDelegates(4)
        @JvmField val ALT_TEXT_DELEGATE = ThemeItemDelegates(5)
        @JvmField val TEXT_ITEM_DELEGATE = ThemeItemDelegates(6)
        @JvmField val ITEM_KEY = ThemeItemDelegates(7)
    }

    override fun transform(value: Any?): Any? = when (kind) {
        // The index must lie within AppSource.values(), or it throws; for example, 1 gives the
        // second constant, and kind 1 maps that constant back to 1.
        0 -> AppSource.values()[(value as Number).toInt()]
        1 -> (value as Enum<*>).ordinal
        2 -> {
            (value as AppSource).refresh()
            Unit
        }
        3 -> bindDelegate(value as AdapterDelegateViewHolder<*>)
        4 -> bindDelegate(value as AdapterDelegateViewHolder<*>)
        5 -> bindDelegate(value as AdapterDelegateViewHolder<*>)
        6 -> bindDelegate(value as AdapterDelegateViewHolder<*>)
        else -> (value as KeyedListItem).key
    }

    fun bindDelegate(holder: AdapterDelegateViewHolder<*>) {
        when (kind) {
            3 -> {
                val view = holder.itemView as TextView
                val binder = TextBinder(view, holder, 0)
                holder.bind(binder as (List<Any>) -> Unit)
            }

            // Kind 4 binds nothing, so the row gets no binder.
            4 -> Unit
            5 -> {
                val view = holder.itemView as TextView
                val binder = TextBinder(view, holder, 1)
                holder.bind(binder as (List<Any>) -> Unit)
            }

            else -> {
                // Kind 6 lands here: a text row with title, description and icon, made clickable
                // through a DelegateClickListener in mode 1.
                val titleView = holder.findViewById<TextView>(R.id.itemSettingsTextTitle)
                val descView = holder.findViewById<TextView>(R.id.itemSettingsTextDesc)
                val icon = holder.findViewById<ImageView>(R.id.itemSettingsTextIcon)

                val clickDelegate = DelegateClickListener(
                    holder,
                    1
                )
                holder.itemView.setOnClickListener(clickDelegate)

                val binder = SimpleItemBinder(holder, titleView, descView, icon)
                holder.bind(binder as (List<Any>) -> Unit)
            }
        }
    }
}
