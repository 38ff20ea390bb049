package app.common;

/** The one object that app.shared.SharedHolder shares; its only user names no members of it. */
public final class InitCallback {
}
