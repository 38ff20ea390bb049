/*
 * A Branch with no added members; BranchNode, ChildGroup and SubGroup extend it.
 */
package tree;

public interface NestedGroup extends Branch {
}
