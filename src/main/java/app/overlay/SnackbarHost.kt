package app.overlay

import androidx.fragment.app.FragmentActivity

/** Where UiHelpers.showSnackbar shows snackbars. */
interface SnackbarHost {
    /**
     * The activity whose fragment manager, content view and lifecycle decide where and when the
     * snackbar appears.
     */
    val activity: FragmentActivity
}
