/*
 * Reads rows of the Press table and turns them into Episode objects for AccountDataSource.
 * getAccount and getAccountById bind their parameter and pass the statement to database.e.b with a
 * BookQueryTask, returning the resulting w_2 without reading any rows themselves. getAccounts and
 * getPreferences run the query at once and map the cursor in place, column by column. Both mapping
 * paths share the converter fields, and the same typeConverter that writes the type parameter also
 * reads the type column back, so the two conversions must agree.
 */
package account.data;

import android.database.Cursor;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import conversion.LanguageConverters;
import converter.Converters;
import app.episode.MediaItem;
import app.episode.Episode;
import mapping.FieldConverters;
import j4.DownloadStatus;
import j4.MediaType;

import app.db.live.r_2;
import app.db.live.u_2;
import app.db.live.w_2;

import app.mlkit.logging.j8_2;

public final class PressDaoImpl implements AccountDataSource {
    /**
     * Holds the MediaDatabase given to the constructor. Every query in this class goes through it,
     * either directly through b and h or through its e field.
     */
    public final r_2 database;

    /**
     * Created once in the constructor from this DAO and the same database, next to
     * deletionAdapter.
     */
    public final MultiEntityInsertionAdapter insertionAdapter;

    /**
     * Built the same way as insertionAdapter, from this DAO and the shared database.
     */
    public final EntityDeleter deletionAdapter;

    /**
     * Turns the rubrics column text into a List of String for each mapped row, in both mapping
     * methods.
     */
    public final FieldConverters rubricsConverter = new FieldConverters(19);

    /**
     * Turns the languages column text into a raw List, which goes into the Episode as it is.
     */
    public final LanguageConverters languagesConverter = new LanguageConverters(18);

    /**
     * Used in both directions: fromMediaType builds the bound parameter for the type queries, and
     * toMediaType reads the type column back. If the two disagree, a lookup by type finds no rows.
     */
    public final Converters typeConverter = new Converters(19);

    /**
     * Converts both publicationDate and downloadDate. For downloadDate it can receive a null Long
     * when the column is NULL.
     */
    public final Converters dateConverter = new Converters(18);

    /**
     * Turns the downloadStatus column text into a DownloadStatus for each mapped row.
     */
    public final FieldConverters downloadStatusConverter = new FieldConverters(18);

