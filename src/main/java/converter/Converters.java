package converter;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import j4.DownloadStatus;
import j4.MediaType;

/** The converter instances a DAO keeps; each method hands on to {@link DateConverter}. */
public final class Converters {
    public Converters(int kind) {
    }

    public final Date toDate(Long value) {
        return DateConverter.toDate(value);
    }

    public final Long fromDate(Date date) {
        return DateConverter.fromDate(date);
    }

    public final MediaType toMediaType(String value) {
        return DateConverter.toMediaType(value);
    }

    public final String fromMediaType(MediaType type) {
        return DateConverter.fromMediaType(type);
    }

    public final DownloadStatus toDownloadStatus(String value) {
        return DateConverter.toDownloadStatus(value);
    }

    public final List toRubrics(String value) {
        return DateConverter.toRubrics(value);
    }

    public final List<Locale> toLanguages(String value) {
        return DateConverter.toLanguages(value);
    }
}
