/*
 * Bundles many zero-argument lambdas selected by kind. produce either builds an object from the
 * two captured values, for kinds 5 and 6, or calls runEffect and returns Unit. runEffect performs
 * one side effect per kind: unregistering an observer or listener, restoring a purchase, launching
 * a sync restore, toggling a flag around a call, or opening a feedback email. Exceptions from
 * runEffect, checked ones included, are rethrown as they are through sneakyThrow rather than
 * wrapped.
 */
package app.flow.handlers;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.activity.ComponentActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;


import app.billing.Controllable;
import app.commands2.CommandsRepository;
import app.di.AppComponentImpl;
import app.observers.ContactsContentObserver;
import app.overlay.PermissionUtils;
import app.overlay.PreferenceStoreKt;
import app.settings.SliderCoroutineHolder;
import functions.Producer;
import app.sync.SyncRestoreTask;
import app.sync.SyncSource;
import permissions.PermissionController;

// Each kind is a separate lambda body; first and second hold its captured values. (The merged
// kotlinx.serialization descriptor kinds 1-4 are left out: that library is not part of this build.)
public final class DeferredTask extends Lambda implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(Object object, int kind, Object obj) {
        // Arity 0, matching produce taking no argument.
        super(0);
        this.kind = kind;
        this.first = object;
        this.second = obj;
    }

    public final void runEffect() {
        try {
            switch (this.kind) {
                default: {
                    // Unlisted kinds reach this branch, so the first value must be a
                    // SliderCoroutineHolder and the second a Producer.
                    SliderCoroutineHolder holder = (SliderCoroutineHolder) this.first;
                    // loaded is true only while the second producer runs, and it is reset right
                    // after that call returns.
                    holder.loaded = true;
                    ((Producer) this.second).produce();
                    holder.loaded = false;
                    return;
                }
                case 13: {
                    ComponentActivity screen = (ComponentActivity) this.first;
                    Number number = (Integer) this.second;
                    String address;
                    // A null resource id, or a null string for it, falls back to a fixed address.
                    if (number == null || (address = screen.getString(number.intValue())) == null) {
                        address = "support@mail.example";
                    }
                    Intrinsics.checkNotNullParameter(screen, "<this>");
                    // The found context, not the activity itself, supplies the label, package name
                    // and version used below.
                    Context context = PermissionUtils.findContext(screen);
                    StringBuilder builder = new StringBuilder();
                    String label = null;
                    PackageItemInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        CharSequence sequence = applicationInfo.loadLabel(context.getPackageManager());
                        if (sequence != null) {
                            label = sequence.toString();
                        }
                    }
                    // Without an application label the package name is used twice, so the subject
                    // reads like "org.sample.notes (org.sample.notes)" instead of "Notes
                    // (org.sample.notes)".
                    if (label == null) {
                        label = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(label, "getPackageName(...)");
                    }
                    String subject = builder.append(label).append(" (").append(context.getPackageName()).append(')')
                            .toString();
                    String sdkLine = "Android SDK version: " + Build.VERSION.SDK_INT;
                    String deviceLine = "Device: " + Build.MANUFACTURER + " " + Build.MODEL;
                    // getPackageInfo declares the checked NameNotFoundException, which is why this
                    // body sits in a try that rethrows through sneakyThrow.
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                    // For versionName 2.1 and versionCode 21 this gives "App version: 2.1 (21)".
                    // The body ends with two newlines after the three detail lines.
                    String versionLine = "App version: " + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
                    String body = sdkLine + "\n" + deviceLine + "\n" + versionLine + "\n\n";
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    // SENDTO with a bare mailto: URI limits the match to email apps. The recipient
                    // array, subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                            .putExtra("android.intent.extra.EMAIL", new String[]{address})
                            .putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", body);
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    com.bumptech.glide.UiHelpers.startActivityOrChooser(screen, intent);
                    return;
                }
                case 12:
                    ((Controllable) (ComponentCallbacks) this.first).getController().restorePurchase((String) this.second);
                    return;
                case 11:
                    ((Context) this.first).getContentResolver().unregisterContentObserver((ContactsContentObserver) this.second);
                    return;
                case 10: {
                    SharedPreferences preferences = (SharedPreferences) this.first;
                    SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) this.second;
                    preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    // Also drops the listener from the shared PreferenceStoreKt.listeners
                    // collection, keeping it in step with the unregister call above.
                    PreferenceStoreKt.listeners.remove(listener);
                    return;
                }
                case 9:
                    ((Lifecycle) this.first).removeObserver((LifecycleObserver) this.second);
                    return;
                case 8: {
                    // Same shape as kind 7 over a second loader the tree does not have; no caller
                    // creates kind 8, so it runs the clear-history restore like kind 7.
                    SyncSource loader = (SyncSource) this.first;
                    BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncRestoreTask(loader, (Deferred) this.second, null));
                    return;
                }
                case 7: {
                    SyncSource loader = (SyncSource) this.first;
                    // The clear-history undo launches its restore in the source's own scope with
                    // the clear's Deferred.
                    BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncRestoreTask(loader, (Deferred) this.second, null));
                    return;
                }
                case 0: {
                    // Pairs with ResultDispatcher, which registers this listener when an update is
                    // available but not yet downloaded.
                    AppUpdateManager manager = (AppUpdateManager) this.first;
                    InstallStateUpdatedListener listener = (InstallStateUpdatedListener) this.second;
                    manager.unregisterListener(listener);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object produce() {
        Unit unit = Unit.INSTANCE;
        // Kinds 5 and 6 never call runEffect; every other kind runs it and returns Unit.
        switch (this.kind) {
            default:
                this.runEffect();
                return unit;
            case 12:
                this.runEffect();
                return unit;
            case 11:
                this.runEffect();
                return unit;
            case 10:
                this.runEffect();
                return unit;
            case 9:
                this.runEffect();
                return unit;
            case 8:
                this.runEffect();
                return unit;
            case 7:
                this.runEffect();
                return unit;
            case 6:
                // Kind 6 needs the second value to be the app component and passes on its
                // lifecycle field; kind 5 takes a Lifecycle directly.
                return new CommandsRepository((Application) this.first, ((AppComponentImpl) this.second).lifecycle);
            case 5:
                return new PermissionController((Application) this.first, (Lifecycle) this.second);
            case 0:
                this.runEffect();
                return unit;
            case 13:
                this.runEffect();
                return unit;
        }
    }

    /**
     * The cast to the inferred type T lets a checked Throwable leave without a throws clause. The
     * method never returns normally, so the throw at the call site exists only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
