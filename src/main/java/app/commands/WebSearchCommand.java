/*
 * A command for a web search on one SearchEngine. With usable text, it returns a WebSearchResult
 * for the caller. Otherwise it opens a WebSearchFragment preset to that engine and returns null.
 */
package app.commands;


import voice.commands.CommandSink;
import voice.commands.CommandType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.search.CommandResult;
import app.search.SearchEngine;
import app.search.WebSearchResult;
import app.voice.WebSearchFragment;

public final class WebSearchCommand extends Command {
    public final SearchEngine engine;
    public final String text;

    public WebSearchCommand(String str, SearchEngine searchEngine) {
        super(CommandType.WebSearch);
        // The engine is required, while text may be null.
        Intrinsics.checkNotNullParameter(searchEngine, "engine");
        this.engine = searchEngine;
        this.text = str;
    }

    @Override
    public final CommandResult toAction(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        SearchEngine searchEngine = this.engine;
        String str = this.text;
        // Null, empty and whitespace-only text all take the dialog path. For example, "  " opens
        // the fragment instead of searching.
        if (str == null || StringsKt.isBlank(str)) {
            Object properties = WebSearchFragment.PROPERTIES;
            Intrinsics.checkNotNullParameter(searchEngine, "engine");
            WebSearchFragment webSearchFragment = new WebSearchFragment();
            KProperty property = WebSearchFragment.PROPERTIES[0];
            // Index 0 of PROPERTIES is the metadata paired with the fragment's engine delegate.
            webSearchFragment.engine.setValue(webSearchFragment, property, searchEngine);
            commandSink.showDialog(webSearchFragment);
            return null;
        }
        // Text is passed on untrimmed, so " cats " searches with its spaces.
        return new WebSearchResult(str, searchEngine);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchCommand)) {
            return false;
        }
        WebSearchCommand webSearchCommand = (WebSearchCommand) obj;
        // Engines are enum constants, so comparing them by reference is enough.
        return this.engine == webSearchCommand.engine && Intrinsics.areEqual(this.text, webSearchCommand.text);
    }

    @Override
    public final int hashCode() {
        // Folds the engine and the text with multiplier 31, and null text counts as 0.
        int hashCode = this.engine.hashCode() * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSearchCommand(engine=");
        sb.append(this.engine);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }
}
