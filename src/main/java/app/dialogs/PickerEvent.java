/*
 * Marker interface: a WorkflowListener with no members of its own.
 */
package app.dialogs;

import voicesearch.dialogs.WorkflowListener;

public interface PickerEvent extends WorkflowListener {
}
