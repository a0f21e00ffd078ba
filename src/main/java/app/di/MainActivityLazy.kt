package app.di

import app.velrotra.FragmentSpec
import ru.dravalia.voicesearch.MainActivity

/** The activity's lazy parts: kind 0 its MainViewModel, kind 1 the fragment spec of its container. */
class MainActivityLazy(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 yields the fragment spec.
     */
    override fun invoke(): Any? = when (kind) {
        // Each call creates a new view model instance.
        0 -> MainViewModel(activity)
        else -> FragmentSpec(activity, activity.getContainerId())
    }
}
