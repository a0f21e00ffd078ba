package app.overlay

import androidx.fragment.app.FragmentActivity

/** The activity's UI as UiHelpers.showSnackbar sees it: where its snackbars go. */
class UiState(override val activity: FragmentActivity) : SnackbarHost

/** An activity that hands out its UiState. */
interface UiComponentHost {
    /**
     * The returned state's activity is the one snackbars are shown over.
     */
    fun getUiState(): UiState
}
