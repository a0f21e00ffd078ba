/*
 * Shared one-argument callbacks passed to withView. Each instance's kind decides which callback
 * interface its argument is cast to.
 */
package app.workflow.base;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

/**
 * Shared callbacks: kinds 0 and 1 call onCancelled, kinds 2 to 6 end contact picking (onAborted).
 */
public final class DictationActionSingleton extends Lambda implements Transformer {
    public static final DictationActionSingleton ON_CANCELLED_0 = new DictationActionSingleton(0);
    public static final DictationActionSingleton ON_CANCELLED_1 = new DictationActionSingleton(1);
    public static final DictationActionSingleton CLEAR = new DictationActionSingleton(2);
    public static final DictationActionSingleton STOP = new DictationActionSingleton(3);
    public static final DictationActionSingleton NO_CONTACTS = new DictationActionSingleton(4);
    public static final DictationActionSingleton CANCEL = new DictationActionSingleton(5);
    public static final DictationActionSingleton END_6 = new DictationActionSingleton(6);
    /**
     * Values above 6 fall to the default branch, which ends picking the same way as kinds 2 to 6.
     */
    public final int kind;

    public DictationActionSingleton(int i) {
        // Arity 1, because transform takes one argument.
        super(1);
        this.kind = i;
    }

    /**
     * All kinds behave the same: the picker callback is told picking ended.
     */
    public final void endAction(ContactPickerCallback callback) {
        // Every case, including default, calls onAborted, so kinds 0 and 1 also abort if they
        // reach this method directly.
        switch (this.kind) {
            case 2:
                callback.onAborted();
                return;
            case 3:
                callback.onAborted();
                return;
            case 4:
                callback.onAborted();
                return;
            case 5:
                callback.onAborted();
                return;
            default:
                callback.onAborted();
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        // Every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the argument must be a DictationActions, and for every other
                // kind a ContactPickerCallback; a wrong type throws ClassCastException.
                DictationActions dictationActions = (DictationActions) obj;
                dictationActions.onCancelled();
                return unit;
            case 1:
                DictationActions dictationActions2 = (DictationActions) obj;
                dictationActions2.onCancelled();
                return unit;
            case 2:
                endAction((ContactPickerCallback) obj);
                return unit;
            case 3:
                endAction((ContactPickerCallback) obj);
                return unit;
            case 4:
                endAction((ContactPickerCallback) obj);
                return unit;
            case 5:
                endAction((ContactPickerCallback) obj);
                return unit;
            default:
                endAction((ContactPickerCallback) obj);
                return unit;
        }
    }
}
