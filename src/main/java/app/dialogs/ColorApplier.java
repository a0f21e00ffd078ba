/*
 * Binds one RecVarItem to its row. It copies the item's text into the input and sets the hint,
 * enabled state, selection, card check and background colour. The row is clickable only while the
 * item is unchecked. It shares isHintBinding with TextWatcherAdapter so that its own text change
 * is not reported as a user edit.
 */
package app.dialogs;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import functions.Transformer;

public final class ColorApplier extends Lambda implements Transformer {
   public final Ref.BooleanRef $isHintBinding;
   public final EditText $input;
   public final AdapterDelegateViewHolder $item;
   public final MaterialCardView $itemCheck;
   public final int $selectedBg;
   public final int $unselectedBg;
   public final View $view;

   public ColorApplier(Ref.BooleanRef isHintBinding, EditText input, AdapterDelegateViewHolder item, MaterialCardView itemCheck, int selectedBg, int unselectedBg, View view) {
      super(1);
      this.$isHintBinding = isHintBinding;
      this.$input = input;
      this.$item = item;
      this.$itemCheck = itemCheck;
      this.$selectedBg = selectedBg;
      this.$unselectedBg = unselectedBg;
      this.$view = view;
   }

   @Override
   public final Object transform(Object items) {
      Intrinsics.checkNotNullParameter((List)items, "it");
      Ref.BooleanRef gate = this.$isHintBinding;
      // While the flag is false, TextWatcherAdapter ignores the afterTextChanged caused by this
      // replace; setting it back to true right after lets user typing be reported again.
      gate.element = false;
      EditText input = this.$input;
      Editable text = input.getText();
      int length = input.length();
      AdapterDelegateViewHolder item = this.$item;
      text.replace(0, length, ((RecVarItem)item.getItem()).text);
      gate.element = true;
      input.setHint(((RecVarItem)item.getItem()).initText);
      input.setEnabled(((RecVarItem)item.getItem()).checked);
      boolean checked = ((RecVarItem)item.getItem()).checked;
      View anchor = item.itemView;
      anchor.setSelected(checked);
      // Focus is requested in a posted runnable, after the current binding pass, and only when the
      // field is enabled and not already focused.
      if (input.isEnabled() && !input.hasFocus()) {
         anchor.post(input::requestFocus);
      }

      boolean cardChecked = ((RecVarItem)item.getItem()).checked;
      MaterialCardView itemCheck = this.$itemCheck;
      itemCheck.setChecked(cardChecked);
      // The colour follows the card's checked state as just set.
      itemCheck.setCardBackgroundColor(itemCheck.isChecked() ? this.$selectedBg : this.$unselectedBg);
      boolean clickable = !((RecVarItem)item.getItem()).checked;
      this.$view.setClickable(clickable);
      return Unit.INSTANCE;
   }
}
