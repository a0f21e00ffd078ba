/*
 * A suspend lambda that receives each new list of RecVarItem and enables the button only when the
 * first checked item has non-blank text. create copies the lambda with the list stored in items.
 * invoke runs the copy straight to completion, since the body never suspends.
 */
package app.dialogs;

import android.widget.Button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ButtonEnableCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Button button;

    public Object items;

    public ButtonEnableCoroutine(Continuation continuation, Button button) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> obj2) {
        // Each call gets a fresh instance holding its own list, so the items field is never shared
        // between emissions.
        ButtonEnableCoroutine buttonEnableCoroutine = (ButtonEnableCoroutine) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        buttonEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonEnableCoroutine buttonEnableCoroutine = new ButtonEnableCoroutine(continuation, this.button);
        buttonEnableCoroutine.items = obj;
        return buttonEnableCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        // Only the first checked item counts; items after it are not looked at.
        Iterator it = ((List) this.items).iterator();
        RecVarItem recVarItem = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((RecVarItem) next).checked) {
                recVarItem = (RecVarItem) next;
                break;
            }
        }
        RecVarItem selectedRecVar = recVarItem;
        // With no checked item, or a checked item whose text is empty or whitespace, the button is
        // disabled. For example, a checked item with text "abc" enables it.
        boolean hasText = (selectedRecVar == null ? null : selectedRecVar.text) != null && !StringsKt.isBlank(selectedRecVar == null ? null : selectedRecVar.text);
        this.button.setEnabled(hasText);
        return Unit.INSTANCE;
    }
}
