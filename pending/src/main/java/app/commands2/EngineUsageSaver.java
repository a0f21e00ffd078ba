package app.commands2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import app.search.SearchEngine;

/**
 * Increments the stored usage count of one search engine in SharedPreferences.
 */
public final class EngineUsageSaver extends b9.i_2 implements g9.p_2 {
   public final SearchEngine engine;
   public final CommandsRepository repo;

   public EngineUsageSaver(SearchEngine engine, CommandsRepository repo, z8.e_2 completion) {
      super(2, completion);
      this.engine = engine;
      this.repo = repo;
   }

   @Override
   public final Object j(Object scope, Object completion) {
      EngineUsageSaver saver = (EngineUsageSaver)this.o((r9.y_2)scope, (z8.e_2)completion);
      v8.v_2 unit = v8.v_2.a;
      saver.t(unit);
      return unit;
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      return new EngineUsageSaver(this.engine, this.repo, completion);
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      CommandsRepository.Companion.getClass();
      // The key format must match the one EngineUsageLoader reads. For id "x" the key is
      // "engine_usages_x".
      String key = "engine_usages_" + this.engine.id;
      CommandsRepository repo = this.repo;
      // A missing key counts as 0, so the first use stores 1.
      long usages = repo.getPrefs().getLong(key, 0L);
      SharedPreferences prefs = repo.getPrefs();
      iq1.j(prefs, "access$getPrefs(...)");
      // The read and the write are separate steps, so two savers running at once can lose an
      // increment.
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong(key, usages + 1L);
      // apply writes asynchronously, so a read made right after this may not see the new value.
      editor.apply();
      return v8.v_2.a;
   }
}
