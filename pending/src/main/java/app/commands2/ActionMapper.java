/*
 * Turns a FavoriteRecord into a FavoriteAction. j casts its value to FavoriteRecord and passes it
 * to o, which makes a new ActionMapper holding that record, and then runs t on the new instance. t
 * rebuilds the action from the entity's actionType and actionKind with ActionFactory.create and
 * copies the id, the position and the record's isDefault flag.
 */
package app.commands2;

import com.google.android.gms.internal.ads.tr0;

import actions.ActionFactory;
import app.search.CommandResult;

public final class ActionMapper extends b9.i_2 implements g9.p_2 {
   public Object record;
   public final CommandsRepository repo;

   public ActionMapper(CommandsRepository repo, z8.e_2 completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object j(Object value, Object completion) {
      return ((ActionMapper)this.o((FavoriteRecord)value, (z8.e_2)completion)).t(v8.v_2.a);
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      ActionMapper mapper = new ActionMapper(this.repo, completion);
      // Each call gets its own instance, so the record set here is not shared between runs.
      mapper.record = value;
      return mapper;
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      FavoriteRecord record = (FavoriteRecord)this.record;
      CommandsRepository repo = this.repo;
      repo.getClass();
      FavoriteEntity favorite = record.favorite;
      long id = favorite.id;
      repo.actionsSource.getClass();
      CommandResult action = ActionFactory.create(favorite.actionType, favorite.actionKind);
      long position = favorite.position;
      boolean isDefault = record.isDefault;
      return new FavoriteAction(id, action, position, isDefault);
   }
}
