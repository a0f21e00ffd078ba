package dialogs

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.UiHelpers

/** A dialog button that closes its dialog (kind 4: the language dialog's "Favorites"). */
class DialogButtonListener(private val fragment: DialogFragment, private val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Whichever button is pressed, the only effect is hiding the dialog's keyboard.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) = UiHelpers.hideDialogKeyboard(fragment)
}
