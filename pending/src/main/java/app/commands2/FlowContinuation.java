package app.commands2;

/**
 * Holds the state of a suspended call to the collector's a method.
 */
public final class FlowContinuation extends b9.c_2 {
   public Object result;
   public int label;
   public final u9.y0_2 this$0;

   public FlowContinuation(u9.y0_2 collector, z8.e_2 completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.a(null, this);
   }
}
