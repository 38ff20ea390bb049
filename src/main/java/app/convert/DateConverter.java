package app.convert;

import java.util.Date;

/** The app's Room type converters for dates (the constructor's kind picks no behaviour here). */
public final class DateConverter {
    public DateConverter(int kind) {
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
