package kh;

/** Kotlin's {@code MutablePropertyReference1Impl} (minified name), the reference of a delegated var. */
public class m_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements ph.n_2 {
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
