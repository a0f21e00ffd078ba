package app.workflow.base;

/**
 * Results of a dictation step: recognized text or dismissal.
 */
public interface DictationCallbacks {
    void onRecognized(String str);

    void onDismissed();
}
