package app.dialogs;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import adapters.ItemState;
import functions.Transformer;
import tasks.FocusRequest;

/**
 * Rebinds one suggestion row from its item's current value: text, hint, enabled state, selection,
 * card colour and clickability.
 */
public final class SuggestionBinder extends SuspendLambda implements Transformer {
   public final Ref.BooleanRef $isHintBinding;
   public final EditText $input;
   public final ItemState $item;
   public final MaterialCardView $itemCheck;
   public final int $selectedBg;
   public final int $unselectedBg;
   public final View $view;

   public SuggestionBinder(Ref.BooleanRef isHintBinding, EditText input, ItemState item, MaterialCardView itemCheck, int selectedBg, int unselectedBg, View view) {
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
      // The gate is off while the text is replaced, so the watcher sharing this gate does not
      // report this edit as user input. It is turned back on before anything else changes.
      gate.active = false;
      EditText input = this.$input;
      Editable text = input.getText();
      int length = input.length();
      ItemState item = this.$item;
      text.replace(0, length, ((RecVarItem)item.value()).text);
      gate.active = true;
      input.setHint(((RecVarItem)item.value()).initText);
      input.setEnabled(((RecVarItem)item.value()).checked);
      boolean checked = ((RecVarItem)item.value()).checked;
      View anchor = item.anchor;
      anchor.setSelected(checked);
      // Focus is requested only for an editable, unfocused input, so rebinding an already focused
      // row queues nothing.
      if (input.isEnabled() && !input.hasFocus()) {
         anchor.post(new FocusRequest(17, input));
      }

      boolean cardChecked = ((RecVarItem)item.value()).checked;
      MaterialCardView itemCheck = this.$itemCheck;
      itemCheck.setChecked(cardChecked);
      itemCheck.setCardBackgroundColor(itemCheck.isChecked() ? this.$selectedBg : this.$unselectedBg);
      // A checked row is not clickable, so it cannot be picked again through the row view.
      boolean clickable = !((RecVarItem)item.value()).checked;
      this.$view.setClickable(clickable);
      return Unit.INSTANCE;
   }
}
