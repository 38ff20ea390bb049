package inject;

/** What registry.ComponentRegistry is made with and keeps; its only user names no members of it. */
public interface DependencyProvider {
}
