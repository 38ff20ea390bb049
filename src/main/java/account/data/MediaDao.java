/*
 * Keeps one expiration record per media in the MediaExpiration table. Writes and removals go
 * through the shared kind 0 insertion and deletion adapters inside transactions, and reads build
 * MediaExpiration objects straight from a cursor.
 */
package account.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.db.live.AppDatabase;
import app.episode.MediaExpiration;
import app.mlkit.logging.CursorUtils;
import room.RoomQuery;

import converter.DateConverter;

import com.tornetec.android.core.data.persistance.MediaDatabase;

public final class MediaDao {
   public final MultiEntityInsertionAdapter insertAdapter;
   public final EntityDeleter deleteAdapter;
   public final AppDatabase database;
   public final DateConverter converters;

   public MediaDao(MediaDatabase database) {
      this.database = database;
      this.converters = new DateConverter(19);
      this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 0);
      this.deleteAdapter = new EntityDeleter(this, database, 0);
   }

   /** Stores an expiration, replacing the one of the same media. */
   public final void insert(MediaExpiration expiration) {
      database.assertNotSuspendingTransaction();
      // The adapter runs inside runInTransaction, so a failure rolls back the write; the assertion
      // before it rejects calls made from a suspending transaction.
      database.runInTransaction(() -> insertAdapter.insert(expiration));
   }

   /** Removes the expiration of a media. */
   public final void deleteAgainstMedia(MediaExpiration expiration) {
      database.assertNotSuspendingTransaction();
      // handle binds the expiration's mediaId; a null mediaId matches no row, so nothing is
      // removed.
      database.runInTransaction(() -> deleteAdapter.handle(expiration));
   }

   /** Every stored expiration. */
   public final List<MediaExpiration> getAll() {
      // Zero bind arguments, since the SQL has no placeholders.
      RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM MediaExpiration");
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query);
      try {
         // Indices are resolved by name once before the loop, and a missing column throws before
         // any row is read.
         int mediaIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mediaId");
         int mediaTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mediaType");
         int lastAccessIndex = CursorUtils.getColumnIndexOrThrow(cursor, "lastAccess");
         int durationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "duration");
         // An empty table yields an empty list, not null.
         List<MediaExpiration> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(new MediaExpiration(cursor.getString(mediaIdIndex), DateConverter.toMediaType(cursor.getString(mediaTypeIndex)), cursor.getLong(lastAccessIndex), cursor.getLong(durationIndex)));
         }
         return result;
      } finally {
         // Closing the cursor and returning the query to its pool happen even when mapping a row
         // throws.
         cursor.close();
         query.release();
      }
   }
}
