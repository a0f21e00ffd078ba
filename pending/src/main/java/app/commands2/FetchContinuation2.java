package app.commands2;

/**
 * Holds the state of a suspended MappingCollector.a call.
 */
public final class FetchContinuation2 extends b9.c_2 {
   public Object result;
   public int label;
   public final MappingCollector this$0;

   public FetchContinuation2(MappingCollector collector, z8.e_2 completion) {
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
