package app.commands2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.tr0;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.search.SearchEngine;

/**
 * Builds a map from every search engine to its stored usage count, in the iteration order of
 * SearchEngine.ALL.
 */
public final class EngineUsageLoader extends b9.i_2 implements g9.p_2 {
   public final CommandsRepository repo;

   public EngineUsageLoader(CommandsRepository repo, z8.e_2 completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object j(Object scope, Object completion) {
      return ((EngineUsageLoader)this.o((r9.y_2)scope, (z8.e_2)completion)).t(v8.v_2.a);
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      return new EngineUsageLoader(this.repo, completion);
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      w8.d_2 engines = SearchEngine.ALL;
      int capacity;
      // The map is presized from the engine count with a floor of 16.
      Map usages = new LinkedHashMap<>((capacity = tr0.J(w8.k_2.O(engines, 10))) < 16 ? 16 : capacity);
      Iterator iterator = engines.iterator();

      while(true) {
         p0.h1_2 engineIterator = (p0.h1_2)iterator;
         if (!engineIterator.hasNext()) {
            return usages;
         }

         Object next = engineIterator.next();
         SearchEngine engine = (SearchEngine)next;
         SharedPreferences prefs = this.repo.getPrefs();
         CommandsRepository.Companion.getClass();
         // The key format must match the one EngineUsageSaver writes. Engines that were never used
         // read as 0.
         long count = prefs.getLong("engine_usages_" + engine.id, 0L);
         usages.put(next, new Long(count));
      }
   }
}
