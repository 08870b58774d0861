/*
 * Holds the per-child layout settings for a CoordinatorLayout: gravity, anchor id and gravity,
 * keyline, inset edges and an attached Behavior, plus per-child scratch and state fields. The XML
 * constructor reads these from styled attributes. When a behavior attribute is present, it expands
 * the class name, looks up a constructor cached in a per-thread map keyed by that name, and builds
 * the Behavior from the context and attributes. setBehavior swaps Behaviors, telling the old one
 * it is detached before telling the new one it is attached. The copy constructors pass only size
 * and margins to the superclass, so every other field keeps its initial value.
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

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import res.Styleables;
import util.HashUtil;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect tempRect = new Rect();
    public View dodgeView;
    public Behavior behavior;
    /**
     * Set to true by setBehavior, and by the XML constructor whenever the behavior attribute
     * exists, even when that attribute is empty and behavior stays null.
     */
    public boolean behaviorResolved = false;
    public boolean blocksInteractionBelow;
    public boolean blocksInteractionAbove;
    public boolean blocksInteractionAbove2;
    public boolean touchHandled;
    public int anchorGravity;
    public View anchorView;

    public int layoutGravity = 0;
    public int anchorGravityFlags = 0;
    /**
     * Both keyline and anchorId use -1 as the unset value, matching the defaults the XML
     * constructor passes when reading attributes.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int gravity;

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * Maps index 0 to blocksInteractionAbove and index 1 to blocksInteractionAbove2; any other
     * index returns false, and blocksInteractionBelow is never consulted here.
     */
    public final boolean isBlockingInteraction(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return blocksInteractionAbove2;
        }
        return blocksInteractionAbove;
    }

    public final void setBehavior(Behavior newBehavior) {
        Behavior oldBehavior = this.behavior;
        // Compares by reference, so setting the same instance again sends no callbacks and leaves
        // behaviorResolved unchanged.
        if (oldBehavior != newBehavior) {
            if (oldBehavior != null) {
                oldBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = newBehavior;
            // Marked resolved even when newBehavior is null, so a null set here counts as a
            // deliberate choice.
            this.behaviorResolved = true;
            if (newBehavior != null) {
                newBehavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The numeric indices passed to the getters below are positions within
        // Styleables.layoutParamsAttrs, not resource ids.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.layoutParamsAttrs);
        this.layoutGravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravityFlags = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        // Only the presence of index 3 decides resolution; an empty value resolves to a null
        // behavior and skips reflection.
        this.behaviorResolved = obtainStyledAttributes.hasValue(3);
        if (this.behaviorResolved) {
            String string = obtainStyledAttributes.getString(3);
            String widgetPackageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            Behavior newBehavior = null;
            if (!TextUtils.isEmpty(string)) {
                // A leading dot is relative to the app package, e.g. ".MyBehavior" becomes the
                // package name followed by ".MyBehavior"; names with an inner dot are used as
                // written.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    // A bare class name is resolved against the widget package
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    // If the widget package name is empty, the bare class name is loaded
                    // unchanged.
                    if (!TextUtils.isEmpty(packageName)) {
                        string = packageName + '.' + string;
                    }
                }
                try {
                    // Each thread gets its own map, so it is read and filled without locking;
                    // after the first lookup a name skips Class.forName.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap<>();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded without running its static initializers, and it
                        // needs a public constructor matching CONSTRUCTOR_PARAMS, since
                        // newInstance below passes the context and attribute set.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    newBehavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure becomes a RuntimeException that names the class: a missing
                    // class, no matching constructor, an exception inside the constructor, or a
                    // result that is not a Behavior.
                    throw new RuntimeException(HashUtil.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = newBehavior;
        }
        // Recycled only after every attribute has been read; the attach callback below no longer
        // needs the TypedArray.
        obtainStyledAttributes.recycle();
        Behavior resolvedBehavior = this.behavior;
        if (resolvedBehavior != null) {
            // Attaches directly instead of through setBehavior, because a new params object has no
            // earlier Behavior to detach.
            resolvedBehavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Copies only width, height and margins; behavior, anchor and gravity fields are not taken
     * from the source.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
