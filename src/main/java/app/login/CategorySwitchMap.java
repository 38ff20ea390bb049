package app.login;

import app.error.CategoryEnum;

public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$app$category$Category;

    static {
        // Sized to CategoryEnum.values(), so indexes are ordinals. Unlisted ordinals stay 0.
        int[] map = new int[CategoryEnum.values().length];
        try {
            // CategoryEnum needs at least ten constants. A shorter enum throws
            // ArrayIndexOutOfBoundsException, which these catches do not handle.
            map[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$category$Category = map;
    }
}
