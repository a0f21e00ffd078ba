package app.call

import android.content.Context
import android.text.format.DateUtils
import app.commands2.AppsRepo
import app.commands2.CallInfo
import app.commands2.PageRepository
import app.search.CallAction
import app.search.DataAction
import app.search.LaunchAppAction
import app.search.SmsAction
import app.util.toHistoryOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import ru.quanozo.R

class CallItemBuilder(
    private val appContext: Context,
    private val repository: AppsRepo,
    private val resolver: PageRepository,
) {

    /** The rows for each history list; built again when the contacts change too. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun items(history: Flow<List<CallInfo>>, contacts: Flow<*>): Flow<List<HistoryItem>> =
        combine(history, contacts) { calls, _ -> calls }.mapLatest { calls -> calls.map { build(it) } }

    suspend fun build(call: CallInfo): HistoryItem {
        // Times within the last day show as relative, and within a week as a weekday plus time;
        // older times show as a date.
        val date = DateUtils.getRelativeDateTimeString(
            appContext, call.time,
            DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
        ).toString()

        return when (val action = call.action) {
            is LaunchAppAction -> {
                // The app label lookup runs on the IO dispatcher so the caller's thread is not
                // blocked.
                val name = withContext(Dispatchers.IO) {
                    repository.getLabel(action.packageName)
                }
                // A missing label means the app was deleted; only then is the package name kept for
                // display.
                HistoryItem(
                    call,
                    name ?: appContext.getString(R.string.app_deleted),
                    date,
                    if (name != null) null else action.packageName,
                    null
                )
            }
            is DataAction -> {
                // The thumbnail and the name are looked up by number separately, and either may be
                // null.
                val icon = resolver.getImageUri(action.data)
                val name = resolver.getDisplayName(action.data)
                // The operation text depends on whether it was a call or a message
                val operation = when (action) {
                    is CallAction -> appContext.getString(R.string.outgoing_call)
                    is SmsAction -> appContext.getString(R.string.sms_pattern, action.text ?: "")
                    else -> error("Unknown action $action")
                }
                // Falls back to the bare number when no name is found.
                HistoryItem(call, name ?: action.data, date, operation, icon)
            }
            else -> {
                // Other actions carry no contact, so only the operation text and date are shown.
                HistoryItem(call, action.toHistoryOperation(), date, null, null)
            }
        }
    }

}
