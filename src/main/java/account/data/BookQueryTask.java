/*
 * Runs a stored query through the data source's database and turns cursor rows into Episode
 * objects. The kind fixed at construction picks the result shape: call() with kind 0 or 1 hands
 * off to queryBooks and returns an ArrayList of every row, while any other kind reads only the
 * first row and returns a single Episode or null. Each run opens its own cursor and closes it in a
 * finally block, but the query object is released only in finalize, so the same task can be called
 * more than once and re-runs the query each time. Rubrics and languages text is decoded by
 * converters held on the data source, while media type, dates and download status go through
 * static converters.
 */
package account.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.live.BookQuery;
import app.db.live.u_2;

import converter.DateConverter;

import app.mlkit.logging.ViewUtils;
import app.mlkit.logging.DownloadStatusConverter;
import app.episode.Episode;
import j4.DownloadStatus;
import j4.MediaType;

/**
 * Implements the raw Callable, so call() is typed as Object: it returns an ArrayList of Episode
 * for kinds 0 and 1 and an Episode or null for any other kind, and the caller must cast according
 * to the kind it built the task with.
 */
public final class BookQueryTask implements Callable {
    /**
     * Supplies the database that runs the query and the rubrics and languages converters applied
     * to each row.
     */
    public final PressDaoImpl dataSource;
    /**
     * Selects both the result shape in call() and the branch taken in queryBooks; being final, it
     * cannot change between runs.
     */
    public final int kind;
    /**
     * Run again on every call and not released after a run; only finalize releases it.
     */
    public final u_2 query;

    /**
     * Stores the three values as given with no check on kind, so any int is accepted and every
     * value other than 0 or 1 selects the single-row path in call().
     */
    public BookQueryTask(PressDaoImpl dataSource, u_2 query, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.query = query;
    }

