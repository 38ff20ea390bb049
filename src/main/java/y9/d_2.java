package y9;

/** Play Core's OnCompleteListener (minified name): a is onComplete. */
public interface d_2 {
    void a(i_2 task);
}
