package app.dialogs;

/**
 * Holds only a reference to the fragment and has no behaviour.
 */
public final class StateHolder {
   public final RecWorkflowFragment this$0;

   public StateHolder(RecWorkflowFragment fragment) {
      this.this$0 = fragment;
   }
}
