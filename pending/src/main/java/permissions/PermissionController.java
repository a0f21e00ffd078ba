package permissions;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import core.PermissionRequest;
import core.Unit;
import app.coroutines2.FlowFactory;
import app.coroutines2.MutableRequestFlow;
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
   public final MutableRequestFlow requestFlow;
   public final InsetsHolder resultChannel;
   public final MutableRequestFlow resultFlow;

   public PermissionController(Application context, Lifecycle lifecycle) {
      iq1.k(context, "context");
      iq1.k(lifecycle, "lifecycle");
      this.context = (Context)context;
      this.lifecycle = lifecycle;
      // requestFlow buffers 1 item while resultFlow buffers Integer.MAX_VALUE, so granted results
      // are not dropped when emitted faster than consumed.
      this.requestFlow = FlowFactory.create(1);
      this.resultChannel = com.bumptech.glide.d_2.a(0, false, 31);
      this.resultFlow = FlowFactory.create(Integer.MAX_VALUE);
   }

   public final void requestPermissions(Collection perms, Bundle bundle) {
      iq1.k(perms, "perms");
      Unit unit = Unit.INSTANCE;
      MutableRequestFlow requests = this.requestFlow;
      // Signals a new request before checking grants, so listeners see every request, granted or
      // not.
      requests.emit(unit);
      if (PermissionUtils.hasAll(this.context, perms)) {
         // everything is already granted: report each permission as granted
         Iterable permIterable = (Iterable)perms;
         // Sizes the map from the collection size, defaulting to 10 when unknown; at least 16
         // buckets are used.
         int capacity = tr0.J(CollectionUtils.sizeOrDefault(permIterable, 10));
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
