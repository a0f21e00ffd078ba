package app.search;

/** Groups of web search engines in the search screen. */
public enum EngineCategory {
    /**
     * Every SearchEngine belongs to exactly one of these groups.
     */
    Search,
    Shopping,
    Tools
}
