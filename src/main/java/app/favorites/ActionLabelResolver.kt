package app.favorites

import android.content.Context
import app.search.CallAction
import app.search.DataAction
import app.search.LaunchAppAction
import app.search.SmsAction
import app.data.AppLabelLoader
import app.data.AppsRepository
import app.data.ContactResolver
import app.commands2.Favorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r9.label
import ru.quanozo.R

class ActionLabelResolver(
    @JvmField val context: Context,
    @JvmField val repository: AppsRepository,
    @JvmField val resolver: ContactResolver
) : suspend (Favorite) -> FavoriteItem {
    override suspend fun invoke(item: Favorite): FavoriteItem {
        return when (val action = item.action) {
            is LaunchAppAction -> {
                // A null label means the app is not found, so the title says deleted and the
                // package name becomes the subtitle.
                val appLabel: String? = withContext(Dispatchers.IO, AppLabelLoader(repository, action.packageName))
                FavoriteItem(
                    item,
                    appLabel ?: context.getString(R.string.app_deleted),
                    if (appLabel == null) action.packageName else null
                )
            }
            is DataAction -> {
                // The title falls back to the raw number when no contact name matches.
                val details = resolver.findDetails(action.data)
                FavoriteItem(
                    item,
                    resolver.findName(action.data) ?: action.data,
                    when (action) {
                        is CallAction ->
                            context.getString(R.string.act_call)
                        is SmsAction -> {
                            // A null SMS text is formatted as an empty string.
                            context.getString(R.string.sms_pattern, action.text ?: "")
                        }
                        else -> error("Unknown action $action")
                    },
                    details
                )
            }
            else ->
                FavoriteItem(item, action.label())
        }
    }
}
