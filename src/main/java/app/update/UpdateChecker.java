package app.update;

/**
 * Something that checks for app updates (UpdateHelper).
 */
public interface UpdateChecker {}
