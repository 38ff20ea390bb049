package q4;

import android.view.MotionEvent;

/** A controller that turns touch gestures into the zoom transform of a view. */
public interface ZoomableController {
    void setEnabled(boolean enabled);

    boolean onTouchEvent(MotionEvent event);
}
