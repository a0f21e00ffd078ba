/*
 * Packs several unrelated deferred tasks into one Runnable. The constructor stores three arguments
 * and a case number, and run casts the arguments to the types that case needs. Case 0 loads an
 * emoji font on a worker executor. Cases 1 to 3 finish fragment container and transition work.
 * Case 5 and the default case hand a network call's outcome to its callback.
 */
package app.emoji;

import android.graphics.Rect;
import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.network.CallHolder;
import app.network.Callback;
import app.network.RealCall;
import app.network.Response;
import app.ui.fragment.AnimationInfo;
import app.ui.fragment.FragmentManagerImpl;
import app.ui.fragment.FragmentOperation;
import app.ui.fragment.TransitionImpl;
import fonts.FontRequest;
import providers.CursorUtils;
import storage.QueryExecutor;
import support.AnimationInfoBase;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run; any value other than 0 to 5 takes the default branch.
    */
   public final int $r8$classId;
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   public TaskRunnable(Object first, Object second, Object third, int classId) {
      this.$r8$classId = classId;
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   @Override
   public final void run() {
      switch (this.$r8$classId) {
         case 0: {
            FontRequest request = (FontRequest)this.f$0;
            com.bumptech.glide.d_2 callback = (com.bumptech.glide.d_2)this.f$1;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.f$2;
            request.getClass();

            try {
               FontResult result = CursorUtils.fetchFont(request.request);
               // A missing font becomes an exception, so the catch below reports it through the
               // callback like any other failure.
               if (result == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontRequestWorker worker = (FontRequestWorker)result.font;
               // Written under the worker's lock so the write is ordered with other code that
               // synchronizes on the same lock.
               synchronized(worker.lock) {
                  worker.executor = executor;
               }

               // ShutdownCallback shuts the executor down after the result is delivered; if
               // anything throws first, the catch shuts it down instead.
               result.font.load(new ShutdownCallback(callback, executor));
            } catch (Throwable error) {
               callback.Z(error);
               executor.shutdown();
            }

            return;
         }
         case 1: {
            List awaiting = (List)this.f$0;
            FragmentOperation operation = (FragmentOperation)this.f$1;
            FragmentManagerImpl manager = (FragmentManagerImpl)this.f$2;
            iq1.k(awaiting, "$awaitingContainerChanges");
            iq1.k(operation, "$operation");
            iq1.k(manager, "this$0");
            // Acts only while the operation is still listed, and removes it, so each listing is
            // applied at most once.
            if (awaiting.contains(operation)) {
               awaiting.remove(operation);
               View view = operation.fragment.view;
               int type = operation.type;
               iq1.j(view, "view");
               com.google.android.material.datepicker.f_2.a(type, view);
            }

            return;
         }
         case 2: {
            TransitionImpl impl = (TransitionImpl)this.f$0;
            View view = (View)this.f$1;
            Rect epicenter = (Rect)this.f$2;
            iq1.k(impl, "$impl");
            iq1.k(epicenter, "$lastInEpicenterRect");
            TransitionImpl.setEpicenter(view, epicenter);
            return;
         }
         case 3: {
            FragmentManagerImpl manager = (FragmentManagerImpl)this.f$0;
            View view = (View)this.f$1;
            AnimationInfoBase animationInfo = (AnimationInfo)this.f$2;
            iq1.k(manager, "this$0");
            iq1.k(animationInfo, "$animationInfo");
            // The view transition is ended before onAnimationEnd is signalled.
            manager.container.endViewTransition(view);
            animationInfo.onAnimationEnd();
            return;
         }
         case 4: {
            QueryExecutor executor = (QueryExecutor)this.f$0;
            String sql = (String)this.f$1;
            List arguments = (List)this.f$2;
            iq1.k(executor, "this$0");
            iq1.k(sql, "$sql");
            iq1.k(arguments, "$inputArguments");
            throw null;
         }
         case 5: {
            CallHolder holder = (CallHolder)this.f$0;
            Callback callback = (Callback)this.f$1;
            Response response = (Response)this.f$2;
            RealCall call = (RealCall)holder.call;
            // A call canceled after its response arrived is still reported as a failure, with an
            // IOException reading Canceled.
            if (call.canceler.isCanceled()) {
               callback.onFailure(call, new IOException("Canceled"));
            } else {
               callback.onResponse(call, response);
            }

            return;
         }
         default: {
            CallHolder holder = (CallHolder)this.f$0;
            Callback callback = (Callback)this.f$1;
            Throwable error = (Throwable)this.f$2;
            // Passes the stored Throwable to the callback together with the held call.
            callback.onFailure((RealCall)holder.call, error);
            return;
         }
      }
   }
}
