package eventstore;

import encoding.EncodingType;

/** Stands in for the datatransport runtime's event store. */
public interface EventStore {
    EncodingType defaultEncoding = new EncodingType("proto");
}
