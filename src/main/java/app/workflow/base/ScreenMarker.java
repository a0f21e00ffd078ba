package app.workflow.base;

public interface ScreenMarker {
    /**
     * Пустой маркерный интерфейс.
     */
}
