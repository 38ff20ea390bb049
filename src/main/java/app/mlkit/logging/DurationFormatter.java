package app.mlkit.logging;

import android.content.Context;
import android.text.format.DateUtils;

import com.tornetec.android.afpress.R;

/**
 * A media duration in seconds as the bindings show it: as a clock (1:02:03, 4:05) for an episode
 * row, or in whole minutes for a detail screen.
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long seconds, boolean clock, Context context) {
        if (clock) {
            return DateUtils.formatElapsedTime(seconds);
        }
        long minutes = (seconds + 59) / 60;
        return context.getString(R.string.duration_minutes, minutes);
    }

    public static String formatDuration(long seconds, boolean clock, Context context) {
        return format(seconds, clock, context);
    }
}
