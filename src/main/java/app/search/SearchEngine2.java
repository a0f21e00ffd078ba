package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

import java.util.Locale;

/**
 * Turns an already-encoded query into a search URL. The engine is chosen by index, and the
 * constants in the static block share these numbers.
 */
public final class SearchEngine2 extends Lambda implements Transformer {
    public static final SearchEngine2 ASK;
    public static final SearchEngine2 RAMBLER;
    public static final SearchEngine2 AOL;
    public static final SearchEngine2 AMAZON;
    public static final SearchEngine2 ALIEXPRESS;
    public static final SearchEngine2 EBAY;
    public static final SearchEngine2 JD;
    public static final SearchEngine2 WISH;
    public static final SearchEngine2 GOOGLE_PLAY;
    public static final SearchEngine2 GOOGLE_MAPS;
    public static final SearchEngine2 GOOGLE;
    public static final SearchEngine2 GOOGLE_TRANSLATE;
    public static final SearchEngine2 YOUTUBE;
    public static final SearchEngine2 BING;
    public static final SearchEngine2 DUCKDUCKGO;
    public static final SearchEngine2 WIKIPEDIA;
    public static final SearchEngine2 WIKIHOW;
    public static final SearchEngine2 YAHOO;
    public static final SearchEngine2 YANDEX;
    public static final SearchEngine2 MAIL_RU;
    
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
                // The query goes into the URL path, not a parameter.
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
                yield "https://www.wish.com/search/".concat(str);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://play.google.com/store/search?q=".concat(str);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.google.com/maps/search/".concat(str);
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://www.google.com/search?q=".concat(str);
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(str, "it");
                // The target language is read from the device default locale on every call, so it
                // follows locale changes.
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
                // Wikipedia searches go through Google, limited to that site.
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
            // Index 19 lands here, and so does any index outside 0–18.
            default -> {
                Intrinsics.checkNotNullParameter(str, "it");
                yield "https://mail.ru/search?text=".concat(str);   
            }
        };
    }
    
    public SearchEngine2(int index) {
        super(1);
        this.index = index;
    }
    
    @Override
    public final Object transform(Object input) {
        // Input must be a String; anything else throws ClassCastException.
        String url = buildUrl((String) input);
        return url;
    }

    public final int index;
    
    static {
        // Each number must match its case in buildUrl, or constants will build the wrong engine's
        // URLs.
        ASK = new SearchEngine2(0);
        RAMBLER = new SearchEngine2(1);
        AOL = new SearchEngine2(2);
        AMAZON = new SearchEngine2(3);
        ALIEXPRESS = new SearchEngine2(4);
        EBAY = new SearchEngine2(5);
        JD = new SearchEngine2(6);
        WISH = new SearchEngine2(7);
        GOOGLE_PLAY = new SearchEngine2(8);
        GOOGLE_MAPS = new SearchEngine2(9);
        GOOGLE = new SearchEngine2(10);
        GOOGLE_TRANSLATE = new SearchEngine2(11);
        YOUTUBE = new SearchEngine2(12);
        BING = new SearchEngine2(13);
        DUCKDUCKGO = new SearchEngine2(14);
        WIKIPEDIA = new SearchEngine2(15);
        WIKIHOW = new SearchEngine2(16);
        YAHOO = new SearchEngine2(17);
        YANDEX = new SearchEngine2(18);
        MAIL_RU = new SearchEngine2(19);
    }
}
