/*
 * Coroutine body that copies a (target, replacement) text pair into a DictViewHolder's two
 * EditText fields. create stores the emitted Pair in result, and combine runs a fresh copy once.
 * invokeSuspend writes each field only when its text differs, and clears listenToEdits around
 * those writes.
 */
package app.velrotra;

import android.widget.EditText;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class SwapTextsCoroutine extends SuspendLambda {
    public Object result;
    public final DictViewHolder pair;

    public SwapTextsCoroutine(Continuation continuation, DictViewHolder form) {
        super(2, continuation);
        this.pair = form;
    }

    public final Object combine(Object obj, Object obj2) {
        // Binds a copy to the same holder with obj as the text pair, then runs it without
        // suspending.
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
        ResultKt.throwOnFailure(obj);
        Pair texts = (Pair) this.result;
        String target = (String) texts.getFirst();
        String replacement = (String) texts.getSecond();
        DictViewHolder form = pair;
        form.getClass();
        // Both texts must be non-null, or these checks throw before any field is touched.
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The flag is off while the inputs are filled in from the state.
        form.listenToEdits = false;
        EditText targetInput = (EditText) form.targetInput;
        // Writing only on a difference leaves a field that already matches untouched. This matters
        // when the state echoes what the user just typed.
        if (!StringsKt.contentEquals(targetInput.getText(), target)) {
            com.bumptech.glide.UiHelpers.replaceText(targetInput, target);
        }
        if (!StringsKt.contentEquals(((EditText) form.replacementInput).getText(), replacement)) {
            EditText replacementInput = (EditText) form.replacementInput;
            Intrinsics.checkNotNullExpressionValue(replacementInput, "replacementInput");
            com.bumptech.glide.UiHelpers.replaceText(replacementInput, replacement);
        }
        // Set back only after both fields have been written.
        form.listenToEdits = true;
        return Unit.INSTANCE;
    }
}
