package app.commands2;

/**
 * Holds the state of a suspended seedDefaults call on the repository.
 */
public final class ReloadContinuation extends b9.c_2 {
   public CommandsRepository L$0;
   public Object result;
   public int label;
   public final CommandsRepository this$0;

   public ReloadContinuation(CommandsRepository repository, z8.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes through the static seedDefaults, passing the repository together with this state.
      return CommandsRepository.seedDefaults(this.this$0, this);
   }
}
