/*
 * Two shared marker instances of page state, told apart by identity, for page changes and
 * read-timer ticks.
 */
package app.reader4;

public final class ReaderEvent extends PageState {
    public static final ReaderEvent pageChanged = new ReaderEvent();
    public static final ReaderEvent readTimerFired = new ReaderEvent();
}
