/*
 * Per-child layout parameters holding gravity, anchor, keyline, inset-edge and dodge settings,
 * plus an attached Behavior. The attribute-set constructor reads these from styled attributes. If
 * a behavior attribute is present, it turns the class name into a full name and creates the class
 * by reflection, caching constructors per thread. setBehavior swaps behaviors, detaching the old
 * one before attaching the new one. The copy constructors keep only what the superclass copies and
 * start this class's own fields at their defaults.
 */
package app.util.compare;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import helpers.StringUtils;
import styleable.CoordinatorStyleable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorDirectChild;

    /**
     * True once a behavior attribute is present, even when its value is empty and no behavior
     * results, or once setBehavior has assigned a different behavior.
     */
    public boolean behaviorResolved;

    public boolean didBlockInteraction;

    public int dodgeInsetEdges;

    public boolean isDodgeEdgeSet;

    public boolean isHorizontalDodged;

    public boolean isVerticalDodged;

    public int offsetX;

    public int offsetY;

    public int gravity;

    public int anchorGravity;

    public int keyline;

    public int anchorId;

    public View anchorView;

    public int insetEdge;

    /**
     * Allocated in each constructor and final, so callers reuse this one instance rather than
     * replacing it.
     */
    public final Rect insetRect;

    public Behavior behavior;

    public LayoutParams() {
        // Both dimensions start as WRAP_CONTENT (-2).
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        // -1 marks keyline and anchorId as unset, and the attribute constructor uses the same -1
        // as its fallback.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // Attribute positions in CoordinatorStyleable.LAYOUT_PARAMS are read as follows: 0
        // gravity, 1 anchor id, 2 anchor gravity, 3 behavior class name, 4 dodge edges, 5 inset
        // edge, 6 keyline.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CoordinatorStyleable.LAYOUT_PARAMS);
        this.gravity = typedArray.getInteger(0, 0);
        this.anchorId = typedArray.getResourceId(1, -1);
        this.anchorGravity = typedArray.getInteger(2, 0);
        this.keyline = typedArray.getInteger(6, -1);
        this.insetEdge = typedArray.getInt(5, 0);
        this.dodgeInsetEdges = typedArray.getInt(4, 0);
        // hasValue only checks presence, so an empty behavior string still sets behaviorResolved
        // to true but leaves behavior null.
        this.behaviorResolved = typedArray.hasValue(3);
        if (this.behaviorResolved) {
            String name = typedArray.getString(3);
            String widgetPackage = CoordinatorLayout.L;
            Behavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // A leading dot is relative to the app package, so ".MyBehavior" in
                // "com.example.app" becomes "com.example.app.MyBehavior". A name with no dot gets
                // the widget package prepended when that package is non-empty. Names with an inner
                // dot are used as they are.
                if (name.startsWith(".")) {
                    // Relative to the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // Bare class name: prefix it with the widget package, if any
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread by class name
                    ThreadLocal constructors = CoordinatorLayout.N;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded without being initialized. The constructor is looked
                        // up by the CoordinatorLayout.M parameter types, which must accept the
                        // (context, attrs) pair passed to newInstance below.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.M);
                        constructor.setAccessible(true);
                        // Once cached, later inflations of the same name on this thread skip the
                        // class and constructor lookup.
                        map.put(name, constructor);
                    }
                    parsed = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure is rethrown unchecked with the fully prefixed name, including a
                    // missing class, a missing constructor or an exception inside the constructor.
                    throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsed;
        }
        // The typed array is recycled before the attach hook runs and must not be read after this
        // point.
        typedArray.recycle();
        // Behaviors created from XML get the attach callback here, while programmatic ones get it
        // through setBehavior.
        if (this.behavior != null) this.behavior.onAttachedToLayoutParams(this);
    }

    public LayoutParams(LayoutParams p) {
        // Only the size and margin data handled by the superclass carry over. Anchor, gravity,
        // keyline, inset settings and behavior start at their defaults even when p is a
        // LayoutParams.
        super(p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public final void setBehavior(Behavior behavior) {
        // Identity check, so passing the current behavior triggers no hooks and leaves
        // behaviorResolved untouched.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                // The old behavior is detached before the field changes, so it never sees the new
                // behavior in place.
                this.behavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // Passing null still marks the behavior as resolved.
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public final boolean isDodgeSet(int edge) {
        // Edge 0 reads the horizontal dodge flag and edge 1 the vertical one. Any other value
        // reports false.
        switch (edge) {
            case 0:
                return this.isHorizontalDodged;
            case 1:
                return this.isVerticalDodged;
            default:
                return false;
        }
    }
}
