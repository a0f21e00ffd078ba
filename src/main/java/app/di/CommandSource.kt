package app.di

/**
 * Where a launch intent comes from: a command widget, the search bar, or the voice prompt; action is
 * the intent action MainActivity receives for it (also named IntentAction in MainActivity).
 */
enum class CommandSource(val action: String) {
    /**
     * Intents already created carry these strings, so changing one stops them matching.
     */
    Deeplink("action_command"),
    Search("action_search"),
    Prompt("action_voice_search")
}
