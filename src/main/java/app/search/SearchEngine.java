/*
 * Lists the web search engines the search screen offers, each with a numeric id, an EngineCategory
 * that groups it, and a transformer that turns an already encoded query into that engine's search
 * URL. Callers reach the constants either in declaration order through ENTRIES or by id.
 */
package app.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import functions.Transformer;

/**
 * Web search engines; the order is the one CommandWidgetRegistry maps to widget providers, and
 * {@link #id} is the value stored in saved searches.
 */
public enum SearchEngine {
    /**
     * Each id equals the constant's ordinal, 0 through 19, so a lookup by id and a lookup by
     * position agree as long as the order and ids stay in step.
     */
    Google(0, EngineCategory.Search, SearchUrlBuilder.GOOGLE),
    YouTube(1, EngineCategory.Search, SearchUrlBuilder.YOUTUBE),
    Bing(2, EngineCategory.Search, SearchUrlBuilder.BING),
    DuckDuckGo(3, EngineCategory.Search, SearchUrlBuilder.DUCKDUCKGO),
    Wiki(4, EngineCategory.Search, SearchUrlBuilder.WIKIPEDIA),
    WikiHow(5, EngineCategory.Search, SearchUrlBuilder.WIKIHOW),
    Yahoo(6, EngineCategory.Search, SearchUrlBuilder.YAHOO),
    Yandex(7, EngineCategory.Search, SearchUrlBuilder.YANDEX),
    MailRu(8, EngineCategory.Search, SearchUrlBuilder.MAIL_RU),
    Ask(9, EngineCategory.Search, SearchUrlBuilder.ASK),
    Rambler(10, EngineCategory.Search, SearchUrlBuilder.RAMBLER),
    Aol(11, EngineCategory.Search, SearchUrlBuilder.AOL),
    /**
     * Ids 12 to 17 make up the Shopping group, and ids 18 and 19 below make up the Tools group.
     */
    Amazon(12, EngineCategory.Shopping, SearchUrlBuilder.AMAZON),
    AliExpress(13, EngineCategory.Shopping, SearchUrlBuilder.ALIEXPRESS),
    Ebay(14, EngineCategory.Shopping, SearchUrlBuilder.EBAY),
    JoyBuy(15, EngineCategory.Shopping, SearchUrlBuilder.JD),
    Wish(16, EngineCategory.Shopping, SearchUrlBuilder.WISH),
    GooglePlay(17, EngineCategory.Shopping, SearchUrlBuilder.GOOGLE_PLAY),
    Maps(18, EngineCategory.Tools, SearchUrlBuilder.GOOGLE_MAPS),
    Translate(19, EngineCategory.Tools, SearchUrlBuilder.GOOGLE_TRANSLATE);

    /**
     * Read-only list of all constants in declaration order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int id;
    public final EngineCategory category;
    /** Builds the search URL from an already encoded query. */
    public final Transformer urlBuilder;

    SearchEngine(int id, EngineCategory category, Transformer urlBuilder) {
        this.id = id;
        this.category = category;
        this.urlBuilder = urlBuilder;
    }
}
