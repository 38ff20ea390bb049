package runtime;

/** Kotlin's {@code Ref.ObjectRef} as ArticleImageHolder names it. */
public class ValueRef {
    public Object element;
}
