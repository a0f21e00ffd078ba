package permissions

import android.os.Bundle

/**
 * Asks for runtime permissions; [PermissionController] answers on its result flow.
 */
interface PermissionRequester {
    /**
     * bundle travels with the request and comes back beside the results. It may be null.
     */
    fun requestPermissions(perms: Collection<String>, bundle: Bundle?)
}
