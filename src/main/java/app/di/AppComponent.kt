package app.di

/** The app-wide dependency graph, created once in App.onCreate. */
interface AppComponent
