/*
 * Carries a suspended SuggestsHelper.load call: L$0 to L$3 hold a helper, a string, a collection
 * and an iterator across suspension. invokeSuspend saves the result, sets label's sign bit and
 * re-enters load with null and itself.
 */
package app.commands2;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation2 extends ContinuationImpl {
   public SuggestsHelper L$0;
   public String L$1;
   public Collection L$2;
   public Iterator L$3;
   public Object result;
   public int label;
   public final SuggestsHelper this$0;

   public ListContinuation2(SuggestsHelper helper, Continuation completion) {
      super(completion);
      this.this$0 = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, this);
   }
}
