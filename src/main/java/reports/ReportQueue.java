package reports;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The queue reporters wait in until their reports are taken off and sent. */
public final class ReportQueue {
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
}
