// Stands in for Play Core's TaskCompletionSource as the detail screen names it (Play Core is not
// served here).
package app.tasks;

public final class CompletionSource extends y9.j_2 {
}
