/*
 * Click listener for rows of the number selection dialog that hands the row's number to the
 * dialog's host and then closes the dialog. Type 0 means the bound item is a ContactItem, whose
 * number and name are passed; any other type means a bare PhoneNumber, passed with a null name.
 */
package app.workflow.base

import android.view.View
import app.contacts.PhoneNumber
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NumberItemClickListener(
    private val dialog: SelectNumberDialog,
    private val delegate: AdapterDelegateViewHolder<*>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                // The host is looked up at click time and before dismiss(), while the dialog is
                // still attached to it.
                val callback = (dialog.parentFragment ?: dialog.activity) as SelectNumberDialog.Callback
                callback.onNumberSelected(
                    (delegate.item as ContactItem).number,
                    name = (delegate.item as ContactItem).name
                )
                dialog.dismiss()
            }
            else -> {
                val callback = (dialog.parentFragment ?: dialog.activity) as SelectNumberDialog.Callback
                callback.onNumberSelected(
                    delegate.item as PhoneNumber,
                    name = null
                )
                dialog.dismiss()
            }
        }
    }
}
