/*
 * Extension helpers on Context and ComponentCallbacks. They find the activity, context or fragment
 * manager of an Activity or Fragment and throw IllegalStateException for types they don't handle;
 * they also check and label permissions, read theme attributes, hash the device id and rethrow
 * errors only in debug builds.
 */
@file:JvmName("PermissionUtils")

package app.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.security.MessageDigest

/**
 * This is one shared scratch value, and every resolveAttributeData call overwrites it, so it holds
 * only the latest result.
 */
@JvmField
val typedValue = TypedValue()

/**
 * Throws e only when the app is flagged debuggable; otherwise it returns and the error is dropped.
 */
fun Context.rethrowIfDebuggable(e: Throwable) {
    if (isDebuggable()) {
        throw e
    }
}

/** The failure result delivered for a permission-type recognition event. */
fun permissionFlow(perm: String): Result<Unit> = Result.failure(ResultException(perm))

/**
 * An Activity that is not a ComponentActivity fails the cast with ClassCastException, and a
 * detached Fragment makes requireActivity throw.
 */
fun ComponentCallbacks.findActivity(): ComponentActivity =
    when (this) {
        is Activity -> this as ComponentActivity
        is Fragment -> this.requireActivity()
        else -> throw IllegalStateException("Can't find activity for $this")
    }

fun ComponentCallbacks.findContext(): Context =
    when (this) {
        is Activity -> this
        is Fragment -> this.requireContext()
        is Application -> this
        else -> throw IllegalStateException("Can't find context for $this")
    }

/** The context of a fragment or an activity (as findContext). */
fun requireContext(callbacks: ComponentCallbacks): Context = callbacks.findContext()

/**
 * A Fragment gives its child manager, not the manager that hosts it.
 */
fun ComponentCallbacks.findFragmentManager(): FragmentManager =
    when (this) {
        is FragmentActivity -> this.supportFragmentManager
        is Fragment -> this.childFragmentManager
        else -> throw IllegalStateException("Can't find fragment manager for $this")
    }

fun Context.resolveAttributeData(@AttrRes id: Int): Int {
    theme.resolveAttribute(id, typedValue, true)
    return typedValue.data
}

@SuppressLint("HardwareIds")
fun Context.deviceIdHash(): String {
    val md = MessageDigest.getInstance("md5")
    // When android_id is null, fixed text is hashed instead, so a hash is always returned.
    val data = Settings.Secure.getString(contentResolver, "android_id") ?: "emulator"
    return buildString {
        append("")

        // MD5 gives 16 bytes, each formatted as two hex digits.
        md.digest(data.toByteArray())
            .forEachIndexed { index, byte ->
                if (index > 0) {
                    append("")
                }

                // A Byte argument is formatted as unsigned, so -1 becomes "ff" and 10 becomes
                // "0a".
                append("%02x".format(byte))
            }

        append("")
    }
}

fun Context.permissionLabel(perm: String): String =
    try {
        var label = packageManager.getPermissionInfo(perm, 0).loadLabel(packageManager).toString()
        if (label.isNotEmpty()) {
            // Only the first character is uppercased, so "read contacts" becomes "Read contacts".
            label = "${label[0].toString().uppercase()}${label.substring(1)}"
        }
        label
    } catch (_: PackageManager.NameNotFoundException) {
        // An unknown permission name is returned unchanged.
        perm
    }

fun Context.hasAllPermissions(perms: Collection<String>): Boolean =
    perms.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

/**
 * The infix and binds tighter than !=, so the result is true exactly when the FLAG_DEBUGGABLE bit
 * is set.
 */
fun Context.isDebuggable(): Boolean =
    0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
