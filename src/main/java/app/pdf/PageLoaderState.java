/*
 * Lists the load states a single PDF page loader moves through, starting at IDLE.
 */
package app.pdf;

public enum PageLoaderState {
    IDLE,
    STARTED,
    READY,
    ERROR
}
