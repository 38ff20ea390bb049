package n0;

/** A positional load range: a is the start position, b the number of items. */
public final class x_2 {
    public final int a;
    public final int b;

    public x_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
