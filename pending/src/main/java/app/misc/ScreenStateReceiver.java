/*
 * Combines three unrelated roles, chosen by the constructor that ran and recorded in state. In
 * state 0, register listens for screen-on, screen-off and user-present broadcasts through a
 * forwarding receiver. In that state, unregister either drops a receiver from the weak map or
 * unregisters it from the context. In state 1, the client connection calls onClientConnected,
 * which sends one request built from the given dw0 and then disconnects. In state 2, toString
 * renders entries linked from a GenericFactory head as name{key=value, ...}, and because each
 * field holds different objects per role, its casts match only that role.
 */
package app.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.xe;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import consent.GenericFactory;

public final class ScreenStateReceiver implements client.ClientCallbacks, client.ClientFailureListener {

   /**
    * Set to 0 by the no-argument constructor, 1 by the client constructor and 2 by the string
    * constructors; only toString reads it.
    */
   public int state;
   public boolean registered;
   public Object context;
   public boolean enabled;
   public final Object receiver;
   public final Object store;

   public ScreenStateReceiver() {
      this.state = 0;
      this.registered = false;
      this.store = new WeakHashMap();
      this.receiver = new receivers.ForwardingReceiver(4, this);
   }

   @Override
   public final void onClientFailed(status.ResultStatus resultStatus) {
   }

   @Override
   public final void onClientSuspended(int cause) {
   }

   @Override
   public final void onClientConnected() {
      // In state 1, context is the private lock object made by the constructor, shared with
      // disconnectClient so sending and disconnecting never overlap.
      synchronized (this.context) {
         if (this.enabled) {
            return;
         }
         // Sends the request only once, then drops the connection.
         this.enabled = true;
         try {
            ra_2 service = (lw0) ((iw0) this.receiver).p();
            gw0 request = new gw0(1, ((dw0) this.store).e());
            Parcel parcel = service.Z();
            ta_2.c(parcel, request);
            service.e3(parcel, 2);
         } catch (Exception ignored) {
         } finally {
            // Runs even when the send throws, since those exceptions are swallowed, so
            // disconnectClient follows every attempt.
            this.disconnectClient();
         }
      }
   }

   public final synchronized void register(Context context) {
      if (this.registered) {
         return;
      }
      // Prefers the application context and falls back to the passed context if that is null; once
      // registered is set, a second call returns early.
      this.context = context.getApplicationContext();
      if (this.context == null) {
         this.context = context;
      }
      bf.a((Context) this.context);
      xe enabledFlag = bf.m3;
      flags.FlagStore flagStore = flags.FlagStore.instance;
      // Read once here; when true, unregister removes receivers from the weak map instead of
      // calling unregisterReceiver.
      this.enabled = (Boolean) flagStore.reader.a(enabledFlag);
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.intent.action.SCREEN_ON");
      intentFilter.addAction("android.intent.action.SCREEN_OFF");
      intentFilter.addAction("android.intent.action.USER_PRESENT");
      xe compatFlag = bf.n9;
      // ReceiverCompat is used only when this flag is on and the device runs API 33 or later.
      if (!((Boolean) flagStore.reader.a(compatFlag)) || Build.VERSION.SDK_INT < 33) {
         ((Context) this.context).registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
      } else {
         Context appContext = (Context) this.context;
         compat.ReceiverCompat.registerReceiver(appContext, (BroadcastReceiver) this.receiver, intentFilter);
      }
      // Set last, so if registration throws, a later call tries again.
      this.registered = true;
   }

   public ScreenStateReceiver(Context context, Looper looper, dw0 request) {
      this.state = 1;
      this.context = new Object();
      this.registered = false;
      this.enabled = false;
      this.store = request;
      this.receiver = new iw0(context, looper, this, this, 12800000);
   }

   public final void disconnectClient() {
      synchronized (this.context) {
         if (((iw0) this.receiver).t() || ((iw0) this.receiver).u()) {
            ((iw0) this.receiver).e();
         }
         Binder.flushPendingCommands();
      }
   }

   public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
      if (this.enabled) {
         ((Map) this.store).remove(broadcastReceiver);
      } else {
         context.unregisterReceiver(broadcastReceiver);
      }
   }

   @Override
   public final String toString() {
      // Only state 2 builds a custom string; the other states use Object.toString.
      switch (this.state) {
         case 2:
            // registered and enabled are reused as skip-null and skip-empty options; the string
            // constructor sets both false, so by default every entry prints.
            boolean omitNulls = this.registered;
            boolean omitEmpty = this.enabled;
            StringBuilder sb = new StringBuilder(32);
            sb.append((String) this.receiver);
            sb.append('{');
            Object holder = ((GenericFactory) this.store).next;
            String separator = "";
            while (holder != null) {
               Object value = ((GenericFactory) holder).value;
               boolean skip = false;
               if (value == null) {
                  if (omitNulls) {
                     skip = true;
                  }
               } else if (omitEmpty) {
                  if (value instanceof CharSequence) {
                     if (((CharSequence) value).length() == 0) {
                        skip = true;
                     }
                  } else {
                     if (value instanceof Collection) {
                        skip = ((Collection) value).isEmpty();
                     } else if (value instanceof Map) {
                        skip = ((Map) value).isEmpty();
                     } else if (value instanceof optional.OptionalValue) {
                        skip = !((optional.OptionalValue) value).isPresent();
                     } else {
                        Class valueClass = value.getClass();
                        if (valueClass.isArray()) {
                           if (Array.getLength(value) == 0) {
                              skip = true;
                           }
                        }
                     }
                  }
               }
               if (!skip) {
                  sb.append(separator);
                  // Set after the first printed entry, so skipped entries leave no stray
                  // separator.
                  separator = ", ";
                  String name = (String) ((GenericFactory) holder).name;
                  if (name != null) {
                     sb.append(name);
                     sb.append('=');
                  }
                  if (value == null || !value.getClass().isArray()) {
                     sb.append(value);
                  } else {
                     // Wrapping the array lets deepToString handle primitive and nested arrays;
                     // for int[]{1, 2} it yields [[1, 2]], and trimming the first and last
                     // character leaves [1, 2].
                     String deepToString = Arrays.deepToString(new Object[]{value});
                     sb.append(deepToString, 1, deepToString.length() - 1);
                  }
               }
               holder = ((GenericFactory) holder).next;
            }
            // With receiver Foo, entries x=1 and y=null and skip-null on, the result is Foo{x=1}.
            sb.append('}');
            final String result = sb.toString();
            return result;
         default:
            return super.toString();
      }
   }

   public ScreenStateReceiver(String str) {
      super();
      this.state = 2;
      this.store = new GenericFactory();
      // context starts at the same head node as store.
      this.context = this.store;
      this.registered = false;
      this.enabled = false;
      this.receiver = str;
   }

   /**
    * The int argument is unused; the result matches the one-argument constructor.
    */
   public ScreenStateReceiver(String str, int i) {
      this(str);
      this.state = 2;
   }
}
