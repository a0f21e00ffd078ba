package app.contacts;

import java.util.Collection;

import app.commands2.UpdateHelper;
import app.coroutines2.BranchedFlow;
import app.coroutines2.CallbackFlow;
import app.coroutines2.DataRepository;
import app.coroutines2.FlowDefaults;
import app.coroutines2.MappingFlow;
import app.coroutines2.SafeFlowCollector;
import app.coroutines2.SharedState;
import app.coroutines2.SharingPolicies;
import app.coroutines2.SharingPolicy;
import app.coroutines2.TransformedFlow;
import app.coroutines3.EmptyCoroutineContext;
import app.overlay.LifecycleEvents;
import app.overlay.PermissionUtils;
import arrays.ArrayCollection;
import arrays.ArrayUtils;
import buffers.OverflowPolicy;
import channelflows.MergedFlow;
import flows.CollectKt;
import permissions.PermissionController;
import permissions.PermissionRequester;
import permissions.RefreshingPermsFlow;
import streams.LifecycleFlows;

import com.google.android.gms.internal.ads.iq1;

/**
 * Exposes the contacts state, reloaded whenever the contacts permission may have changed.
 */
public final class ContactsHolder {
    public final SharedState contacts;
    public final PermissionRequester permissions;

    public ContactsHolder(androidx.lifecycle.r_2 lifecycle, ContextHolder contextHolder, PermissionController permsHelper) {
        iq1.k(lifecycle, "lifecycle");
        iq1.k(permsHelper, "permsHelper");
        this.permissions = permsHelper;
        androidx.lifecycle.t_2 scope = com.bumptech.glide.c_2.D(lifecycle);
        Collection permissionList = (Collection) ArrayUtils.asList(new String[]{"android.permission.READ_CONTACTS"});
        // Re-check permissions on lifecycle events and on explicit requests.
        DataRepository[] triggers = new DataRepository[2];
        CallbackFlow lifecycleEvents = CollectKt.buildFlow(
                new LifecycleEvents(permsHelper.lifecycle, null));
        // Lifecycle events become one trigger and explicit permission requests become the other.
        triggers[0] = new BranchedFlow(lifecycleEvents, 11);
        triggers[1] = permsHelper.requestFlow;
        int concurrency = FlowDefaults.CONCURRENCY;
        ArrayCollection triggerList = new ArrayCollection(0, triggers);
        // Merging both triggers suspends emitters when the buffer is full instead of dropping
        // events.
        MergedFlow mergedTriggers = new MergedFlow(triggerList, EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
        MappingFlow permissionChecks = new MappingFlow(mergedTriggers, permsHelper, permissionList, 2);
        RefreshingPermsFlow refresh = new RefreshingPermsFlow(permsHelper, permissionList, null);
        // Distinct suppresses repeated identical permission results so contacts are not reloaded
        // needlessly.
        DataRepository granted = CollectKt.distinct(new SafeFlowCollector(refresh, permissionChecks));
        SharingPolicy sharingPolicy = SharingPolicies.DEFAULT;
        Collection permissionList2 = (Collection) ArrayUtils.asList(new String[]{"android.permission.READ_CONTACTS"});
        CallbackFlow loadedContacts = LifecycleFlows.flowWithLifecycle(
                CollectKt.map(CollectKt.stateIn(
                                granted,
                                scope, sharingPolicy, PermissionUtils.hasPermissions(permsHelper.context, permissionList2)),
                        new ContactsLoader(contextHolder, null)),
                lifecycle, androidx.lifecycle.q_2.STARTED);
        UpdateHelper updateHelper = new UpdateHelper(1, null);
        // The final state starts as null until the first load completes.
        this.contacts = CollectKt.stateIn(new TransformedFlow(updateHelper, loadedContacts), scope,
                sharingPolicy, null);
    }
}
