package androidx.recyclerview.widget;

/** An entry ordered by its position a. */
public final class r_2 {
    public int a;
}
