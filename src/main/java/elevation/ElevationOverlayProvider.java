/*
 * The constructor reads the overlay switch, the overlay, accent and surface colours from the
 * context's theme, and the screen density, into final fields. overlayColorForElevation only reads
 * these fields, so a change of theme or density needs a new instance.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.tornetec.android.afpress.R;

import graphics.ColorBlend;
import theming.MapCapacities;

/**
 * Blends an elevation-dependent overlay color onto the theme's surface color.
 */
public final class ElevationOverlayProvider {

  /** Alpha given to the accent color before it is composited over the overlaid surface. */
  public static final int elevationScale = (int) Math.round(5.1);

  public final boolean enabled;

  public final int overlayColor;

  public final int surfaceColor;

  public final int accentColor;

  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    TypedValue enabledTypedValue = MapCapacities.resolveAttribute(context, R.attr.elevationOverlayEnabled);
    // Overlays are on only when the attribute resolves to a boolean with nonzero data; a missing
    // or non-boolean value turns them off.
    boolean boolean_ = enabledTypedValue != null && enabledTypedValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledTypedValue.data != 0;

    int overlayColor = MapCapacities.resolveColor(
            R.attr.elevationOverlayColor, 0, context);

    int accentColor = MapCapacities.resolveColor(
            R.attr.elevationOverlayAccentColor, 0, context);

    int surfaceColor = MapCapacities.resolveColor(
            R.attr.colorSurface, 0, context);

    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.enabled = boolean_;

    this.overlayColor = overlayColor;

    this.accentColor = accentColor;

    this.surfaceColor = surfaceColor;

    this.displayDensity = displayDensity;
  }

  /**
   * Returns {@code color} with the elevation overlay applied when overlays are enabled and the
   * opaque color equals the surface color; otherwise returns {@code color} unchanged.
   */
  public final int overlayColorForElevation(int color, float elevation) {

    if (!this.enabled) {
      return color;
    } else if (!(ColorBlend.withAlpha(color, 255) == surfaceColor)) {
      return color;
    } else {

      float displayDensity = this.displayDensity;
      float percentAlphaFraction;

      // A density or elevation of zero or less gives a fraction of 0, which also rules out the
      // accent step below.
      if (displayDensity <= 0.0f || elevation <= 0.0f) {
        percentAlphaFraction = 0.0f;
      } else {
        // The fraction grows logarithmically with elevation in density-independent units. For
        // example, density 2 and elevation 8 give log1p(4) ≈ 1.609, then 4.5 × 1.609 + 2 ≈ 9.24,
        // so the fraction is ≈ 0.092. The 1.0 cap is reached only when log1p exceeds about 21.8.
        percentAlphaFraction =
            Math.min(
                (4.5f * (float) Math.log1p(elevation / displayDensity) + 2) / 100, 1.0f);
      }

      int originalAlpha = Color.alpha(color);

      int tintedSurface = ColorBlend.withAlpha(color, 255);
      int overlaidSurface = MapCapacities.layerColor(percentAlphaFraction, tintedSurface, this.overlayColor);

      if (percentAlphaFraction > 0 && this.accentColor != 0) {
        overlaidSurface = ColorBlend.composite(ColorBlend.withAlpha(this.accentColor, elevationScale), overlaidSurface);
      }

      // Both blends worked on the opaque colour, so the caller's original alpha is put back last.
      int overlaidSurfaceWithAlpha = ColorBlend.withAlpha(overlaidSurface, originalAlpha);

      return overlaidSurfaceWithAlpha;
    }
  }
}
