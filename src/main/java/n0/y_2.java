package n0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener (minified name), whose callback is j. */
public interface y_2 extends OnApplyWindowInsetsListener {
    d2_2 j(View view, d2_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return j(view, new d2_2(insets));
    }
}
