package app.velrotra;

import android.widget.EditText;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import app.coroutines3.Continuation;
import forms.RecordForm;
import functions.Combiner;
import app.filter.CoroutineSingletons;
import lang.Pair;
import lang.Unit;
import app.collections.SuspendLambda;
import text.StringUtils;

/**
 * Copies the (target, replacement) pair from state into the two inputs of the record form.
 */
public final class SwapTextsCoroutine extends SuspendLambda implements Combiner {
    public Object result;
    public final RecordForm pair;

    public SwapTextsCoroutine(Continuation continuation, RecordForm form) {
        super(2, continuation);
        this.pair = form;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        SwapTextsCoroutine coroutine = (SwapTextsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwapTextsCoroutine coroutine = new SwapTextsCoroutine(continuation, pair);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        tr0.S(obj);
        Pair texts = (Pair) this.result;
        String target = (String) texts.first;
        String replacement = (String) texts.second;
        RecordForm form = pair;
        form.getClass();
        iq1.k(target, "target");
        iq1.k(replacement, "replacement");
        // The flag is off while the inputs are filled in from the state.
        form.listenToEdits = false;
        EditText targetInput = (EditText) form.targetInput;
        // Text is written only when it differs, which leaves the cursor alone and avoids redundant
        // change callbacks.
        if (!StringUtils.contentEquals(targetInput.getText(), target)) {
            com.bumptech.glide.d_2.k0(targetInput, target);
        }
        if (!StringUtils.contentEquals(((EditText) form.replacementInput).getText(), replacement)) {
            EditText replacementInput = (EditText) form.replacementInput;
            iq1.j(replacementInput, "replacementInput");
            com.bumptech.glide.d_2.k0(replacementInput, replacement);
        }
        // Restored only on the normal path; an exception above leaves edits ignored.
        form.listenToEdits = true;
        return Unit.INSTANCE;
    }
}
