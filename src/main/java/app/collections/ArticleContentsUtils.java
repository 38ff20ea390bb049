package app.collections;

/** Kotlin's collection extensions, as {@link collections.ArticleContentsUtils} holds them. */
public final class ArticleContentsUtils extends collections.ArticleContentsUtils {
    private ArticleContentsUtils() {
    }
}
