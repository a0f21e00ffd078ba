package focus;

import android.view.View;
import android.widget.EditText;

/** Focus listener of an editable list row (kind 2: rec-variant input puts the cursor at the end). */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object holder;

    public FocusListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && view instanceof EditText) {
            EditText input = (EditText) view;
            // Runs only when focus is gained, and puts the cursor after the last character so
            // typing continues the existing text.
            input.setSelection(input.length());
        }
    }
}
