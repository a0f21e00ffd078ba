package app.di

import android.content.Context
import app.overlay.UiState
import app.voice.prefs.SessionConfig
import overlay.HasComponent
import ru.dravalia.voicesearch.MainActivity
import voice.commands.CommandExecutor

/** MainActivity's part of the graph: the app component and what lives as long as the activity. */
class MainViewModel(private val activity: MainActivity) {
    val appComponent: AppComponent = (activity.application as HasComponent).component

    val uiState = lazy { UiState(activity) }

    /** Oversized saved states go to these preferences (see MainActivity.onSaveInstanceState). */
    val savedStateDelegate = lazy {
        SessionConfig(activity, activity.getSharedPreferences("tech.dravalia.common.state.SavedStateDelegate", Context.MODE_PRIVATE))
    }

    private val executor by lazy {
        CommandExecutor(activity, appComponent.getCommandStore(), appComponent.getSettingsState())
    }

    fun commandExecutor(): CommandExecutor = executor

    fun search(): CommandExecutor = executor
}
