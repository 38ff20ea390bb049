/*
 * Looks up the stored expiration record for one media id. The MediaDao comes from daoLazy, which
 * is built over a DaoProvider on the global Koin root scope. findMediaExpiration runs a
 * one-parameter query on that DAO's database and reads the first matching row into a
 * MediaExpiration. It returns null when no row matches.
 */
package app.data;

import android.database.Cursor;

import app.mlkit.logging.CursorUtils;
import app.mlkit.logging.FlowKt;

import app.di2.KoinComponent;
import koin.KoinContainer;

import app.episode.MediaExpiration;

import account.data.MediaDao;

import providers.DaoProvider;

import app.db.live.AppDatabase;
import room.RoomQuery;

import scope.KoinScope;

import stdlib.ArticleAdapterLazy;

import converter.DateConverter;

public final class MediaExpirationDao implements KoinComponent {
    public final ArticleAdapterLazy daoLazy;

    public MediaExpirationDao() {
        KoinScope rootScope = FlowKt.globalKoin().rootScope;
        DaoProvider provider = new DaoProvider(rootScope, 17);
        daoLazy = new ArticleAdapterLazy(provider);
    }

    public final MediaExpiration findMediaExpiration(String mediaId) {
        Object obj;
        MediaDao dao = (MediaDao) this.daoLazy.getValue();
        dao.getClass();
        MediaDao dao2 = dao;
        RoomQuery u = RoomQuery.acquire(1, "SELECT * FROM MediaExpiration WHERE mediaId = ?");
        // A null id binds SQL NULL, and "mediaId = NULL" never matches, so the lookup then returns
        // null.
        if (mediaId == null) {
            u.bindNull(1);
        } else {
            u.bindString(1, mediaId);
        }
        AppDatabase appDatabase = dao.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(u);
        try {
            int mediaIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mediaId");
            int mediaTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mediaType");
            int lastAccessIndex = CursorUtils.getColumnIndexOrThrow(cursor, "lastAccess");
            int durationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "duration");
            // Only the first row is read; any further rows with the same mediaId are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(mediaIdIndex);
                String string2 = cursor.getString(mediaTypeIndex);
                dao2.converters.getClass();
                obj = new MediaExpiration(string, DateConverter.toMediaType(string2), cursor.getLong(lastAccessIndex), cursor.getLong(durationIndex));
            } else {
                obj = null;
            }
            return (MediaExpiration) obj;
        } finally {
            // The cursor and the acquired query are released on every path, including when
            // getColumnIndexOrThrow throws for a missing column.
            cursor.close();
            u.release();
        }
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return FlowKt.globalKoin().koin;
    }
}
