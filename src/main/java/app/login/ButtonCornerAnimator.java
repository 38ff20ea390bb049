/*
 * Runnable that redraws a button's white background on each run and reposts itself on the Handler
 * while the shared CornerState radius stays in range. Each run builds a fresh GradientDrawable
 * with square bottom corners. One top corner is set to the current radius and the other to the
 * activity's buttonCornerRadius, then the radius is stepped by 2. activity.showFullLogin decides
 * which top corner moves. The animation ends only by skipping the repost, which leaves the radius
 * one step past its bound.
 */
package app.login;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatButton;

import com.tornetec.android.afpress.ui.login.LoginActivity;

import app.lambda.CornerState;
import app.viewcompat.ViewBackgroundCompat;

import app.mlkit.logging.l8_2;

/**
 * Animates the top corner radii of a button by 2 every 10 ms: mode 0 grows them towards the
 * activity's corner radius, mode 1 shrinks them towards zero.
 */
public final class ButtonCornerAnimator implements Runnable {

    /**
     * Read and written on every frame; the caller supplies this object and keeps its final value.
     */
    public final CornerState state;
    public final Handler handler;
    // The button we animate
    public final AppCompatButton button;
    public final LoginActivity activity;

    /**
     * Set to 0 by the first constructor and 1 by the second; run treats any non-zero value as
     * shrinking.
     */
    public final int mode;

    public ButtonCornerAnimator(CornerState state, LoginActivity activity, AppCompatButton button, Handler handler) {
        this.state = state;
        this.activity = activity;
        this.button = button;
        this.handler = handler;
        this.mode = 0;
    }

    public ButtonCornerAnimator(CornerState state, AppCompatButton button, Handler handler, LoginActivity activity) {
        this.state = state;
        this.button = button;
        this.handler = handler;
        this.activity = activity;
        this.mode = 1;
    }

    @Override
    public final void run() {
        float[] radii;
        if (this.mode != 0) {
            if (this.state.radius >= 0.0F) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(Color.WHITE);
                LoginActivity activity = this.activity;
                if (activity.showFullLogin) {
                    // Radii come in x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left. Here the top-left corner shrinks and the top-right stays at
                    // buttonCornerRadius; the else branch swaps them.
                    drawable.setCornerRadii(new float[]{this.state.radius, this.state.radius, activity.buttonCornerRadius, activity.buttonCornerRadius, 0.0F, 0.0F, 0.0F, 0.0F});
                } else {
                    drawable.setCornerRadii(new float[]{activity.buttonCornerRadius, activity.buttonCornerRadius, this.state.radius, this.state.radius, 0.0F, 0.0F, 0.0F, 0.0F});
                }

                // Stepped after the array is built, so each frame shows the value before the step.
                // From 5 it draws 5, 3 and 1, then -1 fails the check and nothing more is posted.
                this.state.radius = this.state.radius - (float) 2;
                drawable.mutate();
                AppCompatButton target = this.button;
                l8_2.k(target, "<this>");
                ViewBackgroundCompat.setBackground(target, drawable);
                this.handler.postDelayed(this, (long) 10);
            }

            return;
        }

        // The bound is inclusive: with buttonCornerRadius 6 and a start of 0 it draws 0, 2, 4 and
        // 6, then stops at 8.
        if (this.state.radius <= this.activity.buttonCornerRadius) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.WHITE);
            LoginActivity activity = this.activity;
            if (activity.showFullLogin) {
                radii = new float[]{activity.buttonCornerRadius, activity.buttonCornerRadius, this.state.radius, this.state.radius, 0.0F, 0.0F, 0.0F, 0.0F};
            } else {
                radii = new float[]{this.state.radius, this.state.radius, activity.buttonCornerRadius, activity.buttonCornerRadius, 0.0F, 0.0F, 0.0F, 0.0F};
            }

            drawable.setCornerRadii(radii);
            this.state.radius = this.state.radius + (float) 2;
            drawable.mutate();
            AppCompatButton target = this.button;
            l8_2.k(target, "<this>");
            ViewBackgroundCompat.setBackground(target, drawable);
            this.handler.postDelayed(this, (long) 10);
        }

    }
}
