package app.favorites

import app.commands2.Favorite

/** A favorite action row: the favorite, its title, the line under it and the contact photo, if any. */
data class FavoriteItem(
    @JvmField val favorite: Favorite,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val iconOptions: String? = null
)
