/*
 * Connects a chip's virtual-view accessibility host to the platform node-provider interface. Node
 * and focus lookups and actions for virtual ids are either forwarded to the shared
 * ChipAccessibilityHost or handled against its state. That state is the host's
 * accessibilityFocusedId and keyboardFocusedId, where Integer.MIN_VALUE means none;
 * findFocusedNode reads them and performVirtualAction updates them. Each focus change also
 * invalidates the host view and sends a focus event, so the drawing and accessibility services
 * stay in step. Id -1 targets the host view itself, virtual id 0 clicks the chip, and id 1 plays
 * the click sound and calls the listener in chip.u.
 */
package app.accessibility;

import viewsupport.ViewRegistry;

import a11y.NodeInfoWrapper;
import a11y.NodeProvider;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import chipsupport.ChipNodeHelper;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

/**
 * Each instance forwards to the one host passed at construction and keeps no state of its own, so
 * all focus bookkeeping lives in the host.
 */
public final class ChipAccessibilityProvider extends NodeProvider {
    public final ChipAccessibilityHost host;

    public ChipAccessibilityProvider(ChipAccessibilityHost chipAccessibilityHost) {
        super();
        this.host = chipAccessibilityHost;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info);
        return new NodeInfoWrapper(obtain);
    }

    @Override
    public final NodeInfoWrapper findFocusedNode(int focusType) {
        int focusedId;
        NodeInfoWrapper node;
        ChipAccessibilityHost chipAccessibilityHost = this.host;
        if (focusType == 2) {
            focusedId = chipAccessibilityHost.accessibilityFocusedId;
        } else {
            focusedId = chipAccessibilityHost.keyboardFocusedId;
        }
        if (focusedId == Integer.MIN_VALUE) {
            node = null;
        } else {
            node = createNodeInfo(focusedId);
        }
        return node;
    }

    @Override
    public final boolean performVirtualAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled;
        ChipAccessibilityHost chipAccessibilityHost = this.host;
        View view = chipAccessibilityHost.hostView;
        // Id -1 stands for the host view itself, so its actions go to the view's own
        // performAccessibilityAction instead of the virtual-view handling below.
        if (virtualViewId != -1) {
            boolean changed = true;
            if (action != 1) {
                if (action != 2) {
                    handled = false;
                    if (action != 64) {
                        if (action != 128) {
                            // This cast runs for every action outside the four focus codes, so the
                            // host must be a ChipNodeHelper for those; any such action other than
                            // 16 then returns false.
                            ChipNodeHelper chipHelper = (ChipNodeHelper) chipAccessibilityHost;
                            if (action == 16) {
                                Chip chip = chipHelper.chip;
                                // Virtual id 0 clicks the chip as a whole; a click on any id other
                                // than 0 or 1 reports false.
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                if (virtualViewId == 1) {
                                    // Id 1 plays the click sound first and reports handled only if
                                    // chip.u holds a listener that ran; when chip.F is set, a
                                    // click event (type 1) is also sent for virtual view 1 through
                                    // chip.E.
                                    chip.playSoundEffect(0);
                                    View.OnClickListener listener = chip.u;
                                    if (listener != null) {
                                        listener.onClick(chip);
                                        handled = true;
                                    }
                                    if (chip.F) {
                                        chip.E.sendEventForVirtualView(1, 1);
                                    }
                                    return handled;
                                }
                            }
                            return handled;
                        }
                        // Clearing acts only when this id holds accessibility focus. The id is
                        // reset before invalidate so the redraw no longer shows the focus, then
                        // event 65536 (focus cleared) is sent.
                        if (chipAccessibilityHost.accessibilityFocusedId == virtualViewId) {
                            chipAccessibilityHost.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            chipAccessibilityHost.sendEventForVirtualView(virtualViewId, 65536);
                        } else {
                            changed = false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = chipAccessibilityHost.accessibilityManager;
                        // Accessibility focus is granted only while touch exploration is on;
                        // otherwise nothing changes and false is returned.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = chipAccessibilityHost.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The previous holder loses focus first, with its own cleared
                                // event, so at most one virtual view holds accessibility focus.
                                // For example, moving from id 0 to 1 sends 65536 for 0, then 32768
                                // (focused) for 1.
                                if (focusedId != Integer.MIN_VALUE) {
                                    chipAccessibilityHost.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipAccessibilityHost.hostView.invalidate();
                                    chipAccessibilityHost.sendEventForVirtualView(focusedId, 65536);
                                }
                                chipAccessibilityHost.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                chipAccessibilityHost.sendEventForVirtualView(virtualViewId, 32768);
                            } else {
                                changed = false;
                            }
                        } else {
                            changed = false;
                        }
                    }
                    handled = changed;
                } else {
                    handled = chipAccessibilityHost.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = chipAccessibilityHost.requestKeyboardFocus(virtualViewId);
            }
        } else {
            WeakHashMap weakHashMap = ViewRegistry.registry;
            handled = view.performAccessibilityAction(action, arguments);
        }
        return handled;
    }
}