    /**
     * The database field is set first, and both adapters are then built from this instance and the
     * same database.
     */
    public PressDaoImpl(MediaDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 2);
        this.deletionAdapter = new EntityDeleter(this, database, 2);
    }

    @Override
    public final w_2 getAccount(MediaType mediaType) {
        // The single ? in this query is bound at index 1 below.
        final u_2 _statement = u_2.a(1, "SELECT * FROM Press WHERE type = ?");
        int _argIndex = 1;
        final String _tmp = typeConverter.fromMediaType(mediaType);
        _statement.h(_argIndex, _tmp);
        return database.e.b(new String[]{"Press"}, new BookQueryTask(this, _statement, 1));
    }

    @Override
    public final w_2 getAccountById(String id) {
        final u_2 _statement = u_2.a(1, "SELECT * FROM Press WHERE id = ?");
        int _argIndex = 1;
        // A null id goes through g rather than h, so h is only ever called with a non-null string.
        if (id == null) {
            _statement.g(_argIndex);
        } else {
            _statement.h(_argIndex, id);
        }
        return database.e.b(new String[]{"Press"}, new BookQueryTask(this, _statement, 2));
    }

    @Override
    public final ArrayList<Episode> getAccounts(MediaType mediaType) {
        final u_2 _statement = u_2.a(1, "SELECT * FROM Press WHERE type = ?");
        int _argIndex = 1;
        final String _tmp = typeConverter.fromMediaType(mediaType);
        _statement.h(_argIndex, _tmp);
        // Each query that runs directly in this class calls b on the database before h executes
        // the statement.
        database.b();
        final Cursor _cursor = database.h(_statement);
        try {
            // Column indexes are looked up by name once, before the loop, so each row is read by
            // index. These 25 names match the 25 constructor arguments used further down.
            final int _cursorIndexOfId = j8_2.f((Cursor)_cursor, "id");
            final int _cursorIndexOfTitle = j8_2.f((Cursor)_cursor, "title");
            final int _cursorIndexOfCoverUrl = j8_2.f((Cursor)_cursor, "coverUrl");
            final int _cursorIndexOfIsFree = j8_2.f((Cursor)_cursor, "isFree");
            final int _cursorIndexOfIsNew = j8_2.f((Cursor)_cursor, "isNew");
            final int _cursorIndexOfRubrics = j8_2.f((Cursor)_cursor, "rubrics");
            final int _cursorIndexOfLanguages = j8_2.f((Cursor)_cursor, "languages");
            final int _cursorIndexOfType = j8_2.f((Cursor)_cursor, "type");
            final int _cursorIndexOfSize = j8_2.f((Cursor)_cursor, "size");
            final int _cursorIndexOfPath = j8_2.f((Cursor)_cursor, "path");
            final int _cursorIndexOfPublicationDate = j8_2.f((Cursor)_cursor, "publicationDate");
            final int _cursorIndexOfIsArchived = j8_2.f((Cursor)_cursor, "isArchived");
            final int _cursorIndexOfIsDownloadZipped = j8_2.f((Cursor)_cursor, "isDownloadZipped");
            final int _cursorIndexOfDownloadStatus = j8_2.f((Cursor)_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadDate = j8_2.f((Cursor)_cursor, "downloadDate");
            final int _cursorIndexOfDownloadUrl = j8_2.f((Cursor)_cursor, "downloadUrl");
            final int _cursorIndexOfDownloadId = j8_2.f((Cursor)_cursor, "downloadId");
            final int _cursorIndexOfDownloadProgress = j8_2.f((Cursor)_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadQueueOrder = j8_2.f((Cursor)_cursor, "downloadQueueOrder");
            final int _cursorIndexOfDownloadOriginalScreen = j8_2.f((Cursor)_cursor, "downloadOriginalScreen");
            final int _cursorIndexOfDownloadCreditLimitation = j8_2.f((Cursor)_cursor, "downloadCreditLimitation");
            final int _cursorIndexOfIsFavorite = j8_2.f((Cursor)_cursor, "isFavorite");
            final int _cursorIndexOfHasTextModeEnrichment = j8_2.f((Cursor)_cursor, "hasTextModeEnrichment");
            final int _cursorIndexOfNumeo = j8_2.f((Cursor)_cursor, "numeo");
            final int _cursorIndexOfCopyright = j8_2.f((Cursor)_cursor, "copyright");
            // The list is presized to the cursor's row count; for example, three matching rows
            // give a capacity of 3.
            final ArrayList<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and a result with zero rows skips the loop.
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                final boolean _tmpIsFree;
                // SQLite has no boolean type, so flags are stored as integers. 0 reads as false
                // and any other value, such as 1 or 2, reads as true.
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp_1 != 0;
                final boolean _tmpIsNew;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_2 != 0;
                final List<String> _tmpRubrics;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfRubrics);
                _tmpRubrics = rubricsConverter.toRubrics(_tmp_3);
                final List _tmpLanguages;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
                _tmpLanguages = languagesConverter.toLanguages(_tmp_4);
                final MediaType _tmpType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfType);
                _tmpType = typeConverter.toMediaType(_tmp_5);
                final long _tmpSize;
                // size is read with getLong directly, with no isNull check.
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final Date _tmpPublicationDate;
                final Long _tmp_6;
                // publicationDate is also read without an isNull check, unlike downloadDate a few
                // fields later, and the Long is then passed to toDate.
                _tmp_6 = _cursor.getLong(_cursorIndexOfPublicationDate);
                _tmpPublicationDate = dateConverter.toDate(_tmp_6);
                final boolean _tmpIsArchived;
                final int _tmp_7 = _cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_7 != 0;
                final boolean _tmpIsDownloadZipped;
                final int _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloadZipped);
                _tmpIsDownloadZipped = _tmp_8 != 0;
                final DownloadStatus _tmpDownloadStatus;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfDownloadStatus);
                _tmpDownloadStatus = downloadStatusConverter.toDownloadStatus(_tmp_9);
                final Date _tmpDownloadDate;
                final Long _tmp_10;
                _tmp_10 = _cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate);
                _tmpDownloadDate = dateConverter.toDate(_tmp_10);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final Long _tmpDownloadId;
                // downloadDate, downloadId, downloadProgress and downloadQueueOrder are the numeric fields
                // checked with isNull first. For them, a NULL column stays null instead of turning
                // into a number.
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                }
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfDownloadProgress);
                    _tmpDownloadProgress = _tmp_11;
                }
                final Integer _tmpDownloadQueueOrder;
                if (_cursor.isNull(_cursorIndexOfDownloadQueueOrder)) {
                    _tmpDownloadQueueOrder = null;
                } else {
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfDownloadQueueOrder);
                    _tmpDownloadQueueOrder = _tmp_12;
                }
                final String _tmpDownloadOriginalScreen;
                _tmpDownloadOriginalScreen = _cursor.getString(_cursorIndexOfDownloadOriginalScreen);
                final String _tmpDownloadCreditLimitation;
                _tmpDownloadCreditLimitation = _cursor.getString(_cursorIndexOfDownloadCreditLimitation);
                final boolean _tmpIsFavorite;
                final int _tmp_13 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_13 != 0;
                final boolean _tmpHasTextModeEnrichment;
                final int _tmp_14 = _cursor.getInt(_cursorIndexOfHasTextModeEnrichment);
                _tmpHasTextModeEnrichment = _tmp_14 != 0;
                final String _tmpNumeo;
                _tmpNumeo = _cursor.getString(_cursorIndexOfNumeo);
                final String _tmpCopyright;
                _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                // The arguments are positional. Neighbouring fields of the same type, such as the
                // Strings id, title and coverUrl, would still compile if swapped but would end up
                // in the wrong properties.
                final Episode _item = new Episode(_tmpId,_tmpTitle,_tmpCoverUrl,_tmpIsFree,_tmpIsNew,_tmpRubrics,_tmpLanguages,_tmpType,_tmpSize,_tmpPath,_tmpPublicationDate,_tmpIsArchived,_tmpIsDownloadZipped,_tmpDownloadStatus,_tmpDownloadDate,_tmpDownloadUrl,_tmpDownloadId,_tmpDownloadProgress,_tmpDownloadQueueOrder,_tmpDownloadOriginalScreen,_tmpDownloadCreditLimitation,_tmpIsFavorite,_tmpHasTextModeEnrichment,_tmpNumeo,_tmpCopyright);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping returns or throws, so in both cases the cursor is closed and y
            // is called on the statement.
            _cursor.close();
            _statement.y();
        }
    }

    @Override
    public final MediaItem getPreferences(String id) {
        final u_2 _statement = u_2.a(1, "SELECT * FROM Press WHERE id = ?");
        int _argIndex = 1;
        // As in getAccountById, a null id is bound through g and a non-null one through h.
        if (id == null) {
            _statement.g(_argIndex);
        } else {
            _statement.h(_argIndex, id);
        }
        database.b();
        final Cursor _cursor = database.h(_statement);
        try {
            // These are the same 25 column lookups as in getAccounts, done once even though at
            // most one row is read.
            final int _cursorIndexOfId = j8_2.f((Cursor)_cursor, "id");
            final int _cursorIndexOfTitle = j8_2.f((Cursor)_cursor, "title");
            final int _cursorIndexOfCoverUrl = j8_2.f((Cursor)_cursor, "coverUrl");
            final int _cursorIndexOfIsFree = j8_2.f((Cursor)_cursor, "isFree");
            final int _cursorIndexOfIsNew = j8_2.f((Cursor)_cursor, "isNew");
            final int _cursorIndexOfRubrics = j8_2.f((Cursor)_cursor, "rubrics");
            final int _cursorIndexOfLanguages = j8_2.f((Cursor)_cursor, "languages");
            final int _cursorIndexOfType = j8_2.f((Cursor)_cursor, "type");
            final int _cursorIndexOfSize = j8_2.f((Cursor)_cursor, "size");
            final int _cursorIndexOfPath = j8_2.f((Cursor)_cursor, "path");
            final int _cursorIndexOfPublicationDate = j8_2.f((Cursor)_cursor, "publicationDate");
            final int _cursorIndexOfIsArchived = j8_2.f((Cursor)_cursor, "isArchived");
            final int _cursorIndexOfIsDownloadZipped = j8_2.f((Cursor)_cursor, "isDownloadZipped");
            final int _cursorIndexOfDownloadStatus = j8_2.f((Cursor)_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadDate = j8_2.f((Cursor)_cursor, "downloadDate");
            final int _cursorIndexOfDownloadUrl = j8_2.f((Cursor)_cursor, "downloadUrl");
            final int _cursorIndexOfDownloadId = j8_2.f((Cursor)_cursor, "downloadId");
            final int _cursorIndexOfDownloadProgress = j8_2.f((Cursor)_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadQueueOrder = j8_2.f((Cursor)_cursor, "downloadQueueOrder");
            final int _cursorIndexOfDownloadOriginalScreen = j8_2.f((Cursor)_cursor, "downloadOriginalScreen");
            final int _cursorIndexOfDownloadCreditLimitation = j8_2.f((Cursor)_cursor, "downloadCreditLimitation");
            final int _cursorIndexOfIsFavorite = j8_2.f((Cursor)_cursor, "isFavorite");
            final int _cursorIndexOfHasTextModeEnrichment = j8_2.f((Cursor)_cursor, "hasTextModeEnrichment");
            final int _cursorIndexOfNumeo = j8_2.f((Cursor)_cursor, "numeo");
            final int _cursorIndexOfCopyright = j8_2.f((Cursor)_cursor, "copyright");
            final Episode _result;
            // moveToFirst returns false on an empty result, which leads to the null return below
            // instead of an exception.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                final boolean _tmpIsFree;
                // The same integer-to-flag rule applies here: any non-zero value becomes true.
                final int _tmp = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp != 0;
                final boolean _tmpIsNew;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_1 != 0;
                final List<String> _tmpRubrics;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRubrics);
                _tmpRubrics = rubricsConverter.toRubrics(_tmp_2);
                final List _tmpLanguages;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfLanguages);
                _tmpLanguages = languagesConverter.toLanguages(_tmp_3);
                final MediaType _tmpType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfType);
                _tmpType = typeConverter.toMediaType(_tmp_4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final Date _tmpPublicationDate;
                final Long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfPublicationDate);
                _tmpPublicationDate = dateConverter.toDate(_tmp_5);
                final boolean _tmpIsArchived;
                final int _tmp_6 = _cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_6 != 0;
                final boolean _tmpIsDownloadZipped;
                final int _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadZipped);
                _tmpIsDownloadZipped = _tmp_7 != 0;
                final DownloadStatus _tmpDownloadStatus;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfDownloadStatus);
                _tmpDownloadStatus = downloadStatusConverter.toDownloadStatus(_tmp_8);
                final Date _tmpDownloadDate;
                final Long _tmp_9;
                // A NULL downloadDate reaches toDate as a null Long rather than a number.
                _tmp_9 = _cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate);
                _tmpDownloadDate = dateConverter.toDate(_tmp_9);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final Long _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                }
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfDownloadProgress);
                    _tmpDownloadProgress = _tmp_10;
                }
                final Integer _tmpDownloadQueueOrder;
                if (_cursor.isNull(_cursorIndexOfDownloadQueueOrder)) {
                    _tmpDownloadQueueOrder = null;
                } else {
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfDownloadQueueOrder);
                    _tmpDownloadQueueOrder = _tmp_11;
                }
                final String _tmpDownloadOriginalScreen;
                _tmpDownloadOriginalScreen = _cursor.getString(_cursorIndexOfDownloadOriginalScreen);
                final String _tmpDownloadCreditLimitation;
                _tmpDownloadCreditLimitation = _cursor.getString(_cursorIndexOfDownloadCreditLimitation);
                final boolean _tmpIsFavorite;
                final int _tmp_12 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_12 != 0;
                final boolean _tmpHasTextModeEnrichment;
                final int _tmp_13 = _cursor.getInt(_cursorIndexOfHasTextModeEnrichment);
                _tmpHasTextModeEnrichment = _tmp_13 != 0;
                final String _tmpNumeo;
                _tmpNumeo = _cursor.getString(_cursorIndexOfNumeo);
                final String _tmpCopyright;
                _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                // Same 25-argument order as in getAccounts. A change to the Episode constructor or
                // to the columns must be made in both mapping blocks.
                _result = new Episode(_tmpId,_tmpTitle,_tmpCoverUrl,_tmpIsFree,_tmpIsNew,_tmpRubrics,_tmpLanguages,_tmpType,_tmpSize,_tmpPath,_tmpPublicationDate,_tmpIsArchived,_tmpIsDownloadZipped,_tmpDownloadStatus,_tmpDownloadDate,_tmpDownloadUrl,_tmpDownloadId,_tmpDownloadProgress,_tmpDownloadQueueOrder,_tmpDownloadOriginalScreen,_tmpDownloadCreditLimitation,_tmpIsFavorite,_tmpHasTextModeEnrichment,_tmpNumeo,_tmpCopyright);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and calls y on the statement on every exit, including the path
            // that returns null.
            _cursor.close();
            _statement.y();
        }
    }
}
