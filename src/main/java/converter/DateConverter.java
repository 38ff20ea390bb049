package converter;

import java.util.Date;

/** The app's Room type converters for dates. */
public final class DateConverter {
    private DateConverter() {
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
