package app.nav

/** The activity NavFragment lives in: opens the search screen. */
interface NavFragmentHost {
    /**
     * baseQuery may be null; RecognizedTextTask passes the recognized text.
     */
    fun showSearchFragment(baseQuery: String?)
}
