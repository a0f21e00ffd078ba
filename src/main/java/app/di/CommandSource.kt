package app.di

/** Where a launch intent comes from: a command widget, the search bar, or the voice prompt. */
enum class CommandSource { Deeplink, Search, Prompt }
