package permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.fragment.app.Fragment
import args.argument
import androidx.core.os.bundleOf
import java.util.HashSet
import util.hasPermissions

/**
 * Permission controller is headless fragment
 * which requests permissions for host
 */
class AskPermsFragment() : Fragment() {

    private var perms: HashSet<String> by argument()

    private var showNoPermsDialog: Boolean by argument()

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val permsLauncher = registerForActivityResult(RequestMultiplePermissions()) { results ->
        // A denied request shows NoPermsDialogFragment when asked to; its buttons ask again or
        // report the result.
        if (showNoPermsDialog && false in results.values) {
            NoPermsDialogFragment().apply { arguments = bundleOf("perms" to perms) }
                .show(childFragmentManager, NoPermsDialogFragment::class.java.name)
        } else {
            handlePermsResult()
        }
    }

    val permissionsHolder = PermissionsHolder(this)

    /** Set when the dialog opens the app's settings; the grant state is reported on return. */
    @JvmField var recheckOnResume = false

    /**
     * Arguments are stored through the argument delegates so they survive recreation; the no-arg
     * constructor is what the framework uses to restore.
     */
    constructor(perms: Collection<String>, showNoPermsDialog: Boolean) : this() {
        this.perms = HashSet(perms)
        this.showNoPermsDialog = showNoPermsDialog
    }

    fun requestPerms() {
        // If every permission is already granted, the system prompt is skipped and the result is
        // reported directly.
        if (hasPermissions(requireContext(), perms)) {
            handlePermsResult()
        } else {
            permsLauncher.launch(perms.toTypedArray())
        }
    }

    fun handlePermsResult() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // The host is the parent fragment when nested, otherwise the activity; either must
        // implement PermissionHostProvider or this cast throws.
        val holder = (parentFragment ?: activity) as PermissionHostProvider
        holder.permissionHost?.onPermsResult(
            perms.associateWith { hasPermissions(requireContext(), it) }
        )
    }

    override fun onResume() {
        super.onResume()
        if (recheckOnResume) handlePermsResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests only on first creation; after recreation the launcher callback still delivers
        // the pending result.
        if (savedInstanceState == null) {
            requestPerms()
        }
    }
}
