/*
 * Serves the payloads of a chain of frames as one byte stream. Each read is capped at the bytes
 * left in the current frame. When those run out, the frame's padding is skipped and the next frame
 * header is read in place. The public fields carry state between calls, so a caller must set
 * streamId, and any leftover length, padding and flags, before the first read, because every later
 * header is checked against streamId. Checked IOExceptions leave m() unchecked through
 * sneakyThrow.
 */
package net.lorralin;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.mlkit.logging.l8_2;

/**
 * Reads a header block that continues over CONTINUATION frames of the same stream.
 */
public final class ContinuationSource implements yk.x_2 {

    public final yk.j_2 source;
    public int streamId;
    /**
     * Payload bytes of the current frame not yet handed out; reaching 0 makes the next call read a
     * new frame header.
     */
    public int bytesRemaining;
    public int paddingLength;
    public int flags;
    public int length;

    public ContinuationSource(yk.j_2 source) {
        this.source = source;
    }


    @Override
    public final long m(yk.h_2 sink, long byteCount) {
        try {
            l8_2.l(sink, "sink");
            for (; ; ) {
                if (bytesRemaining == 0) {
                    // Skips the trailing padding of the frame just finished, since the next header
                    // starts only after it.
                    source.b(paddingLength);
                    paddingLength = 0;
                    // Flag bit 0x4 on the frame just finished ends the stream: -1 is returned
                    // without reading another header.
                    if ((flags & 0x4) != 0) {
                        return -1L;
                    }

                    // Saved so the new frame's stream id can be compared with it.
                    int previous = streamId;

                    length = bytesRemaining = lk.c_2.r(source);
                    int type = source.readByte() & 0xff;
                    flags = source.readByte() & 0xff;
                    Logger logger = FrameReader.logger;
                    if (logger.isLoggable(Level.FINE))
                        logger.fine(FrameLog.frameLog(true, streamId, length, type, flags));
                    // The top bit is masked off, so the id is read as a 31-bit value.
                    streamId = source.readInt() & 0x7fffffff;
                    // 9 is the CONTINUATION frame type.
                    if (type != 9) {
                        throw new IOException(type + " != TYPE_CONTINUATION");
                    }
                    if (streamId != previous) {
                        throw new IOException("TYPE_CONTINUATION streamId changed");
                    }
                    continue; // Loop around to re-check bytesRemaining.

                }

                // Example: a byteCount of 8192 with 300 bytes left asks the source for at most
                // 300; a -1 from the source is passed on without changing the counter.
                long read = source.m(sink, Math.min(byteCount, bytesRemaining));
                if (read == -1) return -1;
                bytesRemaining -= (int) read;
                return read;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void close() {
    }

    @Override
    public final yk.z_2 d() {
        return source.d();
    }


}
