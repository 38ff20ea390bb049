/*
 * Runs one database query and maps the cursor rows into Episode2 objects, either as a list of
 * every row or as only the first row, depending on the mode chosen at construction. call looks up
 * every column index by name once, then reads each row's columns. Integer flags become booleans,
 * nullable columns become null objects, and text or long values become rubric and language lists,
 * dates, a download status and a media type through the converters held by the VideoDaoImpl. The
 * cursor is closed in a finally block on every path, and finalize passes the query to its y method
 * when the object is collected.
 */
package account.data;

import android.database.Cursor;

import app.mlkit.logging.DownloadStatusConverter;
import converter.DateConverter;
import j4.DownloadStatus;
import j4.MediaType;
import app.episode.Episode2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.live.u_2;

import app.mlkit.logging.j8_2;
import app.mlkit.logging.l8_2;

/**
 * Implements the raw Callable, so call returns Object; callers must cast it to a List of Episode2
 * in mode 0 or to a possibly null Episode2 otherwise.
 */
public final class CursorQuery implements Callable {
    /**
     * Passed to the database in call and to y in finalize; the same instance serves every call on
     * this object.
     */
    public final u_2 query;
    /**
     * Selects the result shape: 0 for a list of all rows, any other value for the first row only.
     */
    public final int mode;
    /**
     * Supplies the database that produces the cursor and the converters used to decode its
     * columns.
     */
    public final VideoDaoImpl context;

    public CursorQuery(VideoDaoImpl context, u_2 query, int mode) {
        this.mode = mode;
        this.context = context;
        this.query = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        // Both branches make the same call, so the mode does not change cleanup.
        switch (mode) {
            case 0:
                this.query.y();
                break;
            default:
                this.query.y();
                break;
        }
    }

