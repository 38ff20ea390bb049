// Stands in for Play Core's holder of the app update component (Play Core is not served here): one
// component for the process, made on first use.
package cb;

import androidx.appcompat.widget.UpdateComponent;

public final class StatusSourceHolder {
    public static UpdateComponent component;

    private StatusSourceHolder() {
    }
}
