/*
 * Adapts a Flow so that each collect call wraps the downstream collector in a new SelectionMapper
 * over the repository, so no mapper state is shared between collections.
 */
package app.commands2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a source so that each collector is passed through a SelectionMapper. kind picks the
 * mapping mode.
 */
public final class FlowMapper implements Flow {
   public final int kind;
   public final Flow source;
   public final CommandsRepository repo;

   public FlowMapper(Flow source, CommandsRepository repo, int kind) {
      this.kind = kind;
      this.source = source;
      this.repo = repo;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int kind = this.kind;
      Flow source = this.source;
      CommandsRepository repo = this.repo;
      switch(kind) {
      // Kind 0 selects SelectionMapper mode 0, and every other kind falls through to mode 1.
      case 0: {
         Object result = source.collect(new SelectionMapper(collector, repo, 0), continuation);
         // COROUTINE_SUSPENDED is passed back untouched so the caller suspends too; any other
         // result from the source is replaced by Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
      }
      default: {
         Object result = source.collect(new SelectionMapper(collector, repo, 1), continuation);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
      }
      }
   }
}
