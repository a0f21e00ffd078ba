/*
 * Carries the commands fragment to the row click and reorder handlers.
 */
package app.lifecycle;

public final class FragmentHolder {
    public final CommandsFragment fragment;

    public FragmentHolder(CommandsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
