package tracking;

/** Stands in for the device analytics service once bound. */
public interface InitCallback {
}
