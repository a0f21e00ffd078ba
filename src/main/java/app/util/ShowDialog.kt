package app.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Shows [dialog] as a child of this fragment, tagged by its class, unless one is already shown. */
fun Fragment.showDialog(dialog: DialogFragment) {
    val tag = dialog.javaClass.name
    // The class-name tag keeps repeated calls from stacking a second copy of the dialog.
    if (childFragmentManager.findFragmentByTag(tag) == null) dialog.show(childFragmentManager, tag)
}
