package vision;

/** Stands in for ML Kit's input image handed to a detector (ML Kit is not served here). */
public final class DetectionInput {
}
