// Stands in for Play Core's Tasks (Play Core is not served here): h is a task failed with the given
// exception.
package q9;

import y9.j_2;
import y9.t_2;

public final class g6 {
    private g6() {
    }

    public static t_2 h(Exception failure) {
        j_2 source = new j_2();
        source.b(failure);
        return source.a;
    }
}
