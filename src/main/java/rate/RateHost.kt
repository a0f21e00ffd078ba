package rate

/** Host that keeps whether the app may still ask for a Play Store rating. */
interface RateHost {
    fun getRatePrefs(): RatePrefs
}

/** The rating prompt's stored state. */
interface RatePrefs {
    /**
     * Once false, the app no longer asks for a rating.
     */
    var shouldAskRate: Boolean
}
