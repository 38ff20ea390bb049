/*
 * Holds an instant in epoch milliseconds together with a UTC offset in minutes and a date-only
 * flag, and renders it as an ISO 8601 style string. formatIso shifts the instant by the offset and
 * reads the fields from a GMT calendar, so the printed wall time matches the offset. appendPadded
 * does all the zero padding. equals, hashCode and toString all rest on the same three fields.
 */
package datetime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class IsoDateTime implements Serializable {
    /**
     * Matches a yyyy-MM-dd date, optionally followed by a T time with an optional fraction, and
     * then an optional Z or a ±hh:mm offset.
     */
    public static final Pattern ISO_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");
    public final boolean dateOnly;
    public final int offsetMinutes;
    public final long millis;

    public IsoDateTime(boolean dateOnly, long millis, Integer offsetMinutes) {
        this.dateOnly = dateOnly;
        this.millis = millis;
        // Date-only values always get offset 0. A null offset takes the default zone's offset at
        // this instant, converted from milliseconds to minutes; for example, 3600000 ms becomes
        // 60.
        this.offsetMinutes = dateOnly ? 0 : offsetMinutes == null ? (TimeZone.getDefault().getOffset(millis) / 60) / 1000 : offsetMinutes.intValue();
    }

    /**
     * Shrinks the width once per digit of n and writes the remaining width as zeros. For example,
     * n=7 with width 2 gives "07". For n=0 the loop never runs, so width 2 gives "00" with no
     * extra digit.
     */
    public static void appendPadded(StringBuilder sb, int n, int minFieldWidth) {
        if (n < 0) {
            sb.append('-');
            n = -n;
        }
        int abs = n;
        while (abs > 0) {
            abs /= 10;
            minFieldWidth--;
        }
        for (int i = 0; i < minFieldWidth; i++) {
            sb.append('0');
        }
        if (n != 0) {
            sb.append(n);
        }
    }

    public final String formatIso() {
        StringBuilder sb = new StringBuilder();
        Calendar gregorianCalendar = new GregorianCalendar(UTC);
        int offset = this.offsetMinutes;
        // Adding the offset and then reading the fields in GMT yields local wall time; an offset
        // of 120 adds 7200000 ms.
        gregorianCalendar.setTimeInMillis(this.millis + (offset * 60000L));
        appendPadded(sb, gregorianCalendar.get(1), 4);
        sb.append('-');
        // The Calendar month is zero-based, so January reads as 0 and is printed as 01.
        appendPadded(sb, gregorianCalendar.get(2) + 1, 2);
        sb.append('-');
        appendPadded(sb, gregorianCalendar.get(5), 2);
        if (!this.dateOnly) {
            sb.append('T');
            appendPadded(sb, gregorianCalendar.get(11), 2);
            sb.append(':');
            appendPadded(sb, gregorianCalendar.get(12), 2);
            sb.append(':');
            appendPadded(sb, gregorianCalendar.get(13), 2);
            // Milliseconds are written as three padded digits whenever the calendar reports the
            // field as set.
            if (gregorianCalendar.isSet(14)) {
                sb.append('.');
                appendPadded(sb, gregorianCalendar.get(14), 3);
            }
            if (offset == 0) {
                sb.append('Z');
            } else {
                if (offset > 0) {
                    sb.append('+');
                } else {
                    sb.append('-');
                    offset = -offset;
                }
                // For an offset of -330, the code writes '-' and then splits 330 into 05:30.
                int hours = offset / 60;
                int minutes = offset % 60;
                appendPadded(sb, hours, 2);
                sb.append(':');
                appendPadded(sb, minutes, 2);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IsoDateTime)) {
            return false;
        }
        IsoDateTime other = (IsoDateTime) obj;
        // Two values are equal only when the flag, the instant and the offset all match, so the
        // same instant at different offsets compares unequal.
        if (this.dateOnly == other.dateOnly && this.millis == other.millis && this.offsetMinutes == other.offsetMinutes) {
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new long[]{this.millis, this.dateOnly ? 1 : 0, this.offsetMinutes});
    }

    @Override
    public final String toString() {
        return formatIso();
    }
}
