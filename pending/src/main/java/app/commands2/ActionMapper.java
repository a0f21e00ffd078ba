package app.commands2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import actions.ActionFactory;
import app.search.CommandResult;

/**
 * Turns a FavoriteRecord into a FavoriteAction. It keeps the record's isDefault flag, and rebuilds
 * the action from the stored type and kind.
 */
public final class ActionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object record;
   public final CommandsRepository repo;

   public ActionMapper(CommandsRepository repo, Continuation completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ActionMapper)this.create((FavoriteRecord)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ActionMapper mapper = new ActionMapper(this.repo, completion);
      // The record comes from the input value and is read later in t.
      mapper.record = value;
      return mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FavoriteRecord record = (FavoriteRecord)this.record;
      CommandsRepository repo = this.repo;
      repo.getClass();
      FavoriteEntity favorite = record.favorite;
      long id = favorite.id;
      repo.actionsSource.getClass();
      // The action is built by ActionFactory, and actionsSource is read only through getClass.
      CommandResult action = ActionFactory.create(favorite.actionType, favorite.actionKind);
      long position = favorite.position;
      boolean isDefault = record.isDefault;
      // The entity's created field is not carried over, unlike in FavoriteMapper.
      return new FavoriteAction(id, action, position, isDefault);
   }
}
