/*
 * Per-child layout parameters for a coordinator layout: margins plus anchor, keyline, inset and
 * dodge settings, flags recording nested scroll state, and the child's behaviour. The XML
 * constructor reads these from styled attributes and may build the behaviour by reflection from a
 * class name, while setBehavior swaps it later. Both paths end by calling onAttachedToLayoutParams
 * on the new behaviour once the fields are set.
 */
package coordinatorlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.StyleableIds;
import app.util.AppUtilsKt;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int anchorGravity;
    public View anchorView;
    public View dodgeView;
    public boolean didBlockInteraction;
    public boolean didAcceptNestedScrollX;
    public boolean didAcceptNestedScrollY;
    public boolean isInsetApplied;
    /**
     * True once a behaviour has been chosen, even a null one; setBehavior always sets it on a
     * change, and the XML constructor sets it only when the behaviour attribute is present.
     */
    public boolean behaviorAttached = false;
    public int keyline;
    public int anchorGravityX;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int insetOffsetX;
    public int insetOffsetY;
    /**
     * Final and allocated fresh by every constructor, so it is never null and never shared between
     * two params objects.
     */
    public final Rect insetRect;
    public CoordinatorBehavior behavior;

    public LayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.keyline = 0;
        this.anchorGravityX = 0;
        this.insetEdge = -1;
        this.dodgeInsetEdges = -1;
        this.insetOffsetX = 0;
        this.insetOffsetY = 0;
        this.insetRect = new Rect();
    }

    /**
     * Axis 0 reads the X nested-scroll flag and axis 1 the Y flag; any other axis value returns
     * false.
     */
    public final boolean isDirectTouchAllowed(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didAcceptNestedScrollY;
        }
        return this.didAcceptNestedScrollX;
    }

    public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        // Identity check: passing the current behaviour again does nothing, so it is neither
        // detached nor re-attached.
        if (coordinatorBehavior2 != coordinatorBehavior) {
            if (coordinatorBehavior2 != null) {
                // Detach runs before the field changes, so the old behaviour is still the stored
                // one during its onDetach.
                coordinatorBehavior2.onDetach();
            }
            this.behavior = coordinatorBehavior;
            this.behaviorAttached = true;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CoordinatorBehavior coordinatorBehavior;
        Map map;
        Constructor constructor;
        this.keyline = 0;
        this.anchorGravityX = 0;
        this.insetEdge = -1;
        this.dodgeInsetEdges = -1;
        this.insetOffsetX = 0;
        this.insetOffsetY = 0;
        this.insetRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.ATTRS_LARGE);
        this.keyline = obtainStyledAttributes.getInteger(0, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravityX = obtainStyledAttributes.getInteger(2, 0);
        this.insetEdge = obtainStyledAttributes.getInteger(6, -1);
        this.insetOffsetX = obtainStyledAttributes.getInt(5, 0);
        this.insetOffsetY = obtainStyledAttributes.getInt(4, 0);
        // The attribute at index 3 decides both the flag and whether a behaviour is built; an
        // empty value yields a null behaviour but leaves the flag true.
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.behaviorAttached = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(string)) {
                coordinatorBehavior = null;
            } else {
                // Relative class names are resolved against the app package or the widget package
                if (string.startsWith(".")) {
                    // Example: with app package pkg.app and value .Drag, the class looked up is
                    // pkg.app.Drag; a value with no dot (46 is '.'), such as Drag, gets the widget
                    // package and a dot prepended when that package name is non-empty.
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread by resolved name, so each name costs one
                    // reflective lookup per thread; the map is created lazily the first time a
                    // thread inflates a behaviour.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map2 = (Map) threadLocal.get();
                    if (map2 == null) {
                        HashMap hashMap = new HashMap();
                        threadLocal.set(hashMap);
                        map = hashMap;
                    } else {
                        map = map2;
                    }
                    Constructor constructor2 = (Constructor) map.get(string);
                    if (constructor2 == null) {
                        // The class is loaded without running its static initialiser, and
                        // getConstructor finds only a public constructor taking
                        // CONSTRUCTOR_PARAMS, which newInstance then calls with the context and
                        // attribute set.
                        Constructor declaredConstructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        declaredConstructor.setAccessible(true);
                        map.put(string, declaredConstructor);
                        constructor = declaredConstructor;
                    } else {
                        constructor = constructor2;
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    // Any failure, from a missing class to a throwing constructor, is rethrown
                    // unchecked with the resolved class name.
                    throw new RuntimeException(AppUtilsKt.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = coordinatorBehavior;
        }
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != null) {
            coordinatorBehavior2.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Only the superclass width, height and margins are copied; anchor, keyline, inset and
     * behaviour fields start at their defaults here and in the two constructors below.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
        this.keyline = 0;
        this.anchorGravityX = 0;
        this.insetEdge = -1;
        this.dodgeInsetEdges = -1;
        this.insetOffsetX = 0;
        this.insetOffsetY = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.keyline = 0;
        this.anchorGravityX = 0;
        this.insetEdge = -1;
        this.dodgeInsetEdges = -1;
        this.insetOffsetX = 0;
        this.insetOffsetY = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.keyline = 0;
        this.anchorGravityX = 0;
        this.insetEdge = -1;
        this.dodgeInsetEdges = -1;
        this.insetOffsetX = 0;
        this.insetOffsetY = 0;
        this.insetRect = new Rect();
    }
}
