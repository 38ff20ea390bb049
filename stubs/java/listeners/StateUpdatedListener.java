// Stands in for Play Core's StateUpdatedListener (Play Core is not served here).
package listeners;

public interface StateUpdatedListener<T> {
    void onStateUpdate(T state);
}
