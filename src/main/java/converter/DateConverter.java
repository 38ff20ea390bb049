package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import j4.DownloadStatus;
import j4.MediaType;

/**
 * The app's Room type converters, as the DAOs name them (R8 merged them into classes that take a
 * kind; the kind picks no behaviour here). Enums are stored by name, dates as epoch milliseconds,
 * rubrics as the JSON of their (rubric, position) pairs, locales as "language-country" joined by
 * commas, lists joined by commas and maps as JSON.
 */
public final class DateConverter {
    private static final Gson GSON = new Gson();

    private DateConverter() {
    }

    public DateConverter(int kind) {
    }

    public static Date fromTimestamp(long value) {
        return new Date(value);
    }

    public static Date getDateFromTimestamp(Long value) {
        return toDate(value);
    }

    public static String mediaTypeToString(MediaType type) {
        return fromMediaType(type);
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    public static String fromMediaType(MediaType type) {
        return type == null ? null : type.name();
    }

    public static MediaType toMediaType(String value) {
        return value == null ? null : MediaType.valueOf(value);
    }

    /** A missing status reads as NOT_DOWNLOADED, as the inserts store it. */
    public static DownloadStatus toDownloadStatus(String value) {
        return value == null ? DownloadStatus.NOT_DOWNLOADED : DownloadStatus.valueOf(value);
    }

    public static String fromDownloadStatus(DownloadStatus status) {
        return status == null ? DownloadStatus.NOT_DOWNLOADED.name() : status.name();
    }

    /** A list of kotlin.Pair(Rubric, Integer). */
    public static String fromRubrics(List rubrics) {
        return GSON.toJson(rubrics == null ? Collections.emptyList() : rubrics);
    }

    public static List toRubrics(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList();
        }
        return GSON.fromJson(value, new TypeToken<ArrayList<kotlin.Pair<app.episode.Rubric, Integer>>>() {}.getType());
    }

    /** The same form as CompatHelper.localesToString: "en-GB,fr-FR". */
    public static String fromLanguages(List locales) {
        if (locales == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : locales) {
            Locale locale = (Locale) o;
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(locale.getLanguage()).append('-').append(locale.getCountry());
        }
        return sb.toString();
    }

    /** The same reading as CompatHelper.parseLocales: "en-GB" gives Locale("en", "GB"). */
    public static List<Locale> toLanguages(String value) {
        List<Locale> locales = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return locales;
        }
        for (String tag : value.split(",")) {
            int dash = tag.indexOf('-');
            locales.add(dash < 0 ? new Locale(tag) : new Locale(tag.substring(0, dash), tag.substring(dash + 1)));
        }
        return locales;
    }

    public static String fromList(List list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    public static List<String> toList(String value) {
        List<String> list = new ArrayList<>();
        if (value != null && !value.isEmpty()) {
            Collections.addAll(list, value.split(","));
        }
        return list;
    }

    public static String fromMap(Map map) {
        return GSON.toJson(map);
    }

    /** The config's copyrights column: each publisher with its titles. */
    public static Map<String, List<String>> toMap(String value) {
        if (value == null || value.isEmpty()) {
            return new java.util.HashMap<>();
        }
        return GSON.fromJson(value, new TypeToken<java.util.HashMap<String, List<String>>>() {}.getType());
    }
}
