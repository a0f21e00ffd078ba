/*
 * Builds the default command list once, when the class loads: a fixed run of commands, then a web
 * search for every SearchEngine, with duplicates by command id removed. Ids come from
 * getCommandId, which places web searches at the engine id plus 1000 and reads the source id for
 * the other supported kinds.
 */
package voice.commands;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.commands.Command;
import app.commands.CallCommand;
import app.commands.LaunchAppCommand;
import app.commands.ShareTextCommand;
import app.commands.SmsCommand;
import app.commands.WebSearchCommand;
import app.search.SearchEngine;

public abstract class DefaultCommands {
    public static final ArrayList DEFAULT_COMMANDS;

    static {
        ListBuilder commandListB = new ListBuilder();
        commandListB.add(new WebSearchCommand(null, SearchEngine.Google));
        commandListB.add(new WebSearchCommand(null, SearchEngine.YouTube));
        commandListB.add(new ShareTextCommand(null));
        commandListB.add(new CallCommand(null, null, 7));
        commandListB.add(new SmsCommand(null, null, 7));
        commandListB.add(new LaunchAppCommand(null, 3));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Maps));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Translate));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Wiki));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Amazon));
        commandListB.add(new WebSearchCommand(null, SearchEngine.GooglePlay));
        commandListB.add(new WebSearchCommand(null, SearchEngine.WikiHow));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Bing));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Ebay));
        commandListB.add(new WebSearchCommand(null, SearchEngine.AliExpress));
        commandListB.add(new WebSearchCommand(null, SearchEngine.Yandex));
        // Appends a search for every engine, including those already listed above. The dedupe
        // below drops those repeats, so the listed order comes first and the remaining engines
        // follow in ENTRIES order.
        Iterator it = SearchEngine.ENTRIES.iterator();
        while (it.hasNext()) {
            commandListB.add(new WebSearchCommand(null, (SearchEngine) it.next()));
        }
        List readOnlyCommands = CollectionsKt.build(commandListB);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        // keep only the first command for each id
        for (Object command : readOnlyCommands) {
            // HashSet.add returns false for an id already seen. Google is added first in the
            // explicit list, and its copy from ENTRIES, which has the same id, is skipped.
            if (hashSet.add(Integer.valueOf(getCommandId((Command) command)))) {
                arrayList.add(command);
            }
        }
        // Published as a mutable ArrayList shared by all readers.
        DEFAULT_COMMANDS = arrayList;
    }

    public static final int getCommandId(Command command) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        if (command instanceof WebSearchCommand) {
            return ((WebSearchCommand) command).engine.id + 1000;
        }
        if ((command instanceof SmsCommand) || (command instanceof CallCommand) || (command instanceof ShareTextCommand) || (command instanceof LaunchAppCommand)) {
            return command.source.id;
        }
        // Any other Command type throws here; inside the static initializer, that would make class
        // loading fail.
        throw new IllegalStateException(("Command " + command + " is not supported as default command").toString());
    }
}
