/*
 * Wraps another InputStream and forwards every call to it. For each read and skip call, it stores
 * any IOException in lastException before rethrowing it, so the failure is still visible after the
 * exception has moved up the stack. The stream field is not set by any constructor shown, so it
 * must be assigned before any call. The static pool deque starts empty.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

// Delegates to a wrapped stream and remembers the last IOException thrown while reading or skipping.
public final class ExceptionCatchingInputStream extends InputStream {
    public static final ArrayDeque pool;

    public IOException lastException; // Last exception thrown by a read or skip
    public InputStream stream; // Wrapped stream

    static {
        char[] table = Util.CHARS;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        // available, mark, markSupported, reset and close pass straight through and never record
        // exceptions.
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int i) {
        this.stream.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            // Nothing clears the field after a later successful read, so it always holds the most
            // recent failure.
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.stream.skip(j);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.stream.read(bArr);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.stream.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