    // Mode 0 reads every row into a list, any other mode reads only the first row (or null).
    @Override
    public final Object call() {
        int mode = this.mode;
        VideoDaoImpl screen = this.context;
        u_2 query = this.query;
        switch (mode) {
            case 0:
                // The cursor is closed in the finally block below, so it is released even when a
                // column lookup or a converter throws.
                Cursor utils = screen.database.h(query);
                try {
                    // Each column index is looked up by name once, before the loop, and reused for
                    // every row; the returned ints go straight into the Cursor getters.
                    int idRaw = j8_2.f(utils, "id");
                    int titleRaw = j8_2.f(utils, "title");
                    int coverUrlRaw = j8_2.f(utils, "coverUrl");
                    int isFreeRaw = j8_2.f(utils, "isFree");
                    int isNewRaw = j8_2.f(utils, "isNew");
                    int rubricsRaw = j8_2.f(utils, "rubrics");
                    int languagesRaw = j8_2.f(utils, "languages");
                    int sizeRaw = j8_2.f(utils, "size");
                    int pathRaw = j8_2.f(utils, "path");
                    int publicationDateRaw = j8_2.f(utils, "publicationDate");
                    int isArchivedRaw = j8_2.f(utils, "isArchived");
                    int isDownloadZippedRaw = j8_2.f(utils, "isDownloadZipped");
                    int downloadStatusRaw = j8_2.f(utils, "downloadStatus");
                    int downloadDateRaw = j8_2.f(utils, "downloadDate");
                    int downloadUrlRaw = j8_2.f(utils, "downloadUrl");
                    int downloadIdRaw = j8_2.f(utils, "downloadId");
                    int downloadProgressRaw = j8_2.f(utils, "downloadProgress");
                    int downloadQueueOrderRaw = j8_2.f(utils, "downloadQueueOrder");
                    int downloadOriginalScreenRaw = j8_2.f(utils, "downloadOriginalScreen");
                    int downloadCreditLimitationRaw = j8_2.f(utils, "downloadCreditLimitation");
                    int durationRaw = j8_2.f(utils, "duration");
                    int descriptionRaw = j8_2.f(utils, "description");
                    int hasTrailerRaw = j8_2.f(utils, "hasTrailer");
                    int yearRaw = j8_2.f(utils, "year");
                    int castRaw = j8_2.f(utils, "cast");
                    int directorRaw = j8_2.f(utils, "director");
                    int typeRaw = j8_2.f(utils, "type");
                    // Sized to the row count up front; a query with no rows returns this empty
                    // list, not null.
                    ArrayList episodeArrayList2 = new ArrayList(utils.getCount());
                    // A new cursor sits before the first row, so moveToNext lands on the first row
                    // first and returns false after the last one.
                    while (utils.moveToNext()) {
                        String id = utils.getString(idRaw);
                        String title = utils.getString(titleRaw);
                        String coverUrl = utils.getString(coverUrlRaw);
                        // Booleans are stored as integers: 0 reads as false, and any other value,
                        // e.g. 1 or 2, reads as true.
                        boolean isFree = utils.getInt(isFreeRaw) != 0;
                        boolean isNew = utils.getInt(isNewRaw) != 0;
                        String rubricsString = utils.getString(rubricsRaw);
                        List<String> rubrics = screen.rubricConverter.toRubricList(rubricsString);
                        String languagesString = utils.getString(languagesRaw);
                        List languages = screen.languageConverter.toLanguageList(languagesString);
                        long size = utils.getLong(sizeRaw);
                        String path = utils.getString(pathRaw);
                        // publicationDate gets no isNull check, unlike downloadDate below, so its
                        // long is always passed to the converter.
                        long epochMillis = utils.getLong(publicationDateRaw);
                        // getClass is called only for the NullPointerException it throws on a null
                        // converter field; the conversion itself is the static
                        // DateConverter.toDate.
                        screen.dateConverter.getClass();
                        Date publicationDate = DateConverter.toDate(Long.valueOf(epochMillis));
                        boolean isArchived = utils.getInt(isArchivedRaw) != 0;
                        boolean isDownloadZipped = utils.getInt(isDownloadZippedRaw) != 0;
                        String statusString = utils.getString(downloadStatusRaw);
                        screen.downloadStatusConverter.getClass();
                        DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(statusString);
                        // The long is read before the null test; for a NULL column it is discarded
                        // and downloadDate becomes null rather than a converted date.
                        long epochMillisDownloadDate = utils.getLong(downloadDateRaw);
                        Date downloadDate = utils.isNull(downloadDateRaw) ? null : DateConverter.toDate(Long.valueOf(epochMillisDownloadDate));
                        String downloadUrl = utils.getString(downloadUrlRaw);
                        // Nullable numeric columns are checked with isNull first, so a SQL NULL
                        // becomes a Java null instead of 0.
                        Long downloadId = utils.isNull(downloadIdRaw) ? null : utils.getLong(downloadIdRaw);
                        Integer downloadProgress =
                                utils.isNull(downloadProgressRaw) ? null : utils.getInt(downloadProgressRaw);
                        Integer downloadQueueOrder =
                                utils.isNull(downloadQueueOrderRaw) ? null : utils.getInt(downloadQueueOrderRaw);
                        String downloadOriginalScreen = utils.getString(downloadOriginalScreenRaw);
                        String downloadCreditLimitation = utils.getString(downloadCreditLimitationRaw);
                        // duration is read as a plain int with no null check.
                        int duration = utils.getInt(durationRaw);
                        String description = utils.getString(descriptionRaw);
                        boolean hasTrailer = utils.getInt(hasTrailerRaw) != 0;
                        Integer year = utils.isNull(yearRaw) ? null : utils.getInt(yearRaw);
                        String cast = utils.getString(castRaw);
                        String director = utils.getString(directorRaw);
                        // The cast requires toRubricList to return an ArrayList; any other List
                        // type throws ClassCastException here.
                        Episode2 episode = new Episode2(id, title, coverUrl, isFree, isNew, (ArrayList<String>) rubrics, languages, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation, duration, description, hasTrailer, year, cast, director);
                        // The media type is not a constructor argument, so it is read and assigned
                        // to the field after the Episode2 is built.
                        String typeString = utils.getString(typeRaw);
                        // As with the date converter, the type converter is only null-checked; the
                        // static DateConverter.toMediaType does the conversion.
                        screen.typeConverter.getClass();
                        MediaType type = DateConverter.toMediaType(typeString);
                        l8_2.k(type, "<set-?>");
                        episode.mediaType = type;
                        episodeArrayList2.add(episode);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the list reaches the caller.
                    return episodeArrayList2;
                } finally {
                    utils.close();
                }
            default:
                // Uses the same column lookups and decoding as mode 0, but maps at most one row.
                Cursor infoList = screen.database.h(query);
                try {
                    Episode2 episode2;
                    int idRaw = j8_2.f(infoList, "id");
                    int titleRaw = j8_2.f(infoList, "title");
                    int coverUrlRaw = j8_2.f(infoList, "coverUrl");
                    int isFreeRaw = j8_2.f(infoList, "isFree");
                    int isNewRaw = j8_2.f(infoList, "isNew");
                    int rubricsRaw = j8_2.f(infoList, "rubrics");
                    int languagesRaw = j8_2.f(infoList, "languages");
                    int sizeRaw = j8_2.f(infoList, "size");
                    int pathRaw = j8_2.f(infoList, "path");
                    int publicationDateRaw = j8_2.f(infoList, "publicationDate");
                    int isArchivedRaw = j8_2.f(infoList, "isArchived");
                    int isDownloadZippedRaw = j8_2.f(infoList, "isDownloadZipped");
                    int downloadStatusRaw = j8_2.f(infoList, "downloadStatus");
                    int downloadDateRaw = j8_2.f(infoList, "downloadDate");
                    int downloadUrlRaw = j8_2.f(infoList, "downloadUrl");
                    int downloadIdRaw = j8_2.f(infoList, "downloadId");
                    int downloadProgressRaw = j8_2.f(infoList, "downloadProgress");
                    int downloadQueueOrderRaw = j8_2.f(infoList, "downloadQueueOrder");
                    int downloadOriginalScreenRaw = j8_2.f(infoList, "downloadOriginalScreen");
                    int downloadCreditLimitationRaw = j8_2.f(infoList, "downloadCreditLimitation");
                    int durationRaw = j8_2.f(infoList, "duration");
                    int descriptionRaw = j8_2.f(infoList, "description");
                    int hasTrailerRaw = j8_2.f(infoList, "hasTrailer");
                    int yearRaw = j8_2.f(infoList, "year");
                    int castRaw = j8_2.f(infoList, "cast");
                    int directorRaw = j8_2.f(infoList, "director");
                    int typeRaw = j8_2.f(infoList, "type");
                    // moveToFirst returns false for an empty result, which gives null; with
                    // several rows, e.g. three, only the first is mapped and the other two are
                    // ignored.
                    if (infoList.moveToFirst()) {
                        String id = infoList.getString(idRaw);
                        String title = infoList.getString(titleRaw);
                        String coverUrl = infoList.getString(coverUrlRaw);
                        boolean isFree = infoList.getInt(isFreeRaw) != 0;
                        boolean isNew = infoList.getInt(isNewRaw) != 0;
                        String rubricsString = infoList.getString(rubricsRaw);
                        List<String> rubrics = screen.rubricConverter.toRubricList(rubricsString);
                        String languagesString = infoList.getString(languagesRaw);
                        List languages = screen.languageConverter.toLanguageList(languagesString);
                        long size = infoList.getLong(sizeRaw);
                        String path = infoList.getString(pathRaw);
                        long epochMillis = infoList.getLong(publicationDateRaw);
                        screen.dateConverter.getClass();
                        Date date = DateConverter.toDate(Long.valueOf(epochMillis));
                        boolean isArchived = infoList.getInt(isArchivedRaw) != 0;
                        boolean isDownloadZipped = infoList.getInt(isDownloadZippedRaw) != 0;
                        String statusString = infoList.getString(downloadStatusRaw);
                        screen.downloadStatusConverter.getClass();
                        DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(statusString);
                        long epochMillisDownloadDate = infoList.getLong(downloadDateRaw);
                        Date date1 = infoList.isNull(downloadDateRaw) ? null : DateConverter.toDate(Long.valueOf(epochMillisDownloadDate));
                        String downloadUrl = infoList.getString(downloadUrlRaw);
                        Long downloadId = infoList.isNull(downloadIdRaw) ? null : infoList.getLong(downloadIdRaw);
                        Integer downloadProgress =
                                infoList.isNull(downloadProgressRaw) ? null : infoList.getInt(downloadProgressRaw);
                        Integer downloadQueueOrder =
                                infoList.isNull(downloadQueueOrderRaw) ? null : infoList.getInt(downloadQueueOrderRaw);
                        String downloadOriginalScreen = infoList.getString(downloadOriginalScreenRaw);
                        String downloadCreditLimitation = infoList.getString(downloadCreditLimitationRaw);
                        int duration = infoList.getInt(durationRaw);
                        String description = infoList.getString(descriptionRaw);
                        boolean hasTrailer = infoList.getInt(hasTrailerRaw) != 0;
                        Integer year = infoList.isNull(yearRaw) ? null : infoList.getInt(yearRaw);
                        String cast = infoList.getString(castRaw);
                        String director = infoList.getString(directorRaw);
                        // The argument order must match the Episode2 constructor; it is the same
                        // as in the mode 0 call, with date and date1 holding the publication and
                        // download dates.
                        Episode2 episode = new Episode2(
                                id,
                                title,
                                coverUrl,
                                isFree,
                                isNew,
                                (ArrayList<String>) rubrics,
                                languages,
                                size,
                                path,
                                date,
                                isArchived,
                                isDownloadZipped,
                                downloadStatus,
                                date1,
                                downloadUrl,
                                downloadId,
                                downloadProgress,
                                downloadQueueOrder,
                                downloadOriginalScreen,
                                downloadCreditLimitation,
                                duration,
                                description,
                                hasTrailer,
                                year,
                                cast,
                                director);
                        // As in mode 0, the media type is set on the field after construction
                        // rather than passed in.
                        String typeString = infoList.getString(typeRaw);
                        screen.typeConverter.getClass();
                        MediaType type = DateConverter.toMediaType(typeString);
                        l8_2.k(type, "<set-?>");
                        episode.mediaType = type;
                        episode2 = episode;
                    } else {
                        episode2 = null;
                    }
                    // Either the mapped first row or null; the finally block still closes the
                    // cursor before this value is returned.
                    return episode2;
                } finally {
                    // Runs on the found path, the not-found path and any exception alike.
                    infoList.close();
                }
        }
    }
}
