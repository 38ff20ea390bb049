// Stands in for Play Core's TaskCompletionSource (Play Core is not served here): the task it
// completes (a), with a result (c) or a failure (b).
package y9;

public class j_2 {
    public final t_2 a = new t_2();

    public boolean c(Object result) {
        return a.complete(result, null);
    }

    public boolean b(Exception failure) {
        return a.complete(null, failure);
    }
}
