/*
 * Maps one FavoriteEntity row to a Favorite. invoke casts the value to FavoriteEntity and hands it
 * to create, which stores it in row on a new mapper. It then runs invokeSuspend, which finishes
 * without suspending.
 */
package app.commands2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import actions.ActionFactory;
import dao.FavoriteEntity;
import app.search.CommandResult;

public final class FavoriteMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object row;
   public final CommandsRepository repo;

   public FavoriteMapper(CommandsRepository repo, Continuation completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FavoriteMapper)this.create((FavoriteEntity)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FavoriteMapper mapper = new FavoriteMapper(this.repo, completion);
      mapper.row = value;
      return mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before the row is read.
      ResultKt.throwOnFailure(result);
      FavoriteEntity row = (FavoriteEntity)this.row;
      CommandsRepository repo = this.repo;
      repo.getClass();
      long id = row.id;
      // The stored type and data are turned back into a CommandResult by ActionFactory.create,
      // while id, created and position are copied as they are.
      CommandResult action = ActionFactory.create(row.type, row.data);
      long created = row.created;
      long position = row.position;
      return new Favorite(id, action, created, position);
   }
}
