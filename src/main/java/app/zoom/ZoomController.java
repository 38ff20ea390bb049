package app.zoom;

import q4.ZoomableController;

/**
 * A zoomable controller that can be switched off: switched off, it takes no touches and drops
 * its zoom.
 */
public abstract class ZoomController implements ZoomableController {
    public boolean enabled;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            reset(false);
        }
    }

    public abstract void reset(boolean animate);
}
