/*
 * Connection task that writes one window update for streamId through the connection's writer,
 * passing increment as the first argument; an IOException fails the whole connection, and a()
 * returns -1 either way.
 */
package net.lorralin;

import java.io.IOException;

public final class WindowUpdateTask extends nk.a_2 {

    public final int streamId;
    public final long increment;
    public final InitCallback connection;

    public WindowUpdateTask(String name, InitCallback connection, int streamId,
                     long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long a() {
        try {
            connection.writer.windowUpdate(increment, streamId);
        } catch (IOException e) {
            connection.failConnection(e);
        }
        return -1;
    }
}
