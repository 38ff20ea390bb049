package types;

/** Kotlin's {@code MatchResult} under its minified name. */
public interface z_2 extends kotlin.text.MatchResult {
}
