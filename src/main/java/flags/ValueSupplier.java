package flags;

/** Stands in for the measurement SDK's flag supplier: gives one flag value. */
public interface ValueSupplier {
    Object get();
}
