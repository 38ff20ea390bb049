/*
 * Runs one of three per-stream connection actions chosen by kind. The payload is cast to whatever
 * that action needs, and a() returns -1 in every case.
 */
package net.lorralin;

import java.io.IOException;
import java.util.List;

import app.mlkit.logging.l8_2;

/**
 * Connection task; {@link #kind} selects which of the three actions runs.
 */
public final class StreamTask extends nk.a_2 {
    public final int kind;
    public final InitCallback connection;

    public final int streamId;
    public final Object payload;

    public StreamTask(String name, InitCallback connection, int streamId, Object payload,
                                  int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    @Override
    public final long a() {
        switch (kind) {
            // Kind 0: the ErrorCode payload is only checked; the stream is dropped from the
            // connection's stream map under the connection lock.
            case 0:

                ErrorCode errorCode = (ErrorCode) payload;
                // getClass() throws NullPointerException if connection or its peerSettings is
                // null.
                connection.peerSettings.getClass();
                l8_2.l(errorCode, "errorCode");
                synchronized (connection) {
                    connection.streams.remove(streamId);
                }
                return -1L;
            // Kind 1: sends a reset with the payload's error code; a write failure fails the whole
            // connection.
            case 1:
                try {
                    errorCode = (ErrorCode) payload;
                    this.connection.getClass();
                    l8_2.l(errorCode, "statusCode");
                    connection.writer.rstStream(streamId, errorCode);
                } catch (IOException e) {
                    this.connection.failConnection(e);
                }
                return -1L;
            // Any other kind: the payload is a header list that is only checked, and the stream is
            // reset with CANCEL and then removed. If the reset write throws, the exception is
            // dropped and the stream stays in the map.
            default:
                List requestHeaders = (List) payload;
                this.connection.peerSettings.getClass();
                l8_2.l(requestHeaders, "requestHeaders");
                try {
                    this.connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.streams.remove(streamId);
                    }
                } catch (IOException e) {
                    // Ignored.
                }
                return -1L;
        }
    }
}
