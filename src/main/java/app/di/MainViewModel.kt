/*
 * Wraps the app component for one MainActivity and delegates everything to it except the getters
 * that need the activity. The command executor is created once, on first use. It is shared by
 * commandExecutor, search, getWidgetHelper and the launcher, so every path runs commands through
 * the same instance.
 */
package app.di

import android.content.Context
import app.commands.Command
import app.overlay.SnackbarHost
import app.overlay.UiState
import navigation.Navigator
import app.search.CommandResult
import app.voice.prefs.SessionConfig
import launch.FavoriteLauncher
import overlay.HasComponent
import ru.dravalia.voicesearch.MainActivity
import voice.commands.CommandExecutor

/**
 * MainActivity's part of the graph: the app component (MainComponent.locator hands this out to
 * the activity's fragments) and what lives as long as the activity.
 */
class MainViewModel private constructor(private val activity: MainActivity, val appComponent: MainComponent) :
    MainComponent by appComponent {

    /**
     * The app component comes from the application, so the activity's graph always sits on top of
     * the process-wide one.
     */
    constructor(activity: MainActivity) : this(activity, (activity.application as HasComponent).component as MainComponent)

    /**
     * This is lazy so UiState is built on the first getRouter call, not when the view model is
     * created.
     */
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

    override fun getWidgetHelper(): CommandExecutor = executor

    override fun getRouter(): SnackbarHost = uiState.value

    override fun getNavigator(): Navigator = Navigator(getLauncher(), getCommandStore())

    /**
     * A new Navigator and launcher object are made on each call. The launcher holds no state of
     * its own beyond the shared executor.
     */
    override fun getLauncher(): FavoriteLauncher = object : FavoriteLauncher {
        override fun openFavorite(action: CommandResult) = executor.perform(action)

        override fun runCommand(command: Command) = executor.execute(command)
    }
}
