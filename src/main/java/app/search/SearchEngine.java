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
     * Each id equals the entry's ordinal, 0 through 19; inserting or reordering entries breaks
     * that and also shifts the widget-provider mapping.
     */
    Google(0, EngineCategory.Search, SearchEngine2.GOOGLE),
    YouTube(1, EngineCategory.Search, SearchEngine2.YOUTUBE),
    Bing(2, EngineCategory.Search, SearchEngine2.BING),
    DuckDuckGo(3, EngineCategory.Search, SearchEngine2.DUCKDUCKGO),
    Wiki(4, EngineCategory.Search, SearchEngine2.WIKIPEDIA),
    WikiHow(5, EngineCategory.Search, SearchEngine2.WIKIHOW),
    Yahoo(6, EngineCategory.Search, SearchEngine2.YAHOO),
    Yandex(7, EngineCategory.Search, SearchEngine2.YANDEX),
    MailRu(8, EngineCategory.Search, SearchEngine2.MAIL_RU),
    Ask(9, EngineCategory.Search, SearchEngine2.ASK),
    Rambler(10, EngineCategory.Search, SearchEngine2.RAMBLER),
    Aol(11, EngineCategory.Search, SearchEngine2.AOL),
    Amazon(12, EngineCategory.Shopping, SearchEngine2.AMAZON),
    AliExpress(13, EngineCategory.Shopping, SearchEngine2.ALIEXPRESS),
    Ebay(14, EngineCategory.Shopping, SearchEngine2.EBAY),
    JoyBuy(15, EngineCategory.Shopping, SearchEngine2.JD),
    Wish(16, EngineCategory.Shopping, SearchEngine2.WISH),
    GooglePlay(17, EngineCategory.Shopping, SearchEngine2.GOOGLE_PLAY),
    Maps(18, EngineCategory.Tools, SearchEngine2.GOOGLE_MAPS),
    Translate(19, EngineCategory.Tools, SearchEngine2.GOOGLE_TRANSLATE);

    /**
     * Built once from values(), in declaration order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Stored in saved searches, so an id already in use must never be given to another engine.
     */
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
