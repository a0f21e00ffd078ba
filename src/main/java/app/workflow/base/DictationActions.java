/*
 * View callbacks for dictation: cancellation, or delivered text.
 */
package app.workflow.base;

public interface DictationActions {
    void onCancelled();

    void onText(String str);
}
