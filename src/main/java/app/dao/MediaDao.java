package app.dao;

import app.compat.CompatHelper;
import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;
import app.db.live.AppDatabase;
import com.tornetec.android.core.data.persistance.MediaDatabase;
import app.util.IdentifierTypeConverter;

public final class MediaDao {
    public final IdentifierTypeConverter converter = new IdentifierTypeConverter(null);
    public final CompatHelper lock = new CompatHelper(19);
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;

    /**
     * The MediaDatabase is kept as an AppDatabase, so it must be one. DeleteQuery variant 0 here
     * is the statement that clears Config.
     */
    public MediaDao(MediaDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 5);
        new EntityDeleter(this, database, 5);
        new DeleteQuery(this, database, 0);
    }
}
