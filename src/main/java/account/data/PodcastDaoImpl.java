/*
 * Reads rows of the Podcast table and turns each one into a Podcast object. getAccount and
 * getAccountById do not run their query here: they bind the argument and hand the statement to a
 * MediaQueryCallable, wrapped in live data from the database tracker. getAccounts and
 * getPreferences run their query at once. They bind the argument, call checkDatabase, query, map
 * the row or rows field by field with the converters held in this class, then close the cursor and
 * release the statement in a finally block. The two mapping loops are copies of each other, so a
 * change to one column must be made in both.
 */
package account.data;

import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;
import java.util.Date;

import conversion.LanguageConverters;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import room.TrackingLiveData;
import app.episode.MediaItem;
import app.episode.Podcast;
import app.mlkit.logging.CursorUtils;
import app.mlkit.logging.DownloadStatusConverter;
import converter.DateConverter;
import j4.MediaType;
import app.mlkit.logging.l8_2;

public final class PodcastDaoImpl implements AccountDataSource {
   /**
    * The single database handle. It supplies checkDatabase, query and the tracker that builds live
    * data for every method below.
    */
   public final AppDatabase database;
   /**
    * Built in the constructor with this DAO and the database, the same way as deletionAdapter.
    */
   public final MultiEntityInsertionAdapter insertionAdapter;
   /**
    * Holds the instance method parseRubrics, used for the rubrics column in both mapping blocks.
    */
   public final DownloadStatusConverter rubricsConverter = new DownloadStatusConverter(19);
   /**
    * Holds the instance method parseLocales, which fills item.items from the languages column.
    */
   public final LanguageConverters languagesConverter = new LanguageConverters(18);
   public final EntityDeleter deletionAdapter;
   public final DateConverter converters = new DateConverter(18);
   public final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter(18);
   public final DateConverter typeConverter = new DateConverter(19);

