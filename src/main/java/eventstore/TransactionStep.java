package eventstore;

/** Stands in for a step the datatransport event store runs to begin a transaction. */
public interface TransactionStep {
    Object produce();
}
