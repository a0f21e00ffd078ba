/*
 * Exposes the device contacts as a StateFlow that follows the READ_CONTACTS grant: it holds null
 * while the permission is missing or nothing has loaded yet, and otherwise the latest loaded
 * snapshot. The grant is rechecked on lifecycle events and on permission requests. Each change of
 * the grant switches between reloading whenever the contacts change and a single null.
 */
package app.contacts

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.eventFlow
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import permissions.PermissionController
import permissions.PermissionRequester
import util.hasPermissions

@OptIn(ExperimentalCoroutinesApi::class)
class ContactsHolder(lifecycle: Lifecycle, contextHolder: ContextHolder, permsHelper: PermissionController) {
    @JvmField
    val permissions: PermissionRequester = permsHelper

    @JvmField
    val contacts: StateFlow<ContactsSnapshot?>

    init {
        val scope = lifecycle.coroutineScope
        val permissionList = listOf(Manifest.permission.READ_CONTACTS)
        // Re-check permissions on lifecycle events and on explicit requests; distinct suppresses
        // repeated identical permission results so contacts are not reloaded needlessly.
        val granted = merge(permsHelper.lifecycle.eventFlow, permsHelper.requestFlow)
            .map { hasPermissions(permsHelper.context, permissionList) }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, hasPermissions(permsHelper.context, permissionList))
        // While granted, contacts load on the IO dispatcher at once and after each change of the
        // contacts table.
        val loadedContacts = granted.flatMapLatest { isGranted ->
            if (isGranted) {
                // send(Unit) before observing triggers one load right away instead of waiting for
                // the first change. flatMapLatest cancels this observer flow when the grant
                // changes.
                callbackFlow {
                    send(Unit)
                    observeContacts(contextHolder.context)
                }.map { withContext(Dispatchers.IO) { loadContacts(contextHolder.context) } }
            } else {
                // Emitting null on revocation makes subscribers drop the contacts loaded earlier.
                flowOf(null)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        // Eager sharing starts collecting at construction, and readers see the null initial value
        // until the first load finishes.
        contacts = loadedContacts.stateIn(scope, SharingStarted.Eagerly, null)
    }
}
