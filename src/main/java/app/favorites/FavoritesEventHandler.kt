package app.favorites

/** Shows the undo snackbar for each removal the favorites view model emits (an undo action). */
class FavoritesEventHandler(private val fragment: FavoritesFragment) : suspend (Any?) -> Unit {
    /**
     * Each event becomes one snackbar through the component's router, and the event goes unchanged
     * to FavoriteViewBinder.
     */
    override suspend fun invoke(event: Any?) {
        com.bumptech.glide.UiHelpers.showSnackbar(fragment.getComponents().component.getRouter()) { FavoriteViewBinder(3, event).invoke(it) }
    }
}
