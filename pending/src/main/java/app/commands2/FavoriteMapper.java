package app.commands2;

import com.google.android.gms.internal.ads.tr0;

import actions.ActionFactory;
import app.search.CommandResult;

/**
 * Turns a stored FavoriteRow into a Favorite. The action is rebuilt from the row's type and kind.
 */
public final class FavoriteMapper extends b9.i_2 implements g9.p_2 {
   public Object row;
   public final CommandsRepository repo;

   public FavoriteMapper(CommandsRepository repo, z8.e_2 completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object j(Object value, Object completion) {
      return ((FavoriteMapper)this.o((FavoriteRow)value, (z8.e_2)completion)).t(v8.v_2.a);
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      FavoriteMapper mapper = new FavoriteMapper(this.repo, completion);
      // The row comes from the input value and is read later in t.
      mapper.row = value;
      return mapper;
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      FavoriteRow row = (FavoriteRow)this.row;
      CommandsRepository repo = this.repo;
      repo.getClass();
      long id = row.id;
      repo.actionsSource.getClass();
      // ActionFactory builds the action itself, so actionsSource is read only through getClass.
      CommandResult action = ActionFactory.create(row.actionType, row.actionKind);
      long created = row.created;
      long position = row.position;
      // id, created and position are copied unchanged from the row.
      return new Favorite(id, action, created, position);
   }
}
