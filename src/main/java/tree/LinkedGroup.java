/*
 * A Branch that declares no members beyond Branch and Group2.
 */
package tree;

public interface LinkedGroup extends Branch, Group2 {
}
