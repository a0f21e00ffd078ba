package app.overlay

import androidx.fragment.app.FragmentActivity

/** Where d_2.n0 shows snackbars. */
interface SnackbarHost {
    /**
     * The activity whose window the snackbars attach to.
     */
    val activity: FragmentActivity
}
