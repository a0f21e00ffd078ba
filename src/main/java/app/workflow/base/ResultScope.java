package app.workflow.base;

import app.contacts.PhoneNumber;

/** Receives a picked number with the contact's name (null for a typed number). */
public interface ResultScope {
    /**
     * name is null when the number was typed rather than picked.
     */
    void present(PhoneNumber number, String name);
}
