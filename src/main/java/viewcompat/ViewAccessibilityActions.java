package viewcompat;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's accessibility action part. */
public final class ViewAccessibilityActions {
    private ViewAccessibilityActions() {
    }

    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }
}
