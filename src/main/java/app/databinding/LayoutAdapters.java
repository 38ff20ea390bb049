package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The layouts' tablet dimensions (dp) that some bindings set on their first pass. Like the app's
 * other size adapters they leave phones (smallest width under 600dp) as the layout draws them.
 */
public final class LayoutAdapters {
    private LayoutAdapters() {
    }

    private static boolean isTablet(View view) {
        return com.bumptech.glide.c_2.e(view.getContext()) != 3;
    }

    private static int px(View view, int dp) {
        Context context = view.getContext();
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static void setPaddingTopDp(View view, int dp) {
        if (isTablet(view)) {
            view.setPaddingRelative(view.getPaddingStart(), px(view, dp), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }

    public static void setPaddingBottomDp(View view, int dp) {
        if (isTablet(view)) {
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), px(view, dp));
        }
    }

    public static void setPaddingStartDp(View view, int dp) {
        if (isTablet(view)) {
            view.setPaddingRelative(px(view, dp), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }

    public static void setPaddingEndDp(View view, int dp) {
        if (isTablet(view)) {
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px(view, dp), view.getPaddingBottom());
        }
    }

    public static void setHorizontalPadding(View view, int dp) {
        setPaddingStartDp(view, dp);
        setPaddingEndDp(view, dp);
    }

    public static void setMarginTopDp(View view, int dp) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null && isTablet(view)) {
            params.topMargin = px(view, dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottomDp(View view, int dp) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null && isTablet(view)) {
            params.bottomMargin = px(view, dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStartDp(View view, int dp) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null && isTablet(view)) {
            params.setMarginStart(px(view, dp));
            view.setLayoutParams(params);
        }
    }

    public static void setMarginEndDp(View view, int dp) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null && isTablet(view)) {
            params.setMarginEnd(px(view, dp));
            view.setLayoutParams(params);
        }
    }

    /** A text view's maximum width, or a constraint layout child's. */
    public static void setMaxWidthDp(View view, int dp) {
        if (!isTablet(view)) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setMaxWidth(px(view, dp));
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).matchConstraintMaxWidth = px(view, dp);
            view.requestLayout();
        }
    }
}