   /**
    * The MediaDatabase is stored as the AppDatabase field, and both adapters get this DAO and that
    * same database.
    */
   public PodcastDaoImpl(MediaDatabase database) {
      this.database = database;
      this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 1);
      this.deletionAdapter = new EntityDeleter(this, database, 1);
   }

   @Override
   public TrackingLiveData getAccount(MediaType type) {
      // Bind index 1 fills the single ? placeholder. SQLite numbers its parameters from 1.
      BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Podcast WHERE type = ?");
      // The type is stored as text. The string written here must match what
      // DateConverter.toMediaType reads back when a row is mapped, or the WHERE clause will find
      // no rows.
      String typeAsString = DateConverter.mediaTypeToString(type);
      statement.bindString(1, typeAsString);
      // The statement is not queried or released here. It goes to the MediaQueryCallable, and the
      // live data is tied to the Podcast table named in the array.
      return database.tracker.createLiveData(new String[]{"Podcast"}, new MediaQueryCallable(this, statement, 0));
   }

   @Override
   public ArrayList getAccounts(MediaType type) {
      BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Podcast WHERE type = ?");
      String typeAsString = DateConverter.mediaTypeToString(type);
      statement.bindString(1, typeAsString);
      // checkDatabase runs before every synchronous query in this class, in the same order in
      // getPreferences.
      this.database.checkDatabase();
      Cursor cursor = this.database.query(statement);

      try {
         // Columns are looked up by name, so the column order from SELECT * does not matter.
         // Several fields read columns with other names: description comes from downloadUrl, for one.
         int identifierColumn = CursorUtils.getColumnIndex(cursor, "id");
         int titleColumn = CursorUtils.getColumnIndex(cursor, "title");
         int coverUrlColumn = CursorUtils.getColumnIndex(cursor, "coverUrl");
         int isFreeColumn = CursorUtils.getColumnIndex(cursor, "isFree");
         int isNewColumn = CursorUtils.getColumnIndex(cursor, "isNew");
         int rubricsColumn = CursorUtils.getColumnIndex(cursor, "rubrics");
         int languagesColumn = CursorUtils.getColumnIndex(cursor, "languages");
         int sizeColumn = CursorUtils.getColumnIndex(cursor, "size");
         int pathColumn = CursorUtils.getColumnIndex(cursor, "path");
         int publicationDateColumn = CursorUtils.getColumnIndex(cursor, "publicationDate");
         int isArchivedColumn = CursorUtils.getColumnIndex(cursor, "isArchived");
         int isDownloadZippedColumn = CursorUtils.getColumnIndex(cursor, "isDownloadZipped");
         int downloadStatusColumn = CursorUtils.getColumnIndex(cursor, "downloadStatus");
         int downloadDateColumn = CursorUtils.getColumnIndex(cursor, "downloadDate");
         int downloadUrlColumn = CursorUtils.getColumnIndex(cursor, "downloadUrl");
         int downloadIdColumn = CursorUtils.getColumnIndex(cursor, "downloadId");
         int downloadProgressColumn = CursorUtils.getColumnIndex(cursor, "downloadProgress");
         int downloadQueueOrderColumn = CursorUtils.getColumnIndex(cursor, "downloadQueueOrder");
         int downloadOriginalScreenColumn = CursorUtils.getColumnIndex(cursor, "downloadOriginalScreen");
         int downloadCreditLimitationColumn = CursorUtils.getColumnIndex(cursor, "downloadCreditLimitation");
         int durationColumn = CursorUtils.getColumnIndex(cursor, "duration");
         int typeColumn = CursorUtils.getColumnIndex(cursor, "type");
         // Sized from the row count. When the cursor has no rows the loop is skipped and an empty
         // list is returned, never null.
         ArrayList result = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            Podcast item = new Podcast();
            String id = cursor.getString(identifierColumn);
            // The same l8_2.k call follows each read of a column that fills one of the non-null
            // fields: id, title, path, publicationDate and type.
            l8_2.k(id, "<set-?>");
            item.podcastId = id;
            String title = cursor.getString(titleColumn);
            l8_2.k(title, "<set-?>");
            item.title = title;
            item.coverUrl = cursor.getString(coverUrlColumn);
            // Booleans are stored as integers, and any nonzero value reads as true. For example,
            // isFree = 1 gives explicit = true and 0 gives false. The columns feed fields with
            // other names: isFree to explicit, isNew to visible.
            item.explicit = cursor.getInt(isFreeColumn) != 0;
            item.visible = cursor.getInt(isNewColumn) != 0;
            // A NULL or empty rubrics or languages string is handed to the converter as is. What
            // comes back is up to parseRubrics and parseLocales.
            item.rubrics = this.rubricsConverter.parseRubrics(cursor.getString(rubricsColumn));
            item.items = this.languagesConverter.parseLocales(cursor.getString(languagesColumn));
            item.size = cursor.getLong(sizeColumn);
            String path = cursor.getString(pathColumn);
            l8_2.k(path, "<set-?>");
            item.path = path;
            // Unlike downloadDate below, publicationDate has no isNull check, so the value is
            // always passed to DateConverter.toDate.
            Long publicationDateValue = cursor.getLong(publicationDateColumn);
            Date publicationDate = DateConverter.toDate(publicationDateValue);
            l8_2.k(publicationDate, "<set-?>");
            item.publicationDate = publicationDate;
            // isArchived fills the played flag.
            item.played = cursor.getInt(isArchivedColumn) != 0;
            item.downloadZipped = cursor.getInt(isDownloadZippedColumn) != 0;
            String downloadStatusValue = cursor.getString(downloadStatusColumn);
            // The status is parsed from its stored text by the static converter. It is then set
            // through setDownloadStatus rather than by assigning the field, so any logic in that
            // setter runs.
            item.setDownloadStatus(DownloadStatusConverter.parseDownloadStatus(downloadStatusValue));
            // The long is read before the isNull test, but it is only used when the column holds a
            // value.
            Long downloadDateValue = cursor.getLong(downloadDateColumn);
            item.downloadDate = cursor.isNull(downloadDateColumn) ? null : DateConverter.toDate(downloadDateValue);
            // Besides downloadUrl feeding description, downloadOriginalScreen feeds subtitle and
            // downloadCreditLimitation feeds summary further down.
            item.description = cursor.getString(downloadUrlColumn);
            Long downloadIdValue;
            // The download date, download id, download progress and order check isNull, so a NULL in those
            // columns stays null on the item. The other numeric columns are read directly.
            if (cursor.isNull(downloadIdColumn)) {
               downloadIdValue = null;
            } else {
               downloadIdValue = cursor.getLong(downloadIdColumn);
            }

            item.downloadId = downloadIdValue;
            Integer downloadProgressValue;
            // For example, a downloadProgress of 42 becomes Integer 42, and NULL leaves
            // item.downloadProgress as null, not 0.
            if (cursor.isNull(downloadProgressColumn)) {
               downloadProgressValue = null;
            } else {
               downloadProgressValue = cursor.getInt(downloadProgressColumn);
            }

            item.downloadProgress = downloadProgressValue;
            Integer orderValue;
            if (cursor.isNull(downloadQueueOrderColumn)) {
               orderValue = null;
            } else {
               orderValue = cursor.getInt(downloadQueueOrderColumn);
            }

            item.order = orderValue;
            item.subtitle = cursor.getString(downloadOriginalScreenColumn);
            item.summary = cursor.getString(downloadCreditLimitationColumn);
            // duration is read as a primitive int with no null check.
            item.duration = cursor.getInt(durationColumn);
            String typeValue = cursor.getString(typeColumn);
            // This is the reverse of mediaTypeToString, which is used when binding the query
            // parameter.
            MediaType mediaType = DateConverter.toMediaType(typeValue);
            l8_2.k(mediaType, "<set-?>");
            item.type = mediaType;
            result.add(item);
         }

         // The list holds one Podcast per row, in the order the cursor returned them. The query
         // has no ORDER BY.
         return result;
      } finally {
         // The finally block closes the cursor and then releases the statement, whether mapping
         // finishes or throws.
         cursor.close();
         statement.release();
      }
   }

   @Override
   public TrackingLiveData getAccountById(String id) {
      BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Podcast WHERE id = ?");
      // A null id is bound as SQL NULL. Because "id = NULL" is never true in SQL, the query then
      // matches no rows.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }

      // This differs from getAccount only in the query and the mode value passed to
      // MediaQueryCallable.
      return this.database.tracker.createLiveData(new String[]{"Podcast"}, new MediaQueryCallable(this, statement, 1));
   }

   @Override
   public MediaItem getPreferences(String pageId) {
      // This is the same lookup by id as getAccountById, but it runs synchronously and returns one
      // item.
      BookQuery statement = BookQuery.acquire(1, "SELECT * FROM Podcast WHERE id = ?");
      // As in getAccountById, a null pageId binds NULL and so finds no row, which makes the method
      // return null.
      if (pageId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, pageId);
      }

      this.database.checkDatabase();
      Cursor cursor = this.database.query(statement);
      Podcast preferences;
      try {
         int identifierColumn = CursorUtils.getColumnIndex(cursor, "id");
         int titleColumn = CursorUtils.getColumnIndex(cursor, "title");
         int coverUrlColumn = CursorUtils.getColumnIndex(cursor, "coverUrl");
         int isFreeColumn = CursorUtils.getColumnIndex(cursor, "isFree");
         int isNewColumn = CursorUtils.getColumnIndex(cursor, "isNew");
         int rubricsColumn = CursorUtils.getColumnIndex(cursor, "rubrics");
         int languagesColumn = CursorUtils.getColumnIndex(cursor, "languages");
         int sizeColumn = CursorUtils.getColumnIndex(cursor, "size");
         int pathColumn = CursorUtils.getColumnIndex(cursor, "path");
         int publicationDateColumn = CursorUtils.getColumnIndex(cursor, "publicationDate");
         int isArchivedColumn = CursorUtils.getColumnIndex(cursor, "isArchived");
         int isDownloadZippedColumn = CursorUtils.getColumnIndex(cursor, "isDownloadZipped");
         int downloadStatusColumn = CursorUtils.getColumnIndex(cursor, "downloadStatus");
         int downloadDateColumn = CursorUtils.getColumnIndex(cursor, "downloadDate");
         int downloadUrlColumn = CursorUtils.getColumnIndex(cursor, "downloadUrl");
         int downloadIdColumn = CursorUtils.getColumnIndex(cursor, "downloadId");
         int downloadProgressColumn = CursorUtils.getColumnIndex(cursor, "downloadProgress");
         int downloadQueueOrderColumn = CursorUtils.getColumnIndex(cursor, "downloadQueueOrder");
         int downloadOriginalScreenColumn = CursorUtils.getColumnIndex(cursor, "downloadOriginalScreen");
         int downloadCreditLimitationColumn = CursorUtils.getColumnIndex(cursor, "downloadCreditLimitation");
         int durationColumn = CursorUtils.getColumnIndex(cursor, "duration");
         int typeColumn = CursorUtils.getColumnIndex(cursor, "type");
         // Only the first row is read. If several rows share the id, the rest are ignored. If
         // there is no row, the result is null.
         if (cursor.moveToFirst()) {
            Podcast item = new Podcast();
            String id = cursor.getString(identifierColumn);
            l8_2.k(id, "<set-?>");
            item.podcastId = id;
            String title = cursor.getString(titleColumn);
            l8_2.k(title, "<set-?>");
            item.title = title;
            item.coverUrl = cursor.getString(coverUrlColumn);
            item.explicit = cursor.getInt(isFreeColumn) != 0;
            item.visible = cursor.getInt(isNewColumn) != 0;
            item.rubrics = this.rubricsConverter.parseRubrics(cursor.getString(rubricsColumn));
            item.items = this.languagesConverter.parseLocales(cursor.getString(languagesColumn));
            item.size = cursor.getLong(sizeColumn);
            String path = cursor.getString(pathColumn);
            l8_2.k(path, "<set-?>");
            item.path = path;
            Long publicationDateValue = cursor.getLong(publicationDateColumn);
            Date publicationDate = DateConverter.toDate(publicationDateValue);
            l8_2.k(publicationDate, "<set-?>");
            item.publicationDate = publicationDate;
            item.played = cursor.getInt(isArchivedColumn) != 0;
            item.downloadZipped = cursor.getInt(isDownloadZippedColumn) != 0;
            String downloadStatusValue = cursor.getString(downloadStatusColumn);
            item.setDownloadStatus(DownloadStatusConverter.parseDownloadStatus(downloadStatusValue));
            Long downloadDateValue = cursor.getLong(downloadDateColumn);
            item.downloadDate = cursor.isNull(downloadDateColumn) ? null : DateConverter.toDate(downloadDateValue);
            // This block repeats the mapping in getAccounts column for column, including the
            // renamed fields.
            item.description = cursor.getString(downloadUrlColumn);
            Long downloadIdValue;
            if (cursor.isNull(downloadIdColumn)) {
               downloadIdValue = null;
            } else {
               downloadIdValue = cursor.getLong(downloadIdColumn);
            }

            item.downloadId = downloadIdValue;
            Integer downloadProgressValue;
            if (cursor.isNull(downloadProgressColumn)) {
               downloadProgressValue = null;
            } else {
               downloadProgressValue = cursor.getInt(downloadProgressColumn);
            }

            item.downloadProgress = downloadProgressValue;
            Integer orderValue;
            if (cursor.isNull(downloadQueueOrderColumn)) {
               orderValue = null;
            } else {
               orderValue = cursor.getInt(downloadQueueOrderColumn);
            }

            item.order = orderValue;
            item.subtitle = cursor.getString(downloadOriginalScreenColumn);
            item.summary = cursor.getString(downloadCreditLimitationColumn);
            item.duration = cursor.getInt(durationColumn);
            String typeValue = cursor.getString(typeColumn);
            MediaType mediaType = DateConverter.toMediaType(typeValue);
            l8_2.k(mediaType, "<set-?>");
            item.type = mediaType;
            preferences = item;
         } else {
            preferences = null;
         }

         // The return happens inside try, so the finally block still closes the cursor and
         // releases the statement before the caller gets the item or null.
         return preferences;
      } finally {
         // The order matches getAccounts: the cursor is closed first, then the statement is
         // released.
         cursor.close();
         statement.release();
      }
   }
}
