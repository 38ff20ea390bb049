// Stands in for ML Kit's MobileVisionBase (ML Kit is not served here): a detector's base, holding
// the task that runs detection on an input.
package com.google.mlkit.vision.common.internal;

import java.util.List;

import vision.DetectionInput;

public class MobileVisionBase {

    /** Runs detection on one input. */
    public interface DetectorTask {
        List t(DetectionInput input);
    }

    public final DetectorTask t;

    public MobileVisionBase(DetectorTask task) {
        this.t = task;
    }
}
