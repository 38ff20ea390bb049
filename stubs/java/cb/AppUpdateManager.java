// Stands in for Play Core's AppUpdateManager (Play Core is not served here); the update flow reads
// its update info and install states.
package cb;

public interface AppUpdateManager extends playcore.StatusSource {
}
