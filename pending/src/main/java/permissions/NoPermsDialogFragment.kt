package permissions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.HashSet
import ru.quanozo.R

/**
 * Dialog which lists the required permissions and offers
 * to allow them or to open the settings
 */
internal class NoPermsDialogFragment : DialogFragment() {

    /**
     * Read from arguments, so the list shown survives dialog recreation.
     */
    private val perms: HashSet<String> by argument()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_required_perms)
            .setMessage(perms.joinToString("\n") { it } + "\n\n" + getString(R.string.af_you_can_do_it_later_in_settings))
            .setPositiveButton(R.string.af_allow) { _, _ -> }
            .setNegativeButton(R.string.af_settings) { _, _ -> }
            .create()
    }

    /**
     * The host is the parent fragment if present, otherwise the activity; it must implement
     * PermissionHost.
     */
    fun getNoPermsHost(): NoPermsCallback =
        ((parentFragment ?: activity) as PermissionHost).noPermsCallback

    /**
     * Only cancellation, such as back or an outside touch, is forwarded; the button handlers are
     * empty.
     */
    override fun onCancel(dialog: DialogInterface) {
        getNoPermsHost().onCancel()
    }
}
