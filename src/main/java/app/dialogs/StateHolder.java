package app.dialogs;

/**
 * Holds only a reference to the recognition step; dialogs shown by it reach it through this.
 */
public final class StateHolder {
   public final RecWorkflowFragment fragment;

   public StateHolder(RecWorkflowFragment fragment) {
      this.fragment = fragment;
   }
}
