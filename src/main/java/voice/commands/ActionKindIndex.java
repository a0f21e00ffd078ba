/*
 * Lookup tables from enum ordinal to switch case number, built once when the class loads; an entry
 * left at 0 means there is no case for that constant.
 */
package voice.commands;

import app.search.SearchEngine;

public abstract class ActionKindIndex {
    /**
     * Only Translate gets case 1; every other SearchEngine stays at 0.
     */
    public static final int[] $SwitchMap$app$search$SearchEngine;

    static {
        // Sized from values().length, so every SearchEngine ordinal is a valid index.
        int[] engineSwitch = new int[SearchEngine.values().length];
        try {
            // A NoSuchFieldError here, from a missing enum constant, is swallowed and leaves that
            // entry at 0.
            engineSwitch[SearchEngine.Translate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$search$SearchEngine = engineSwitch;
        int[] kindSwitch = new int[CommandType.values().length];
        try {
            // CommandType ordinals 0 to 6 map to cases 1 to 7, but not in order: 5 maps to 4 and 3
            // maps to 6. CommandType needs at least seven constants, or indexing throws.
            kindSwitch[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CommandType kind = CommandType.WebSearch;
            kindSwitch[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
