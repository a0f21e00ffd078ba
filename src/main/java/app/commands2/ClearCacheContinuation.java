/*
 * Clears PageRepository's two contact caches, largeCache and smallCache, which LoadContactsFlow
 * fills, once a loaded value arrives. invoke calls create, which builds a new instance and stores
 * the value in L$0. It then runs invokeSuspend on that instance and returns Unit whatever that
 * returns. Only a non-null value that is not a Result.Failure triggers the eviction, so null or a
 * failed load leaves both caches as they were.
 */
package app.commands2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final PageRepository repository;

   public ClearCacheContinuation(PageRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ClearCacheContinuation continuation = (ClearCacheContinuation)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ClearCacheContinuation continuation = new ClearCacheContinuation(this.repository, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as the resume value is rethrown here, before any cache is touched.
      ResultKt.throwOnFailure(result);
      Object loaded = this.L$0;
      if (loaded != null) {
         Object value = loaded;
         if (!(value instanceof Result.Failure)) {
            List contacts = (List)value;
            PageRepository repository = this.repository;
            // -1 evicts every entry
            repository.largeCache.evictAll();
            repository.smallCache.evictAll();
         }

      }

      return Unit.INSTANCE;
   }
}
