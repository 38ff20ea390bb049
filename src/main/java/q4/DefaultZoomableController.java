package q4;

import app.image3.MultiRoleHolder;

/** The zoomable controller a zoomable view starts with: pinch to zoom, drag to pan. */
public class DefaultZoomableController extends AbstractZoomableController {
    public DefaultZoomableController(MultiRoleHolder detector) {
        super(detector);
    }
}
