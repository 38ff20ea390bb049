package components;

/** Stands in for Firebase's ComponentFactory as app.core.LibraryVersionComponent names it: makes a component from its container. */
public interface ComponentFactory {
    Object create(ViewState container);
}
