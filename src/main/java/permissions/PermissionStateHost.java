/*
 * Marker subtype of StateProvider that adds no members of its own.
 */
package permissions;

public interface PermissionStateHost extends StateProvider {
}
