package app.commands2;

/**
 * Wraps a source so that each collector is passed through a MappingCollector. kind picks the
 * mapping mode.
 */
public final class FlowMapper implements u9.i_2 {
   public final int kind;
   public final u9.i_2 source;
   public final CommandsRepository repo;

   public FlowMapper(u9.a0_2 source, CommandsRepository repo, int kind) {
      this.kind = kind;
      this.source = source;
      this.repo = repo;
   }

   @Override
   public final Object c(u9.j_2 collector, z8.e_2 continuation) {
      Object unit = v8.v_2.a;
      int kind = this.kind;
      u9.i_2 source = this.source;
      CommandsRepository repo = this.repo;
      switch(kind) {
      case 0: {
         Object result = source.c(new MappingCollector(collector, repo, 0), continuation);
         // Passes COROUTINE_SUSPENDED through unchanged so the caller suspends. Any other result
         // becomes unit.
         return result == a9.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      // Every kind other than 0 maps with mode 1.
      default: {
         Object result = source.c(new MappingCollector(collector, repo, 1), continuation);
         return result == a9.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      }
   }
}
