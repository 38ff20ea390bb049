// Stands in for Play Core's internal provider of the update manager (Play Core is not served here).
package db;

public interface StatusSourceProvider {
    Object get();
}
