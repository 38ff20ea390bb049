/*
 * Reads the Song rows that belong to one podcast id and maps each one into a Song, ordered by the
 * sort column. The constructor builds insertion and deletion adapters from this DAO and the
 * database. The query binds the id at index 1, calls b before h runs it, and in a finally block
 * closes the cursor and calls y on the statement.
 */
package account.data;

import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;

import app.episode.Song;

import app.db.live.r_2;
import app.db.live.u_2;

import app.mlkit.logging.j8_2;

public final class SongDao {
    public final r_2 database;

    public final MultiEntityInsertionAdapter insertionAdapter;

    public final EntityDeleter deletionAdapter;

    public SongDao(MediaDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 3);
        this.deletionAdapter = new EntityDeleter(this, database, 3);
    }

    /**
     * The list follows ascending sort values; for example, rows stored with sort 2, 0, 1 come back
     * as 0, 1, 2. An empty list is returned when nothing matches.
     */
    public final ArrayList<Song> getSongsByPodcastId(String podcastId) {
        final u_2 _statement = u_2.a(1, "SELECT * FROM Song WHERE podcastId = ? ORDER BY sort");
        int _argIndex = 1;
        // A null podcastId is bound through g, so h only receives non-null strings.
        if (podcastId == null) {
            _statement.g(_argIndex);
        } else {
            _statement.h(_argIndex, podcastId);
        }
        database.b();
        final Cursor _cursor = database.h(_statement);
        try {
            final int _cursorIndexOfPodcastId = j8_2.f((Cursor)_cursor, "podcastId");
            final int _cursorIndexOfId = j8_2.f((Cursor)_cursor, "id");
            final int _cursorIndexOfArtist = j8_2.f((Cursor)_cursor, "artist");
            final int _cursorIndexOfTitle = j8_2.f((Cursor)_cursor, "title");
            final int _cursorIndexOfDuration = j8_2.f((Cursor)_cursor, "duration");
            final int _cursorIndexOfAlbumTitle = j8_2.f((Cursor)_cursor, "albumTitle");
            final int _cursorIndexOfAlbumCoverUrl = j8_2.f((Cursor)_cursor, "albumCoverUrl");
            final int _cursorIndexOfSort = j8_2.f((Cursor)_cursor, "sort");
            // Presized to the row count, with column indexes fetched once above so the loop reads
            // each row by index.
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPodcastId;
                _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpArtist;
                _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpAlbumTitle;
                _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
                final String _tmpAlbumCoverUrl;
                _tmpAlbumCoverUrl = _cursor.getString(_cursorIndexOfAlbumCoverUrl);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                // Eight positional arguments in the order of the lookups above, with podcastId
                // first and id second, so swapping these two Strings would compile but mix them
                // up.
                final Song _item = new Song(_tmpPodcastId,_tmpId,_tmpArtist,_tmpTitle,_tmpDuration,_tmpAlbumTitle,_tmpAlbumCoverUrl,_tmpSort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.y();
        }
    }
}
