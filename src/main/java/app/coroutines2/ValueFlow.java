/*
 * Flow that also exposes a current value through getValue.
 */
package app.coroutines2;

import kotlinx.coroutines.flow.Flow;

public interface ValueFlow extends Flow {
   Object getValue();
}
