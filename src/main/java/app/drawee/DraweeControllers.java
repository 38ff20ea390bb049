package app.drawee;

import app.controllers.ControllerBuilder;

/** Fresco.newDraweeControllerBuilder under the name its callers use. */
public final class DraweeControllers {
    private DraweeControllers() {
    }

    public static ControllerBuilder newBuilder() {
        return new ControllerBuilder();
    }
}
