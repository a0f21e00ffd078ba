package app.di

import permissions.PermissionRequester

/** The app-wide dependency graph, created once in App.onCreate. */
interface AppComponent {
    /** Runtime-permission requests of the whole app (MainActivity shows the prompts). */
    fun getState(): PermissionRequester
}
