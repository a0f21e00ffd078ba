package app.favorites

import adapters.ItemsHost
import app.cache.ItemCache
import ru.quanozo.R

/**
 * Puts each Favorites state into the list: a header and the favorite actions, then a header and
 * the favorite commands; an empty part shows its section button instead.
 */
class FavoritesCollectAction(private val host: ItemsHost) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        // Any other state, null included, throws ClassCastException.
        val favorites = state as Favorites
        val context = (host.binding as app.databinding.ListItemBinding).list.context
        val items = ArrayList<Any?>()
        items.add(context.getString(R.string.fav_header_actions))
        // A header always appears, even for an empty part, so each section stays visible.
        if (favorites.actions.isEmpty()) items.add(ActionsSection.ACTIONS) else items.addAll(favorites.actions)
        items.add(context.getString(R.string.fav_header_commands))
        if (favorites.commands.isEmpty()) items.add(CommandsSection.COMMANDS) else items.addAll(favorites.commands)
        // Each state replaces the whole list.
        ItemCache.publishItems(host.adapter as ItemCache, items)
    }
}
