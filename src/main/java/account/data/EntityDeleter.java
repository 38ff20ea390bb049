/*
 * Turns an entity object into a Room DELETE for one of ten tables, chosen once by the kind given
 * to the constructor. Room calls createQuery for the SQL text and bind to fill its placeholders
 * from the entity. Both switches must therefore map each kind to the same table, entity type and
 * key order. Kinds 0 to 8 each have their own table, and every other value falls to the user
 * table. MediaDao runs handle inside a transaction, which prepares the statement, calls bind and
 * executes it.
 */
package account.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.booking.Config;
import app.booking.Credit;
import app.booking.Flight;
import app.booking.Pnr;
import app.booking.User;
import app.episode.MediaExpiration;
import app.episode.Podcast;
import app.episode.Episode;
import app.episode.Song;
import app.episode.Episode2;
import credit.CreditType;

import com.tornetec.android.core.data.persistance.MediaDatabase;

/**
 * Deletion adapter shared by several tables; {@code kind} selects the table and its key columns.
 */
public final class EntityDeleter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed for the adapter's life; values outside 0 to 8 select the user table in both switches
     * rather than raising an error.
     */
    public final int kind;
    public final Object dao;

    public EntityDeleter(Object dao, MediaDatabase database, int kind) {
        // Room compiles the statement from createQuery against this database.
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Composite keys appear only for Song (podcastId, id) and Credit (id, type); the
        // placeholder order here fixes the bind indices used below.
        switch (kind) {
            case 0:
                return "DELETE FROM `MediaExpiration` WHERE `mediaId` = ?";
            case 1:
                return "DELETE FROM `Podcast` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `Press` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `Song` WHERE `podcastId` = ? AND `id` = ?";
            case 4:
                return "DELETE FROM `Video` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `Config` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `Credit` WHERE `id` = ? AND `type` = ?";
            case 7:
                return "DELETE FROM `Flight` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `Pnr` WHERE `id` = ?";
            default:
                return "DELETE FROM `user` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The cast must match the kind, so passing a Podcast to a kind 0 adapter throws
        // ClassCastException before anything is bound. Indices start at 1, one per placeholder of
        // the matching createQuery text.
        switch (kind) {
            case 0: {
                String mediaId = ((MediaExpiration) value).mediaId;
                // A null key binds SQL NULL, and because `mediaId = NULL` is never true in SQL,
                // the delete then removes no row.
                if (mediaId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, mediaId);
                }
                return;
            }
            case 1: {
                String id = ((Podcast) value).podcastId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            case 2: {
                // Kind 2 takes an Episode yet targets the Press table, keyed by its episodeId.
                String id = ((Episode) value).episodeId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            case 3: {
                // The song's podcastId fills the first placeholder and its songId the second,
                // matching the WHERE order, so a row is removed only when both parts match.
                Song song = (Song) value;
                String podcastId = song.podcastId;
                if (podcastId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, podcastId);
                }
                String id = song.songId;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                return;
            }
            case 4: {
                // Kind 4 takes an Episode2 and deletes from the Video table by its id.
                String id = ((Episode2) value).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            case 5: {
                String id = ((Config) value).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            case 6: {
                Credit credit = (Credit) value;
                String id = credit.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // A missing credit type is stored as NEWSPAPER.
                CreditType creditType = credit.type;
                String typeName;
                // The type column is compared by enum constant name. Unlike the id, this slot is
                // never bound as NULL, so a credit with a null type still matches rows saved under
                // the fallback name.
                if (creditType == null || (typeName = creditType.name()) == null) {
                    typeName = "NEWSPAPER";
                }
                statement.bindString(2, typeName);
                return;
            }
            case 7: {
                String id = ((Flight) value).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            case 8: {
                String id = ((Pnr) value).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
            default: {
                // Any kind outside 0 to 8 lands here and requires a User.
                String id = ((User) value).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                return;
            }
        }
    }
}
