package wa;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Material's BaseTransientBottomBar.BaseCallback (minified name). */
public abstract class l_2 extends BaseTransientBottomBar.BaseCallback<Object> {
}
