/*
 * Receives a picked number and name, or an abort; present forwards to onContactPicked.
 */
package app.workflow.base;

import app.contacts.PhoneNumber;

public interface ContactPickerCallback extends ResultScope {
    default void present(PhoneNumber number, String name) { onContactPicked(number, name); }

    void onContactPicked(PhoneNumber number, String name);

    void onAborted();
}
