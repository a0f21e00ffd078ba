package app.contacts;

import java.util.Collection;

import app.commands2.UpdateHelper;
import app.coroutines2.BranchedFlow;
import app.coroutines2.CallbackFlow;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import app.coroutines2.FlowDefaults;
import app.coroutines2.MappingFlow;
import app.coroutines2.SafeFlowCollector;
import app.coroutines2.SharedState;
import app.coroutines2.SharingPolicies;
import app.coroutines2.TransformedFlow;
import app.overlay.LifecycleEvents;
import app.overlay.PermissionUtils;
import arrays.ArrayCollection;
import channelflows.MergedFlow;
import flows.CollectKt;
import permissions.PermissionController;
import permissions.PermissionRequester;
import permissions.RefreshingPermsFlow;
import streams.LifecycleFlows;

/**
 * Exposes the contacts state, reloaded whenever the contacts permission may have changed.
 */
public final class ContactsHolder {
    public final SharedState contacts;
    public final PermissionRequester permissions;

    public ContactsHolder(Lifecycle lifecycle, ContextHolder contextHolder, PermissionController permsHelper) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(permsHelper, "permsHelper");
        this.permissions = permsHelper;
        LifecycleCoroutineScope scope = com.bumptech.glide.c_2.D(lifecycle);
        Collection permissionList = (Collection) ArraysKt.asList(new String[]{"android.permission.READ_CONTACTS"});
        // Re-check permissions on lifecycle events and on explicit requests.
        Flow[] triggers = new Flow[2];
        CallbackFlow lifecycleEvents = CollectKt.buildFlow(
                new LifecycleEvents(permsHelper.lifecycle, null));
        // Lifecycle events become one trigger and explicit permission requests become the other.
        triggers[0] = new BranchedFlow(lifecycleEvents, 11);
        triggers[1] = permsHelper.requestFlow;
        int concurrency = FlowDefaults.CONCURRENCY;
        ArrayCollection triggerList = new ArrayCollection(0, triggers);
        // Merging both triggers suspends emitters when the buffer is full instead of dropping
        // events.
        MergedFlow mergedTriggers = new MergedFlow(triggerList, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        MappingFlow permissionChecks = new MappingFlow(mergedTriggers, permsHelper, permissionList, 2);
        RefreshingPermsFlow refresh = new RefreshingPermsFlow(permsHelper, permissionList, null);
        // Distinct suppresses repeated identical permission results so contacts are not reloaded
        // needlessly.
        Flow granted = CollectKt.distinct(new SafeFlowCollector(refresh, permissionChecks));
        SharingStarted sharingPolicy = SharingPolicies.DEFAULT;
        Collection permissionList2 = (Collection) ArraysKt.asList(new String[]{"android.permission.READ_CONTACTS"});
        CallbackFlow loadedContacts = LifecycleFlows.flowWithLifecycle(
                CollectKt.map(CollectKt.stateIn(
                                granted,
                                scope, sharingPolicy, PermissionUtils.hasPermissions(permsHelper.context, permissionList2)),
                        new ContactsLoader(contextHolder, null)),
                lifecycle, Lifecycle.State.STARTED);
        UpdateHelper updateHelper = new UpdateHelper(1, null);
        // The final state starts as null until the first load completes.
        this.contacts = CollectKt.stateIn(new TransformedFlow(updateHelper, loadedContacts), scope,
                sharingPolicy, null);
    }
}
