/*
 * Builds, once at class load, the read-only list of every widget the app offers, in CommandType
 * order. Web search adds one entry per SearchEngine, each with its own provider class. SMS, call,
 * share-text and launch-app commands add one entry each, and any other type adds nothing. The
 * dialog lists these entries, and each CommandWidgetProvider subclass looks up its own entry here,
 * so any provider class in use must appear exactly once.
 */
package app.widget;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import voice.commands.CommandType;

import app.commands.CallCommand;
import app.commands.LaunchAppCommand;
import app.commands.ShareTextCommand;
import app.commands.SmsCommand;
import app.commands.WebSearchCommand;

import ru.dravalia.voicesearch.widget.AliExpressSearchProvider;
import ru.dravalia.voicesearch.widget.AmazonSearchProvider;
import ru.dravalia.voicesearch.widget.AolSearchProvider;
import ru.dravalia.voicesearch.widget.AskSearchProvider;
import ru.dravalia.voicesearch.widget.BingSearchProvider;
import ru.dravalia.voicesearch.widget.CallWidgetProvider;
import ru.dravalia.voicesearch.widget.DuckSearchProvider;
import ru.dravalia.voicesearch.widget.EbaySearchProvider;
import ru.dravalia.voicesearch.widget.GooglePlaySearchProvider;
import ru.dravalia.voicesearch.widget.GoogleSearchProvider;
import ru.dravalia.voicesearch.widget.JoyBuySearchProvider;
import ru.dravalia.voicesearch.widget.LaunchProvider;
import ru.dravalia.voicesearch.widget.MailSearchProvider;
import ru.dravalia.voicesearch.widget.MapsSearchProvider;
import ru.dravalia.voicesearch.widget.RamblerSearchProvider;
import ru.dravalia.voicesearch.widget.ShareTextProvider;
import ru.dravalia.voicesearch.widget.SmsWidgetProvider;
import ru.dravalia.voicesearch.widget.TranslateProvider;
import ru.dravalia.voicesearch.widget.WikiSearchProvider;
import ru.dravalia.voicesearch.widget.WikihowWidgetProvider;
import ru.dravalia.voicesearch.widget.WishSearchProvider;
import ru.dravalia.voicesearch.widget.YahooSearchProvider;
import ru.dravalia.voicesearch.widget.YandexSearchProvider;
import ru.dravalia.voicesearch.widget.YouTubeSearchProvider;


import app.search.SearchEngine;

public abstract class CommandWidgetRegistry {

    /**
     * Produced by the list builder and sealed by CollectionsKt.build, so calls that modify it
     * throw.
     */
    public static final List commandWidgets;

    static {
        List widgets = CollectionsKt.createListBuilder();
        for (CommandType type : CommandType.values()) {
            // Dispatch is by ordinal, so the case numbers depend on the order of CommandType
            // constants. Judging by the commands created, 0 is web search, 1 SMS, 2 call, 4 share
            // text and 5 launch app. Reordering the enum changes which entries are built without
            // any error.
            switch (type.ordinal()) {
                case 0:
                    // One search widget per search engine.
                    for (SearchEngine engine : SearchEngine.values()) {
                        Class<?> providerClass;
                        // SearchEngine is mapped by ordinal in the same way, with engines 0
                        // through 19 each tied to one provider class. A higher ordinal reaches
                        // default and throws NoWhenBranchMatchedException, which aborts class
                        // initialization, so a new engine needs its provider added here.
                        switch (engine.ordinal()) {
                            case 0:
                                providerClass = GoogleSearchProvider.class;
                                break;
                            case 1:
                                providerClass = YouTubeSearchProvider.class;
                                break;
                            case 2:
                                providerClass = BingSearchProvider.class;
                                break;
                            case 3:
                                providerClass = DuckSearchProvider.class;
                                break;
                            case 4:
                                providerClass = WikiSearchProvider.class;
                                break;
                            case 5:
                                providerClass = WikihowWidgetProvider.class;
                                break;
                            case 6:
                                providerClass = YahooSearchProvider.class;
                                break;
                            case 7:
                                providerClass = YandexSearchProvider.class;
                                break;
                            case 8:
                                providerClass = MailSearchProvider.class;
                                break;
                            case 9:
                                providerClass = AskSearchProvider.class;
                                break;
                            case 10:
                                providerClass = RamblerSearchProvider.class;
                                break;
                            case 11:
                                providerClass = AolSearchProvider.class;
                                break;
                            case 12:
                                providerClass = AmazonSearchProvider.class;
                                break;
                            case 13:
                                providerClass = AliExpressSearchProvider.class;
                                break;
                            case 14:
                                providerClass = EbaySearchProvider.class;
                                break;
                            case 15:
                                providerClass = JoyBuySearchProvider.class;
                                break;
                            case 16:
                                providerClass = WishSearchProvider.class;
                                break;
                            case 17:
                                providerClass = GooglePlaySearchProvider.class;
                                break;
                            case 18:
                                providerClass = MapsSearchProvider.class;
                                break;
                            case 19:
                                providerClass = TranslateProvider.class;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Converted to a KClass because CommandWidget and the provider lookup
                        // compare Kotlin class objects through Intrinsics.areEqual.
                        KClass provider = Reflection.getOrCreateKotlinClass(providerClass);
                        // Each entry holds a WebSearchCommand for its engine, with null as the
                        // first argument; CommandWidget derives its command key from this command.
                        widgets.add(new CommandWidget(new WebSearchCommand(null, engine), provider));
                    }
                    break;
                case 1:
                    widgets.add(new CommandWidget(new SmsCommand(null, null, 7), Reflection.getOrCreateKotlinClass(SmsWidgetProvider.class)));
                    break;
                case 2:
                    widgets.add(new CommandWidget(new CallCommand(null, null, 7), Reflection.getOrCreateKotlinClass(CallWidgetProvider.class)));
                    break;
                case 5:
                    widgets.add(new CommandWidget(new LaunchAppCommand(null, 3), Reflection.getOrCreateKotlinClass(LaunchProvider.class)));
                    break;
                // Although case 4 is written after case 5, entries are added in iteration order
                // over CommandType. The share-text entry (ordinal 4) therefore precedes the
                // launch-app entry (ordinal 5).
                case 4:
                    widgets.add(new CommandWidget(new ShareTextCommand(null), Reflection.getOrCreateKotlinClass(ShareTextProvider.class)));
                    break;
            }
        }
        // Assigned last, so the field is only seen once fully built. If any step above throws,
        // class initialization fails and every later access to the registry fails too.
        commandWidgets = CollectionsKt.build(widgets);
    }

}
