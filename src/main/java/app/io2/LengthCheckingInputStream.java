/*
 * Wraps a stream, counts the bytes delivered by its read methods, and throws IOException at end of
 * stream if fewer than expectedLength bytes arrived. Every read path reports to onBytesRead: the
 * single-byte read passes 1 or -1, and read(byte[]) goes through the ranged read so each chunk is
 * counted once.
 */
package app.io2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    public final void onBytesRead(int i) throws IOException {
        int i2 = this.bytesRead;
        // value returned by read methods:
        // the total number of bytes read into the buffer, or -1 if there is no more data because the end of the stream has been reached
        if (i >= 0) {
            this.bytesRead = i2 + i;
            return;
        }
        // At end of stream it throws only while bytes are still owed. For example, expected 100
        // and read 80 throws with "expected: 100, but read: 80". Reading more than expected never
        // throws.
        long j = this.expectedLength;
        if (j - ((long) i2) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + j + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still owed and what the wrapped stream reports. For
        // example, 20 owed and 5 available gives 20.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A byte that was read counts as 1; end of stream passes -1 so the length check runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        // A read that returns 0 adds nothing, and -1 triggers the shortfall check.
        onBytesRead(read);
        return read;
    }
}
