/*
 * A dialog that lists phone numbers to choose from: an optional typed number at the top, then the
 * contact entries. Both kinds are kept in one Parcelable list through an argument delegate.
 * onCreateDialog shows the list in a RecyclerView with two adapter delegates, one per item type.
 * Each delegate uses its own row layout and a ViewBinder in mode 0 or 1. Cancelling tells the
 * host, which must implement SelectNumberHost, to finish with CANCEL.
 */
package app.workflow.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import args.argument
import app.contacts.PhoneNumber
import ru.quanozo.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

class SelectNumberDialog() : DialogFragment() {
    /** Host of the dialog: receives the chosen number and the contact's name (null for a typed one). */
    interface Callback {
        fun onNumberSelected(number: PhoneNumber, name: String?)
    }

    /**
     * Mixes PhoneNumber and ContactItem values; the adapter picks a delegate by each item's
     * runtime type.
     */
    private var items: ArrayList<Parcelable> by argument()

    /**
     * The top item goes first when given. A typed number and two contacts give three rows, with
     * the number on top.
     */
    constructor(itemsList: List<ContactItem>, topItem: PhoneNumber?) : this() {
        val list = ArrayList<Parcelable>()
        if (topItem != null) list.add(topItem)
        list.addAll(itemsList)
        items = list
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_select_number, null, false) as RecyclerView
        // ContactItem rows use item_contact_num with mode 0, and PhoneNumber rows use item_raw_num
        // with mode 1.
        view.adapter = ListDelegationAdapter<List<Parcelable>>(
                adapterDelegate<ContactItem, Parcelable>(
                    R.layout.item_contact_num
                ) { ViewBinder(this@SelectNumberDialog, 0).bindViews(this) },
                adapterDelegate<PhoneNumber, Parcelable>(
                    R.layout.item_raw_num
                ) { ViewBinder(this@SelectNumberDialog, 1).bindViews(this) }
        ).apply { this.items = this@SelectNumberDialog.items }
        // Theme id 0 leaves the builder on its default theme from the context.
        val b = MaterialAlertDialogBuilder(requireContext(), 0)
        b.setTitle(R.string.select_number)
        b.setView(view)
        return b.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as SelectNumberHost).finishWith(DictationActionSingleton.CANCEL)
    }
}

/** Host of the dialog: told when it is cancelled. */
interface SelectNumberHost {
    fun finishWith(action: DictationActionSingleton)
}
