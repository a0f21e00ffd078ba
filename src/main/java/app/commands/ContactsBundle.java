package app.commands;

import kotlin.coroutines.Continuation;

/** Owner of the suspending load that LoadContinuation, LookupContinuation and SearchContinuation resume. */
public interface ContactsBundle {
    /**
     * Either returns the loaded value at once or suspends and later resumes continuation with it.
     */
    Object load(String name, Continuation continuation);
}
