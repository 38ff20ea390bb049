package ui.text;

/**
 * Alignment choices; declaration order fixes the ordinals AlignmentSwitchMap relies on.
 */
public enum Alignment {

    /**
     * Left alignment option.
     */
    LEFT,

    /**
     * Center alignment option.
     */
    CENTER,

    /**
     * Right alignment option.
     */
    RIGHT,

    /**
     * Mixed alignment option.
     */
    MIXED
}
