/*
 * Connection task that, when run, writes one priority frame through the connection's writer with
 * the arguments 2, false and 0; an IOException fails the whole connection, and a() returns -1
 * either way.
 */
package net.lorralin;

import java.io.IOException;

public final class PriorityWriteTask extends nk.a_2 {

    public final InitCallback connection;

    public PriorityWriteTask(String name, InitCallback connection) {
        super(name, true);
        this.connection = connection;
    }

    @Override
    public final long a() {
        InitCallback connection = this.connection;
        connection.getClass();
        try {
            connection.writer.priority(2, false, 0);
        } catch (IOException e) {
            connection.failConnection(e);
        }
        return -1;
    }
}
