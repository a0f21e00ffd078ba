package app.commands2;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended SuggestsHelper.load call. L$0 to L$3 keep the string, collections
 * and iterator across suspension points.
 */
public final class ListContinuation extends ContinuationImpl {
   public String L$0;
   public Collection L$1;
   public Iterator L$2;
   public Collection L$3;
   public Object result;
   public int label;
   public final SuggestsHelper this$0;

   public ListContinuation(SuggestsHelper source, Continuation completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering load with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, this);
   }
}
