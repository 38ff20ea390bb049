/*
 * Supplies Room's open helper with the table-level steps for one of two SQLite schemas, chosen by
 * schemaId: schema 0 has ten tables, and any other value has only PressTicket. Room drives the
 * calls: createAllTables and then onCreate on a fresh database, onOpen on every open,
 * onValidateSchema to check the live tables against the expected layout, and dropAllTables for
 * destructive migration. The DDL, the drop list and the TableInfo descriptions all describe the
 * same tables, so a column or key change has to be made in all three places. Each lifecycle event
 * is passed on to the database object, cast to r_2.
 */
package app.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.live.r_2;

/**
 * One instance serves one schema and holds the database it reports to and the schema selector,
 * both fixed at construction and never reassigned.
 */
public final class SchemaDelegate extends Delegate {

    /**
     * Receives every lifecycle callback below through a cast to r_2, so the object passed to the
     * constructor must be an r_2, or the first callback throws ClassCastException.
     */
    public final RoomDatabase database;
    // Selects which of the two database schemas this delegate handles
    public final int schemaId;

    /**
     * version goes straight to Delegate, where Room compares it with the version stored in the
     * database file to choose between create, migrate and open. schemaId is not range-checked: 0
     * selects the ten-table schema, and 1, 7 or -1 all select the PressTicket schema.
     */
    public SchemaDelegate(RoomDatabase database, int version, int schemaId) {
        super(version);
        this.schemaId = schemaId;
        this.database = database;
    }

