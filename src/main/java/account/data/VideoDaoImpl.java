/*
 * Reads rows of the Video table and turns each into an Episode2, either by running the query at
 * once or by handing it to the database's invalidation tracker as a live result. Lookups filter by
 * media type, turned into a stored string by DateConverter.fromMediaType, or by id. The queries
 * that run at once all follow the same order: acquire a statement, bind its one placeholder,
 * assert no suspending transaction, query, resolve every column index by name, map the rows, then
 * close the cursor and release the statement in a finally block. The converter fields are shared
 * by all reads and turn stored strings and longs back into lists, dates, download statuses and
 * media types.
 */
package account.data;

import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import conversion.LanguageConverters;
import converter.DateConverter;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import room.TrackingLiveData;
import app.episode.Episode2;
import app.episode.MediaItem;
import j4.DownloadStatus;
import j4.MediaType;
import app.mlkit.logging.CursorUtils;
import app.mlkit.logging.DownloadStatusConverter;
import app.mlkit.logging.l8_2;

/**
 * Exposes the AccountDataSource operations over the Video table, returning Episode2 objects. The
 * list method returns them directly, the id lookup returns them as MediaItem, and the other two
 * return live results.
 */
public final class VideoDaoImpl implements AccountDataSource {
    /**
     * Declared as AppDatabase while the constructor receives a MediaDatabase, so the argument must
     * be assignable to AppDatabase. Every query and live result in this class goes through it.
     */
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    /**
     * Only its toRubrics method is used here, to turn the stored rubrics string into the list
     * passed to Episode2.
     */
    public final DownloadStatusConverter rubricConverter = new DownloadStatusConverter(19);
    public final LanguageConverters languageConverter = new LanguageConverters(18);
    public final DateConverter dateConverter = new DateConverter(18);
    public final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter(18);
    public final DateConverter typeConverter = new DateConverter(19);

    /**
     * Stores the database before building both adapters, and each adapter is given this DAO and
     * the same database.
     */
    public VideoDaoImpl(MediaDatabase database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertionAdapter(this, database, 4);
        deletionAdapter = new EntityDeleter(this, database, 4);
    }

    @Override
    public final TrackingLiveData getAccount(MediaType mediaType) {
        // The single placeholder is filled with the media type's stored string form, not the enum
        // itself.
        BookQuery query = BookQuery.acquire(1, "SELECT * FROM Video WHERE type = ?");
        // null check on the converter before its static conversion call
        typeConverter.getClass();
        query.bindString(1, DateConverter.fromMediaType(mediaType));
        // Nothing is queried here. The bound statement goes to CursorQuery with selector 0, and
        // the table-name array tells the tracker that this result depends on the Video table.
        return database.invalidationTracker.createLiveData(new String[]{"Video"}, new CursorQuery(this, query, 0));
    }

