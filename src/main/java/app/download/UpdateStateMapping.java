/*
 * Builds, once at class load, a table from an update state's index to the label
 * InAppUpdateErrorPresenter matches: index 0 gives 1 and index 1 gives 2.
 */
package app.download;

import s.g_2;

public abstract class UpdateStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[g_2.f(2).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
