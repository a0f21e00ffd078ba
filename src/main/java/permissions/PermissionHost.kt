package permissions

/**
 * Receives the grant state of each permission [AskPermsFragment] asked for.
 */
interface PermissionHost {
    /**
     * Keys are permission names, and a value is true when that permission was granted.
     */
    fun onPermsResult(results: Map<String, Boolean>)
}
