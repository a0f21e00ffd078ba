package rec

/** Characters that end a sentence. */
object SentenceRules {
    /**
     * Includes the ellipsis character and the Arabic question mark, not only the ASCII marks.
     */
    @JvmField
    val terminators = setOf('.', '!', '?', '\u2026', '\u061f')
}
