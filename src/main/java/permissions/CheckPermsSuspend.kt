package permissions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import util.hasPermissions

/**
 * Emits whether [perms] are granted at the moment of collection.
 */
internal fun checkPermsFlow(
    permsModel: PermissionController,
    perms: Collection<String>
): Flow<Boolean> = flow {
    // Evaluated on each collection, so a collector that collects again sees the current grant
    // state.
    emit(hasPermissions(permsModel.context, perms))
}
