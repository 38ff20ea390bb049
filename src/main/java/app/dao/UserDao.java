/*
 * Reads, writes and deletes rows of the user table. findAll runs SELECT * FROM user once and maps
 * each row to a User. Before handing identifierType to xb_2.G, it fills a missing value with "FF".
 * findAllLiveData reuses findAll as the query the tracker re-runs whenever the user table changes.
 * Inserts and deletes go through adapters built in the constructor, each call wrapped in
 * runInTransaction.
 */
package app.dao;

import room.TrackingLiveData;
import java.util.List;
import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.ArrayList;

import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;

import app.booking.User;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;

import app.mlkit.logging.ViewUtils;

import app.util.IdentifierTypeConverter;

import app.mlkit.logging.l8_2;

public final class UserDao {
    public final IdentifierTypeConverter identifierTypeConverter = new IdentifierTypeConverter(null);
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    public final DeleteQuery deleteQuery;

    public UserDao(MediaDatabase mediaDatabase) {
        // The adapters and the delete query below are built once over this same database and live
        // as long as the DAO.
        database = mediaDatabase;
        insertionAdapter = new MultiEntityInsertionAdapter(this, mediaDatabase, 9);
        deletionAdapter = new EntityDeleter(this, mediaDatabase, 9);
        deleteQuery = new DeleteQuery(this, mediaDatabase, 2);
    }

    /**
     * Each call acquires its own statement and releases it in finally. That makes the method safe
     * to run repeatedly, which findAllLiveData relies on.
     */
    public final ArrayList<User> findAll() {
        BookQuery statement = BookQuery.acquire(0, "SELECT * FROM user");
        AppDatabase appDatabase = database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(statement);
        ArrayList arrayList;
        try {
            // All seventeen column positions are resolved by name before the loop, so a column
            // missing from the table fails before any User is built.
            int idIndex = ViewUtils.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = ViewUtils.getColumnIndexOrThrow(cursor, "lastName");
            int civilityIndex = ViewUtils.getColumnIndexOrThrow(cursor, "civility");
            int emailIndex = ViewUtils.getColumnIndexOrThrow(cursor, "email");
            int identifierTypeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "identifierType");
            int flyingBlueIdIndex = ViewUtils.getColumnIndexOrThrow(cursor, "flyingBlueId");
            int tierLevelIndex = ViewUtils.getColumnIndexOrThrow(cursor, "tierLevel");
            int isClub2000Index = ViewUtils.getColumnIndexOrThrow(cursor, "isClub2000");
            int isExplorerIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isExplorer");
            int isForLifeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isForLife");
            int isGoldIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isGold");
            int isPlatinumIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isPlatinum");
            int isSilverIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isSilver");
            int isSkipperIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isSkipper");
            int isUltimateIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isUltimate");
            int isHippocampeIndex = ViewUtils.getColumnIndexOrThrow(cursor, "isHippocampe");
            // Presized to the row count; an empty table gives an empty list, never null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                User user = new User();
                String id = cursor.getString(idIndex);
                l8_2.k(id, "<set-?>");
                user.id = id;
                // These four strings are stored as read, without the l8_2.k call that id gets.
                user.firstName = cursor.getString(firstNameIndex);
                user.lastName = cursor.getString(lastNameIndex);
                user.civility = cursor.getString(civilityIndex);
                user.email = cursor.getString(emailIndex);
                String identifierType = cursor.getString(identifierTypeIndex);
                identifierTypeConverter.getClass();
                // a missing identifier type falls back to "FF"
                if (identifierType == null) {
                    identifierType = "FF";
                }
                // The string passed to xb_2.G is never null here, because of the fallback above,
                // e.g. a NULL column becomes "FF" first.
                user.identifierType = xb_2.G(identifierType);
                user.flyingBlueId = cursor.getString(flyingBlueIdIndex);
                user.tierLevel = cursor.getString(tierLevelIndex);
                // Nine status flags, each an integer column where any non-zero value means true,
                // e.g. isGold 1 gives true and 0 gives false.
                user.isClub2000 = cursor.getInt(isClub2000Index) != 0;
                user.isExplorer = cursor.getInt(isExplorerIndex) != 0;
                user.isForLife = cursor.getInt(isForLifeIndex) != 0;
                user.isGold = cursor.getInt(isGoldIndex) != 0;
                user.isPlatinum = cursor.getInt(isPlatinumIndex) != 0;
                user.isSilver = cursor.getInt(isSilverIndex) != 0;
                user.isSkipper = cursor.getInt(isSkipperIndex) != 0;
                user.isUltimate = cursor.getInt(isUltimateIndex) != 0;
                user.isHippocampe = cursor.getInt(isHippocampeIndex) != 0;
                arrayList.add(user);
            }
        } finally {
            // Done in finally so the cursor and statement are given back even if mapping a row
            // throws.
            cursor.close();
            statement.release();
        }
        return arrayList;
    }

    /**
     * Inserts one User through the insertion adapter inside its own transaction.
     */
    public final void addOrUpdateUser(User user) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertionAdapter.insert(user));
    }

    /**
     * The whole list goes to handleMultiple in one transaction; a list of three users means one
     * runInTransaction call, not three.
     */
    public final void deleteUsers(List<User> users) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> deletionAdapter.handleMultiple(users));
    }

    /** Every stored user, read again whenever the user table changes. */
    public final TrackingLiveData<List<User>> findAllLiveData() {
        // The method reference means every refresh calls findAll afresh, acquiring and releasing a
        // new statement each time. By contrast, PnrDao.findAllLiveData shares one statement across
        // all its refreshes.
        return database.tracker.createLiveData(new String[]{"user"}, this::findAll);
    }
}
