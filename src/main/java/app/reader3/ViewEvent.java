package app.reader3;

/** A one-off event the articles view models post on articlesLiveData (product loaded, error). */
public abstract class ViewEvent {
}
