/*
 * Contract for factories that MainDispatcherLoader ranks by getLoadPriority, highest first, and
 * then asks to createDispatcher, passing the full list of factories it found.
 */
package concurrent.dispatch;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface MainDispatcherFactory {
    public abstract String getName();

    public MainCoroutineDispatcher createDispatcher(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    public int getLoadPriority();
}
