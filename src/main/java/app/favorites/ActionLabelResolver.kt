/*
 * Turns each Favorite into a FavoriteItem row with a label and details. items recomputes every row
 * whenever favorites or contacts emit. mapLatest cancels a resolution still in progress when a
 * newer list arrives, so stale rows are never emitted.
 */
package app.favorites

import android.content.Context
import app.search.CallAction
import app.search.DataAction
import app.search.LaunchAppAction
import app.search.SmsAction
import app.commands2.AppsRepo
import app.commands2.Favorite
import app.commands2.PageRepository
import app.util.toHistoryOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import ru.quanozo.R

class ActionLabelResolver(
    @JvmField val context: Context,
    @JvmField val repository: AppsRepo,
    @JvmField val resolver: PageRepository
) : suspend (Favorite) -> FavoriteItem {
    /** The rows for each favorites list; built again when the contacts change too. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun items(favorites: Flow<List<Favorite>>, contacts: Flow<*>): Flow<List<FavoriteItem>> =
        combine(favorites, contacts) { list, _ -> list }.mapLatest { list -> list.map { invoke(it) } }

    override suspend fun invoke(item: Favorite): FavoriteItem {
        return when (val action = item.action) {
            is LaunchAppAction -> {
                // The label lookup runs on the IO dispatcher. A null label means the package is
                // missing, so the row shows app_deleted with the package name as its second field.
                val appLabel: String? = withContext(Dispatchers.IO) { repository.getLabel(action.packageName) }
                FavoriteItem(
                    item,
                    appLabel ?: context.getString(R.string.app_deleted),
                    if (appLabel == null) action.packageName else null
                )
            }
            is DataAction -> {
                val details = resolver.getImageUri(action.data)
                FavoriteItem(
                    item,
                    resolver.getDisplayName(action.data) ?: action.data,
                    when (action) {
                        is CallAction ->
                            context.getString(R.string.act_call)
                        is SmsAction -> {
                            // A missing SMS text is passed as an empty string, so the pattern
                            // never receives null.
                            context.getString(R.string.sms_pattern, action.text ?: "")
                        }
                        else -> error("Unknown action $action")
                    },
                    details
                )
            }
            else ->
                FavoriteItem(item, action.toHistoryOperation())
        }
    }
}
