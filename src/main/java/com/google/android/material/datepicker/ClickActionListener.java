/*
 * Serves as both a view click listener and a dialog click listener, picks its action by kind, and
 * casts captured to whatever that kind needs.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.velrotra.DictFragment;
import app.velrotra.DictRecordDialog;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged click listeners; kind picks the body: 6 toolbar navigation (back), 7 and 9 run
 * the captured block (snackbar "buy", dialog "install"), 8 opens the dictionary record dialog for
 * a new record.
 */
public final class ClickActionListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    /**
     * This is a View for kind 6, a DictFragment for kind 8, and a Function0 for every other kind.
     */
    public final Object captured;

    public ClickActionListener(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                Context context = ((View) captured).getContext();
                // Unwraps context wrappers, such as a themed wrapper, until it reaches the
                // activity. If the chain ends without a ComponentActivity, the cast below throws.
                while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8:
                new DictRecordDialog().show(((DictFragment) captured).getChildFragmentManager(), null);
                return;
            default:
                ((Function0) captured).invoke();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dialog clicks ignore which button was hit. No branch reads the view, so passing null is
        // enough.
        onClick((View) null);
    }
}
