package validation;

/** Checks the three zoom levels of a zoom view. */
public final class ScaleValidator {
    private ScaleValidator() {
    }

    /** Throws unless minimum < medium < maximum. */
    public static void checkRange(float minimum, float medium, float maximum) {
        if (minimum >= medium) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (medium >= maximum) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }
}
