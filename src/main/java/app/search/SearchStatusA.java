/*
 * Abstract SearchInput subtype that adds no members and leaves getText to subclasses.
 */
package app.search;

public abstract class SearchStatusA extends SearchInput {

}
