/*
 * Coroutine body run for each emitted list of command groups. It flattens the groups into one list
 * of section titles and entries and publishes that list to the binder's adapter. create stores the
 * emitted value, invoke builds a fresh instance and runs it, and invokeSuspend finishes without
 * suspending.
 */
package app.adapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import app.commands.ContactGroup;
import app.commands.ContactsPermission;
import app.commands.LaunchAppGroup;
import app.commands.NumberGroup;
import app.commands.ToolGroup;
import app.commands.WebSearchGroup;
import app.databinding.TitleBinding;
import app.cache.ItemCache;
import app.search.EngineCategory;
import voice.commands.Group;

import kotlin.NoWhenBranchMatchedException;
import strings.ContextStrings;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import ru.quanozo.R;

public final class CommandListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object commands;
    public final SearchScreenBinder presenter;

    public CommandListBuilder(Continuation continuation, SearchScreenBinder searchScreenBinder) {
        super(2, continuation);
        this.presenter = searchScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommandListBuilder commandListBuilder = new CommandListBuilder(continuation, this.presenter);
        commandListBuilder.commands = obj;
        return commandListBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommandListBuilder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.commands;
        SearchScreenBinder searchScreenBinder = this.presenter;
        searchScreenBinder.getClass();
        Intrinsics.checkNotNullParameter(list, "commands");
        ListBuilder commandList = new ListBuilder();
        for (Object obj2 : list) {
            Group group = (Group) obj2;
            boolean z = group instanceof ContactGroup;
            TitleBinding binding = searchScreenBinder.binding;
            // Each group first contributes a title string. Contact groups and the contacts
            // permission get contacts, numbers get communication, web searches get a category
            // title, and tool and app groups get tools or apps; any other group type gets no
            // title.
            if (!z && !(group instanceof ContactsPermission)) {
                if (group instanceof NumberGroup) {
                    commandList.add(ContextStrings.getString(binding, R.string.communication));
                } else {
                    boolean isWebSearch = group instanceof WebSearchGroup;
                    int titleRes = R.string.category_tools;
                    if (isWebSearch) {
                        EngineCategory category = ((WebSearchGroup) group).category;
                        Intrinsics.checkNotNullParameter(category, "<this>");
                        // The engine category is chosen by ordinal: 0 gives search, 1 gives
                        // shopping, 2 keeps the tools title, and any other ordinal throws.
                        int ordinal = category.ordinal();
                        if (ordinal == 0) {
                            titleRes = R.string.category_search;
                        } else if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            titleRes = R.string.category_shopping;
                        }
                        commandList.add(ContextStrings.getString(binding, titleRes));
                    } else if (group instanceof ToolGroup) {
                        commandList.add(ContextStrings.getString(binding, R.string.category_tools));
                    } else if (group instanceof LaunchAppGroup) {
                        commandList.add(ContextStrings.getString(binding, R.string.apps));
                    }
                }
            } else {
                commandList.add(ContextStrings.getString(binding, R.string.contacts));
            }
            // A contact group is expanded into its items, while every other group, the permission
            // included, is added as a single entry after its title. Example: [web group with
            // ordinal 1, contact group of two contacts] becomes [shopping title, web group,
            // contacts title, contact 1, contact 2].
            if (z) {
                commandList.addAll((Collection) ((ContactGroup) group).items);
            } else {
                commandList.add(obj2);
            }
        }
        // Building freezes the ListBuilder, so no further entries can be added after this point.
        List e = CollectionsKt.build(commandList);
        ItemCache.publishItems(searchScreenBinder.adapter, e);
        return Unit.INSTANCE;
    }
}
