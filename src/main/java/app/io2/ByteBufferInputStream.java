/*
 * Exposes a ByteBuffer as an InputStream by moving the buffer's own position, so the buffer and
 * the stream share one cursor. mark records that position and reset returns to it. Both read
 * methods and skip return -1 once the buffer has no bytes left.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, and reset throws until mark has run. The read limit given to
     * mark is ignored, so a mark never expires.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Masks the byte to 0..255 so that byte 0xFF returns 255 instead of -1, which would look
        // like end of stream.
        return byteBuffer.get() & 0xFF;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(i);
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Clamps the count to the bytes remaining; for example, skip(100) with 40 bytes left
        // advances 40 and returns 40.
        long min = Math.min(j, (long) available());
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + min));
        return min;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most i2 bytes, fewer when less remains; with bytes left and i2 of 0, it
        // returns 0.
        int min = Math.min(i2, available());
        byteBuffer.get(bArr, i, min);
        return min;
    }
}
