/*
 * Outgoing data side of a stream: written bytes collect in a local buffer and leave as data frames
 * through the connection. Each frame is capped by the stream's write allowance, which is
 * writeBytesMaximum minus writeBytesTotal. F() pushes out 16 KiB chunks, flush() pushes out
 * everything, and close() sends the rest with the end-of-stream flag. emitBufferedData() holds the
 * stream lock only while it waits for allowance and reserves bytes, and it writes to the
 * connection after releasing that lock.
 */
package net.lorralin;

import app.mlkit.logging.l8_2;

public final class StreamDataSink implements yk.v_2 {

    public final RetentionPolicy stream;
    /**
     * Set by close() only after its final frames are written; once it is true, emitBufferedData
     * stops waiting for allowance.
     */
    public boolean closed;
    public final yk.h_2 buffer;
    public final boolean outFinished;

    public StreamDataSink(RetentionPolicy stream, boolean outFinished) {
        this.stream = stream;
        this.outFinished = outFinished;
        this.buffer = new yk.h_2();

    }

    @Override
    public final void F(yk.h_2 source, long byteCount) {
        l8_2.l(source, "source");
        byte[] emptyByteArray = lk.c_2.a_3;
        buffer.F(source, byteCount);
        // Emit frames while at least 16 KiB is buffered.
        while (buffer.t >= 16384) {
            emitBufferedData(false);
        }
    }

    @Override
    public final void close() {
        boolean openChannel;
        RetentionPolicy stream = this.stream;
        byte[] emptyByteArray = lk.c_2.a_3;
        synchronized (stream) {
            // A sink already closed returns here without writing anything.
            if (closed) {
                return;
            }

            RetentionPolicy stream2 = this.stream;
            synchronized (stream2) {
                openChannel = stream2.errorCode == null;
            }

        }

        RetentionPolicy stream2 = this.stream;
        boolean hasData = buffer.t > 0;
        // If the stream's sink has already finished output, nothing more is written. Otherwise the
        // remaining bytes go out with finished=true, or, when the buffer is empty and the stream
        // has no error, an empty data frame carrying the end flag is sent.
        if (!stream2.sink.outFinished) {
            if (hasData) {
                while (buffer.t > 0) {
                    emitBufferedData(true);
                }
            } else if (openChannel) {
                stream2.connection.writeData(stream2.id, true, null, 0);
            }

        }
        synchronized (stream) {
            closed = true;
        }
        stream.connection.flush();
        stream.cancelStreamIfNecessary();
    }


    @Override
    public final yk.z_2 d() {
        return stream.writeTimeout;
    }

    @Override
    public final void flush() {
        RetentionPolicy stream = this.stream;
        byte[] emptyByteArray = lk.c_2.a_3;
        synchronized (stream) {
            this.stream.checkOutNotClosed();

        }
        // Each round is limited by the allowance, so a large buffer can take several rounds, each
        // followed by a connection flush.
        while (buffer.t > 0) {
            emitBufferedData(false);
            stream.connection.flush();
        }
    }

    public final void emitBufferedData(boolean finished) {
        long toWrite;
        boolean outFinishedOnLastFrame;
        RetentionPolicy stream;
        synchronized (this.stream) {
            stream = this.stream;
            stream.writeTimeout.enter();
            try {
                // Blocks while the allowance is used up, unless output has finished, the sink is
                // closed, or the stream has an error code; the write timeout covers the wait.
                while (this.stream.writeBytesTotal >= this.stream.writeBytesMaximum && !this
                        .outFinished && !this.closed) {
                    RetentionPolicy stream2 = this.stream;
                    boolean alreadyErrored;
                    synchronized (stream2) {
                        alreadyErrored = stream2.errorCode != null;
                    }
                    if (alreadyErrored) break;
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exit();
            }

            stream.checkOutNotClosed();
            RetentionPolicy stream2 = this.stream;
            // Example: a maximum of 65535, a total of 60000 and 16384 buffered bytes give toWrite
            // 5535, which is reserved by adding it to writeBytesTotal before the lock is released.
            toWrite = Math.min(stream2.writeBytesMaximum - stream2.writeBytesTotal, buffer
                    .t);
            RetentionPolicy stream3 = this.stream;
            stream3.writeBytesTotal += toWrite;
            boolean mayWrite;
            // The end flag goes on this frame only when the caller asks to finish, this frame
            // takes the whole buffer, and the stream has no error.
            if (finished && toWrite == buffer.t) {
                RetentionPolicy stream4 = this.stream;
                synchronized (stream4) {
                    mayWrite = stream4.errorCode == null;
                }
            } else {
                mayWrite = false;
            }
            outFinishedOnLastFrame = mayWrite;

        }
        stream.writeTimeout.enter();
        try {
            stream = this.stream;
            stream.connection.writeData(stream.id, outFinishedOnLastFrame, buffer,
                    toWrite);
        } finally {
            stream.writeTimeout.exit();
        }
    }
}
