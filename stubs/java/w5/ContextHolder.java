// Stands in for Play Core's context module (Play Core is not served here): the application context
// the update component is built for.
package w5;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, int unused) {
        this.context = context;
    }
}
