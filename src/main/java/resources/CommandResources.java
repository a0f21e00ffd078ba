/*
 * Maps commands and stored actions to string and drawable resource ids by indexing parallel arrays
 * with enum ordinals. A web search reads the engine arrays at its SearchEngine ordinal. Any other
 * command or action reads the type arrays at the ordinal of its source or type. Because the lookup
 * is by position, reordering or adding an enum constant needs the same change in the matching
 * arrays, or the wrong resource is shown or the index runs past the end.
 */
package resources;

import app.commands.Command;
import app.commands.WebSearchCommand;
import app.search.CommandResult;
import app.search.SearchEngine;
import app.search.WebSearchResult;

import ru.quanozo.R;

/**
 * The label and icon of each command: web searches by engine (SearchEngine order), the others by
 * CommandType (ordinal order).
 */
public final class CommandResources {

    /**
     * ENGINE_LABELS and ENGINE_ICONS are read with the same ordinal, so they must keep the same
     * order. Both hold 20 entries. Example: ordinal 1 gives cmd_youtube and ic_cmd_youtube.
     */
    private static final int[] ENGINE_LABELS = {R.string.cmd_google, R.string.cmd_youtube, R.string.cmd_bing,
            R.string.cmd_duck, R.string.cmd_wiki, R.string.cmd_wikihow, R.string.cmd_yahoo, R.string.cmd_yandex,
            R.string.cmd_mail, R.string.cmd_ask, R.string.cmd_rambler, R.string.cmd_aol, R.string.cmd_amazon,
            R.string.cmd_aliexpress, R.string.cmd_ebay, R.string.cmd_joybuy, R.string.cmd_wish,
            R.string.cmd_google_play, R.string.act_maps, R.string.act_translate};
    private static final int[] ENGINE_ICONS = {R.drawable.ic_cmd_google, R.drawable.ic_cmd_youtube,
            R.drawable.ic_cmd_bing, R.drawable.ic_cmd_duck, R.drawable.ic_cmd_wiki, R.drawable.ic_cmd_wikihow,
            R.drawable.ic_cmd_yahoo, R.drawable.ic_cmd_yandex, R.drawable.ic_cmd_mail, R.drawable.ic_cmd_ask,
            R.drawable.ic_cmd_rambler, R.drawable.ic_cmd_aol, R.drawable.ic_cmd_amazon,
            R.drawable.ic_cmd_aliexpress, R.drawable.ic_cmd_ebay, R.drawable.ic_cmd_joybuy, R.drawable.ic_cmd_wish,
            R.drawable.ic_cmd_google_play, R.drawable.ic_cmd_maps, R.drawable.ic_cmd_translate};
    // Index 0 (WebSearch) is never read: web searches go by engine.
    private static final int[] TYPE_LABELS = {0, R.string.cmd_sms, R.string.cmd_call, R.string.cmd_open_contact,
            R.string.cmd_share_text, R.string.cmd_launch_app, R.string.cmd_create_contact};
    /**
     * Both type arrays hold seven entries, so only ordinals 0 to 6 can be looked up.
     */
    private static final int[] TYPE_ICONS = {0, R.drawable.ic_cmd_sms, R.drawable.ic_cmd_call,
            R.drawable.ic_cmd_open_contact, R.drawable.ic_cmd_share_text, R.drawable.ic_cmd_launch_app,
            R.drawable.ic_cmd_create_contact};

    private CommandResources() {
    }

    public static int labelRes(Command command) {
        // A command is looked up by its source's ordinal, while a stored action below uses its
        // type's ordinal. Both index the same TYPE arrays.
        return command instanceof WebSearchCommand
                ? ENGINE_LABELS[((WebSearchCommand) command).engine.ordinal()] : TYPE_LABELS[command.source.ordinal()];
    }

    public static int iconRes(Command command) {
        return command instanceof WebSearchCommand
                ? ENGINE_ICONS[((WebSearchCommand) command).engine.ordinal()] : TYPE_ICONS[command.source.ordinal()];
    }

    /** A stored action (history, favorites): web searches by engine, the others by their type. */
    public static int labelRes(CommandResult action) {
        // Example: a non-web action whose type ordinal is 5 gets cmd_launch_app here and
        // ic_cmd_launch_app from iconRes.
        return action instanceof WebSearchResult
                ? ENGINE_LABELS[((WebSearchResult) action).engine.ordinal()] : TYPE_LABELS[action.type.ordinal()];
    }

    public static int iconRes(CommandResult action) {
        return action instanceof WebSearchResult
                ? ENGINE_ICONS[((WebSearchResult) action).engine.ordinal()] : TYPE_ICONS[action.type.ordinal()];
    }

    /**
     * Reads the same ENGINE_LABELS slot that labelRes reads for a web search on that engine, so
     * both give the same label.
     */
    public static int engineLabel(SearchEngine engine) {
        return ENGINE_LABELS[engine.ordinal()];
    }
}
