package y9;

/** Play Core's Task (minified name; Play Core is not served): f is getResult, g isSuccessful. */
public abstract class i_2 {
    public abstract Object f();

    public abstract boolean g();
}
