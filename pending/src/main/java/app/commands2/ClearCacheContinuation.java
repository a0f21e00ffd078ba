package app.commands2;

import com.google.android.gms.internal.ads.tr0;

import java.util.List;

/**
 * Clears both page caches whenever a new contacts result arrives.
 */
public final class ClearCacheContinuation extends b9.i_2 implements g9.p_2 {
   public Object L$0;
   public final PageRepository repository;

   public ClearCacheContinuation(PageRepository repository, z8.e_2 completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Object j(Object value, Object completion) {
      ClearCacheContinuation continuation = (ClearCacheContinuation)this.o((v8.j_2)value, (z8.e_2)completion);
      v8.v_2 unit = v8.v_2.a;
      continuation.t(unit);
      return unit;
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      ClearCacheContinuation continuation = new ClearCacheContinuation(this.repository, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      // A null result leaves the caches untouched, and so does a failed one.
      v8.j_2 loaded = (v8.j_2)this.L$0;
      if (loaded != null) {
         Object value = loaded.B;
         if (!(value instanceof v8.i_2)) {
            List contacts = (List)value;
            PageRepository repository = this.repository;
            // -1 evicts every entry
            repository.largeCache.f(-1);
            repository.smallCache.f(-1);
         }

         int companion = v8.j_2.C;
      }

      return v8.v_2.a;
   }
}
