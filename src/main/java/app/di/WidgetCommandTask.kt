/*
 * Routes a launch command to the activity according to its source: a deeplink runs the matching
 * widget command, Search opens the search fragment, and Prompt adds a prompt fragment once. Every
 * source except Search waits 300 ms first.
 */
package app.di

import android.content.Intent
import app.widget.CommandWidget
import app.widget.CommandWidgetRegistry
import app.workflow.base.PromptFragment
import com.bumptech.glide.UiHelpers
import kotlinx.coroutines.delay
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

class WidgetCommandTask(
    private val source: CommandSource,
    private val intent: Intent,
    private val activity: MainActivity
) {
    suspend fun run() {
        if (source != CommandSource.Search) {
            // Короткая задержка перед выполнением, кроме поиска
            delay(300)
        }

        when (source) {
            CommandSource.Deeplink -> {
                // A missing extra gives -1. If no widget has that key, or more than one does,
                // singleOrNull returns null and nothing runs.
                val commandId = intent.getIntExtra("extra_widget_command_id", -1)
                (CommandWidgetRegistry.commandWidgets as List<CommandWidget>)
                    .singleOrNull { it.commandKey == commandId }
                    ?.command?.let {
                        activity.getViewModel().commandExecutor().execute(it)
                    }
            }

            CommandSource.Search -> {
                activity.showSearchFragment(null)
            }

            CommandSource.Prompt -> {
                UiHelpers.addFragmentOnce(
                    activity, PromptFragment(activity.getString(R.string.say_command_or_search_query))
                )
            }
        }
    }
}
