package app.favorites

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FavoritesLoader(@JvmField val fragment: FavoritesFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reading the static field initializes the fragment class
        FavoritesFragment.DEFAULT_INDEX
        // Waits for the first favorites state of the view model.
        fragment.getComponents().favoritesViewModel.favoritesState.filterNotNull().first()
    }
}
