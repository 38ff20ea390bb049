package app.lambda;

/**
 * The corner radius that the login button's corner animators (ButtonCornerAnimator) share and
 * step on each frame.
 */
public final class CornerState {
    public float radius;
}
