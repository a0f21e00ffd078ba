/*
 * Adds one to the usage count stored for one SearchEngine in the repository's SharedPreferences,
 * under the same engine_usages_ key that EngineUsageLoader reads. invoke builds a new saver
 * holding the same engine and repository, runs it without suspending and returns Unit.
 */
package app.commands2;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.search.SearchEngine;

public final class EngineUsageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SearchEngine engine;
   public final CommandsRepository repo;

   public EngineUsageSaver(SearchEngine engine, CommandsRepository repo, Continuation completion) {
      super(2, completion);
      this.engine = engine;
      this.repo = repo;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      EngineUsageSaver saver = (EngineUsageSaver)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      saver.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EngineUsageSaver(this.engine, this.repo, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CommandsRepository.Companion.getClass();
      String key = "engine_usages_" + this.engine.id;
      CommandsRepository repo = this.repo;
      // A missing key reads as 0, so the first save stores 1; a stored 4 becomes 5.
      long usages = repo.getPrefs().getLong(key, 0L);
      SharedPreferences prefs = repo.getPrefs();
      Intrinsics.checkNotNullExpressionValue(prefs, "access$getPrefs(...)");
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong(key, usages + 1L);
      // apply puts the new value into the in-memory preferences at once and writes it to disk in
      // the background, so a later load sees the count even before that write finishes.
      editor.apply();
      return Unit.INSTANCE;
   }
}
