package account.data;

import app.db.live.AppDatabase;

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
      // Kind 0 points the shared delete adapter at `MediaExpiration` rows, keyed by `mediaId`.
      this.deleteAdapter = new EntityDeleter(this, database, 0);
   }
}
