package app.dialogs;

import android.widget.Button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import app.coroutines.BaseContinuationImpl;
import functions.Combiner;

/**
 * Enables the positive button only when the first checked item has non-blank text.
 */
public final class ButtonEnableCoroutine extends BaseContinuationImpl implements Combiner {
    public final Button button;

    public Object items;

    public ButtonEnableCoroutine(Continuation continuation, Button button) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ButtonEnableCoroutine buttonEnableCoroutine = (ButtonEnableCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        buttonEnableCoroutine.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonEnableCoroutine buttonEnableCoroutine = new ButtonEnableCoroutine(continuation, this.button);
        buttonEnableCoroutine.items = obj;
        return buttonEnableCoroutine;
    }

    @Override
    public final Object resume(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator it = ((List) this.items).iterator();
        // Only the first checked item counts. If none is checked, the button is disabled.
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
        // Text that is null, empty or whitespace disables the button. For example, "  " gives
        // false.
        boolean hasText = (selectedRecVar == null ? null : selectedRecVar.text) != null && !StringsKt.isBlank(selectedRecVar == null ? null : selectedRecVar.text);
        this.button.setEnabled(hasText);
        return Unit.INSTANCE;
    }
}
