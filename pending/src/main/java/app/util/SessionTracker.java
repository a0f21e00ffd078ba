/*
 * Wraps one untyped target whose meaning depends on how the instance is used; each method casts
 * target to the type it needs, so it works only on an instance built around that type. The
 * no-argument constructor builds an accessibility node provider chosen by SDK level, the Object
 * constructor stores any given target, and the int constructor leaves target null. For a session
 * component, onForeground and onActivityStart decide whether the stored session has expired and
 * hand off to startSession, which records the new session id and logs the start events. Other
 * methods forward list changes to an adapter, run a no-argument reflective constructor, write a
 * report as JSON, or append to a list.
 */
package app.util;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.NodeProviderApi26;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.gson.internal.ObjectConstructor;

import compat.InsetsSnapshot;
import compat.ViewLayout;
import compat.ViewSupport;

import consent.ScopedProvider;

import encoder.EncoderConfig;
import encoder.JsonEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import measurement.AccountsQueryTask;
import measurement.MeasurementHost;
import measurement.MeasurementPrefs;
import measurement.SessionComponent;

import model.Report;

import reflect.ReflectionUtils;

import supplier.ValueSupplier;

import tasks.ProfilesQueryTask;

import util.CursorUtils;

import widget.AdapterCallback;
import widget.InsetsListener;
import widget.ListCallback;
import widget.Padding;

public class SessionTracker implements ScopedProvider, ProfilesQueryTask, ObjectConstructor, InsetsListener, ListCallback, ValueSupplier {
    /**
     * Its runtime type decides which methods may be called; the int constructor leaves it null, so
     * get() and unwrap() then return null.
     */
    public Object target;

    @Override
    public Object get() {
        return this.target;
    }

