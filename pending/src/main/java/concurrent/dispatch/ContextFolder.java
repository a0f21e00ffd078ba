/*
 * Folding function over coroutine context elements, where the mode picks one of three folds:
 * counting thread context elements, finding the first one, or swapping each one into the current
 * thread and recording the old value in a shared state object. Each step hands back the
 * accumulator, and elements that are not a ThreadContextElement leave it unchanged.
 */
package concurrent.dispatch;

import app.collections.SuspendLambda;

import functions.Combiner;

import app.coroutines3.Element;

import app.coroutines.ThreadContextElement;

public final class ContextFolder extends SuspendLambda implements Combiner {
    public static final ContextFolder COUNT = new ContextFolder(0);
    public static final ContextFolder FIRST = new ContextFolder(1);
    public static final ContextFolder APPEND = new ContextFolder(2);
    public final int mode;

    public ContextFolder(int i) {
        super(2);
        this.mode = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.mode) {
            // Count fold: starting from 0, the first ThreadContextElement is returned itself.
            // After that, a non-Integer accumulator counts as 1, so a second element gives 2 and a
            // third gives 3. The result is 0, the lone element, or a count of at least 2.
            case 0:
                Element element = (Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = num != null ? num.intValue() : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            // Keeps the first ThreadContextElement it meets; once the accumulator is non-null,
            // later elements are ignored.
            case 1:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                Element element2 = (Element) obj2;
                if (threadContextElement == null && (element2 instanceof ThreadContextElement)) {
                    return (ThreadContextElement) element2;
                }
                return threadContextElement;
            // Any mode other than 0 or 1 lands here. Each ThreadContextElement must be a
            // ThreadLocalElement or the cast throws. Its old thread value goes into values and the
            // element into threadLocals at the same index, which must lie within both arrays.
            default:
                ThreadState threadState = (ThreadState) obj;
                Element element3 = (Element) obj2;
                if (element3 instanceof ThreadContextElement) {
                    ThreadLocalElement threadLocalElement = (ThreadLocalElement) element3;
                    Object objSwapValue = threadLocalElement.swapValue(threadState.context);
                    int i = threadState.index;
                    threadState.values[i] = objSwapValue;
                    threadState.index = i + 1;
                    threadState.threadLocals[i] = threadLocalElement;
                }
                return threadState;
        }
    }
}
