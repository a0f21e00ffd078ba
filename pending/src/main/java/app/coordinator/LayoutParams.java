/*
 * Layout parameters for a CoordinatorLayout child, adding gravity, anchor, keyline, inset-edge and
 * Behavior settings to the margin parameters. Values come from XML attributes, from code through
 * setBehavior, or start at defaults when built from other parameters. A Behavior named in XML is
 * resolved to a full class name, built by reflection through a per-thread constructor cache, and
 * attached to these parameters.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b0.Styleable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import a0.ViewUtils;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean didAcceptTouch;
    public boolean didChangeTouchState;
    public boolean didBlockInteraction;
    public boolean dodgeInsetsSet;
    public int gravity;
    public int anchorGravity;
    public int keyline;
    public int anchorId;
    public View anchorView;
    public View dodgeView;
    public final Rect insetsRect;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int anchorGravityValue;
    public int keylineValue;
    public Behavior behavior;
    public boolean hasBehavior = false;

    public LayoutParams() {
        // Both dimensions are ViewGroup.LayoutParams.WRAP_CONTENT (-2); keyline and anchorId start
        // at -1, the same fallback the XML constructor uses when those attributes are absent.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
        // Attributes are read by index, so each index must match the position of its entry in
        // Styleable.CoordinatorLayout_Layout.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, Styleable.CoordinatorLayout_Layout);
        this.gravity = ta.getInteger(0, 0);
        this.anchorId = ta.getResourceId(1, -1);
        this.anchorGravity = ta.getInteger(2, 0);
        this.keyline = ta.getInteger(6, -1);
        this.insetEdge = ta.getInt(5, 0);
        this.dodgeInsetEdges = ta.getInt(4, 0);
        // hasBehavior only records that the attribute is present; an empty value still sets it to
        // true while behavior stays null.
        this.hasBehavior = ta.hasValue(3);
        if (this.hasBehavior) {
            String name = ta.getString(3);
            String widgetPackage = CoordinatorLayout.U;
            Behavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // For example, in package p.q the name .MyBehavior becomes p.q.MyBehavior.
                if (name.startsWith(".")) {
                    // Relative class name: prepend the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    String defaultPackage = CoordinatorLayout.U;
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        name = defaultPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread by class name
                    ThreadLocal constructors = CoordinatorLayout.W;
                    // The map is created the first time a thread inflates a Behavior, so each
                    // thread fills its own cache.
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without
                        // initializing it yet, and its public constructor matching
                        // CoordinatorLayout.V is cached under the fully resolved name.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.V);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsed = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException(ViewUtils.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsed;
        }
        ta.recycle();
        Behavior current = this.behavior;
        if (current != null) {
            current.attach(this);
        }
    }

    public LayoutParams(LayoutParams layoutParams) {
        // Only width, height and margins come across through the superclass; the coordinator
        // fields start from defaults, leaving behavior null and hasBehavior false.
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }

    public final boolean didBlockInteractionFor(int type) {
        switch (type) {
            case 0:
                return this.didAcceptTouch;
            case 1:
                return this.didChangeTouchState;
            default:
                return false;
        }
    }

    public final void setBehavior(Behavior behavior) {
        // Setting the same instance again does nothing; otherwise the old Behavior is detached
        // before the new one is stored and attached, and null detaches without attaching while
        // still setting hasBehavior.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.detach();
            }
            this.behavior = behavior;
            this.hasBehavior = true;
            if (behavior != null) {
                behavior.attach(this);
            }
        }
    }
}
