/*
 * Maps Podcast rows from a prepared BookQuery run against the owning PodcastDaoImpl's database. It
 * uses that dao's rubrics and languages converters, plus static converters for dates, media type
 * and download status. The callable is built once with its query and kind, and call may run any
 * number of times, each opening and closing its own cursor. The query itself stays held until
 * finalize releases it. Both branches resolve the same 22 columns by name and fill the Podcast the
 * same way, differing only in how many rows they read.
 */
package account.data;

import android.database.Cursor;

import app.db.live.BookQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import converter.DateConverter;
import app.episode.Podcast;
import app.util.CursorHelper;
import app.mlkit.logging.DownloadStatusConverter;

/**
 * Reads podcasts for a query: kind 0 returns every row as a list, any other kind only the first
 * row, or null when there is none.
 */
public final class MediaQueryCallable implements Callable {
    public final int kind;
    /**
     * Supplies the database the query runs on and the converter instances for the rubrics and
     * languages columns.
     */
    public final PodcastDaoImpl dao;
    /**
     * Owned by this callable: call only reads with it and never releases it, so it stays usable
     * across repeated calls.
     */
    public final BookQuery query;

    public MediaQueryCallable(PodcastDaoImpl dao, BookQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Each call opens a fresh cursor from dao.database, so repeated calls see the current
        // table contents.
        switch (kind) {
            case 0: {
                Cursor cursor = dao.database.query(query);
                try {
                    // Lookups by name make the mapping independent of the SELECT's column order,
                    // and CursorHelper throws if the query omits any of these columns, before a
                    // row is read.
                    int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
                    int coverUrlColumn = CursorHelper.getColumnIndexOrThrow(cursor, "coverUrl");
                    int isFreeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isFree");
                    int isNewColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isNew");
                    int rubricsColumn = CursorHelper.getColumnIndexOrThrow(cursor, "rubrics");
                    int languagesColumn = CursorHelper.getColumnIndexOrThrow(cursor, "languages");
                    int sizeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "size");
                    int pathColumn = CursorHelper.getColumnIndexOrThrow(cursor, "path");
                    int publicationDateColumn = CursorHelper.getColumnIndexOrThrow(cursor, "publicationDate");
                    int isArchivedColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isArchived");
                    int isDownloadZippedColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isDownloadZipped");
                    int downloadStatusColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int downloadDateColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadDate");
                    int downloadUrlColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int downloadIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadId");
                    int downloadProgressColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadQueueOrderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
                    int downloadOriginalScreenColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
                    int downloadCreditLimitationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
                    int durationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "duration");
                    int typeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "type");
                    // Capacity is the row count, so the list never grows while filling; zero rows
                    // give an empty list.
                    ArrayList<Podcast> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Podcast podcast = new Podcast();
                        podcast.podcastId = cursor.getString(idColumn);
                        podcast.title = cursor.getString(titleColumn);
                        podcast.coverUrl = cursor.getString(coverUrlColumn);
                        // Stored integers become booleans by comparing with zero: 0 gives false,
                        // and 1 or any other value gives true. Several columns feed fields of
                        // other names: isFree fills explicit, isNew fills visible, languages fills
                        // items and isArchived fills played. Keep these pairs when the schema
                        // changes.
                        podcast.explicit = cursor.getInt(isFreeColumn) != 0;
                        podcast.visible = cursor.getInt(isNewColumn) != 0;
                        // Rubrics and languages are stored as text and decoded by the dao's
                        // converter instances, unlike the static DateConverter calls.
                        podcast.rubrics = dao.rubricsConverter.toRubrics(cursor.getString(rubricsColumn));
                        podcast.items = dao.languagesConverter.toLanguages(cursor.getString(languagesColumn));
                        podcast.size = cursor.getLong(sizeColumn);
                        podcast.path = cursor.getString(pathColumn);
                        podcast.publicationDate = DateConverter.toDate(cursor.getLong(publicationDateColumn));
                        podcast.played = cursor.getInt(isArchivedColumn) != 0;
                        podcast.downloadZipped = cursor.getInt(isDownloadZippedColumn) != 0;
                        podcast.setDownloadStatus(DownloadStatusConverter.toDownloadStatus(cursor.getString(downloadStatusColumn)));
                        // Nullable columns are tested with isNull first, so SQL NULL becomes a
                        // Java null instead of whatever getLong or getInt would return for it; for
                        // example, a row with no downloadId gives downloadId == null rather than
                        // 0.
                        podcast.downloadDate = cursor.isNull(downloadDateColumn) ? null : DateConverter.toDate(cursor.getLong(downloadDateColumn));
                        // downloadUrl fills description, downloadQueueOrder fills order,
                        // downloadOriginalScreen fills subtitle and downloadCreditLimitation fills
                        // summary, so renaming a column means updating both branches.
                        podcast.description = cursor.getString(downloadUrlColumn);
                        podcast.downloadId = cursor.isNull(downloadIdColumn) ? null : Long.valueOf(cursor.getLong(downloadIdColumn));
                        podcast.downloadProgress = cursor.isNull(downloadProgressColumn) ? null : Integer.valueOf(cursor.getInt(downloadProgressColumn));
                        podcast.order = cursor.isNull(downloadQueueOrderColumn) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderColumn));
                        podcast.subtitle = cursor.getString(downloadOriginalScreenColumn);
                        podcast.summary = cursor.getString(downloadCreditLimitationColumn);
                        // duration is read as a plain int, so it has no null state.
                        podcast.duration = cursor.getInt(durationColumn);
                        // The media type text goes through the same static converter that MediaDao
                        // uses for its mediaType column.
                        podcast.type = DateConverter.toMediaType(cursor.getString(typeColumn));
                        result.add(podcast);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed; the query is released later in finalize, which
                    // lets call run again on it.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = dao.database.query(query);
                try {
                    int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
                    int coverUrlColumn = CursorHelper.getColumnIndexOrThrow(cursor, "coverUrl");
                    int isFreeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isFree");
                    int isNewColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isNew");
                    int rubricsColumn = CursorHelper.getColumnIndexOrThrow(cursor, "rubrics");
                    int languagesColumn = CursorHelper.getColumnIndexOrThrow(cursor, "languages");
                    int sizeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "size");
                    int pathColumn = CursorHelper.getColumnIndexOrThrow(cursor, "path");
                    int publicationDateColumn = CursorHelper.getColumnIndexOrThrow(cursor, "publicationDate");
                    int isArchivedColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isArchived");
                    int isDownloadZippedColumn = CursorHelper.getColumnIndexOrThrow(cursor, "isDownloadZipped");
                    int downloadStatusColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int downloadDateColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadDate");
                    int downloadUrlColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int downloadIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadId");
                    int downloadProgressColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadQueueOrderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
                    int downloadOriginalScreenColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
                    int downloadCreditLimitationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
                    int durationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "duration");
                    int typeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "type");
                    // With no rows, moveToFirst is false and null is returned; when several rows
                    // match, only the first is mapped and the rest are ignored.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Same field mapping as the list branch, applied once to the first row.
                    Podcast podcast = new Podcast();
                    podcast.podcastId = cursor.getString(idColumn);
                    podcast.title = cursor.getString(titleColumn);
                    podcast.coverUrl = cursor.getString(coverUrlColumn);
                    podcast.explicit = cursor.getInt(isFreeColumn) != 0;
                    podcast.visible = cursor.getInt(isNewColumn) != 0;
                    podcast.rubrics = dao.rubricsConverter.toRubrics(cursor.getString(rubricsColumn));
                    podcast.items = dao.languagesConverter.toLanguages(cursor.getString(languagesColumn));
                    podcast.size = cursor.getLong(sizeColumn);
                    podcast.path = cursor.getString(pathColumn);
                    podcast.publicationDate = DateConverter.toDate(cursor.getLong(publicationDateColumn));
                    podcast.played = cursor.getInt(isArchivedColumn) != 0;
                    podcast.downloadZipped = cursor.getInt(isDownloadZippedColumn) != 0;
                    // Download status goes through the setter rather than a field assignment, in
                    // both branches.
                    podcast.setDownloadStatus(DownloadStatusConverter.toDownloadStatus(cursor.getString(downloadStatusColumn)));
                    podcast.downloadDate = cursor.isNull(downloadDateColumn) ? null : DateConverter.toDate(cursor.getLong(downloadDateColumn));
                    podcast.description = cursor.getString(downloadUrlColumn);
                    podcast.downloadId = cursor.isNull(downloadIdColumn) ? null : Long.valueOf(cursor.getLong(downloadIdColumn));
                    podcast.downloadProgress = cursor.isNull(downloadProgressColumn) ? null : Integer.valueOf(cursor.getInt(downloadProgressColumn));
                    podcast.order = cursor.isNull(downloadQueueOrderColumn) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderColumn));
                    podcast.subtitle = cursor.getString(downloadOriginalScreenColumn);
                    podcast.summary = cursor.getString(downloadCreditLimitationColumn);
                    podcast.duration = cursor.getInt(durationColumn);
                    podcast.type = DateConverter.toMediaType(cursor.getString(typeColumn));
                    return podcast;
                } finally {
                    // As in the list branch, closing here leaves the query for finalize.
                    cursor.close();
                }
            }
        }
    }

    /**
     * release() hands the BookQuery back to Room's shared pool, so the query must not be run
     * again after this callable is finalized. Both kinds release it the same way.
     */
    @Override
    public final void finalize() {
        // Java calls finalize when the garbage collector reclaims this object, so the query
        // returns to the pool at no fixed time after the last call.
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
