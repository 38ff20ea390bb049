/*
 * A marker interface that adds no members to NestedGroup.
 */
package tree;

public interface SubGroup extends NestedGroup {
}