    // Releases the query once this task is collected.
    @Override
    public final void finalize() {
        // All three branches make the same release call, so the kind has no effect on cleanup.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * Builds one Episode per row in cursor order and returns them in a list presized to
     * cursor.getCount(); a query with no matching rows yields an empty list, not null.
     */
    public final ArrayList queryBooks() {
        u_2 bookQuery = this.query;
        PressDaoImpl dataSource = this.dataSource;
        // Kind 0 takes the first branch; kind 1, the value call() passes through, and any other
        // kind take the default branch, which maps rows the same way.
        switch (this.kind) {
            case 0: {
                // A new cursor is opened on each run, so the rows reflect the database at the time
                // of the call rather than when the task was built.
                Cursor cursor = dataSource.database.query(bookQuery);
                try {
                    // Every column index is resolved by name once, before the row loop, so each
                    // row is then read by position instead of by a name lookup per field.
                    int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = ViewUtils.getColumnIndexOrThrow(cursor, "title");
                    int coverUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "coverUrl");
                    int isFreeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFree");
                    int isNewIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isNew");
                    int rubricsIndex = ViewUtils.getColumnIndexOrThrow(cursor, "rubrics");
                    int languagesIndex = ViewUtils.getColumnIndexOrThrow(cursor, "languages");
                    int typeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "type");
                    int sizeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "size");
                    int pathIndex = ViewUtils.getColumnIndexOrThrow(cursor, "path");
                    int publicationDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "publicationDate");
                    int isArchivedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isArchived");
                    int isDownloadZippedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isDownloadZipped");
                    int downloadStatusIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int downloadDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadDate");
                    int downloadUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int downloadIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadId");
                    int downloadProgressIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadQueueOrderIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
                    int downloadOriginalScreenIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
                    int downloadCreditLimitationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
                    int isFavoriteIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFavorite");
                    int hasTextModeEnrichmentIndex = ViewUtils.getColumnIndexOrThrow(cursor, "hasTextModeEnrichment");
                    int numeoIndex = ViewUtils.getColumnIndexOrThrow(cursor, "numeo");
                    int copyrightIndex = ViewUtils.getColumnIndexOrThrow(cursor, "copyright");
                    // Presizing to the row count means the list does not need to grow while rows
                    // are added; for zero rows it starts and stays empty.
                    ArrayList books = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0, and the loop ends once it returns false after the last row.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String title = cursor.getString(titleIndex);
                        String coverUrl = cursor.getString(coverUrlIndex);
                        // Flags are stored as integers: 0 maps to false and any other value, such
                        // as 1 or -1, maps to true; a NULL flag reads as 0 and so as false.
                        boolean isFree = cursor.getInt(isFreeIndex) != 0;
                        boolean isNew = cursor.getInt(isNewIndex) != 0;
                        String rubricsValue = cursor.getString(rubricsIndex);
                        // The raw column text is handed to the converter unchanged, which means a
                        // NULL column reaches it as null.
                        List rubrics = dataSource.rubricsConverter.toRubrics(rubricsValue);
                        String languagesValue = cursor.getString(languagesIndex);
                        List languages = dataSource.languagesConverter.toLanguages(languagesValue);
                        String typeValue = cursor.getString(typeIndex);
                        // Media type is decoded from its stored text by a static converter, unlike
                        // rubrics and languages, which use the data source's instance converters.
                        MediaType type = DateConverter.toMediaType(typeValue);
                        // Size is read with getLong and no NULL check, so a missing size becomes
                        // 0.
                        long size = cursor.getLong(sizeIndex);
                        String path = cursor.getString(pathIndex);
                        long publicationMillis = cursor.getLong(publicationDateIndex);
                        // The publication date is read with getLong, which returns 0 for a NULL
                        // column, so a missing date reaches toDate as 0 rather than null.
                        Date publicationDate = DateConverter.toDate(Long.valueOf(publicationMillis));
                        boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
                        boolean isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0;
                        String downloadStatusValue = cursor.getString(downloadStatusIndex);
                        DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(downloadStatusValue);
                        // Unlike the publication date, the download date is tested with isNull
                        // first, so a NULL column stays null instead of becoming toDate(0).
                        Date downloadDate = cursor.isNull(downloadDateIndex) ? null : DateConverter.toDate(Long.valueOf(cursor.getLong(downloadDateIndex)));
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        // The nullable numeric columns are wrapped only when present: a NULL id
                        // gives null, while a stored 0 gives Long 0, so callers can tell "no
                        // download" from a zero value.
                        Long downloadId = cursor.isNull(downloadIdIndex) ? null : Long.valueOf(cursor.getLong(downloadIdIndex));
                        // For example, a row with downloadProgress NULL yields null, and a row
                        // with 40 yields Integer 40; a plain getInt would have turned NULL into 0.
                        Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                        Integer downloadQueueOrder = cursor.isNull(downloadQueueOrderIndex) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderIndex));
                        String downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex);
                        String downloadCreditLimitation = cursor.getString(downloadCreditLimitationIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        boolean hasTextModeEnrichment = cursor.getInt(hasTextModeEnrichmentIndex) != 0;
                        books.add(new Episode(id, title, coverUrl, isFree, isNew, rubrics, languages, type, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation, isFavorite, hasTextModeEnrichment, cursor.getString(numeoIndex), cursor.getString(copyrightIndex)));
                    }
                    // The list is returned from inside the try, and the finally block still runs
                    // afterward to close the cursor.
                    return books;
                } finally {
                    // Closing here also runs when a converter or column read throws partway
                    // through the loop, in which case the partial list is discarded along with the
                    // exception.
                    cursor.close();
                }
            }
            // Reached for kind 1 from call() and for any other kind when queryBooks is called
            // directly; the column set, NULL handling and argument order match the kind 0 branch
            // field for field.
            default: {
                Cursor cursor = dataSource.database.query(bookQuery);
                try {
                    int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = ViewUtils.getColumnIndexOrThrow(cursor, "title");
                    int coverUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "coverUrl");
                    int isFreeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFree");
                    int isNewIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isNew");
                    int rubricsIndex = ViewUtils.getColumnIndexOrThrow(cursor, "rubrics");
                    int languagesIndex = ViewUtils.getColumnIndexOrThrow(cursor, "languages");
                    int typeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "type");
                    int sizeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "size");
                    int pathIndex = ViewUtils.getColumnIndexOrThrow(cursor, "path");
                    int publicationDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "publicationDate");
                    int isArchivedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isArchived");
                    int isDownloadZippedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isDownloadZipped");
                    int downloadStatusIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int downloadDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadDate");
                    int downloadUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int downloadIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadId");
                    int downloadProgressIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadQueueOrderIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
                    int downloadOriginalScreenIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
                    int downloadCreditLimitationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
                    int isFavoriteIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFavorite");
                    int hasTextModeEnrichmentIndex = ViewUtils.getColumnIndexOrThrow(cursor, "hasTextModeEnrichment");
                    int numeoIndex = ViewUtils.getColumnIndexOrThrow(cursor, "numeo");
                    int copyrightIndex = ViewUtils.getColumnIndexOrThrow(cursor, "copyright");
                    // As in the kind 0 branch, a result with no rows returns an empty list.
                    ArrayList books = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String title = cursor.getString(titleIndex);
                        String coverUrl = cursor.getString(coverUrlIndex);
                        boolean isFree = cursor.getInt(isFreeIndex) != 0;
                        boolean isNew = cursor.getInt(isNewIndex) != 0;
                        String rubricsValue = cursor.getString(rubricsIndex);
                        List rubrics = dataSource.rubricsConverter.toRubrics(rubricsValue);
                        String languagesValue = cursor.getString(languagesIndex);
                        List languages = dataSource.languagesConverter.toLanguages(languagesValue);
                        String typeValue = cursor.getString(typeIndex);
                        MediaType type = DateConverter.toMediaType(typeValue);
                        long size = cursor.getLong(sizeIndex);
                        String path = cursor.getString(pathIndex);
                        // The publication date again uses getLong without an isNull check, so a
                        // NULL date is passed on as 0.
                        long publicationMillis = cursor.getLong(publicationDateIndex);
                        Date publicationDate = DateConverter.toDate(Long.valueOf(publicationMillis));
                        boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
                        boolean isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0;
                        String downloadStatusValue = cursor.getString(downloadStatusIndex);
                        DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(downloadStatusValue);
                        Date downloadDate = cursor.isNull(downloadDateIndex) ? null : DateConverter.toDate(Long.valueOf(cursor.getLong(downloadDateIndex)));
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        // Download id, progress and queue order keep the same null-versus-value
                        // distinction as in the kind 0 branch.
                        Long downloadId = cursor.isNull(downloadIdIndex) ? null : Long.valueOf(cursor.getLong(downloadIdIndex));
                        Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                        Integer downloadQueueOrder = cursor.isNull(downloadQueueOrderIndex) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderIndex));
                        String downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex);
                        String downloadCreditLimitation = cursor.getString(downloadCreditLimitationIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        boolean hasTextModeEnrichment = cursor.getInt(hasTextModeEnrichmentIndex) != 0;
                        books.add(new Episode(id, title, coverUrl, isFree, isNew, rubrics, languages, type, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation, isFavorite, hasTextModeEnrichment, cursor.getString(numeoIndex), cursor.getString(copyrightIndex)));
                    }
                    return books;
                } finally {
                    // The cursor is closed whether the loop finishes or throws.
                    cursor.close();
                }
            }
        }
    }

    // Kinds 0 and 1 load every matching book; any other kind loads only the first row, or null.
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1:
                // Both kinds return the list from queryBooks; they differ only in which of its two
                // matching branches runs.
                return queryBooks();
            default: {
                PressDaoImpl dataSource = this.dataSource;
                // Reads this.query directly; as in queryBooks, each call opens and closes its own
                // cursor.
                Cursor cursor = dataSource.database.query(this.query);
                try {
                    // Column indexes are resolved before the cursor is moved, so the lookups run
                    // even when the result turns out to be empty.
                    int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = ViewUtils.getColumnIndexOrThrow(cursor, "title");
                    int coverUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "coverUrl");
                    int isFreeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFree");
                    int isNewIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isNew");
                    int rubricsIndex = ViewUtils.getColumnIndexOrThrow(cursor, "rubrics");
                    int languagesIndex = ViewUtils.getColumnIndexOrThrow(cursor, "languages");
                    int typeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "type");
                    int sizeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "size");
                    int pathIndex = ViewUtils.getColumnIndexOrThrow(cursor, "path");
                    int publicationDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "publicationDate");
                    int isArchivedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isArchived");
                    int isDownloadZippedIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isDownloadZipped");
                    int downloadStatusIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int downloadDateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadDate");
                    int downloadUrlIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int downloadIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadId");
                    int downloadProgressIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadQueueOrderIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
                    int downloadOriginalScreenIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
                    int downloadCreditLimitationIndex = ViewUtils.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
                    int isFavoriteIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isFavorite");
                    int hasTextModeEnrichmentIndex = ViewUtils.getColumnIndexOrThrow(cursor, "hasTextModeEnrichment");
                    int numeoIndex = ViewUtils.getColumnIndexOrThrow(cursor, "numeo");
                    int copyrightIndex = ViewUtils.getColumnIndexOrThrow(cursor, "copyright");
                    // Stays null unless a first row exists, which is how an empty result turns
                    // into a null return value.
                    Episode episode = null;
                    // moveToFirst returns false on an empty result; when the query matches several
                    // rows, only the first in cursor order is mapped, so three matches still give
                    // one Episode.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String title = cursor.getString(titleIndex);
                        String coverUrl = cursor.getString(coverUrlIndex);
                        boolean isFree = cursor.getInt(isFreeIndex) != 0;
                        boolean isNew = cursor.getInt(isNewIndex) != 0;
                        String rubricsValue = cursor.getString(rubricsIndex);
                        List rubrics = dataSource.rubricsConverter.toRubrics(rubricsValue);
                        String languagesValue = cursor.getString(languagesIndex);
                        List languages = dataSource.languagesConverter.toLanguages(languagesValue);
                        String typeValue = cursor.getString(typeIndex);
                        MediaType type = DateConverter.toMediaType(typeValue);
                        long size = cursor.getLong(sizeIndex);
                        String path = cursor.getString(pathIndex);
                        long publicationMillis = cursor.getLong(publicationDateIndex);
                        Date publicationDate = DateConverter.toDate(Long.valueOf(publicationMillis));
                        boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
                        boolean isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0;
                        String downloadStatusValue = cursor.getString(downloadStatusIndex);
                        DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(downloadStatusValue);
                        Date downloadDate = cursor.isNull(downloadDateIndex) ? null : DateConverter.toDate(Long.valueOf(cursor.getLong(downloadDateIndex)));
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        Long downloadId = cursor.isNull(downloadIdIndex) ? null : Long.valueOf(cursor.getLong(downloadIdIndex));
                        Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                        Integer downloadQueueOrder = cursor.isNull(downloadQueueOrderIndex) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderIndex));
                        String downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex);
                        // Same positional argument order as the list path, with the last five
                        // values read inline from the cursor; a NULL isFavorite or
                        // hasTextModeEnrichment reads as 0 and so as false.
                        episode = new Episode(id, title, coverUrl, isFree, isNew, rubrics, languages, type, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, cursor.getString(downloadCreditLimitationIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(hasTextModeEnrichmentIndex) != 0, cursor.getString(numeoIndex), cursor.getString(copyrightIndex));
                    }
                    // Returns either the mapped first row or null; the finally block closes the
                    // cursor after this value has been computed.
                    return episode;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
