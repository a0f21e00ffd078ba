/*
 * Flow that forwards collection of an upstream flow to a FlowFilterCollector wrapping the
 * downstream collector, choosing the collector's mode from $state. Modes 0 through 10 pass through
 * as given, and every other value, negative or above 10, becomes 11. collect returns the
 * suspension marker when the upstream suspends and Unit otherwise, discarding any other upstream
 * result.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import u9.FlowFilterCollector;

/**
 * Wraps an upstream DataRepository and routes every collection through a filter collector (u9.FlowFilterCollector) whose
 * mode is $state.
 */
public final class BranchedFlow implements Flow {
   /**
    * Upstream flow, collected once per collect call.
    */
   public final Flow $receiver;
   /**
    * Selects the filter mode and is fixed at construction.
    */
   public final int $state;

   public BranchedFlow(Flow receiver, int state) {
      this.$state = state;
      this.$receiver = receiver;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      Object result;
      // the upstream is collected through a filter collector of this flow's mode
      switch(this.$state) {
      case 0:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 0), continuation);
         break;
      case 1:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 1), continuation);
         break;
      case 2:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 2), continuation);
         break;
      case 3:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 3), continuation);
         break;
      case 4:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 4), continuation);
         break;
      case 5:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 5), continuation);
         break;
      case 6:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 6), continuation);
         break;
      case 7:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 7), continuation);
         break;
      case 8:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 8), continuation);
         break;
      case 9:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 9), continuation);
         break;
      case 10:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 10), continuation);
         break;
      // Example: a $state of 12 or -1 lands here and collects with mode 11, the same as 11 itself.
      default:
         result = this.$receiver.collect(new FlowFilterCollector(collector, 11), continuation);
      }

      // Only the COROUTINE_SUSPENDED marker is passed through, so the caller can suspend; any
      // finished result is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
   }
}