    public SessionTracker() {
        // API 26 and above get the provider class for that level; both providers receive this
        // instance as their host.
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeProviderApi26(this);
        } else {
            this.target = new NodeProvider(this);
        }
    }

    /**
     * No accessibility action is handled: the result is always false, whatever the view id, action
     * or arguments.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot windowInsets, Padding initialPadding) {
        // Grows the passed padding in place by the insets, so the sums stay in that Padding
        // object; top is never changed here, so a top inset has no effect.
        initialPadding.bottom += windowInsets.getBottom();
        WeakHashMap weakHashMap = ViewSupport.registry;
        boolean isRtl = ViewLayout.getLayoutDirection(v) == 1;
        int insetStart = windowInsets.getLeft();
        int insetEnd = windowInsets.getRight();
        // When the layout direction is 1 the horizontal insets swap sides: e.g. left 10 and right
        // 24 give start +24 and end +10, otherwise start +10 and end +24.
        initialPadding.start += isRtl ? insetEnd : insetStart;
        initialPadding.end += isRtl ? insetStart : insetEnd;
        int start = initialPadding.start;
        int top = initialPadding.top;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        ViewLayout.setPaddingRelative(v, start, top, end, bottom);
        return windowInsets;
    }

    public SessionTracker(Object target) {
        this.target = target;
    }

    /**
     * Must run on the worker thread after the component is initialized. On expiry at timeMillis it
     * marks a new session as required and, if the session flag is enabled, refreshes the session
     * store; the last active time is updated afterwards whether or not the session expired.
     */
    public void onForeground(boolean isForeground, long timeMillis) {
        ((SessionComponent) this.target).checkOnWorkerThread();
        ((SessionComponent) this.target).checkInitialized();
        if (((SessionComponent) this.target).getPrefs().isSessionExpired(timeMillis)) {
            ((SessionComponent) this.target).getPrefs().newSessionRequired.set(true);
            qa_2.a();
            if (((SessionComponent) this.target).getConfig().isEnabled(null, AccountsQueryTask.sessionFlag)) {
                ((SessionComponent) this.target).getSessionStore().refreshSession();
            }
        }
        ((SessionComponent) this.target).getPrefs().lastActiveTime.set(timeMillis);
        // Reads the stored flag, not the local expiry result, so a request left pending by
        // onActivityStart, which sets the flag without starting a session in the background, is
        // honoured here too.
        if (((SessionComponent) this.target).getPrefs().newSessionRequired.get()) {
            startSession(timeMillis);
        }
    }

    @Override
    public void onInserted(int position, int count) {
        ((AdapterCallback) this.target).adapter.notifyRangeInserted(position, count);
    }

    /**
     * Checks expiry against the current wall-clock time, not a passed timestamp. On expiry the
     * flag is always set, but the session starts only when this process reports importance 100
     * (foreground); otherwise the flag waits for onForeground.
     */
    public void onActivityStart() {
        ((SessionComponent) this.target).checkOnWorkerThread();
        MeasurementPrefs prefs = ((SessionComponent) this.target).getPrefs();
        ((SessionComponent) this.target).getClock().getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            ((SessionComponent) this.target).getPrefs().newSessionRequired.set(true);
            // getMyMemoryState fills this fresh object with the calling process's current state,
            // including its importance.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ((SessionComponent) this.target).getLogger().debug.log("Detected application was in foreground");
                ((SessionComponent) this.target).getClock().getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void startSession(long timeMillis) {
        ((SessionComponent) this.target).checkOnWorkerThread();
        // A disabled host returns before anything is written, leaving newSessionRequired and the
        // last active time as they were.
        if (!((MeasurementHost) ((SessionComponent) this.target).host).isEnabled()) {
            return;
        }
        ((SessionComponent) this.target).getPrefs().lastActiveTime.set(timeMillis);
        ((SessionComponent) this.target).getClock().getClass();
        // Elapsed realtime is only logged; the session id comes from timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((SessionComponent) this.target).getLogger().debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The id is whole seconds of timeMillis, e.g. 12345678 ms gives 12345; the same value goes
        // to the _sid user property, prefs and the _s event bundle.
        long sessionId = timeMillis / 1000;
        ((SessionComponent) this.target).getEventLogger().setUserProperty("auto", "_sid", Long.valueOf(sessionId), timeMillis);
        ((SessionComponent) this.target).getPrefs().lastSessionId.set(sessionId);
        ((SessionComponent) this.target).getPrefs().newSessionRequired.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((SessionComponent) this.target).getEventLogger().logEvent(timeMillis, bundle, "auto", "_s");
        // The _ssr event carrying the stored rollouts string follows _s only when that string is
        // non-empty; TextUtils.isEmpty treats null as empty too.
        String featureRollouts = ((SessionComponent) this.target).getPrefs().featureRollouts.get();
        if (!TextUtils.isEmpty(featureRollouts)) {
            Bundle rolloutBundle = new Bundle();
            rolloutBundle.putString("_ffr", featureRollouts);
            ((SessionComponent) this.target).getEventLogger().logEvent(timeMillis, rolloutBundle, "auto", "_ssr");
        }
    }

    /**
     * Always null: no virtual node is built for any id.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Target must be a Constructor taking no arguments. InvocationTargetException is unwrapped so
     * the constructor's own exception becomes the cause; instantiation and access failures are
     * rethrown as RuntimeException wrapping the original.
     */
    @Override
    public Object construct() {
        try {
            return ((Constructor) this.target).newInstance();
        } catch (InstantiationException exception) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString((Constructor) this.target) + "' with no args",
                    exception);
        } catch (InvocationTargetException exception) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString((Constructor) this.target) + "' with no args",
                    exception.getCause());
        } catch (IllegalAccessException exception) {
            CursorUtils utils = ReflectionUtils.helper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", exception);
        }
    }

    /**
     * Always null: no focused node is reported for any focus type.
     */
    public NodeInfo findFocus(int focus) {
        return null;
    }

    @Override
    public void onChanged(int position, Object payload, int count) {
        ((AdapterCallback) this.target).adapter.notifyRangeChanged(position, payload, count);
    }

    /**
     * Builds a new JSON encoding context from the encoders and null-handling setting held by an
     * EncoderConfig target, encodes the report, finishes it, then flushes so the buffered output
     * reaches the writer.
     */
    public void writeTo(Report report, BufferedWriter bufferedWriter) throws IOException {
        JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, ((EncoderConfig) this.target).objectEncoders, ((EncoderConfig) this.target).valueEncoders, ((EncoderConfig) this.target).fallbackEncoder, ((EncoderConfig) this.target).ignoreNullValues);
        context.add(report);
        context.finish();
        context.jsonWriter.flush();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((AdapterCallback) this.target).adapter.notifyMoved(fromPosition, toPosition);
    }

    /**
     * Target must be an ArrayList; items, including null and duplicates, are appended as given.
     */
    public void add(Object item) {
        ((ArrayList) this.target).add(item);
    }

    /**
     * Returns the same object as get().
     */
    @Override
    public Object unwrap() {
        return this.target;
    }

    @Override
    public void onRemoved(int position, int count) {
        ((AdapterCallback) this.target).adapter.notifyRangeRemoved(position, count);
    }

    /**
     * Leaves target null, so every method that casts it cannot be used until target is assigned.
     */
    public SessionTracker(int ignored) {
    }
}
