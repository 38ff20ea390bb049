package names;

/** The name that tree.Branch looks its children up by; its only user names no members of it. */
public final class Identifier {
}
