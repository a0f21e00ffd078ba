package app.workflow.base;

/**
 * View callbacks for clearing input and for becoming ready.
 */
public interface DictationView {
    void onClear();

    void onReady();
}
