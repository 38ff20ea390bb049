/*
 * Constant int arrays of attribute ids, one array per styleable group, each listing its ids in
 * ascending order.
 */
package widget;

public abstract class StyleableIds {

    /**
     * Every id here also appears in CompoundAttrs and CompoundButtonAttrs.
     */
    public static final int[] SwitchAttrs = {16843247, 16843248, 16843249, 2130903402, 2130904128, 2130904129};

    public static final int[] PreferenceThemeAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130903395, 2130903396, 2130903397, 2130903401, 2130903884, 2130903945};

    /**
     * Its one id is also the last element of PreferenceFragmentAttrs.
     */
    public static final int[] SingleAttr = {2130904309};

    public static final int[] PreferenceFragmentAttrs = {16842930, 16843256, 2130903458, 2130903459, 2130904309};

    /**
     * Same ids as PreferenceFragmentAttrs, without that array's last element.
     */
    public static final int[] PreferenceBaseAttrs = {16842930, 16843256, 2130903458, 2130903459};

    /**
     * The largest group, with 36 ids.
     */
    public static final int[] PreferenceAllAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
            16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
            2130903090, 2130903092, 2130903387, 2130903390, 2130903445, 2130903447, 2130903547, 2130903575,
            2130903580, 2130903607, 2130903637, 2130903648, 2130903899, 2130903927, 2130904023, 2130904056,
            2130904071, 2130904127, 2130904259, 2130904328};

    public static final int[] TwoStateAttrs = {16843239, 2130903602, 2130903900};

    public static final int[] DialogAttrs = {16843039, 16843040, 2130903807, 2130903811};

    public static final int[] ChipAttrs = {16842994, 16843062, 2130903085, 2130903816, 2130904020, 2130904063,
            2130904305};

    /**
     * Same ids, in the same order, as CompoundButtonAttrs.
     */
    public static final int[] CompoundAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903402,
            2130904128, 2130904129, 2130904136, 2130904137};

    public static final int[] CompoundButtonAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903402,
            2130904128, 2130904129, 2130904136, 2130904137};
}
