/*
 * A marker group type, which Branch.findChild returns as its result.
 */
package tree;

public interface Leaf extends Group2 {
}
