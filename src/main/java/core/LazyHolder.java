package core;

/** Kotlin's {@code lazy { }} (see ArticleAdapterLazy) under the name DispatchLambda2's view-model lambdas cast to. */
public class LazyHolder extends ArticleAdapterLazy {
    public LazyHolder(Object initializer) {
        super(initializer);
    }
}
