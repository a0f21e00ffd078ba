/*
 * Builds the fixed tool suggestions for a query. First comes a share command, then one web search
 * command per Tools-category engine in enum order. All of them are wrapped in a single ToolGroup
 * and emitted as a one-element flow. Nothing here suspends, and the continuation is never used.
 */
package app.commands;

import app.search.SearchSource;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import app.search.EngineCategory;
import app.search.SearchEngine;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToolSearchSource implements SearchSource {
    @Override
    public final Object fetchSuggestions(String query, Continuation continuation) {
        ListBuilder commandList = new ListBuilder();
        // The query may be null, in which case this command opens its dialog instead of sharing.
        commandList.add(new ShareTextCommand(query));
        EnumEntries entries = SearchEngine.ENTRIES;
        ArrayList categoryEngines = new ArrayList();
        Iterator engineIterator = entries.iterator();
        while (engineIterator.hasNext()) {
            Object next = engineIterator.next();
            if (((SearchEngine) next).category == EngineCategory.Tools) {
                categoryEngines.add(next);
            }
        }
        // The new list is pre-sized from the filtered engines; collectionSizeOrDefault uses 10
        // only for iterables that are not collections.
        ArrayList<WebSearchCommand> commands = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryEngines, 10));
        Iterator<SearchEngine> engineIterator2 = categoryEngines.iterator();
        while (engineIterator2.hasNext()) {
            commands.add(new WebSearchCommand(query, engineIterator2.next()));
        }
        commandList.addAll(commands);
        // build freezes the builder into a read-only list of the share command followed by the web
        // searches.
        List commandList2 = CollectionsKt.build(commandList);
        // The list is wrapped in a single group.
        List groups = CollectionsKt.listOf(new ToolGroup(commandList2));
        // The flow emits the list of groups once and then completes.
        return FlowKt.flowOf(groups);
    }
}
