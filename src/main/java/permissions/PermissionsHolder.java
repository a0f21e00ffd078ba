/*
 * Wraps an AskPermsFragment, which the dialog click handler reads through state.
 */
package permissions;

public final class PermissionsHolder {
   public final AskPermsFragment state;

   public PermissionsHolder(AskPermsFragment state) {
      this.state = state;
   }
}
