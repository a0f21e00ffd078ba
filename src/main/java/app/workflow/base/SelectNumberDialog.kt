package app.workflow.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import args.argument
import app.contacts.PhoneNumber
import ru.quanozo.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate

class SelectNumberDialog() : DialogFragment() {
    private var items: ArrayList<PhoneNumber> by argument()

    /**
     * The top item, when given, is placed first so it shows at the head of the list, ahead of
     * every entry of itemsList.
     */
    constructor(itemsList: ArrayList<PhoneNumber>, topItem: PhoneNumber?) : this() {
        val list = ArrayList<PhoneNumber>()
        if (topItem != null) list.add(topItem)
        list.addAll(itemsList)
        items = list
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_select_number, null, false) as RecyclerView
        // Two row types share one adapter: index 0 binds contact numbers, index 1 binds raw
        // numbers, each with its own layout.
        view.adapter = s8.d_2(
            arrayOf<AdapterDelegate>(
                DslListAdapterDelegate(
                    R.layout.item_contact_num, ContactBinder(0),
                    NumberItemBinder(this, 0), ContactKind.CONTACT
                ),
                DslListAdapterDelegate(
                    R.layout.item_raw_num, ContactBinder(1),
                    NumberItemBinder(this, 1), ContactKind.RAW
                )
            )
        ).apply { this.e = this@SelectNumberDialog.items }
        val b = MaterialAlertDialogBuilder(requireContext(), 0)
        b.z(R.string.select_number)
        b.A(view)
        return b.m()
    }

    /**
     * Cancelling reports CANCEL to whichever host owns the dialog, the parent fragment first,
     * otherwise the activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as SelectNumberHost).finishWith(DictationActionSingleton.CANCEL)
    }
}
