/*
 * Builds, once at class load, an int table indexed by CategoryEnum ordinal whose values the
 * presenters' switches match. AppErrorPresenter only tests for value 4, which this table gives to
 * ordinal 3.
 */
package app.download;

import app.error.CategoryEnum;

// Maps ErrorType ordinals to the case labels used by the error presenters.
public abstract class ErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is as long as CategoryEnum.values(), so the writes up to index 28 need at
        // least 29 constants; any slot left unwritten stays 0 and falls to a switch's default.
        int[] iArr = new int[CategoryEnum.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[14] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[15] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[16] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Ordinals 0 to 16 and 22 to 28 map to ordinal plus one, ordinals 18 to 21 map to
            // themselves, and ordinal 17 maps to 22 below. Example: ordinal 18 gives 18, while
            // ordinal 17 gives 22.
            iArr[18] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[19] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[20] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[21] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[17] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[22] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[23] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[24] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[25] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[26] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[27] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[28] = 29;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after every slot is filled, so readers see the finished table.
        $EnumSwitchMapping$0 = iArr;
    }
}
