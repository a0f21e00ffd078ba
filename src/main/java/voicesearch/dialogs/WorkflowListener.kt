package voicesearch.dialogs

/** Marks a listener of the recognition workflow's events (app.dialogs.PickerEvent adds nothing to it). */
interface WorkflowListener
