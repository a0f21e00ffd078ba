/*
 * Gives out the UpdateChecker to code that holds only this provider.
 */
package app.update;

public interface UpdateHelperProvider {
    UpdateChecker getUpdateHelper();
}
