package app.coroutines2;

/**
 * A flow that also exposes its current value without collecting.
 */
public interface ValueFlow extends DataRepository {
   Object getValue();
}
