/*
 * A WireWriter subclass whose only behaviour is passing 6 to its parent constructor.
 */
package app.support;

import app.codec.WireWriter;

public final class BoundsFlags extends WireWriter {
    public BoundsFlags() {
        super(6);
    }
}
