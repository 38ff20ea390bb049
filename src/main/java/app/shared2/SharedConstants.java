/*
 * Holds one ItemParser, created when the interface is initialised and shared by everyone who reads
 * it.
 */
package app.shared2;

import parsing.ItemParser;

public interface SharedConstants {
    public static final ItemParser sharedInstance = new ItemParser();
}
