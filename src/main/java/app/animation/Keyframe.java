/*
 * Describes one animation segment, with its start and end values, an optional interpolator and a
 * span of frames. Its frame span is converted into fractions of the composition's frame range;
 * each fraction is computed on first request and then cached, and Float.MIN_VALUE marks a fraction
 * as not yet computed. getEndProgress builds on getStartProgress. A keyframe built from a single
 * value has no composition, so it always reports the range 0 to 1 and counts as static.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

public class Keyframe {
  public final Composition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator interpolator;
  public final float startFrame;
  public Float endFrame;
  // marker for a value that has not been computed yet
  public float startValueFloat = -3987645.8f;
  public float endValueFloat = -3987645.8f;
  // marker for a value that has not been computed yet
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  public PointF startValuePoint = null;
  public PointF endValuePoint = null;

  public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator,
                  float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(Object value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * A null endFrame gives an end progress of 1. For a composition spanning frames 0 to 100 and a
   * keyframe spanning 20 to 50, the result is 0.2 + 30/100 = 0.5.
   */
  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float endValue = (endFrame - startFrame) /
                (composition.endFrame - composition.startFrame);
        endProgress = startProgress + endValue;
      }
    }
    return endProgress;
  }

  /**
   * If the composition's start and end frames are equal, this float division gives Infinity or NaN
   * rather than throwing.
   */
  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      float startFrame = this.startFrame - composition.startFrame;
      float endFrame = composition.endFrame - composition.startFrame;
      startProgress = startFrame / endFrame;
    }
    return startProgress;
  }

  /**
   * Every keyframe built from a single value is static, because that constructor sets no
   * interpolator.
   */
  public final boolean isStatic() {
    return interpolator == null;
  }

  @Override public final String toString() {
    return "Keyframe{" +
            "startValue=" + startValue +
            ", endValue=" + endValue +
            ", startFrame=" + startFrame +
            ", endFrame=" + endFrame +
            ", interpolator=" + interpolator +
            '}';
  }
}
