/*
 * Abstract class with no members, so subclasses gain nothing beyond Object.
 */
package app.mlkit.logging;

public abstract class OpaqueBase {
}
