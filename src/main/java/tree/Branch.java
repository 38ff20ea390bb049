/*
 * A group whose children can be listed, cleared, and searched by identifier.
 */
package tree;

import java.util.Collection;

import names.Identifier;

public interface Branch extends Group2 {
    Collection getChildren();
    void clear();
    Leaf findChild(Identifier name);
}
