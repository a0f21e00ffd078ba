/*
 * Implemented by objects that can hand out a PermissionHost.
 */
package permissions;

public interface PermissionHostProvider {
   PermissionHost getPermissionHost();
}
