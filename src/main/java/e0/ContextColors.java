package e0;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under the name its callers use. */
public class ContextColors extends ContextCompat {
    protected ContextColors() {
    }
}
