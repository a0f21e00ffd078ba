package rec

/** The recognizer app offered for install when none is present (the Google app). */
object DefaultRecApp {
    /**
     * A const, so callers get the value inlined and must be rebuilt after a change.
     */
    const val packageName = "com.google.android.googlequicksearchbox"
}
