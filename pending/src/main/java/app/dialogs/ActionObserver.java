package app.dialogs;

import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;

import base.Result;
import collect.CollectionSizes;
import helpers.CollectKt;
import permissions.PermissionExtensionKt;
import voicesearch.dialogs.InputsEvent;
import voicesearch.dialogs.NeedsPermissionEvent;
import voicesearch.dialogs.NoRecognizerAppDialog;
import voicesearch.dialogs.NoRecognizerEvent;
import voicesearch.dialogs.PermanentlyDeniedEvent;
import voicesearch.dialogs.UnavailableEvent;
import voicesearch.dialogs.WorkflowEvent;
import voicesearch.dialogs.WorkflowHost;
import voicesearch.dialogs.WorkflowState;

/**
 * Routes workflow events to the fragment. Inputs open a picker or deliver a result. Recognizer and
 * permission events open a dialog or deliver a permission result.
 */
public final class ActionObserver implements ActivityResultCallback {
   public final RecWorkflowFragment this$0;

   public ActionObserver(RecWorkflowFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void accept(Object result) {
      WorkflowEvent event = (WorkflowEvent)result;
      KProperty[] properties = RecWorkflowFragment.$$delegatedProperties;
      RecWorkflowFragment fragment = this.this$0;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (event instanceof InputsEvent) {
         // With multi-select, every input is resolved and offered in a SelectRecVarDialog.
         // Otherwise only the first input is resolved and delivered directly.
         if ((Boolean)((WorkflowState)fragment.getWorkflowHost()).multiSelect.getValue()) {
            Object dialogProperties = SelectRecVarDialog.$$delegatedProperties;
            WorkflowHost host = fragment.getWorkflowHost();
            Collection inputs = (Collection)((InputsEvent)event).inputs;
            Intrinsics.checkNotNullParameter(host, "<this>");
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            Iterable iterable = (Iterable)inputs;
            ArrayList resolved = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

            for (String input : (Iterable<String>)iterable) {
               resolved.add(CollectKt.resolveInput(host, input));
            }

            SelectRecVarDialog dialog = new SelectRecVarDialog();
            ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(resolved, 10));
            int index = 0;

            for (Object value : resolved) {
               int next = index + 1;
               // The index can only be negative after int overflow, and that case never reaches
               // the item list.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               String name = (String)value;
               // The last argument is true only for the first entry. The resolved name is passed
               // both as the first and the third argument.
               items.add(new RecVarItem(name, index, name, index == 0));
               index = next;
            }

            ArrayList variants = new ArrayList<>(items);
            KProperty property = SelectRecVarDialog.$$delegatedProperties[0];
            dialog.variantsProperty.setValue(dialog, property, variants);
            com.bumptech.glide.d_2.o0(fragment, dialog, false, 6);
         } else {
            int classInit = Result.CLASS_INIT;
            fragment.deliverResult(CollectKt.resolveInput(fragment.getWorkflowHost(), (String)CollectionsKt.first(((InputsEvent)event).inputs)));
         }
      } else if (Intrinsics.areEqual(event, NoRecognizerEvent.INSTANCE)) {
         com.bumptech.glide.d_2.o0(fragment, new NoRecognizerAppDialog(), false, 6);
      } else if (Intrinsics.areEqual(event, NeedsPermissionEvent.INSTANCE) || Intrinsics.areEqual(event, PermanentlyDeniedEvent.INSTANCE) || Intrinsics.areEqual(event, UnavailableEvent.INSTANCE)) {
         int classInit = Result.CLASS_INIT;
         fragment.deliverResult(PermissionExtensionKt.permissionFlow(event.toString()));
      }

   }
}
