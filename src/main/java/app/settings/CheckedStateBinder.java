/*
 * Zero-argument callback that copies an item's checked flag onto a compound button. It reads the
 * item from the holder at call time, so it reflects whatever item is bound then.
 */
package app.settings;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.Producer;

public final class CheckedStateBinder extends Lambda implements Producer {
    public final int kind;
    public final CompoundButton toggle;
    public final AdapterDelegateViewHolder delegate;

    public CheckedStateBinder(CompoundButton compoundButton, AdapterDelegateViewHolder delegateHolder, int i) {
        // Arity 0 tells the Kotlin lambda base that this function takes no arguments.
        super(0);
        this.kind = i;
        this.toggle = compoundButton;
        this.delegate = delegateHolder;
    }

    @Override
    public final Object produce() {
        // The outer and inner switches test the same kind, so kind 0 always ends in the
        // OpenableSwitchItem branch and every other value ends in the SwitchItem branch.
        switch (this.kind) {
            case 0:
                CompoundButton compoundButton = this.toggle;
                AdapterDelegateViewHolder delegateHolder = this.delegate;
                switch (this.kind) {
                    case 0:
                        // The cast requires the bound item to be an OpenableSwitchItem when kind
                        // is 0, otherwise it throws ClassCastException.
                        compoundButton.setChecked(((OpenableSwitchItem) delegateHolder.getItem()).checked);
                        break;
                    default:
                        compoundButton.setChecked(((SwitchItem) delegateHolder.getItem()).checked);
                        break;
                }
                // Returns Unit because the callback is consumed as a Kotlin function returning
                // Unit.
                return Unit.INSTANCE;
            default:
                CompoundButton compoundButton2 = this.toggle;
                AdapterDelegateViewHolder delegateHolder2 = this.delegate;
                switch (this.kind) {
                    case 0:
                        compoundButton2.setChecked(((OpenableSwitchItem) delegateHolder2.getItem()).checked);
                        break;
                    default:
                        compoundButton2.setChecked(((SwitchItem) delegateHolder2.getItem()).checked);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
