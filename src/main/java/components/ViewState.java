package components;

/** Stands in for Firebase's ComponentContainer as app.core.LibraryVersionComponent names it: a component by its class. */
public interface ViewState {
    Object get(Class type);
}
