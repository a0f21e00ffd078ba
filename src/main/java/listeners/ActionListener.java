package listeners;

import android.view.View;

import app.settings.SliderCoroutineHolder;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged click listener; kind picks the body: 2 undo (clear history), 3 undo (record
 * removed), 4 install update - each runs the captured block; 5 re-syncs a switch row from its item.
 */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Object captured;

    public ActionListener(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void onClick(View view) {
        // Kind 5 captures a SliderCoroutineHolder. Every other kind must capture a Function0, or
        // the cast throws ClassCastException.
        if (kind == 5) {
            ((SliderCoroutineHolder) captured).callback.invoke();
        } else {
            ((Function0) captured).invoke();
        }
    }
}
