package counting;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the SDK's starts whose campaigns are not delivered yet. */
public final class UsageCounter {
    public final AtomicInteger count = new AtomicInteger();
}
