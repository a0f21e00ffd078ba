package app.favorites

import r9.N
import r9.O

class FavoritesLoader(@JvmField val fragment: FavoritesFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reading the static field initializes the fragment class
        FavoritesFragment.DEFAULT_INDEX
        // Triggers the favorites source of the view model store through N().O().
        fragment.getViewModel().store.favorites.N().O()
    }
}
