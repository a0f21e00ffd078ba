package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import overlay.HasComponent

/** Finds the app's component from a fragment, an activity or any other context. */
class ComponentLocator {
    fun create(fragment: Fragment): MainComponent = locate(fragment)

    fun locate(owner: Any): MainComponent {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        return (context.applicationContext as HasComponent).component as MainComponent
    }
}
