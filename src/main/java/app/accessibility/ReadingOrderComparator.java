/*
 * Orders accessibility nodes for reading: top edge first, then left edge, then bottom, then right,
 * with both horizontal comparisons flipped when rightToLeft is set. The two Rect fields are reused
 * on every call, so one instance should not compare on several threads at once.
 */
package app.accessibility;

import android.graphics.Rect;

import java.util.Comparator;

import nodeinfo.AccessibilityNodeInfoCompat;

import app.mlkit.logging.DownloadStatusConverter;

public final class ReadingOrderComparator implements Comparator {
    public final boolean rightToLeft;
    public final DownloadStatusConverter owner;
    public final Rect firstRect;
    public final Rect secondRect = new Rect();

    public ReadingOrderComparator(boolean rightToLeft, DownloadStatusConverter owner) {
        this.rightToLeft = rightToLeft;
        this.owner = owner;
        this.firstRect = new Rect();
    }

    @Override
    public final int compare(Object first, Object second) {
        DownloadStatusConverter owner = this.owner;
        // Throws NullPointerException here if owner is null.
        owner.getClass();
        AccessibilityNodeInfoCompat firstNode = (AccessibilityNodeInfoCompat) first;
        Rect firstBounds = this.firstRect;
        firstNode.d(firstBounds);
        AccessibilityNodeInfoCompat secondNode = (AccessibilityNodeInfoCompat) second;
        Rect secondBounds = this.secondRect;
        secondNode.d(secondBounds);
        if (firstBounds.top < secondBounds.top) {
            return -1;
        } else if (firstBounds.top > secondBounds.top) {
            return 1;
        } else if (firstBounds.left < secondBounds.left) {
            // Example with rightToLeft set: first left 10, second left 50 gives 1, so the node
            // further right reads first; unset it gives -1.
            return this.rightToLeft ? 1 : -1;
        } else if (firstBounds.left > secondBounds.left) {
            return this.rightToLeft ^ true ? 1 : -1;
        } else if (firstBounds.bottom < secondBounds.bottom) {
            return -1;
        } else if (firstBounds.bottom > secondBounds.bottom) {
            return 1;
        } else if (firstBounds.right < secondBounds.right) {
            return this.rightToLeft ? 1 : -1;
        } else if (firstBounds.right > secondBounds.right) {
            return this.rightToLeft ^ true ? 1 : -1;
        } else {
            // All four edges equal, so the nodes count as the same position.
            return 0;
        }
    }
}
