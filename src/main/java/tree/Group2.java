package tree;

/** The root of the tree interfaces (Branch, Leaf, Indexed, ...); it adds no members. */
public interface Group2 {
}
