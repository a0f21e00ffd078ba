/*
 * Reports edits in a variant's input field to a Combiner as the item's id and new text, but only
 * while the shared isHintBinding flag is true. ColorApplier clears that flag around its own text
 * replacement.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Ref;
import functions.Combiner;

public final class TextWatcherAdapter implements TextWatcher {
   public final Combiner $callback;
   public final AdapterDelegateViewHolder $data$delegate;
   public final Ref.BooleanRef $isHintBinding;

   public TextWatcherAdapter(Ref.BooleanRef isHintBinding, Combiner callback, AdapterDelegateViewHolder dataDelegate) {
      this.$isHintBinding = isHintBinding;
      this.$callback = callback;
      this.$data$delegate = dataDelegate;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Skipped while the binding code is writing the text, so only user edits reach the callback.
      if (this.$isHintBinding.element) {
         Integer id = ((RecVarItem)this.$data$delegate.getItem()).id;
         String text;
         if (editable != null) {
            text = editable.toString();
         } else {
            text = null;
         }

         String value;
         // A null Editable is reported as an empty string, never as null.
         if (text == null) {
            value = "";
         } else {
            value = text;
         }

         this.$callback.combine(id, value);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
