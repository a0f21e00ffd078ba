package app.util;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.gson.internal.reflect.ReflectionHelper;

import com.google.gson.internal.ObjectConstructor;

import consent.ScopedProvider;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * (The measurement-SDK session roles R8 merged in here are left out: that SDK is not part of this
 * build.)
 * One class that plays many roles; which cast of target each method uses depends on the
 * constructor and caller, so a method called on an instance holding another kind of target throws
 * ClassCastException.
 */
public class SessionTracker extends AccessibilityNodeProviderCompat implements ScopedProvider, ObjectConstructor, ViewUtils.OnApplyWindowInsetsListener, ListUpdateCallback {
    public Object target;

    @Override
    public Object get() {
        return this.target;
    }

    /**
     * The node provider: the compat base picks the platform provider that matches the SDK level.
     */
    public SessionTracker() {
        super();
    }

    /**
     * Handles no actions and always reports false.
     */
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        initialPadding.bottom += windowInsets.getSystemWindowInsetBottom();
        // Layout direction 1 is right-to-left; there the right inset becomes start padding and the
        // left becomes end.
        boolean isRtl = ViewCompat.getLayoutDirection(v) == 1;
        int insetStart = windowInsets.getSystemWindowInsetLeft();
        int insetEnd = windowInsets.getSystemWindowInsetRight();
        initialPadding.start += isRtl ? insetEnd : insetStart;
        initialPadding.end += isRtl ? insetStart : insetEnd;
        int start = initialPadding.start;
        int top = initialPadding.top;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        ViewCompat.setPaddingRelative(v, start, top, end, bottom);
        return windowInsets;
    }

    public SessionTracker(Object target) {
        this.target = target;
    }

    @Override
    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(position, count);
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public Object construct() {
        try {
            return ((Constructor) this.target).newInstance();
        } catch (InstantiationException exception) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args",
                    exception);
        } catch (InvocationTargetException exception) {
            // Passes the constructor's own exception as cause rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args",
                    exception.getCause());
        } catch (IllegalAccessException exception) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", exception);
        }
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeChanged(position, count, payload);
    }

    /**
     * Encodes the report as JSON with target's encoders, then flushes so all output reaches the
     * writer before returning.
     */
    public void writeTo(Object report, BufferedWriter bufferedWriter) throws IOException {
        ((JsonDataEncoderBuilder) this.target).build().encode(report, bufferedWriter);
        bufferedWriter.flush();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    public void add(Object item) {
        ((ArrayList) this.target).add(item);
    }

    public Object unwrap() {
        return this.target;
    }

    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(position, count);
    }

    /**
     * Leaves target null; any method that uses target throws NullPointerException until it is set.
     */
    public SessionTracker(int ignored) {
    }
}
