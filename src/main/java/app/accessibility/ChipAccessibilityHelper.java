/*
 * Adapts a chip's accessibility host to a dispatch-based node provider: it builds node info for
 * virtual view ids, reports which virtual view holds accessibility or keyboard focus, and routes
 * accessibility actions. Id -1 stands for the host view itself and goes to platform action
 * handling. Other ids either change focus state kept on the host, invalidating the host view and
 * sending events, or trigger clicks. Integer.MIN_VALUE in the host's focus fields means no virtual
 * view is focused.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import app.messaging.DispatchHolder;
import chiphelper.ChipAccessHost;
import nodeinfo.AccessibilityNodeInfoCompat;
import viewcompat.ViewAccessibilityActions;
import viewcompat.ViewCompatUtils;

public final class ChipAccessibilityHelper extends DispatchHolder {
    public final ChipAccessHost host;

    public ChipAccessibilityHelper(ChipAccessHost chip) {
        super(5);
        this.host = chip;
    }

    @Override
    public final AccessibilityNodeInfoCompat createOptions(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new instance initialized from the host's
        // node, so the wrapper handed back does not share that node.
        Object infoObj = host.obtainAccessibilityNodeInfo(virtualViewId).a;
        AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain((AccessibilityNodeInfo) infoObj);
        return new AccessibilityNodeInfoCompat(accessibilityNodeInfo);
    }

    @Override
    public final AccessibilityNodeInfoCompat getAccessibilityFocusedOption(int focus) {
        ChipAccessHost host = this.host;
        int focusedId;
        // 2 matches AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other value reads the
        // keyboard-focused id instead.
        if (focus == 2) {
            focusedId = host.accessibilityFocusedVirtualViewId;
        } else {
            focusedId = host.keyboardFocusedVirtualViewId;
        }
        // No virtual view holds this kind of focus, so there is no node to return.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createOptions(focusedId);
    }

    @Override
    public final boolean handleCommand(int view, int action, Bundle arguments) {
        ChipAccessHost host = this.host;
        View hostView = host.hostView;
        boolean infoToAccessibilityEvent;
        // Any id other than -1 is a virtual view inside the chip.
        if (view != -1) {
            boolean handled = true;
            // Actions: 1 focus, 2 clear focus, 64 accessibility focus, 128 clear accessibility focus, 16 click
            if (action != 1) {
                if (action != 2) {
                    infoToAccessibilityEvent = false;
                    if (action != 64) {
                        if (action != 128) {
                            if (action == 16) {
                                Chip chip = host.chip;
                                // Virtual view 0 clicks the whole chip through the normal view
                                // click path.
                                if (view == 0) {
                                    return chip.performClick();
                                }
                                // Virtual view 1 plays the click sound and runs the chip's click
                                // listener if one is set; the action counts as handled only when
                                // that listener ran. Event type 1 is TYPE_VIEW_CLICKED.
                                if (view == 1) {
                                    chip.playSoundEffect(0);
                                    View.OnClickListener listener = chip.z;
                                    if (listener != null) {
                                        listener.onClick(chip);
                                        infoToAccessibilityEvent = true;
                                    }
                                    if (chip.L) {
                                        chip.K.sendEventForVirtualView(1, 1);
                                    }
                                }
                            }
                            // Any other action on a virtual view is reported as unhandled.
                            return infoToAccessibilityEvent;
                        }
                        // Clearing only succeeds for the view that currently holds accessibility
                        // focus; 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                        if (host.accessibilityFocusedVirtualViewId == view) {
                            host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                            hostView.invalidate();
                            host.sendEventForVirtualView(view, 65536);
                        } else {
                            handled = false;
                        }
                    } else {
                        AccessibilityManager manager = host.accessibilityManager;
                        // Accessibility focus is granted only while accessibility and touch
                        // exploration are both enabled; asking again for the already focused view
                        // returns false.
                        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                            int focusedId = host.accessibilityFocusedVirtualViewId;
                            if (focusedId != view) {
                                // The previous holder is cleared first, with its own cleared
                                // event, so at most one virtual view keeps accessibility focus;
                                // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                                if (focusedId != Integer.MIN_VALUE) {
                                    host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                                    host.hostView.invalidate();
                                    host.sendEventForVirtualView(focusedId, 65536);
                                }
                                host.accessibilityFocusedVirtualViewId = view;
                                hostView.invalidate();
                                host.sendEventForVirtualView(view, 32768);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    infoToAccessibilityEvent = handled;
                } else {
                    infoToAccessibilityEvent = host.clearKeyboardFocusForVirtualView(view);
                }
            } else {
                infoToAccessibilityEvent = host.requestKeyboardFocusForVirtualView(view);
            }
        } else {
            WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
            infoToAccessibilityEvent = ViewAccessibilityActions.performAccessibilityAction(hostView, action, arguments);
        }
        return infoToAccessibilityEvent;
    }
}
