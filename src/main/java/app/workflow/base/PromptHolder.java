/*
 * Holds a reference back to its owning PromptFragment.
 */
package app.workflow.base;

public final class PromptHolder {
    public final PromptFragment owner;

    public PromptHolder(PromptFragment promptFragment) {
        this.owner = promptFragment;
    }
}
