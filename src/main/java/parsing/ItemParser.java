package parsing;

/** The one object that app.shared2.SharedConstants shares; its only user names no members of it. */
public final class ItemParser {
}
