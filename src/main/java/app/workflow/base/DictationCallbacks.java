package app.workflow.base;

/**
 * Results of a dictation step: start, recognized text, or stop without text.
 */
public interface DictationCallbacks {
    default void onDictationStart() {
    }

    void onRecognized(String str);

    void onDictationStop();
}