    @Override
    public final ArrayList getAccounts(MediaType mediaType) {
        BookQuery query = BookQuery.acquire(1, "SELECT * FROM Video WHERE type = ?");
        typeConverter.getClass();
        query.bindString(1, DateConverter.fromMediaType(mediaType));
        AppDatabase appDatabase = this.database;
        // Checked before the cursor is opened, so the statement is never run inside a suspending
        // transaction.
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        try {
            // Each index is looked up once before the loop. A column missing from the result makes
            // getColumnIndexOrThrow fail before any row is read, and the finally block still
            // closes the cursor.
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int coverUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "coverUrl");
            int isFreeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isFree");
            int isNewIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isNew");
            int rubricsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rubrics");
            int languagesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "languages");
            int sizeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "size");
            int pathIndex = CursorUtils.getColumnIndexOrThrow(cursor, "path");
            int publicationDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "publicationDate");
            int isArchivedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isArchived");
            int isDownloadZippedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isDownloadZipped");
            int downloadStatusIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadStatus");
            int downloadDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadDate");
            int downloadUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadUrl");
            int downloadIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadId");
            int downloadProgressIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadProgress");
            int downloadQueueOrderIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
            int downloadOriginalScreenIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
            int downloadCreditLimitationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
            int durationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "duration");
            int descriptionIndex = CursorUtils.getColumnIndexOrThrow(cursor, "description");
            int hasTrailerIndex = CursorUtils.getColumnIndexOrThrow(cursor, "hasTrailer");
            int yearIndex = CursorUtils.getColumnIndexOrThrow(cursor, "year");
            int castIndex = CursorUtils.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "director");
            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
            // Sized from getCount so a result of, say, 40 rows fills the list without growing it.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String coverUrl = cursor.getString(coverUrlIndex);
                // SQLite stores booleans as integers, so any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                boolean isFree = cursor.getInt(isFreeIndex) != 0;
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                // The stored string goes through the converter, and the result is later cast to
                // ArrayList for the Episode2 constructor. A List of any other class would throw
                // ClassCastException at that cast.
                List rubrics = rubricConverter.toRubrics(cursor.getString(rubricsIndex));
                List languages = languageConverter.toLanguages(cursor.getString(languagesIndex));
                long size = cursor.getLong(sizeIndex);
                String path = cursor.getString(pathIndex);
                // Unlike downloadDate, this column gets no isNull check, so toDate always receives
                // a non-null Long.
                long publicationTime = cursor.getLong(publicationDateIndex);
                dateConverter.getClass();
                Date publicationDate = DateConverter.toDate(Long.valueOf(publicationTime));
                boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
                boolean isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0;
                downloadStatusConverter.getClass();
                DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(cursor.getString(downloadStatusIndex));
                // Like downloadId, downloadProgress, downloadQueueOrder and year, this column
                // is checked with isNull, so toDate receives null when the stored value is NULL.
                Date downloadDate = DateConverter.toDate(cursor.isNull(downloadDateIndex) ? null : Long.valueOf(cursor.getLong(downloadDateIndex)));
                String downloadUrl = cursor.getString(downloadUrlIndex);
                // Nullable numeric columns are wrapped only when not NULL, so a NULL downloadId
                // stays null instead of becoming a number.
                Long downloadId = cursor.isNull(downloadIdIndex) ? null : Long.valueOf(cursor.getLong(downloadIdIndex));
                Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                Integer downloadQueueOrder = cursor.isNull(downloadQueueOrderIndex) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderIndex));
                String downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex);
                String downloadCreditLimitation = cursor.getString(downloadCreditLimitationIndex);
                int duration = cursor.getInt(durationIndex);
                String description = cursor.getString(descriptionIndex);
                boolean hasTrailer = cursor.getInt(hasTrailerIndex) != 0;
                Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                String cast = cursor.getString(castIndex);
                String director = cursor.getString(directorIndex);
                // The media type is not a constructor argument. It is read from the type column
                // and assigned to the mediaType field just after the object is built, before the
                // object is added to the list.
                Episode2 video = new Episode2(id, title, coverUrl, isFree, isNew, (ArrayList) rubrics, languages, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation, duration, description, hasTrailer, year, cast, director);
                // Unlike the query's bound value, this converts the other way, from the stored
                // string back to a MediaType.
                MediaType type = DateConverter.toMediaType(cursor.getString(typeIndex));
                l8_2.k(type, "<set-?>");
                video.mediaType = type;
                videos.add(video);
            }
            // The finally block still runs after this return, so the list is built completely
            // before the cursor is closed.
            return videos;
        } finally {
            // The cursor is closed before the statement is released, and both happen on success
            // and on any exception thrown while mapping rows.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final TrackingLiveData getAccountById(String id) {
        BookQuery query = BookQuery.acquire(1, "SELECT * FROM Video WHERE id = ?");
        // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, such a query
        // matches no rows.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return database.invalidationTracker.createLiveData(new String[]{"Video"}, new CursorQuery(this, query, 1));
    }

    @Override
    public final MediaItem getPreferences(String videoId) {
        Episode2 video;
        BookQuery query = BookQuery.acquire(1, "SELECT * FROM Video WHERE id = ?");
        // Bound the same way as in getAccountById, so a null videoId yields no row and this method
        // returns null.
        if (videoId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, videoId);
        }
        AppDatabase appDatabase = this.database;
        // Keeps the same order as getAccounts: the transaction check comes first, then the query.
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int coverUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "coverUrl");
            int isFreeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isFree");
            int isNewIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isNew");
            int rubricsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rubrics");
            int languagesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "languages");
            int sizeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "size");
            int pathIndex = CursorUtils.getColumnIndexOrThrow(cursor, "path");
            int publicationDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "publicationDate");
            int isArchivedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isArchived");
            int isDownloadZippedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isDownloadZipped");
            int downloadStatusIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadStatus");
            int downloadDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadDate");
            int downloadUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadUrl");
            int downloadIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadId");
            int downloadProgressIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadProgress");
            int downloadQueueOrderIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadQueueOrder");
            int downloadOriginalScreenIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadOriginalScreen");
            int downloadCreditLimitationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "downloadCreditLimitation");
            int durationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "duration");
            int descriptionIndex = CursorUtils.getColumnIndexOrThrow(cursor, "description");
            int hasTrailerIndex = CursorUtils.getColumnIndexOrThrow(cursor, "hasTrailer");
            int yearIndex = CursorUtils.getColumnIndexOrThrow(cursor, "year");
            int castIndex = CursorUtils.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "director");
            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
            // Only the first row is mapped. With id as the filter any further rows are ignored,
            // and an empty cursor takes the else branch.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String coverUrl = cursor.getString(coverUrlIndex);
                boolean isFree = cursor.getInt(isFreeIndex) != 0;
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                List rubrics = rubricConverter.toRubrics(cursor.getString(rubricsIndex));
                List languages = languageConverter.toLanguages(cursor.getString(languagesIndex));
                long size = cursor.getLong(sizeIndex);
                String path = cursor.getString(pathIndex);
                long publicationTime = cursor.getLong(publicationDateIndex);
                dateConverter.getClass();
                // As in getAccounts, publicationDate is passed to toDate without an isNull check.
                Date publicationDate = DateConverter.toDate(Long.valueOf(publicationTime));
                boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
                boolean isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0;
                downloadStatusConverter.getClass();
                DownloadStatus downloadStatus = DownloadStatusConverter.toDownloadStatus(cursor.getString(downloadStatusIndex));
                // An isNull check here too, so a NULL downloadDate reaches toDate as null.
                Date downloadDate = DateConverter.toDate(cursor.isNull(downloadDateIndex) ? null : Long.valueOf(cursor.getLong(downloadDateIndex)));
                String downloadUrl = cursor.getString(downloadUrlIndex);
                // A NULL downloadId, downloadProgress, downloadQueueOrder or year reaches Episode2
                // as null, while other numeric columns are read as primitives.
                Long downloadId = cursor.isNull(downloadIdIndex) ? null : Long.valueOf(cursor.getLong(downloadIdIndex));
                Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                Integer downloadQueueOrder = cursor.isNull(downloadQueueOrderIndex) ? null : Integer.valueOf(cursor.getInt(downloadQueueOrderIndex));
                String downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex);
                String downloadCreditLimitation = cursor.getString(downloadCreditLimitationIndex);
                int duration = cursor.getInt(durationIndex);
                String description = cursor.getString(descriptionIndex);
                boolean hasTrailer = cursor.getInt(hasTrailerIndex) != 0;
                Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                // Cast and director are read inline here, but the argument order matches the
                // Episode2 construction in getAccounts.
                Episode2 found = new Episode2(id, title, coverUrl, isFree, isNew, (ArrayList) rubrics, languages, size, path, publicationDate, isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId, downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation, duration, description, hasTrailer, year, cursor.getString(castIndex), cursor.getString(directorIndex));
                String typeName = cursor.getString(typeIndex);
                typeConverter.getClass();
                // The type string read from the row is converted back into the enum and set after
                // construction, as in the list query.
                MediaType type = DateConverter.toMediaType(typeName);
                l8_2.k(type, "<set-?>");
                found.mediaType = type;
                video = found;
            } else {
                // Reached when moveToFirst finds no row, whether the id does not exist or a null
                // id was bound.
                video = null;
            }
            // Whether this is an item or null, the finally block runs before the value reaches the
            // caller.
            return video;
        } finally {
            // The cursor is closed and the statement released even if a converter throws while the
            // row is being mapped.
            cursor.close();
            query.release();
        }
    }
}
