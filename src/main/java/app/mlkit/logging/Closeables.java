package app.mlkit.logging;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;

import datetime.IsoDateTime;

/** Kotlin's {@code use { }} epilogue under the name its callers use; ISO time parsing. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The ISO-8601 date or date-time text as an IsoDateTime: time, fraction and zone are optional,
     * a time without zone counts as UTC. Text that doesn't start with a date throws
     * NumberFormatException.
     */
    public static IsoDateTime parseIsoDateTime(String text) {
        Matcher m = IsoDateTime.ISO_PATTERN.matcher(text);
        if (!m.lookingAt()) {
            throw new NumberFormatException("Invalid date/time format: " + text);
        }
        boolean dateOnly = m.group(4) == null;
        Calendar calendar = new GregorianCalendar(IsoDateTime.UTC);
        calendar.clear();
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        Integer offset = null;
        if (!dateOnly) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(5)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(6)));
            calendar.set(Calendar.SECOND, Integer.parseInt(m.group(7)));
            if (m.group(8) != null) {
                String fraction = (m.group(8).substring(1) + "00").substring(0, 3);
                calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
            }
            offset = 0;
            if (m.group(10) != null) {
                int minutes = Integer.parseInt(m.group(11)) * 60 + Integer.parseInt(m.group(12));
                offset = "-".equals(m.group(10)) ? -minutes : minutes;
            }
        }
        long millis = calendar.getTimeInMillis() - (offset == null ? 0 : offset * 60000L);
        return new IsoDateTime(dateOnly, millis, offset);
    }
}
