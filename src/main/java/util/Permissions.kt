/*
 * Runtime permission checks; the collection overload needs every permission granted and returns
 * true for an empty collection.
 */
package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun hasPermissions(context: Context, perm: String): Boolean =
    ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED

fun hasPermissions(context: Context, perms: Collection<String>): Boolean =
    perms.all { hasPermissions(context, it) }
