/*
 * Maps an input between 0 and 1 through evenly spaced key values, interpolating within the section
 * the input falls in; at least two values are needed.
 */
package interpolation;

import android.view.animation.Interpolator;

import app.mlkit.logging.HashUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] keyValues;
    public final float stepSize;

    public FloatArrayInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        this.stepSize = 1f / (keyValues.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }

        // With values {0, 0.5, 1}, stepSize is 0.5, so input 0.75 gives index 1 and a ratio of 0.5
        // within that section.
        int index = (int) (input * (keyValues.length - 1));
        index = Math.min(index, keyValues.length - 2);

        float positionInSection = input - index * stepSize;
        float sectionRatio = positionInSection / stepSize;
        return HashUtils.interpolate(keyValues[index + 1], keyValues[index], sectionRatio, keyValues[index]);
    }
}
