package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import overlay.HasComponent
import ru.dravalia.voicesearch.MainActivity

/**
 * Finds the component: for a fragment or the activity the MainActivity's MainViewModel, for
 * anything else (the application) the app's component.
 */
class ComponentLocator {
    fun create(fragment: Fragment): MainComponent = locate(fragment)

    /**
     * A fragment outside MainActivity, or with no activity, falls back to the application
     * component.
     */
    fun locate(owner: Any): MainComponent {
        val activity = if (owner is Fragment) owner.activity else owner
        if (activity is MainActivity) {
            return activity.getViewModel()
        }
        // A detached fragment throws in requireContext, and a non-Fragment owner must be a
        // Context.
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        return (context.applicationContext as HasComponent).component as MainComponent
    }
}
