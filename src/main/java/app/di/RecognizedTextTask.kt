package app.di

import ru.dravalia.voicesearch.MainActivity

/** The text recognized by the main voice prompt opens the search screen with it. */
class RecognizedTextTask(private val activity: MainActivity, private val recText: String) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.showSearchFragment(recText)
    }
}
