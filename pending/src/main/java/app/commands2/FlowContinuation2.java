package app.commands2;

/**
 * Holds the state of a suspended call to the collector's a method. It has the same shape as
 * FlowContinuation.
 */
public final class FlowContinuation2 extends b9.c_2 {
   public Object result;
   public int label;
   public final u9.y0_2 this$0;

   public FlowContinuation2(u9.y0_2 collector, z8.e_2 completion) {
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
