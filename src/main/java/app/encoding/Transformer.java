/*
 * Single-method contract that maps one object to another, with no type constraints.
 */
package app.encoding;

public interface Transformer {
    Object transform(Object obj);
}
