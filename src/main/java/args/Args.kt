@file:JvmName("FragmentArgs")

package args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment property kept in the fragment's arguments under the property name, so it survives
 * recreation. A missing value takes [default] (stored, so mutable defaults persist), else null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
@JvmOverloads
fun <T> argument(default: (() -> T)? = null): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val args = thisRef.arguments
            // containsKey lets a stored null come back as null instead of taking the default.
            if (args != null && args.containsKey(property.name)) return args.get(property.name) as T
            if (default == null) return null as T
            // The default is stored, so later reads return the same instance.
            return default().also { setValue(thisRef, property, it) }
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            // Creates the arguments bundle on the first write.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // bundleOf throws for a value type a Bundle cannot hold.
            args.putAll(bundleOf(property.name to value))
        }
    }
