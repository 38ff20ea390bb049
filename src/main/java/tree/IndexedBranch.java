/*
 * Combines Branch and Indexed and adds no members of its own.
 */
package tree;

public interface IndexedBranch extends Branch, Group2, Indexed {
}
