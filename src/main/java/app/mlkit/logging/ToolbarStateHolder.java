/*
 * Keeps a fixed j2_2 built from three nulls, plus a mutable static that starts null.
 */
package app.mlkit.logging;

import androidx.appcompat.widget.j2_2;

public abstract class ToolbarStateHolder {
    public static final j2_2 EMPTY = new j2_2(null, null, null);
    public static j2_2 current;
}
