/*
 * Contract for tracking page loads by index: mark pages started, ready or failed, query their
 * state, queue listeners per index and notify them, and reset everything with clear().
 */
package reader.loader;

import com.evdarix.onereader.data.error.ReaderError;

import app.pdf.ListenerBlock;

public interface PageLoader {

    void addListener(int index, ListenerBlock listenerBlock);

    void notifyLoaded(int index);

    boolean isReady(int index);

    void markReady(int index, String filename);

    void markStarted(int index);

    boolean isIdle(int index);

    boolean isError(int index);

    void markError(int index, ReaderError readerError);

    void notifyError(int index);

    void clear();

    boolean hasFile(String filename);
}
