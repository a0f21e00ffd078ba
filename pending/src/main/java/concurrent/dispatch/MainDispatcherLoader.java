/*
 * Picks a main dispatcher once, when the class loads. It collects the available
 * MainDispatcherFactory instances into a list, chooses the one with the highest load priority, and
 * asks it to create the dispatcher, passing it the whole list. If no dispatcher results, class
 * initialization throws, so every later use of mainDispatcher fails.
 */
package concurrent.dispatch;

import java.util.Iterator;
import java.util.List;

import app.coroutines.MutableState;

import app.iterators.IteratorSequence;

import app.util.sequence.ConstrainedSequence;
import app.util.sequence.Sequence;
import app.util.sequence.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final MutableState mainDispatcher;

    static {
        Object obj;
        // Reading this constant also forces ProcessorCount to initialize first.
        int processorCount = ProcessorCount.PROCESSOR_COUNT;
        // A SecurityException from a denied property read is swallowed so loading goes on.
        try {
            String property = System.getProperty("kotlinx.coroutines.fast.service.loader");
            if (property != null) {
                Boolean.parseBoolean(property);
            }
        } catch (SecurityException unused) {
        }
        IteratorSequence iteratorSequence = new IteratorSequence(3, com.google.android.material.datepicker.f_2.x());
        Sequence sequence = iteratorSequence;
        // The sequence is wrapped in ConstrainedSequence unless it already is one, then drained
        // into a list. That list is used for the priority scan and is also passed to
        // createDispatcher.
        List list = SequencesKt.toList(sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(iteratorSequence));
        Iterator it = ((Iterable) list).iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                int loadPriority = ((MainDispatcherFactory) obj).getLoadPriority();
                do {
                    Object next = it.next();
                    int loadPriority2 = ((MainDispatcherFactory) next).getLoadPriority();
                    // Strict less-than keeps the earliest factory on a tie: priorities 0, 2, 2
                    // select the second entry.
                    if (loadPriority < loadPriority2) {
                        obj = next;
                        loadPriority = loadPriority2;
                    }
                } while (it.hasNext());
            }
        } else {
            obj = null;
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
        MutableState createDispatcher = null;
        if (mainDispatcherFactory != null) {
            try {
                createDispatcher = mainDispatcherFactory.createDispatcher(list);
            } catch (Throwable unused2) {
                // A throwing factory's exception is dropped and createDispatcher stays null, which
                // leads to the exception below.
                mainDispatcherFactory.getName();
            }
        }
        if (createDispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = createDispatcher;
    }
}
