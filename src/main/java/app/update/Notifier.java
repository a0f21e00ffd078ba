package app.update;

/**
 * What the delayed notify job hands its transformer (the update prompt's target).
 */
public interface Notifier {}
