/*
 * Reads a usage count for every SearchEngine entry from the repository's SharedPreferences and
 * returns the counts as a map keyed by engine. invoke builds a new loader with create, which
 * ignores its value, and runs invokeSuspend at once; that method never suspends.
 */
package app.commands2;

import kotlin.enums.EnumEntries;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.search.SearchEngine;

public final class EngineUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommandsRepository repo;

   public EngineUsageLoader(CommandsRepository repo, Continuation completion) {
      super(2, completion);
      this.repo = repo;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EngineUsageLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EngineUsageLoader(this.repo, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      EnumEntries engines = SearchEngine.ENTRIES;
      int capacity;
      // LinkedHashMap keeps the entries in enum order; the capacity comes from mapCapacity of the
      // entry count and is raised to 16 when smaller.
      Map usages = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(engines, 10))) < 16 ? 16 : capacity);
      Iterator iterator = engines.iterator();

      while(true) {
         Iterator engineIterator = iterator;
         if (!engineIterator.hasNext()) {
            // Once every entry has been read the filled map is returned; with no entries it is
            // empty.
            return usages;
         }

         Object next = engineIterator.next();
         SearchEngine engine = (SearchEngine)next;
         SharedPreferences prefs = this.repo.getPrefs();
         CommandsRepository.Companion.getClass();
         // The key joins a fixed prefix with the engine id, so an id of 7 reads engine_usages_7;
         // an engine that was never counted yields 0.
         long count = prefs.getLong("engine_usages_" + engine.id, 0L);
         usages.put(next, new Long(count));
      }
   }
}
