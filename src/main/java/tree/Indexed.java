/*
 * A group that exposes its items as an ordered ArrayList.
 */
package tree;

import java.util.ArrayList;

public interface Indexed extends Group2 {
    ArrayList getItems();
}
