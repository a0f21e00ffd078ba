/*
 * Implemented by objects that supply a PermissionRequester.
 */
package permissions;

public interface StateProvider {
   PermissionRequester getPermissionRequester();
}
