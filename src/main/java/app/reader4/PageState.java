package app.reader4;

/** What the reader's page state live data holds: a page event, or the page image. */
public abstract class PageState {
}
