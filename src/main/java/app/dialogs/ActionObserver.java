/*
 * Turns each speech recognizer result into either a variant picker or a delivered result for
 * RecWorkflowFragment, after resolving every recognized string through the workflow host's
 * resolveInput. The host's multiSelect value decides between listing every recognized string in a
 * SelectRecVarDialog and delivering only the first one. The other outcomes are matched against
 * singleton objects by equality.
 */
package app.dialogs;

import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import common.RecFailure;
import voice.VoiceCanceled;
import voice.VoiceError;
import voice.VoiceNoMatch;
import voice.VoiceResult;
import voice.VoiceResults;
import voice.VoiceUnavailable;
import voicesearch.dialogs.NoRecognizerAppDialog;
import voicesearch.dialogs.WorkflowModel;

/**
 * Routes recognizer results to the fragment. Variants open a picker or deliver a result; no
 * recognizer app opens a dialog; no match, cancel and error deliver a failure.
 */
public final class ActionObserver implements ActivityResultCallback {
   public final RecWorkflowFragment this$0;

   public ActionObserver(RecWorkflowFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      VoiceResult event = (VoiceResult)result;
      RecWorkflowFragment fragment = this.this$0;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // An event that is neither VoiceResults nor one of the four singletons matches no branch and
      // is ignored.
      if (event instanceof VoiceResults) {
         if (fragment.getWorkflowHost().getMultiSelect().getValue()) {
            WorkflowModel host = fragment.getWorkflowHost();
            Collection inputs = (Collection)((VoiceResults)event).inputs;
            Intrinsics.checkNotNullParameter(host, "<this>");
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            Iterable iterable = (Iterable)inputs;
            // Presized to the number of recognized inputs.
            ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (String input : (Iterable<String>)iterable) {
               resolved.add(host.resolveInput(input));
            }

            SelectRecVarDialog dialog = new SelectRecVarDialog();
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolved, 10));
            int index = 0;

            for (Object value : resolved) {
               int next = index + 1;
               // index turns negative only after wrapping past Integer.MAX_VALUE, and
               // throwIndexOverflow reports that case.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               String name = (String)value;
               // Each variant carries its position, and only the first one, index 0, gets true as
               // the last argument.
               items.add(new RecVarItem(name, index, name, index == 0));
               index = next;
            }

            ArrayList variants = new ArrayList<>(items);
            dialog.setVariants(variants);
            com.bumptech.glide.UiHelpers.showDialogOnce(fragment, dialog);
         } else {
            // Without multi-select only the first recognized string is used; first throws
            // NoSuchElementException on an empty list.
            fragment.deliverResult(fragment.getWorkflowHost().resolveInput((String)CollectionsKt.first(((VoiceResults)event).inputs)));
         }
      } else if (Intrinsics.areEqual(event, VoiceUnavailable.INSTANCE)) {
         com.bumptech.glide.UiHelpers.showDialogOnce(fragment, new NoRecognizerAppDialog());
      } else if (Intrinsics.areEqual(event, VoiceNoMatch.INSTANCE) || Intrinsics.areEqual(event, VoiceCanceled.INSTANCE) || Intrinsics.areEqual(event, VoiceError.INSTANCE)) {
         // The event's toString text becomes the failure message.
         fragment.deliverResult(RecFailure.recFailure(event.toString()));
      }

   }
}
