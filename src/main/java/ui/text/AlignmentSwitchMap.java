package ui.text;

public abstract class AlignmentSwitchMap {
    // Indexed by Alignment ordinal; holds the case label used by switches over Alignment.
    public static final int[] $SwitchMap$ui$text$Alignment;

    static {
        int[] is = new int[Alignment.values().length];
        // RIGHT gets label 1 and CENTER label 2; LEFT and MIXED stay 0.
        is[2] = 1;
        is[1] = 2;
        $SwitchMap$ui$text$Alignment = is;
    }
}
