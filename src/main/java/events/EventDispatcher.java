package events;

/** Receives the event value a finished task hands on. */
public interface EventDispatcher {
    /**
     * The event is handed on as is; its type depends on the task that finished.
     */
    void dispatch(Object event);
}
