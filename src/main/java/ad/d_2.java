package ad;

/** Firebase's ObjectEncoder (not served): writes a value's fields into an encoder context. */
public interface d_2 {
    void a(Object value, Object context);
}
