package permissions;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

import core.PermissionRequest;
import app.coroutines2.FlowFactory;
import helpers.CollectionUtils;
import helpers.SetUtils;
import app.overlay.InsetsHolder;
import app.overlay.PermissionUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Emits permission requests; already granted sets are answered at once on resultFlow, others go to
 * resultChannel.
 */
public final class PermissionController implements PermissionRequester {
   public final Context context;
   public final Lifecycle lifecycle;
   public final MutableSharedFlow requestFlow;
   public final InsetsHolder resultChannel;
   public final MutableSharedFlow resultFlow;

   public PermissionController(Application context, Lifecycle lifecycle) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      this.context = (Context)context;
      this.lifecycle = lifecycle;
      // requestFlow buffers 1 item while resultFlow buffers Integer.MAX_VALUE, so granted results
      // are not dropped when emitted faster than consumed.
      this.requestFlow = FlowFactory.create(1);
      this.resultChannel = com.bumptech.glide.d_2.a(0, false, 31);
      this.resultFlow = FlowFactory.create(Integer.MAX_VALUE);
   }

   public final void requestPermissions(Collection perms, Bundle bundle) {
      Intrinsics.checkNotNullParameter(perms, "perms");
      Unit unit = Unit.INSTANCE;
      MutableSharedFlow requests = this.requestFlow;
      // Signals a new request before checking grants, so listeners see every request, granted or
      // not.
      requests.emit(unit);
      if (PermissionUtils.hasAll(this.context, perms)) {
         // everything is already granted: report each permission as granted
         Iterable permIterable = (Iterable)perms;
         // Sizes the map from the collection size, defaulting to 10 when unknown; at least 16
         // buckets are used.
         int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(permIterable, 10));
         // LinkedHashMap keeps the caller's permission order; duplicates collapse to one entry.
         Map granted = new LinkedHashMap(capacity < 16 ? 16 : capacity);

         Object next;
         Object perm;
         for(Iterator iterator = permIterable.iterator(); iterator.hasNext(); granted.put(perm, Boolean.TRUE)) {
            next = iterator.next();
            perm = (String)next;
         }

         // A second signal follows once the granted map is complete.
         requests.emit(unit);
         PermissionRequest grantedRequest = new PermissionRequest(granted, bundle);
         this.resultFlow.emit(grantedRequest);
      } else {
         // Duplicates are dropped by converting to a set before the request is sent.
         PermissionRequest pendingRequest = new PermissionRequest(SetUtils.toSet((Iterable)perms), bundle);
         com.bumptech.glide.d_2.A(this.resultChannel, pendingRequest);
      }

   }
}
