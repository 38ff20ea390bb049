package providers;

/** What component.ComponentHolder exposes its provider as; its only user names no members of it. */
public interface ValueProvider {
}
