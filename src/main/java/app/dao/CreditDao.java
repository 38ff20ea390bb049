/*
 * Reads and writes rows of the Credit table: three queries map cursor rows to Credit objects,
 * while inserts, batch deletes and two SQL deletes change the table. Each read acquires a
 * BookQuery, binds its parameters, runs it through the shared AppDatabase and, in a finally block,
 * closes the cursor and releases the query. Each write first calls assertNotSuspendingTransaction
 * and then does its work inside database.runInTransaction. The two SQL deletes share one private
 * helper, which binds the id only for the statement that has a placeholder.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import account.data.EntityDeleter;
import account.data.MultiEntityInsertionAdapter;
import app.booking.Credit;
import conversion.LanguageConverters;
import app.db.live.AppDatabase;
import app.db.live.BookQuery;
import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.ViewUtils;
import credit.CreditType;
import converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;

public final class CreditDao {
    public final LanguageConverters enumConverter = new LanguageConverters(17);
    public final DateConverter dateConverter = new DateConverter(18);
    public final AppDatabase database;
    public final MultiEntityInsertionAdapter insertAdapterOfCredit;
    public final EntityDeleter deleteAdapterOfCredit;
    public final CreditDeleteQuery deleteAllQuery;
    public final CreditDeleteQuery deleteByIdQuery;

    /**
     * The MediaDatabase is assigned to an AppDatabase field, so one database object backs every
     * query, adapter and delete statement built here. The two CreditDeleteQuery instances differ
     * only in variant: 0 gives DELETE FROM Credit, and 1 falls to the WHERE id = ? form.
     */
    public CreditDao(MediaDatabase mediaDatabase) {
        this.database = mediaDatabase;
        this.insertAdapterOfCredit = new MultiEntityInsertionAdapter(this, mediaDatabase, 6);
        this.deleteAdapterOfCredit = new EntityDeleter(this, mediaDatabase, 6);
        this.deleteAllQuery = new CreditDeleteQuery(mediaDatabase, 0);
        this.deleteByIdQuery = new CreditDeleteQuery(mediaDatabase, 1);
    }

    /**
     * Returns every Credit row in cursor order; an empty table gives an empty list, never null.
     */
    public final ArrayList<Credit> getAll() {
        // The first argument matches the count of ? placeholders, none here; the other two queries
        // pass 1 and 2 for their one and two parameters.
        BookQuery query = BookQuery.acquire(0, "SELECT * FROM Credit");
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        try {
            // Column positions are looked up once by name before the loop, so every row reuses the
            // same eight indexes.
            int columnIndexOfId = ViewUtils.columnIndexOf(cursor, "id");
            int columnIndexOfMetaUid = ViewUtils.columnIndexOf(cursor, "metaUid");
            int columnIndexOfType = ViewUtils.columnIndexOf(cursor, "type");
            int columnIndexOfTotalCredits = ViewUtils.columnIndexOf(cursor, "totalCredits");
            int columnIndexOfRemainingCredits = ViewUtils.columnIndexOf(cursor, "remainingCredits");
            int columnIndexOfIsIllimited = ViewUtils.columnIndexOf(cursor, "isIllimited");
            int columnIndexOfStartValidity = ViewUtils.columnIndexOf(cursor, "startValidity");
            int columnIndexOfEndValidity = ViewUtils.columnIndexOf(cursor, "endValidity");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Credit credit = new Credit();
                String id = cursor.getString(columnIndexOfId);
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                credit.id = id;
                String metaUid = cursor.getString(columnIndexOfMetaUid);
                Intrinsics.checkNotNullParameter(metaUid, "<set-?>");
                credit.metaUid = metaUid;
                String typeName = cursor.getString(columnIndexOfType);
                // A missing type is read as NEWSPAPER.
                if (typeName == null) {
                    typeName = "NEWSPAPER";
                }
                // valueOf throws IllegalArgumentException for a stored name that is not a
                // CreditType constant, which aborts the whole read; the finally block still closes
                // the cursor and releases the query.
                CreditType type = CreditType.valueOf(typeName);
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                credit.type = type;
                credit.totalCredits = cursor.getInt(columnIndexOfTotalCredits);
                credit.remainingCredits = cursor.getInt(columnIndexOfRemainingCredits);
                // Booleans are stored as integers: 1 reads as true, 0 as false, and any other
                // non-zero value also as true.
                credit.isIllimited = cursor.getInt(columnIndexOfIsIllimited) != 0;
                // The timestamp column is read as a long, boxed into a Long and turned into a Date
                // by DateConverter.getDateFromTimestamp.
                Date startValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfStartValidity)));
                Intrinsics.checkNotNullParameter(startValidity, "<set-?>");
                credit.startValidity = startValidity;
                Date endValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfEndValidity)));
                Intrinsics.checkNotNullParameter(endValidity, "<set-?>");
                credit.endValidity = endValidity;
                arrayList.add(credit);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns all rows with this id, and there can be several because the query filters on id
     * alone. A null id is bound as SQL NULL, and id = NULL matches no row, so the result is then
     * an empty list.
     */
    public final ArrayList<Credit> getById(String id) {
        BookQuery query = BookQuery.acquire(1, "SELECT * FROM Credit WHERE id = ?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        try {
            int columnIndexOfId = ViewUtils.columnIndexOf(cursor, "id");
            int columnIndexOfMetaUid = ViewUtils.columnIndexOf(cursor, "metaUid");
            int columnIndexOfType = ViewUtils.columnIndexOf(cursor, "type");
            int columnIndexOfTotalCredits = ViewUtils.columnIndexOf(cursor, "totalCredits");
            int columnIndexOfRemainingCredits = ViewUtils.columnIndexOf(cursor, "remainingCredits");
            int columnIndexOfIsIllimited = ViewUtils.columnIndexOf(cursor, "isIllimited");
            int columnIndexOfStartValidity = ViewUtils.columnIndexOf(cursor, "startValidity");
            int columnIndexOfEndValidity = ViewUtils.columnIndexOf(cursor, "endValidity");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The mapping is the same as in getAll, field by field.
                Credit credit = new Credit();
                String creditId = cursor.getString(columnIndexOfId);
                Intrinsics.checkNotNullParameter(creditId, "<set-?>");
                credit.id = creditId;
                String metaUid = cursor.getString(columnIndexOfMetaUid);
                Intrinsics.checkNotNullParameter(metaUid, "<set-?>");
                credit.metaUid = metaUid;
                String typeName = cursor.getString(columnIndexOfType);
                // A missing type is read as NEWSPAPER.
                if (typeName == null) {
                    typeName = "NEWSPAPER";
                }
                CreditType type = CreditType.valueOf(typeName);
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                credit.type = type;
                credit.totalCredits = cursor.getInt(columnIndexOfTotalCredits);
                credit.remainingCredits = cursor.getInt(columnIndexOfRemainingCredits);
                credit.isIllimited = cursor.getInt(columnIndexOfIsIllimited) != 0;
                Date startValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfStartValidity)));
                Intrinsics.checkNotNullParameter(startValidity, "<set-?>");
                credit.startValidity = startValidity;
                Date endValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfEndValidity)));
                Intrinsics.checkNotNullParameter(endValidity, "<set-?>");
                credit.endValidity = endValidity;
                arrayList.add(credit);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row that matches both id and type, or null when none matches; a null id
     * binds NULL and so always yields null.
     */
    public final Credit getByIdAndType(String id, CreditType type) {
        BookQuery query = BookQuery.acquire(2, "SELECT * FROM Credit WHERE id = ? AND type = ?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // A missing type is stored as NEWSPAPER.
        String boundTypeName = type != null ? type.name() : "NEWSPAPER";
        query.bindString(2, boundTypeName);
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        try {
            int columnIndexOfId = ViewUtils.columnIndexOf(cursor, "id");
            int columnIndexOfMetaUid = ViewUtils.columnIndexOf(cursor, "metaUid");
            int columnIndexOfType = ViewUtils.columnIndexOf(cursor, "type");
            int columnIndexOfTotalCredits = ViewUtils.columnIndexOf(cursor, "totalCredits");
            int columnIndexOfRemainingCredits = ViewUtils.columnIndexOf(cursor, "remainingCredits");
            int columnIndexOfIsIllimited = ViewUtils.columnIndexOf(cursor, "isIllimited");
            int columnIndexOfStartValidity = ViewUtils.columnIndexOf(cursor, "startValidity");
            int columnIndexOfEndValidity = ViewUtils.columnIndexOf(cursor, "endValidity");
            // moveToFirst returns false on an empty result, which gives null; when several rows
            // match, only the first is mapped.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Credit credit = new Credit();
            String creditId = cursor.getString(columnIndexOfId);
            Intrinsics.checkNotNullParameter(creditId, "<set-?>");
            credit.id = creditId;
            String metaUid = cursor.getString(columnIndexOfMetaUid);
            Intrinsics.checkNotNullParameter(metaUid, "<set-?>");
            credit.metaUid = metaUid;
            String typeName = cursor.getString(columnIndexOfType);
            // Here the NEWSPAPER fallback is inlined into the valueOf call, with the same effect
            // as in the list queries.
            CreditType creditType = CreditType.valueOf(typeName != null ? typeName : "NEWSPAPER");
            Intrinsics.checkNotNullParameter(creditType, "<set-?>");
            credit.type = creditType;
            credit.totalCredits = cursor.getInt(columnIndexOfTotalCredits);
            credit.remainingCredits = cursor.getInt(columnIndexOfRemainingCredits);
            credit.isIllimited = cursor.getInt(columnIndexOfIsIllimited) != 0;
            Date startValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfStartValidity)));
            Intrinsics.checkNotNullParameter(startValidity, "<set-?>");
            credit.startValidity = startValidity;
            Date endValidity = DateConverter.getDateFromTimestamp(Long.valueOf(cursor.getLong(columnIndexOfEndValidity)));
            Intrinsics.checkNotNullParameter(endValidity, "<set-?>");
            credit.endValidity = endValidity;
            return credit;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Inserts or, for an existing (id, type), replaces the credit. */
    public final void addOrUpdateCredit(Credit credit) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertAdapterOfCredit.insert(credit));
    }

    /**
     * Inserts the whole list through one runInTransaction call, so every credit is written within
     * the same transaction.
     */
    public final void addOrUpdateCredits(List<Credit> credits) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertAdapterOfCredit.insert(credits));
    }

    /**
     * Removes the given credits through the delete adapter, again inside one transaction; the
     * adapter decides which columns it matches on.
     */
    public final void deleteCredits(List<Credit> credits) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> deleteAdapterOfCredit.handleMultiple(credits));
    }

    /** Empties Credit. */
    public final void deleteAll() {
        run(deleteAllQuery, null);
    }

    /** Deletes every credit of that PNR id. */
    public final void deleteCreditsById(String id) {
        run(deleteByIdQuery, id);
    }

    /**
     * Shared by deleteAll and deleteCreditsById. It acquires the prepared statement and binds the
     * id only when the variant is not 0, because only that SQL has a placeholder. It then runs the
     * statement in a transaction and always hands it back with release. Example:
     * deleteCreditsById("A1") uses variant 1, binds "A1" to parameter 1 and runs DELETE FROM
     * Credit WHERE id = ?; deleteAll uses variant 0 and binds nothing.
     */
    private void run(CreditDeleteQuery query, String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = query.acquire();
        if (query.variant != 0) {
            // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
        }
        try {
            // The delete runs inside runInTransaction, and the release in finally hands the
            // statement back even if execution throws.
            database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            query.release(statement);
        }
    }
}
