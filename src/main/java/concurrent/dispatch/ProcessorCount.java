/*
 * Holds the available processor count, read once when the class loads.
 */
package concurrent.dispatch;

public abstract class ProcessorCount {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