    /** Drops the tables of this delegate's schema (Room's destructive migration). */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // In schema 0, Credit comes before Pnr in this list. With foreign keys turned on in
        // onOpen, the rows that reference Pnr are therefore dropped before Pnr's own implicit row
        // deletion, so the NO ACTION constraint has nothing left to object to.
        String[] tables = schemaId == 0
                ? new String[]{"Config", "Credit", "Flight", "Pnr", "user", "Podcast", "Song", "Press", "Video", "MediaExpiration"}
                : new String[]{"PressTicket"};
        // IF EXISTS lets the loop pass over a table that is already absent, for example one never
        // created, instead of aborting the migration. The r_2 hook runs only after every name in
        // the list has been dropped.
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        ((r_2) database).onDestructiveMigration(db);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        ((r_2) database).onCreated(db);
    }

    /**
     * SQLite enforces foreign keys only when each connection asks for it, so schema 0, whose
     * Credit rows reference Pnr, turns them on here as Room's generated helpers do.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        if (schemaId == 0) {
            // Set before onOpened so that any work the r_2 hook does on this connection already
            // runs with checks on. With checks on, inserting a Credit row whose id has no Pnr row
            // fails.
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        ((r_2) database).onOpened(db);
    }

    /**
     * Builds the selected schema's tables on an empty database. Because every statement uses IF
     * NOT EXISTS, a table that already exists is left untouched even when its columns differ; only
     * onValidateSchema would detect that.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Case 0 is the ten-table schema; every other schemaId value, not just 1, falls to
        // default, matching the selector in dropAllTables and onValidateSchema.
        switch (schemaId) {
            case 0:
                // Config has 16 columns, all NOT NULL with no DEFAULT, keyed by id alone. The
                // expected map in onValidateSchema lists the same 16 names and types.
                db.execSQL("CREATE TABLE IF NOT EXISTS "
                        + "`Config` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `minimumVersion`"
                        + " TEXT NOT NULL, `currentVersion` TEXT NOT NULL, `flyingBlueVersion` "
                        + "TEXT NOT NULL, `isMediaSearchEnable` INTEGER NOT NULL, "
                        + "`isPodcastMindEnable` INTEGER NOT NULL, `isPodcastAFMusicEnable` "
                        + "INTEGER NOT NULL, `robustPasswordPattern` TEXT NOT NULL, "
                        + "`isPressEnable` INTEGER NOT NULL, `isPodcastEnable` INTEGER NOT NULL, "
                        + "`isVideoEnable` INTEGER NOT NULL, `evdarixFreeTitles` TEXT NOT NULL, "
                        + "`evdarixCopyrights` TEXT NOT NULL, `evdarixAirline` TEXT NOT NULL, "
                        + "`fmdReady` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key is the pair (id, type), and id also references Pnr.id, so one Pnr row
                // can own several Credit rows that differ by type. With rows (A, x) and (A, y), a
                // second (A, x) breaks the key, and with foreign keys on, an id with no Pnr row is
                // rejected. The table is created before Pnr, which SQLite permits because the
                // reference is resolved only when rows are written.
                db.execSQL("CREATE TABLE IF NOT EXISTS "
                        + "`Credit` (`id` TEXT NOT NULL, `metaUid` TEXT NOT NULL, `type` TEXT NOT"
                        + " NULL, `totalCredits` INTEGER NOT NULL, `remainingCredits` INTEGER NOT"
                        + " NULL, `isIllimited` INTEGER NOT NULL, `startValidity` INTEGER NOT "
                        + "NULL, `endValidity` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`), "
                        + "FOREIGN KEY(`id`) REFERENCES `Pnr`(`id`) ON UPDATE NO ACTION ON DELETE"
                        + " NO ACTION )");
                // Flight has a pnrId column but no foreign key, so nothing ties its values to Pnr
                // rows. The dates are stored as INTEGER in two pairs, one with the LT suffix and
                // one with UTC.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Flight` (`id` TEXT NOT NULL, `pnrId` TEXT"
                        + " NOT NULL, `flightNumber` TEXT NOT NULL, `origin` TEXT NOT NULL, "
                        + "`originCity` TEXT NOT NULL, `destination` TEXT NOT NULL, "
                        + "`destinationCity` TEXT NOT NULL, `departureDateLT` INTEGER NOT NULL, "
                        + "`arrivalDateLT` INTEGER NOT NULL, `departureDateUTC` INTEGER NOT NULL, "
                        + "`arrivalDateUTC` INTEGER NOT NULL, `cabinClass` TEXT NOT NULL, "
                        + "`isOutdated` INTEGER NOT NULL, `carrierCode` TEXT NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                // userId is the only nullable column in Pnr, which is why onValidateSchema marks
                // it notNull false while every other Pnr entry is true.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Pnr` (`id` TEXT NOT NULL, `userId` TEXT, "
                        + "`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `origin` TEXT NOT "
                        + "NULL, `destination` TEXT NOT NULL, `isOutdated` INTEGER NOT NULL, "
                        + "`isEligible` INTEGER NOT NULL, `shouldBeDisplayed` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                // The table name is the lowercase user, unlike the others, and the drop list and
                // TableInfo.read use the same spelling. The seven TEXT columns after id are
                // nullable, and the nine INTEGER columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `firstName` TEXT"
                        + ", `lastName` TEXT, `civility` TEXT, `email` TEXT, `identifierType` TEXT"
                        + ", `flyingBlueId` TEXT, `tierLevel` TEXT, `isClub2000` INTEGER NOT NULL"
                        + ", `isExplorer` INTEGER NOT NULL, `isForLife` INTEGER NOT NULL, "
                        + "`isGold` INTEGER NOT NULL, `isPlatinum` INTEGER NOT NULL, "
                        + "`isSilver` INTEGER NOT NULL, `isSkipper` INTEGER NOT NULL, "
                        + "`isUltimate` INTEGER NOT NULL, `isHippocampe` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                // Podcast, Press and Video share most of their media columns. In that shared
                // block, downloadStatus is NOT NULL, while downloadDate, downloadUrl, downloadId,
                // downloadProgress, downloadQueueOrder, downloadOriginalScreen and
                // downloadCreditLimitation may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Podcast` (`id` TEXT NOT NULL, "
                        + "`title` TEXT NOT NULL, `coverUrl` TEXT, `isFree` INTEGER NOT NULL, "
                        + "`isNew` INTEGER NOT NULL, `rubrics` TEXT NOT NULL, `languages` TEXT NOT"
                        + " NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, "
                        + "`publicationDate` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, "
                        + "`isDownloadZipped` INTEGER NOT NULL, `downloadStatus` TEXT NOT NULL, "
                        + "`downloadDate` INTEGER, `downloadUrl` TEXT, `downloadId` INTEGER, "
                        + "`downloadProgress` INTEGER, `downloadQueueOrder` INTEGER, "
                        + "`downloadOriginalScreen` TEXT, `downloadCreditLimitation` TEXT, "
                        + "`duration` INTEGER NOT NULL, `type` TEXT NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                // The key is (podcastId, id), so the same song id may appear once under each
                // podcast id. No foreign key links podcastId to Podcast, so orphan rows are not
                // blocked.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`podcastId` TEXT NOT NULL, `id` "
                        + "TEXT NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, "
                        + "`duration` INTEGER NOT NULL, `albumTitle` TEXT NOT NULL, "
                        + "`albumCoverUrl` TEXT NOT NULL, `sort` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`podcastId`, `id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Press` (`id` TEXT NOT NULL, `title` TEXT "
                        + "NOT NULL, `coverUrl` TEXT, `isFree` INTEGER NOT NULL, "
                        + "`isNew` INTEGER NOT NULL, `rubrics` TEXT NOT NULL, `languages` TEXT NOT"
                        + " NULL, `type` TEXT NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT"
                        + " NULL, `publicationDate` INTEGER NOT NULL, `isArchived` INTEGER NOT "
                        + "NULL, `isDownloadZipped` INTEGER NOT NULL, `downloadStatus` TEXT NOT "
                        + "NULL, `downloadDate` INTEGER, `downloadUrl` TEXT, `downloadId` INTEGER,"
                        + " `downloadProgress` INTEGER, `downloadQueueOrder` INTEGER, `downloadOriginalScreen` "
                        + "TEXT, `downloadCreditLimitation` TEXT, `isFavorite` INTEGER NOT NULL, "
                        + "`hasTextModeEnrichment` INTEGER NOT NULL, `numeo` TEXT, `copyright` "
                        + "TEXT, PRIMARY KEY(`id`))");
                // cast is backquoted like every name here, which lets a word that is also an SQL
                // keyword serve as a column. year is the only nullable INTEGER among Video's extra
                // columns, and cast and director are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` TEXT NOT NULL, `title` TEXT "
                        + "NOT NULL, `coverUrl` TEXT, `isFree` INTEGER NOT NULL, "
                        + "`isNew` INTEGER NOT NULL, `rubrics` TEXT NOT NULL, `languages` TEXT NOT"
                        + " NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, "
                        + "`publicationDate` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, "
                        + "`isDownloadZipped` INTEGER NOT NULL, `downloadStatus` TEXT NOT NULL, "
                        + "`downloadDate` INTEGER, `downloadUrl` TEXT, `downloadId` INTEGER, "
                        + "`downloadProgress` INTEGER, `downloadQueueOrder` INTEGER, "
                        + "`downloadOriginalScreen` TEXT, `downloadCreditLimitation` TEXT, "
                        + "`duration` INTEGER NOT NULL, `description` TEXT NOT NULL, "
                        + "`hasTrailer` INTEGER NOT NULL, `year` INTEGER, `cast` TEXT, "
                        + "`director` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by mediaId alone, so there is at most one row per media id whatever its
                // mediaType. Inserting the same id with a second type collides with the first row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MediaExpiration` (`mediaId` TEXT NOT NULL"
                        + ", `mediaType` TEXT NOT NULL, `lastAccess` INTEGER NOT NULL, "
                        + "`duration` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
                // room_master_table holds Room's identity hash for this schema. Room reads it back
                // on later opens and compares it with the hash it was configured with, and a
                // difference counts as a schema change that was not migrated.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row and overwrites an
                // earlier hash instead of failing on the primary key. The quoted value belongs to
                // this branch's table layout only.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42"
                        + ", '472138c2323992945e7a5865e722d984')");
                // Without this break, schema 0 would fall into default and also create
                // PressTicket. It would then replace the hash just written with the other branch's
                // value under the same id 42.
                break;
            // Reached for every schemaId other than 0.
            default:
                // The key is the pair (pressId, ticketId), so one press id may pair with many
                // ticket ids, and each pair is stored once. No foreign key points at Press, which
                // only schema 0 creates.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PressTicket` (`pressId` "
                        + "TEXT NOT NULL, `ticketId` TEXT NOT NULL, PRIMARY KEY(`pressId`, `ticketId`))");
                // This is the same master table layout and row id 42 as case 0, but this branch
                // writes its own hash value.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d7d03f790c7709b886ca0d9e42bf4aa')");

        }
    }

    /**
     * For each table of the selected schema, builds an expected TableInfo, reads the live one with
     * TableInfo.read and compares them with equals. The first mismatch returns an invalid result
     * and leaves later tables unchecked. Only when every table of the branch matches does control
     * reach the valid result at the end.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // This selects the same way as createAllTables and dropAllTables: 0 for the ten tables,
        // any other value for PressTicket. If one switch changes, the others must follow.
        switch (schemaId) {
            case 0:
                // Each Column is built from name, declared type, notNull, primary-key position,
                // default value and origin. Position 0 means the column is not in the key, and 1,
                // 2 follow the order inside PRIMARY KEY(...). The initial capacity equals the
                // column count, 16 here, and only sizes the map.
                final HashMap<String, TableInfo.Column> tableInfoConfig0 = new HashMap<>(16);
                // id is key position 1 as the only key column of Config. The null default matches
                // a DDL with no DEFAULT clause.
                tableInfoConfig0.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("minimumVersion", new TableInfo.Column("minimumVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("currentVersion", new TableInfo.Column("currentVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("flyingBlueVersion", new TableInfo.Column("flyingBlueVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isMediaSearchEnable", new TableInfo.Column("isMediaSearchEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isPodcastMindEnable", new TableInfo.Column("isPodcastMindEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isPodcastAFMusicEnable", new TableInfo.Column("isPodcastAFMusicEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("robustPasswordPattern", new TableInfo.Column("robustPasswordPattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isPressEnable", new TableInfo.Column("isPressEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isPodcastEnable", new TableInfo.Column("isPodcastEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("isVideoEnable", new TableInfo.Column("isVideoEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("evdarixFreeTitles", new TableInfo.Column("evdarixFreeTitles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("evdarixCopyrights", new TableInfo.Column("evdarixCopyrights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("evdarixAirline", new TableInfo.Column("evdarixAirline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoConfig0.put("fmdReady", new TableInfo.Column("fmdReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Config declares neither foreign keys nor indices, so both expected sets are
                // empty, as the DDL creates none.
                final HashSet<TableInfo.ForeignKey> foreignKeysConfig0 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesConfig0 = new HashSet<>(0);
                final TableInfo infoConfig0 = new TableInfo("Config", tableInfoConfig0, foreignKeysConfig0, indicesConfig0);
                // Reads the live columns, foreign keys and indices of Config. If the table is
                // missing, the description read back has no columns and cannot equal the expected
                // one, so this check fails as well.
                final TableInfo existingConfig0 = TableInfo.read(db, "Config");
                // Returning here skips every later table, so the message names only the first
                // table found to differ.
                if (!infoConfig0.equals(existingConfig0)) {
                    // The message holds the table name, the entity class name and both
                    // descriptions, Expected first and Found second. Room uses it as the failure
                    // text when the result is invalid.
                    return new ValidationResult(false, "Config" + "(" + "com.tornetec.android.core.data.model.session.Config"
                            + ").\n"
                            + " Expected:\n" + infoConfig0 + "\n"
                            + " Found:\n" + existingConfig0);
                }
                // id has key position 1 and type has key position 2, matching PRIMARY KEY(`id`,
                // `type`). Swapping the numbers would make this description differ from the table
                // that createAllTables builds.
                final HashMap<String, TableInfo.Column> tableInfoCredit1 = new HashMap<>(8);
                tableInfoCredit1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("metaUid", new TableInfo.Column("metaUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("totalCredits", new TableInfo.Column("totalCredits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("remainingCredits", new TableInfo.Column("remainingCredits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("isIllimited", new TableInfo.Column("isIllimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("startValidity", new TableInfo.Column("startValidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoCredit1.put("endValidity", new TableInfo.Column("endValidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysCredit1 = new HashSet<>(1);
                // The expected key mirrors the DDL: parent Pnr, NO ACTION for both actions, child
                // column id mapped to parent column id. Both action arguments are NO ACTION, so
                // their order in the constructor cannot cause a mismatch.
                foreignKeysCredit1.add(new TableInfo.ForeignKey("Pnr", "NO ACTION", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> indicesCredit1 = new HashSet<>(0);
                final TableInfo infoCredit1 = new TableInfo("Credit", tableInfoCredit1, foreignKeysCredit1, indicesCredit1);
                final TableInfo existingCredit1 = TableInfo.read(db, "Credit");
                if (!infoCredit1.equals(existingCredit1)) {
                    return new ValidationResult(false, "Credit" + "(" + "com.tornetec.android.core.data.model.session.Credit"
                            + ").\n"
                            + " Expected:\n" + infoCredit1 + "\n"
                            + " Found:\n" + existingCredit1);
                }
                // All 14 Flight entries have notNull true, matching the DDL where every column is
                // NOT NULL. No foreign key is expected for pnrId.
                final HashMap<String, TableInfo.Column> tableInfoFlight2 = new HashMap<>(14);
                tableInfoFlight2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("pnrId", new TableInfo.Column("pnrId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("flightNumber", new TableInfo.Column("flightNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("originCity", new TableInfo.Column("originCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("destinationCity", new TableInfo.Column("destinationCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("departureDateLT", new TableInfo.Column("departureDateLT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("arrivalDateLT", new TableInfo.Column("arrivalDateLT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("departureDateUTC", new TableInfo.Column("departureDateUTC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("arrivalDateUTC", new TableInfo.Column("arrivalDateUTC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("isOutdated", new TableInfo.Column("isOutdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoFlight2.put("carrierCode", new TableInfo.Column("carrierCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysFlight2 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesFlight2 = new HashSet<>(0);
                final TableInfo infoFlight2 = new TableInfo("Flight", tableInfoFlight2, foreignKeysFlight2, indicesFlight2);
                final TableInfo existingFlight2 = TableInfo.read(db, "Flight");
                if (!infoFlight2.equals(existingFlight2)) {
                    return new ValidationResult(false, "Flight" + "(" + "com.tornetec.android.core.data.model.session.Flight"
                            + ").\n"
                            + " Expected:\n" + infoFlight2 + "\n"
                            + " Found:\n" + existingFlight2);
                }
                // userId is the single entry with notNull false. If only the DDL or only this
                // entry changed its nullability, existing Pnr tables would fail validation.
                final HashMap<String, TableInfo.Column> tableInfoPnr3 = new HashMap<>(9);
                tableInfoPnr3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("isOutdated", new TableInfo.Column("isOutdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPnr3.put("shouldBeDisplayed", new TableInfo.Column("shouldBeDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysPnr3 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesPnr3 = new HashSet<>(0);
                final TableInfo infoPnr3 = new TableInfo("Pnr", tableInfoPnr3, foreignKeysPnr3, indicesPnr3);
                final TableInfo existingPnr3 = TableInfo.read(db, "Pnr");
                if (!infoPnr3.equals(existingPnr3)) {
                    return new ValidationResult(false, "Pnr" + "(" + "com.tornetec.android.core.data.model.session.Pnr"
                            + ").\n"
                            + " Expected:\n" + infoPnr3 + "\n"
                            + " Found:\n" + existingPnr3);
                }
                // The lowercase name user is used here, as in createAllTables and the drop list. A
                // capitalised spelling would describe a different table name and fail to match.
                final HashMap<String, TableInfo.Column> tableInfoUser4 = new HashMap<>(17);
                tableInfoUser4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The seven TEXT columns from firstName through tierLevel all have notNull false,
                // while the nine INTEGER flags that follow are true.
                tableInfoUser4.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("civility", new TableInfo.Column("civility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("flyingBlueId", new TableInfo.Column("flyingBlueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("tierLevel", new TableInfo.Column("tierLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isClub2000", new TableInfo.Column("isClub2000", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isExplorer", new TableInfo.Column("isExplorer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isForLife", new TableInfo.Column("isForLife", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isGold", new TableInfo.Column("isGold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isPlatinum", new TableInfo.Column("isPlatinum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isSilver", new TableInfo.Column("isSilver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isSkipper", new TableInfo.Column("isSkipper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isUltimate", new TableInfo.Column("isUltimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoUser4.put("isHippocampe", new TableInfo.Column("isHippocampe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysUser4 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesUser4 = new HashSet<>(0);
                final TableInfo infoUser4 = new TableInfo("user", tableInfoUser4, foreignKeysUser4, indicesUser4);
                final TableInfo existingUser4 = TableInfo.read(db, "user");
                if (!infoUser4.equals(existingUser4)) {
                    return new ValidationResult(false, "user" + "(" + "com.tornetec.android.core.data.model.session.User"
                            + ").\n"
                            + " Expected:\n" + infoUser4 + "\n"
                            + " Found:\n" + existingUser4);
                }
                // Of Podcast's 22 columns, eight are nullable: coverUrl and the seven download
                // fields after downloadStatus. The other 14 have notNull true, and id is the only
                // key column.
                final HashMap<String, TableInfo.Column> tableInfoPodcast5 = new HashMap<>(22);
                tableInfoPodcast5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("rubrics", new TableInfo.Column("rubrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("isDownloadZipped", new TableInfo.Column("isDownloadZipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadQueueOrder", new TableInfo.Column("downloadQueueOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadOriginalScreen", new TableInfo.Column("downloadOriginalScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("downloadCreditLimitation", new TableInfo.Column("downloadCreditLimitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPodcast5.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysPodcast5 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesPodcast5 = new HashSet<>(0);
                final TableInfo infoPodcast5 = new TableInfo("Podcast", tableInfoPodcast5, foreignKeysPodcast5, indicesPodcast5);
                final TableInfo existingPodcast5 = TableInfo.read(db, "Podcast");
                if (!infoPodcast5.equals(existingPodcast5)) {
                    return new ValidationResult(false, "Podcast" + "(" + "com.tornetec.android.core.data.model.media.Podcast"
                            + ").\n"
                            + " Expected:\n" + infoPodcast5 + "\n"
                            + " Found:\n" + existingPodcast5);
                }
                // podcastId is position 1 and id is position 2, the order of PRIMARY
                // KEY(`podcastId`, `id`). The map itself is unordered, so only these numbers
                // record the key order.
                final HashMap<String, TableInfo.Column> tableInfoSong6 = new HashMap<>(8);
                tableInfoSong6.put("podcastId", new TableInfo.Column("podcastId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("albumTitle", new TableInfo.Column("albumTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("albumCoverUrl", new TableInfo.Column("albumCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoSong6.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysSong6 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesSong6 = new HashSet<>(0);
                final TableInfo infoSong6 = new TableInfo("Song", tableInfoSong6, foreignKeysSong6, indicesSong6);
                final TableInfo existingSong6 = TableInfo.read(db, "Song");
                if (!infoSong6.equals(existingSong6)) {
                    return new ValidationResult(false, "Song" + "(" + "com.tornetec.android.core.data.model.media.Song"
                            + ").\n"
                            + " Expected:\n" + infoSong6 + "\n"
                            + " Found:\n" + existingSong6);
                }
                final HashMap<String, TableInfo.Column> tableInfoPress7 = new HashMap<>(25);
                tableInfoPress7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("rubrics", new TableInfo.Column("rubrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("isDownloadZipped", new TableInfo.Column("isDownloadZipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadQueueOrder", new TableInfo.Column("downloadQueueOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadOriginalScreen", new TableInfo.Column("downloadOriginalScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("downloadCreditLimitation", new TableInfo.Column("downloadCreditLimitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("hasTextModeEnrichment", new TableInfo.Column("hasTextModeEnrichment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("numeo", new TableInfo.Column("numeo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPress7.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysPress7 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesPress7 = new HashSet<>(0);
                final TableInfo infoPress7 = new TableInfo("Press", tableInfoPress7, foreignKeysPress7, indicesPress7);
                final TableInfo existingPress7 = TableInfo.read(db, "Press");
                if (!infoPress7.equals(existingPress7)) {
                    return new ValidationResult(false, "Press" + "(" + "com.tornetec.android.core.data.model.media.Press"
                            + ").\n"
                            + " Expected:\n" + infoPress7 + "\n"
                            + " Found:\n" + existingPress7);
                }
                // Video has 27 columns. Besides coverUrl and the shared download fields, the
                // nullable ones are year, cast and director, each with notNull false.
                final HashMap<String, TableInfo.Column> tableInfoVideo8 = new HashMap<>(27);
                tableInfoVideo8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("rubrics", new TableInfo.Column("rubrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("isDownloadZipped", new TableInfo.Column("isDownloadZipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadQueueOrder", new TableInfo.Column("downloadQueueOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadOriginalScreen", new TableInfo.Column("downloadOriginalScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("downloadCreditLimitation", new TableInfo.Column("downloadCreditLimitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("hasTrailer", new TableInfo.Column("hasTrailer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoVideo8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysVideo8 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesVideo8 = new HashSet<>(0);
                final TableInfo infoVideo8 = new TableInfo("Video", tableInfoVideo8, foreignKeysVideo8, indicesVideo8);
                final TableInfo existingVideo8 = TableInfo.read(db, "Video");
                if (!infoVideo8.equals(existingVideo8)) {
                    return new ValidationResult(false, "Video" + "(" + "com.tornetec.android.core.data.model.media.Video"
                            + ").\n"
                            + " Expected:\n" + infoVideo8 + "\n"
                            + " Found:\n" + existingVideo8);
                }
                // Four NOT NULL columns, with mediaId as the sole key column at position 1.
                final HashMap<String, TableInfo.Column> tableInfoMediaExpiration9 = new HashMap<>(4);
                tableInfoMediaExpiration9.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoMediaExpiration9.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoMediaExpiration9.put("lastAccess", new TableInfo.Column("lastAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoMediaExpiration9.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysMediaExpiration9 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesMediaExpiration9 = new HashSet<>(0);
                final TableInfo infoMediaExpiration9 = new TableInfo("MediaExpiration", tableInfoMediaExpiration9, foreignKeysMediaExpiration9, indicesMediaExpiration9);
                final TableInfo existingMediaExpiration9 = TableInfo.read(db, "MediaExpiration");
                if (!infoMediaExpiration9.equals(existingMediaExpiration9)) {
                    return new ValidationResult(false, "MediaExpiration" + "(" + "com.tornetec.android.core.data.model.media.MediaExpiration"
                            + ").\n"
                            + " Expected:\n" + infoMediaExpiration9 + "\n"
                            + " Found:\n" + existingMediaExpiration9);
                }
                // Without this break, schema 0 would also be checked for PressTicket, which case 0
                // of createAllTables never creates, and the check would fail.
                break;
            // Covers every non-zero schemaId, the same set that createAllTables builds PressTicket
            // for.
            default:
                // Both PressTicket columns are TEXT NOT NULL and together form the key: pressId at
                // position 1 and ticketId at position 2.
                final HashMap<String, TableInfo.Column> tableInfoPressTicket10 = new HashMap<>(2);
                tableInfoPressTicket10.put("pressId", new TableInfo.Column("pressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tableInfoPressTicket10.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeysPressTicket10 = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesPressTicket10 = new HashSet<>(0);
                final TableInfo infoPressTicket10 = new TableInfo("PressTicket", tableInfoPressTicket10, foreignKeysPressTicket10, indicesPressTicket10);
                // Read with the same spelling that createAllTables and the drop list use.
                final TableInfo existingPressTicket10 = TableInfo.read(db, "PressTicket");
                if (!infoPressTicket10.equals(existingPressTicket10)) {
                    return new ValidationResult(false, "PressTicket" + "(" + "com.tornetec.android.evdarix.data.PressTicket"
                            + ").\n"
                            + " Expected:\n" + infoPressTicket10 + "\n"
                            + " Found:\n" + existingPressTicket10);
                }
        }
        // Reached only after the last check of either branch passes. A valid result carries a null
        // message.
        return new ValidationResult(true, null);
    }

}
