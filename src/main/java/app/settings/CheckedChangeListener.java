/*
 * Reacts to a switch toggle in a settings row. While the shared holder is not loaded, it starts a
 * load and then runs the bound item's check callback. Kind 0 treats the bound item as an openable
 * switch, and any other kind treats it as a plain switch.
 */
package app.settings;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SliderCoroutineHolder state;
    public final AdapterDelegateViewHolder delegate;

    public CheckedChangeListener(SliderCoroutineHolder sliderCoroutineHolder, AdapterDelegateViewHolder delegateHolder, int i) {
        this.kind = i;
        this.state = sliderCoroutineHolder;
        this.delegate = delegateHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        AdapterDelegateViewHolder delegateHolder = this.delegate;
        SliderCoroutineHolder sliderCoroutineHolder = this.state;
        // The kind must match the item type bound to the holder, or the cast in that branch throws
        // ClassCastException.
        switch (i) {
            case 0:
                // Once the holder reports loaded, toggles do nothing here. The load is started
                // before the item's callback runs.
                if (!sliderCoroutineHolder.loaded) {
                    sliderCoroutineHolder.launchLoad();
                    ((OpenableSwitchItem) delegateHolder.getItem()).onCheck.produce();
                    return;
                }
                return;
            default:
                if (!sliderCoroutineHolder.loaded) {
                    sliderCoroutineHolder.launchLoad();
                    ((SwitchItem) delegateHolder.getItem()).onCheck.produce();
                    return;
                }
                return;
        }
    }
}
