/*
 * Suspend lambda taking two booleans that decides whether the banner root is visible. Each invoke
 * copies the two flags into a new instance and runs its body at once without suspending; the body
 * hides the banner when either flag is true and shows it when both are false.
 */
package banner;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class BannerVisibilityCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public final BannerController banner;
  public boolean loaded;
  public boolean ready;

  public BannerVisibilityCoroutine(final BannerController banner, final Continuation continuation) {
    super(3, continuation);
    this.banner = banner;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, Object p3) {
    boolean p1u = ((Boolean) p1).booleanValue();
    boolean p2u = ((Boolean) p2).booleanValue();
    Continuation continuation = (Continuation) p3;
    // A fresh instance per call keeps each pair of flags separate instead of overwriting fields on
    // the shared lambda.
    BannerVisibilityCoroutine continuation_ = new BannerVisibilityCoroutine(this.banner, continuation);
    continuation_.loaded = p1u;
    continuation_.ready = p2u;
    return continuation_.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any view is touched.
    ResultKt.throwOnFailure(result);
    boolean loaded = this.loaded;
    boolean ready = this.ready;
    // the banner is only shown while neither flag is set
    banner.root.setVisibility(ready || loaded ? View.GONE : View.VISIBLE);
    return Unit.INSTANCE;
  }
}
