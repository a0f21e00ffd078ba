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
class NoPermsDialogFragment : DialogFragment() {

    /**
     * Read from arguments, so the list shown survives dialog recreation.
     */
    private val perms: HashSet<String> by argument()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_required_perms)
            .setMessage(perms.joinToString("\n") { it } + "\n\n" + getString(R.string.af_you_can_do_it_later_in_settings))
            .setPositiveButton(R.string.af_allow, PermissionDialogClickListener(this, 0))
            .setNegativeButton(R.string.af_settings, PermissionDialogClickListener(this, 1))
            .create()
    }

    /**
     * The host is the AskPermsFragment that showed this dialog.
     */
    fun getPermissionsHolder(): PermissionsHolder = (requireParentFragment() as AskPermsFragment).permissionsHolder

    /**
     * Cancellation, such as back or an outside touch, reports the current grant state.
     */
    override fun onCancel(dialog: DialogInterface) {
        getPermissionsHolder().state.handlePermsResult()
    }
}
