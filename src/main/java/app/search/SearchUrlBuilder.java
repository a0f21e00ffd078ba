/*
 * Builds a search-results URL for one of twenty fixed sites from a query string. Each public
 * constant is an instance holding an index from 0 to 19. buildUrl switches on that index to pick
 * the site's pattern and inserts the query text unchanged, so callers must pass it already
 * encoded, as WebSearchResult does with Uri.encode. transform is the Transformer entry point; it
 * casts its input to String and delegates to buildUrl.
 */
package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

import java.util.Locale;

public final class SearchUrlBuilder extends Lambda implements Transformer {
    public static final SearchUrlBuilder ASK;
    public static final SearchUrlBuilder RAMBLER;
    public static final SearchUrlBuilder AOL;
    public static final SearchUrlBuilder AMAZON;
    public static final SearchUrlBuilder ALIEXPRESS;
    public static final SearchUrlBuilder EBAY;
    public static final SearchUrlBuilder JD;
    public static final SearchUrlBuilder WISH;
    public static final SearchUrlBuilder GOOGLE_PLAY;
    public static final SearchUrlBuilder GOOGLE_MAPS;
    public static final SearchUrlBuilder GOOGLE;
    public static final SearchUrlBuilder GOOGLE_TRANSLATE;
    public static final SearchUrlBuilder YOUTUBE;
    public static final SearchUrlBuilder BING;
    public static final SearchUrlBuilder DUCKDUCKGO;
    public static final SearchUrlBuilder WIKIPEDIA;
    public static final SearchUrlBuilder WIKIHOW;
    public static final SearchUrlBuilder YAHOO;
    public static final SearchUrlBuilder YANDEX;
    /**
     * Gets index 19, which buildUrl reaches through its default branch.
     */
    public static final SearchUrlBuilder MAIL_RU;
    
    /**
     * Any index outside 0 to 18 falls to the default branch, so only the value given to the
     * constructor decides the site.
     */
    public final String buildUrl(String str) {
        return switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.ask.com/web?q=".concat(str);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://nova.rambler.ru/search?query=".concat(str);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://search.aol.com/aol/search?q=".concat(str);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.amazon.com/s?tag=AMAZON_ASSOCIATE_TAG&k=".concat(str);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://aliexpress.com/w/wholesale-" + str + ".html";
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.ebay.com/sch/i.html?_sacat=0&_nkw=".concat(str);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://search.jd.com/Search?keyword=".concat(str);
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                // The query becomes the last path segment, with no parameter name.
                yield "https://www.wish.com/search/".concat(str);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://play.google.com/store/search?q=".concat(str);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                // The query becomes the last path segment, as with the Wish pattern.
                yield "https://www.google.com/maps/search/".concat(str);
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.google.com/search?q=".concat(str);
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                // The target language is read from the device default locale on each call, so with
                // English settings the query hola gives tl=en&q=hola after the fixed prefix.
                yield "https://translate.google.com/?sl=auto&tl=" + Locale.getDefault().getLanguage() + "&q=" + str;
            }
            case 12 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.youtube.com/results?search_query=".concat(str);
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.bing.com/search?q=".concat(str);
            }
            case 14 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://duckduckgo.com/?q=".concat(str);
            }
            case 15 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                // Wikipedia results come from a Google search limited with site:wikipedia.org, and
                // the query is joined to that filter by a plus sign.
                yield "https://www.google.com/search?q=site:wikipedia.org+".concat(str);
            }
            case 16 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.wikihow.com/wikiHowTo?search=".concat(str);
            }
            case 17 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://search.yahoo.com/search?p=".concat(str);
            }
            case 18 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.yandex.com/search/?text=".concat(str);            
            }
            default -> {
                // Covers index 19 and any other value not matched above.
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://mail.ru/search?text=".concat(str);   
            }
        };
    }
    
    public SearchUrlBuilder(int index) {
        // Gives the Kotlin Lambda base an arity of one, matching the single argument of transform.
        super(1);
        this.index = index;
    }
    
    @Override
    public final Object transform(Object input) {
        // A non-String input fails the cast with ClassCastException.
        String url = buildUrl((String) input);
        return url;
    }

    /**
     * Set once at construction and read by every buildUrl call.
     */
    public final int index;
    
    static {
        // Each index from 0 to 19 goes to exactly one constant, in the same order as the cases in
        // buildUrl.
        ASK = new SearchUrlBuilder(0);
        RAMBLER = new SearchUrlBuilder(1);
        AOL = new SearchUrlBuilder(2);
        AMAZON = new SearchUrlBuilder(3);
        ALIEXPRESS = new SearchUrlBuilder(4);
        EBAY = new SearchUrlBuilder(5);
        JD = new SearchUrlBuilder(6);
        WISH = new SearchUrlBuilder(7);
        GOOGLE_PLAY = new SearchUrlBuilder(8);
        GOOGLE_MAPS = new SearchUrlBuilder(9);
        GOOGLE = new SearchUrlBuilder(10);
        GOOGLE_TRANSLATE = new SearchUrlBuilder(11);
        YOUTUBE = new SearchUrlBuilder(12);
        BING = new SearchUrlBuilder(13);
        DUCKDUCKGO = new SearchUrlBuilder(14);
        WIKIPEDIA = new SearchUrlBuilder(15);
        WIKIHOW = new SearchUrlBuilder(16);
        YAHOO = new SearchUrlBuilder(17);
        YANDEX = new SearchUrlBuilder(18);
        MAIL_RU = new SearchUrlBuilder(19);
    }
}
