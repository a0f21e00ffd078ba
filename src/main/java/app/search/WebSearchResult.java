/*
 * Opens a web search for a query on a chosen SearchEngine. execute always encodes the query and
 * passes it to the engine's urlBuilder to get a URL, then takes one of three paths. For Maps it
 * first tries a geo: intent and falls back to the web URL if the launch fails. For Ebay, a query
 * matching the daily-deals string resource opens a fixed deals page. Otherwise it opens the built
 * URL. Equality and hashing use both query and engine.
 */
package app.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.quanozo.R;
import voice.commands.CommandExecutor;
import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Represents a query to search on the web.
 */
public final class WebSearchResult extends CommandResult {
    public final String query;
    public final SearchEngine engine;

    public WebSearchResult(String query, SearchEngine engine) {
        super(CommandType.WebSearch);
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.query = query;
        this.engine = engine;
    }

    @Override
    public final void execute(CommandSink commandSink) {
        Intrinsics.checkNotNullParameter(commandSink, "<this>");
        String encodedQuery = Uri.encode(this.query);
        Intrinsics.checkNotNullExpressionValue(encodedQuery, "encode(...)");
        // The builder receives the encoded form, so red shoes arrives as red%20shoes.
        String url = (String) this.engine.urlBuilder.transform(encodedQuery);
        CommandExecutor host = commandSink.host;
        if (this.engine == SearchEngine.Maps) {
            String query = this.query;
            Intrinsics.checkNotNullParameter(query, "query");
            // geo:0,0?q= asks a maps app to search for the query without a fixed center point; the
            // raw query is encoded separately here.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
            Activity activity = host.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            try {
                // Started on the activity itself; both ActivityNotFoundException and
                // SecurityException are caught, so a refused launch falls back the same way as a
                // missing app.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException unused) {
                // no maps app available: fall back to the web search url
                Intrinsics.checkNotNullParameter(url, "url");
                commandSink.startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } else if (this.engine == SearchEngine.Ebay && StringsKt.equals(StringsKt.trim((CharSequence) this.query).toString(), host.activity.getString(R.string.def_fav_daily_deals), true)) {
            // Reached only when the trimmed query equals the def_fav_daily_deals string ignoring
            // case, so surrounding spaces and letter case do not prevent a match.
            commandSink.startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ebay.com/globaldeals")));
        } else {
            Intrinsics.checkNotNullParameter(url, "url");
            commandSink.startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WebSearchResult)) {
            return false;
        }
        WebSearchResult other = (WebSearchResult) object;
        // Engines are compared by identity, which works because SearchEngine values such as Maps
        // and Ebay are compared with == elsewhere in this class too.
        return Intrinsics.areEqual(this.query, other.query) && this.engine == other.engine;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as engine.hashCode() + 31 * query.hashCode(), consistent with equals
        // using both.
        return this.engine.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WebSearchAction(query=" + this.query + ", engine=" + this.engine + ")";
    }
}
