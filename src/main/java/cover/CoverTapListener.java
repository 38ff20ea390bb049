package cover;

import android.app.Activity;
import android.view.MotionEvent;

import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import zoom.ZoomTapListener;

/**
 * The full-screen cover's tap listener once the cover is shown: a double tap zooms as
 * {@link ZoomTapListener} does, a single tap closes the screen.
 */
public class CoverTapListener extends ZoomTapListener {
    public final Activity activity;

    public CoverTapListener(ZoomableDraweeView draweeView, Activity activity) {
        super(draweeView);
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        activity.finish();
        return true;
    }
}
