/*
 * Acts as a pre-draw listener in one of two modes chosen by its constructor. In mode 0 it holds a
 * CoordinatorLayout and calls onChildViewsChanged(0) before every draw. In mode 1 it weakly holds
 * a ViewSizeTracker, and once the tracked view resolves to a usable width and height, it gives
 * both to each pending ImageRequest, unregisters itself and clears the pending list. It always
 * returns true, so drawing is never cancelled.
 */
package app.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import imagetarget.ViewSizeTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.ImageRequest;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // mode 0 notifies a CoordinatorLayout, mode 1 resolves a pending view size
    public final int mode;
    /**
     * Holds a CoordinatorLayout in mode 0 and a WeakReference to a ViewSizeTracker in mode 1;
     * onPreDraw casts according to mode.
     */
    public final Object target;

    public ViewTargetPreDrawListener(ViewSizeTracker sizeTracker) {
        this.mode = 1;
        // The weak reference does not keep the tracker reachable; once it is collected, onPreDraw
        // does nothing.
        this.target = new WeakReference(sizeTracker);
    }

    @Override
    public final boolean onPreDraw() {
        int layoutHeight;
        switch (mode) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                coordinatorLayout.onChildViewsChanged(0);
                return true;
            default:
                // The result is discarded and changes nothing below.
                Log.isLoggable("ViewTarget", 2);
                ViewSizeTracker sizeTracker = (ViewSizeTracker) ((WeakReference) target).get();
                // Does nothing when the tracker is gone or no request is waiting, and leaves the
                // listener registered.
                if (sizeTracker != null && !sizeTracker.pendingCallbacks.isEmpty()) {
                    View view = sizeTracker.view;
                    int paddingRight = view.getPaddingRight();
                    int paddingLeft = view.getPaddingLeft();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int layoutWidth = 0;
                    if (layoutParams != null) {
                        layoutWidth = layoutParams.width;
                    }
                    // Without layout params the requested width is taken as 0; the left and right
                    // padding are passed together as one total.
                    int width = sizeTracker.resolveDimension(view.getWidth(), layoutWidth, paddingLeft + paddingRight);
                    int paddingTop = view.getPaddingTop();
                    // Despite its name, this variable holds the sum of top and bottom padding,
                    // which is passed as the vertical padding.
                    int paddingBottom = view.getPaddingBottom() + paddingTop;
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutHeight = layoutParams2.height;
                    } else {
                        layoutHeight = 0;
                    }
                    int height = sizeTracker.resolveDimension(view.getHeight(), layoutHeight, paddingBottom);
                    // Each side must be positive or Integer.MIN_VALUE, e.g. width 300 and height 0
                    // means nothing is delivered, and the check runs again on the next pre-draw.
                    if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                        // Iterates over a copy, so the loop is unaffected if a callback changes
                        // pendingCallbacks.
                        ArrayList arrayList = new ArrayList(sizeTracker.pendingCallbacks);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((ImageRequest) it.next()).onSizeReady(width, height);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // A ViewTreeObserver that is no longer alive throws IllegalStateException
                        // on removal, so removal happens only on a live one.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(sizeTracker.preDrawListener);
                        }
                        // Clearing both the stored listener and the list leaves the tracker with
                        // no pending request and no registered listener.
                        sizeTracker.preDrawListener = null;
                        sizeTracker.pendingCallbacks.clear();
                    }
                }
                return true;
        }
    }

    /**
     * Mode 0 keeps a strong reference to the layout for as long as the listener exists.
     */
    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.mode = 0;
        this.target = coordinatorLayout;
    }
}
