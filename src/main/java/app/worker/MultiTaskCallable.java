/*
 * Runs one of several unrelated background jobs as a Callable, choosing the job by the integer
 * taskType and casting the two untyped fields, owner and input, to whatever that job expects.
 * call() dispatches every value: 1 to 4 go to readRows, which maps database cursor rows to entity
 * objects; 7 to 9 go to persistMetadata, which writes crash-report session metadata; 10 and 11 go
 * to checkCrashReports. Cases 12 and 13 write remote-config settings and a config file inline, and
 * any other value runs an image detection call inside a trace section. For jobs 1 to 4, finalize
 * releases the query held in owner, so the query object lives as long as the callable.
 */
package app.worker;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.fragment.app.g_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import async.AsyncResult;
import app.booking.Config;
import app.booking.Credit;
import app.booking.User;
import collect.NoElements;
import collect.NoEntries;
import config.ConfigData;
import config.ConfigFileStore;
import config.ConfigPrefs;
import config.ConfigWriteTask;
import converter.CopyrightsMapType;
import app.core.DelegatingHolder;
import crash.CrashHandlerTask;
import crash.CrashReportFiles;
import crash.DataCollectionHelper;
import crash.Encodings;
import crash.JsonSerializer;
import crash.ReportFileFilter;
import crash.ReportHolder;
import crash.ReportSendTask;
import crash.ReportSubmitter;
import crash.UserMetadata;
import crash.StreamUtils;
import credit.CreditType;
import app.dao.CreditDao;
import app.dao.MediaDao;
import app.dao.UserDao;
import converter.DateConverter;
import app.episode.Song;
import app.error.AppException;
import settings.FetchSettings;
import json.JsonMapper;
import app.config.filter.Logger2;
import app.types.ReleaseReader;
import payload.ReportPayload;
import app.db.live.BookQuery;
import remoteconfig.RemoteConfigFetcher;
import report.CrashFileReport;
import report.NativeCrashReport;
import report.ReportRemover;
import account.data.SongDao;
import store.FileStore;
import text.StringSplitter;
import app.mlkit.logging.DefaultConfig;
import app.mlkit.logging.DownloadStatusConverter;
import trace.TaskResults;
import trace.TraceSection;
import app.mlkit.logging.ViewUtils;
import util.StringConcat;
import vision.DetectionInput;

/**
 * Callable whose work is selected by {@code taskType}.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Set once by a constructor and read by every method to pick a branch; the helper methods
     * switch on it again, so a value must mean the same job in call() and in the helper it
     * reaches.
     */
    public final int taskType;
    /**
     * Cast by each branch to a different type: BookQuery for 1 to 4, Runnable for 7, ReleaseReader
     * for 8, Map for 9, Boolean for 10, ReportPayload for 11, RemoteConfigFetcher for 12,
     * ConfigWriteTask for 13, and MobileVisionBase for every other value; a mismatched object
     * throws ClassCastException when that branch runs.
     */
    public final Object owner;
    /**
     * Cast per branch: SongDao for 1, MediaDao for 2, CreditDao for 3, UserDao for 4,
     * CrashReportFiles for 8 and 9, CrashHandlerTask for 10, ReportSubmitter for 11, FetchSettings
     * for 12, ConfigData for 13, and DetectionInput otherwise; case 7 never reads it.
     */
    public final Object input;

    /**
     * Takes its arguments in the order (taskType, owner, input); the constructor at the end of the
     * class fills the same fields from the order (input, owner, taskType), so callers must match
     * the overload they use.
     */
    public MultiTaskCallable(int taskType, Object owner, Object input) {
        this.taskType = taskType;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Runs the BookQuery in owner against the database of the DAO in input and builds one object
     * per row: Song for 1, Config for 2, Credit for 3, and User for any other value, which call()
     * reaches only with 4. Column positions are looked up by name once before the loop. The cursor
     * is closed in a finally block whether mapping returns or throws.
     */
    public final ArrayList readRows() {
        switch (taskType) {
            case 1: {
                SongDao self = (SongDao) input;
                BookQuery sqlQuery = (BookQuery) owner;
                Cursor cursor__ = self.database.query(sqlQuery);
                try {
                    // Resolving every index before the loop means each row is read by position and
                    // not by repeated name lookups.
                    int index_podcastId = ViewUtils.columnIndex(cursor__, "podcastId");
                    int index_id = ViewUtils.columnIndex(cursor__, "id");
                    int index_artist = ViewUtils.columnIndex(cursor__, "artist");
                    int index_title = ViewUtils.columnIndex(cursor__, "title");
                    int index_duration = ViewUtils.columnIndex(cursor__, "duration");
                    int index_albumTitle = ViewUtils.columnIndex(cursor__, "albumTitle");
                    int index_albumCoverUrl = ViewUtils.columnIndex(cursor__, "albumCoverUrl");
                    int index_sort = ViewUtils.columnIndex(cursor__, "sort");
                    // Presized from the row count so the list need not grow; a query with no rows
                    // returns an empty list, never null.
                    ArrayList result__ = new ArrayList(cursor__.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one and the loop stops when it returns false.
                    while (cursor__.moveToNext()) {
                        Song item__;
                        final String tmp_podcastId;
                        tmp_podcastId = cursor__.getString(index_podcastId);
                        final String tmp_id;
                        tmp_id = cursor__.getString(index_id);
                        final String tmp_artist;
                        tmp_artist = cursor__.getString(index_artist);
                        final String tmp_title;
                        tmp_title = cursor__.getString(index_title);
                        final int tmp_duration;
                        tmp_duration = cursor__.getInt(index_duration);
                        final String tmp_albumTitle;
                        tmp_albumTitle = cursor__.getString(index_albumTitle);
                        final String tmp_albumCoverUrl;
                        tmp_albumCoverUrl = cursor__.getString(index_albumCoverUrl);
                        final int tmp_sort;
                        tmp_sort = cursor__.getInt(index_sort);
                        // Song takes all eight values positionally, so this argument order must
                        // follow the Song constructor's parameter order.
                        item__ = new Song(tmp_podcastId, tmp_id, tmp_artist, tmp_title, tmp_duration, tmp_albumTitle, tmp_albumCoverUrl, tmp_sort);
                        result__.add(item__);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the caller receives the list.
                    return result__;
                } finally {
                    cursor__.close();
                }
            }
            case 2: {
                MediaDao self = (MediaDao) input;
                BookQuery sqlQuery = (BookQuery) owner;
                Cursor cursor__ = self.database.query(sqlQuery);
                try {
                    int index_id = ViewUtils.columnIndex(cursor__, "id");
                    int index_version = ViewUtils.columnIndex(cursor__, "version");
                    int index_minimumVersion = ViewUtils.columnIndex(cursor__, "minimumVersion");
                    int index_currentVersion = ViewUtils.columnIndex(cursor__, "currentVersion");
                    int index_flyingBlueVersion = ViewUtils.columnIndex(cursor__, "flyingBlueVersion");
                    int index_isMediaSearchEnable = ViewUtils.columnIndex(cursor__, "isMediaSearchEnable");
                    int index_isPodcastMindEnable = ViewUtils.columnIndex(cursor__, "isPodcastMindEnable");
                    int index_isPodcastAFMusicEnable = ViewUtils.columnIndex(cursor__, "isPodcastAFMusicEnable");
                    int index_robustPasswordPattern = ViewUtils.columnIndex(cursor__, "robustPasswordPattern");
                    int index_isPressEnable = ViewUtils.columnIndex(cursor__, "isPressEnable");
                    int index_isPodcastEnable = ViewUtils.columnIndex(cursor__, "isPodcastEnable");
                    int index_isVideoEnable = ViewUtils.columnIndex(cursor__, "isVideoEnable");
                    int index_evdarixFreeTitles = ViewUtils.columnIndex(cursor__, "evdarixFreeTitles");
                    int index_evdarixCopyrights = ViewUtils.columnIndex(cursor__, "evdarixCopyrights");
                    int index_evdarixAirline = ViewUtils.columnIndex(cursor__, "evdarixAirline");
                    int index_fmdReady = ViewUtils.columnIndex(cursor__, "fmdReady");
                    ArrayList result__ = new ArrayList(cursor__.getCount());
                    while (cursor__.moveToNext()) {
                        Config item__;
                        // Config is built empty and then filled field by field, unlike Song, which
                        // takes everything through its constructor.
                        item__ = new Config();
                        final String tmp_id;
                        tmp_id = cursor__.getString(index_id);
                        item__.id = tmp_id;
                        final String tmp_version;
                        tmp_version = cursor__.getString(index_version);
                        item__.version = tmp_version;
                        final String tmp_minimumVersion;
                        tmp_minimumVersion = cursor__.getString(index_minimumVersion);
                        item__.minimumVersion = tmp_minimumVersion;
                        final String tmp_currentVersion;
                        tmp_currentVersion = cursor__.getString(index_currentVersion);
                        item__.currentVersion = tmp_currentVersion;
                        final String tmp_flyingBlueVersion;
                        tmp_flyingBlueVersion = cursor__.getString(index_flyingBlueVersion);
                        item__.flyingBlueVersion = tmp_flyingBlueVersion;
                        final boolean tmp_isMediaSearchEnable;
                        final int tmp_isMediaSearchEnableValue;
                        tmp_isMediaSearchEnableValue = cursor__.getInt(index_isMediaSearchEnable);
                        // The flag is stored as an integer and any nonzero value counts as true: 1
                        // gives true, 0 gives false, and 2 would also give true.
                        tmp_isMediaSearchEnable = tmp_isMediaSearchEnableValue != 0;
                        item__.isMediaSearchEnable = tmp_isMediaSearchEnable;
                        final boolean tmp_isPodcastMindEnable;
                        final int tmp_isPodcastMindEnableValue;
                        tmp_isPodcastMindEnableValue = cursor__.getInt(index_isPodcastMindEnable);
                        tmp_isPodcastMindEnable = tmp_isPodcastMindEnableValue != 0;
                        item__.isPodcastMindEnable = tmp_isPodcastMindEnable;
                        final boolean tmp_isPodcastAFMusicEnable;
                        final int tmp_isPodcastAFMusicEnableValue;
                        tmp_isPodcastAFMusicEnableValue = cursor__.getInt(index_isPodcastAFMusicEnable);
                        tmp_isPodcastAFMusicEnable = tmp_isPodcastAFMusicEnableValue != 0;
                        item__.isPodcastAFMusicEnable = tmp_isPodcastAFMusicEnable;
                        final String tmp_robustPasswordPattern;
                        tmp_robustPasswordPattern = cursor__.getString(index_robustPasswordPattern);
                        item__.robustPasswordPattern = tmp_robustPasswordPattern;
                        final boolean tmp_isPressEnable;
                        final int tmp_isPressEnableValue;
                        tmp_isPressEnableValue = cursor__.getInt(index_isPressEnable);
                        tmp_isPressEnable = tmp_isPressEnableValue != 0;
                        item__.isPressEnable = tmp_isPressEnable;
                        final boolean tmp_isPodcastEnable;
                        final int tmp_isPodcastEnableValue;
                        tmp_isPodcastEnableValue = cursor__.getInt(index_isPodcastEnable);
                        tmp_isPodcastEnable = tmp_isPodcastEnableValue != 0;
                        item__.isPodcastEnable = tmp_isPodcastEnable;
                        final boolean tmp_isVideoEnable;
                        final int tmp_isVideoEnableValue;
                        tmp_isVideoEnableValue = cursor__.getInt(index_isVideoEnable);
                        tmp_isVideoEnable = tmp_isVideoEnableValue != 0;
                        item__.isVideoEnable = tmp_isVideoEnable;
                        final String tmp_evdarixFreeTitles;
                        tmp_evdarixFreeTitles = cursor__.getString(index_evdarixFreeTitles);
                        // Comma separated list, empty when the column is null
                        item__.evdarixFreeTitles = tmp_evdarixFreeTitles != null
                                ? StringSplitter.split(tmp_evdarixFreeTitles, new String[]{","})
                                : NoElements.INSTANCE;
                        final String tmp_evdarixCopyrights;
                        tmp_evdarixCopyrights = cursor__.getString(index_evdarixCopyrights);
                        // JSON map, empty when the column is null or unparsable
                        Map tmp_copyrightsMap;
                        if (tmp_evdarixCopyrights != null) {
                            try {
                                Type type = new CopyrightsMapType().getType();
                                tmp_copyrightsMap = (Map) new JsonMapper().fromJson(tmp_evdarixCopyrights, type);
                            } catch (Exception e) {
                                tmp_copyrightsMap = null;
                            }
                            // Covers both a failed parse and a mapper that returns null, so
                            // evdarixCopyrights ends up NoEntries in either case.
                            if (tmp_copyrightsMap == null) {
                                tmp_copyrightsMap = NoEntries.INSTANCE;
                            }
                        } else {
                            tmp_copyrightsMap = NoEntries.INSTANCE;
                        }
                        item__.evdarixCopyrights = tmp_copyrightsMap;
                        final String tmp_evdarixAirline;
                        tmp_evdarixAirline = cursor__.getString(index_evdarixAirline);
                        item__.evdarixAirline = tmp_evdarixAirline;
                        final boolean tmp_fmdReady;
                        final int tmp_fmdReadyValue;
                        tmp_fmdReadyValue = cursor__.getInt(index_fmdReady);
                        tmp_fmdReady = tmp_fmdReadyValue != 0;
                        item__.fmdReady = tmp_fmdReady;
                        result__.add(item__);
                    }
                    return result__;
                } finally {
                    cursor__.close();
                }
            }
            case 3: {
                CreditDao self = (CreditDao) input;
                BookQuery sqlQuery = (BookQuery) owner;
                Cursor cursor__ = self.database.query(sqlQuery);
                try {
                    int index_id = ViewUtils.columnIndex(cursor__, "id");
                    int index_metaUid = ViewUtils.columnIndex(cursor__, "metaUid");
                    int index_type = ViewUtils.columnIndex(cursor__, "type");
                    int index_totalCredits = ViewUtils.columnIndex(cursor__, "totalCredits");
                    int index_remainingCredits = ViewUtils.columnIndex(cursor__, "remainingCredits");
                    int index_isIllimited = ViewUtils.columnIndex(cursor__, "isIllimited");
                    int index_startValidity = ViewUtils.columnIndex(cursor__, "startValidity");
                    int index_endValidity = ViewUtils.columnIndex(cursor__, "endValidity");
                    ArrayList result__ = new ArrayList(cursor__.getCount());
                    while (cursor__.moveToNext()) {
                        Credit item__;
                        item__ = new Credit();
                        final String tmp_id;
                        tmp_id = cursor__.getString(index_id);
                        item__.id = tmp_id;
                        final String tmp_metaUid;
                        tmp_metaUid = cursor__.getString(index_metaUid);
                        item__.metaUid = tmp_metaUid;
                        final CreditType tmp_creditType;
                        final String tmp_type;
                        tmp_type = cursor__.getString(index_type);
                        // A null type column falls back to the name "NEWSPAPER" before lookup; any
                        // non-null stored string must be a name that CreditType.valueOf accepts.
                        tmp_creditType = CreditType.valueOf(tmp_type != null ? tmp_type : "NEWSPAPER");
                        item__.type = tmp_creditType;
                        final int tmp_totalCredits;
                        tmp_totalCredits = cursor__.getInt(index_totalCredits);
                        item__.totalCredits = tmp_totalCredits;
                        final int tmp_remainingCredits;
                        tmp_remainingCredits = cursor__.getInt(index_remainingCredits);
                        item__.remainingCredits = tmp_remainingCredits;
                        final boolean tmp_isIllimited;
                        final int tmp_isIllimitedValue;
                        tmp_isIllimitedValue = cursor__.getInt(index_isIllimited);
                        tmp_isIllimited = tmp_isIllimitedValue != 0;
                        item__.isIllimited = tmp_isIllimited;
                        final Date tmp_startDate;
                        final Long tmp_startValidity;
                        // getLong returns a primitive that is boxed into Long, so this value is
                        // never null and toDate always receives a number.
                        tmp_startValidity = cursor__.getLong(index_startValidity);
                        tmp_startDate = DateConverter.toDate(tmp_startValidity);
                        item__.startValidity = tmp_startDate;
                        final Date tmp_endDate;
                        final Long tmp_endValidity;
                        tmp_endValidity = cursor__.getLong(index_endValidity);
                        tmp_endDate = DateConverter.toDate(tmp_endValidity);
                        item__.endValidity = tmp_endDate;
                        result__.add(item__);
                    }
                    return result__;
                } finally {
                    cursor__.close();
                }
            }
            default: {
                UserDao self = (UserDao) input;
                BookQuery sqlQuery = (BookQuery) owner;
                Cursor cursor__ = self.database.query(sqlQuery);
                try {
                    int index_id = ViewUtils.columnIndex(cursor__, "id");
                    int index_firstName = ViewUtils.columnIndex(cursor__, "firstName");
                    int index_lastName = ViewUtils.columnIndex(cursor__, "lastName");
                    int index_civility = ViewUtils.columnIndex(cursor__, "civility");
                    int index_email = ViewUtils.columnIndex(cursor__, "email");
                    int index_identifierType = ViewUtils.columnIndex(cursor__, "identifierType");
                    int index_flyingBlueId = ViewUtils.columnIndex(cursor__, "flyingBlueId");
                    int index_tierLevel = ViewUtils.columnIndex(cursor__, "tierLevel");
                    int index_isClub2000 = ViewUtils.columnIndex(cursor__, "isClub2000");
                    int index_isExplorer = ViewUtils.columnIndex(cursor__, "isExplorer");
                    int index_isForLife = ViewUtils.columnIndex(cursor__, "isForLife");
                    int index_isGold = ViewUtils.columnIndex(cursor__, "isGold");
                    int index_isPlatinum = ViewUtils.columnIndex(cursor__, "isPlatinum");
                    int index_isSilver = ViewUtils.columnIndex(cursor__, "isSilver");
                    int index_isSkipper = ViewUtils.columnIndex(cursor__, "isSkipper");
                    int index_isUltimate = ViewUtils.columnIndex(cursor__, "isUltimate");
                    int index_isHippocampe = ViewUtils.columnIndex(cursor__, "isHippocampe");
                    ArrayList result__ = new ArrayList(cursor__.getCount());
                    while (cursor__.moveToNext()) {
                        User item__;
                        item__ = new User();
                        final String tmp_id;
                        tmp_id = cursor__.getString(index_id);
                        item__.id = tmp_id;
                        final String tmp_firstName;
                        tmp_firstName = cursor__.getString(index_firstName);
                        item__.firstName = tmp_firstName;
                        final String tmp_lastName;
                        tmp_lastName = cursor__.getString(index_lastName);
                        item__.lastName = tmp_lastName;
                        final String tmp_civility;
                        tmp_civility = cursor__.getString(index_civility);
                        item__.civility = tmp_civility;
                        final String tmp_email;
                        tmp_email = cursor__.getString(index_email);
                        item__.email = tmp_email;
                        final String tmp_identifierType;
                        tmp_identifierType = cursor__.getString(index_identifierType);
                        // A null identifierType column is replaced with "FF" before the value is
                        // passed to xb_2.G.
                        item__.identifierType = xb_2.G(tmp_identifierType != null ? tmp_identifierType : "FF");
                        final String tmp_flyingBlueId;
                        tmp_flyingBlueId = cursor__.getString(index_flyingBlueId);
                        item__.flyingBlueId = tmp_flyingBlueId;
                        final String tmp_tierLevel;
                        tmp_tierLevel = cursor__.getString(index_tierLevel);
                        item__.tierLevel = tmp_tierLevel;
                        final boolean tmp_isClub2000;
                        final int tmp_isClub2000Value;
                        tmp_isClub2000Value = cursor__.getInt(index_isClub2000);
                        tmp_isClub2000 = tmp_isClub2000Value != 0;
                        item__.isClub2000 = tmp_isClub2000;
                        final boolean tmp_isExplorer;
                        final int tmp_isExplorerValue;
                        tmp_isExplorerValue = cursor__.getInt(index_isExplorer);
                        tmp_isExplorer = tmp_isExplorerValue != 0;
                        item__.isExplorer = tmp_isExplorer;
                        final boolean tmp_isForLife;
                        final int tmp_isForLifeValue;
                        tmp_isForLifeValue = cursor__.getInt(index_isForLife);
                        tmp_isForLife = tmp_isForLifeValue != 0;
                        item__.isForLife = tmp_isForLife;
                        final boolean tmp_isGold;
                        final int tmp_isGoldValue;
                        tmp_isGoldValue = cursor__.getInt(index_isGold);
                        tmp_isGold = tmp_isGoldValue != 0;
                        item__.isGold = tmp_isGold;
                        final boolean tmp_isPlatinum;
                        final int tmp_isPlatinumValue;
                        tmp_isPlatinumValue = cursor__.getInt(index_isPlatinum);
                        tmp_isPlatinum = tmp_isPlatinumValue != 0;
                        item__.isPlatinum = tmp_isPlatinum;
                        final boolean tmp_isSilver;
                        final int tmp_isSilverValue;
                        tmp_isSilverValue = cursor__.getInt(index_isSilver);
                        tmp_isSilver = tmp_isSilverValue != 0;
                        item__.isSilver = tmp_isSilver;
                        final boolean tmp_isSkipper;
                        final int tmp_isSkipperValue;
                        tmp_isSkipperValue = cursor__.getInt(index_isSkipper);
                        tmp_isSkipper = tmp_isSkipperValue != 0;
                        item__.isSkipper = tmp_isSkipper;
                        final boolean tmp_isUltimate;
                        final int tmp_isUltimateValue;
                        tmp_isUltimateValue = cursor__.getInt(index_isUltimate);
                        tmp_isUltimate = tmp_isUltimateValue != 0;
                        item__.isUltimate = tmp_isUltimate;
                        final boolean tmp_isHippocampe;
                        final int tmp_isHippocampeValue;
                        tmp_isHippocampeValue = cursor__.getInt(index_isHippocampe);
                        tmp_isHippocampe = tmp_isHippocampeValue != 0;
                        item__.isHippocampe = tmp_isHippocampe;
                        result__.add(item__);
                    }
                    return result__;
                } finally {
                    cursor__.close();
                }
            }
        }
    }

    /**
     * Writes per-session metadata files for crash reporting. Case 7 only runs the Runnable in
     * owner. Case 8 writes the user id into the session directory and the serialized user to a
     * user.meta file. Every other value, which call() reaches only with 9, writes the key/value
     * map in owner as JSON. Write and serialization failures are logged and the method returns
     * normally, so call() still returns null.
     */
    public final void persistMetadata() {
        Logger2 logger = Logger2.DEFAULT;
        switch (taskType) {
            case 7: {
                ((Runnable) owner).run();
                return;
            }
            case 8: {
                CrashReportFiles self = (CrashReportFiles) input;
                // With no open session there is nowhere to attribute the data, so nothing is
                // written at all.
                String sessionId = self.getCurrentSessionId();
                if (sessionId == null) {
                    logger.debug("Tried to cache user data while no session was open.", null);
                    return;
                }
                // Hyphens are stripped only for the per-session directory name; the user.meta file
                // below uses the raw id, so "ab-12" gives directory "ab12" but file
                // "ab-12user.meta".
                String sanitizedSessionId = sessionId.replaceAll("-", "");
                g_2 userStore = self.userStore;
                String userId = (String) ((UserMetadata) userStore.x).userId;
                // A missing user id skips only the per-session user file; user.meta is still
                // written below.
                if (userId == null) {
                    logger.debug("Could not persist user ID; no user ID available", null);
                } else {
                    FileStore fileStore = (FileStore) userStore.u;
                    File sessionDir = new File(fileStore.rootDir, sanitizedSessionId);
                    try {
                        // An IOException here is logged and swallowed, so the method still goes on
                        // to write user.meta.
                        FileStore.writeTextFile(new File(sessionDir, "user"), userId);
                    } catch (IOException e) {
                        logger.debug("Could not persist user ID for session " + sanitizedSessionId, e);
                    }
                }
                File filesDir = self.getFilesDir();
                ReleaseReader user = (ReleaseReader) owner;
                File dest = new File(filesDir, sessionId.concat("user.meta"));
                // Stays null until the stream opens, so if serialization throws first, the finally
                // block receives null.
                Writer writer = null;
                try {
                    // Serializing before the FileOutputStream is created means a serialization
                    // failure leaves any existing file untouched, because opening the stream is
                    // what truncates it.
                    String serializedUser = new JsonSerializer(user).toString();
                    // Opening without append mode truncates the file, so each run replaces the
                    // previous metadata and does not add to it.
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dest), Encodings.CHARSET));
                    writer.write(serializedUser);
                    writer.flush();
                } catch (Exception e) {
                    logger.error("Error serializing user metadata.", e);
                } finally {
                    // Runs after success or failure, so the file handle is released on both paths.
                    StreamUtils.closeQuietly(writer, "Failed to close user metadata file.");
                }
                return;
            }
            default: {
                CrashReportFiles self = (CrashReportFiles) input;
                String sessionId = self.getCurrentSessionId();
                if (sessionId == null) {
                    logger.debug("Tried to cache key/value data while no session was open.", null);
                    return;
                }
                File filesDir = self.getFilesDir();
                Map metaData = (Map) owner;
                // The file name is the session id followed directly by "keys.meta", so session
                // "s1" writes "s1keys.meta" in the files directory.
                File dest = new File(filesDir, StringConcat.concat(sessionId, "keys.meta"));
                Writer writer = null;
                try {
                    // org.json builds the object from the map's entries, so the whole map is
                    // written as one JSON object.
                    String json = new JSONObject(metaData).toString();
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dest), Encodings.CHARSET));
                    writer.write(json);
                    writer.flush();
                } catch (Exception e) {
                    logger.error("Error serializing key/value metadata.", e);
                } finally {
                    StreamUtils.closeQuietly(writer, "Failed to close key/value metadata file.");
                }
                return;
            }
        }
    }

    /**
     * Dispatches on taskType: the first three groups delegate to helper methods, 12 and 13 are
     * handled inline, and any value without a case falls through to the image detection code after
     * the switch.
     */
    @Override
    public final Object call() throws IOException, AppException {
        switch (taskType) {
            case 1: {
                // Cases 1 to 4 all call readRows, which switches on taskType again to choose the
                // DAO and entity type.
                return readRows();
            }
            case 2: {
                return readRows();
            }
            case 3: {
                return readRows();
            }
            case 4: {
                return readRows();
            }
            case 7: {
                // Cases 7 to 9 run only for their side effects on disk, so the callable's result
                // is null.
                persistMetadata();
                return null;
            }
            case 8: {
                persistMetadata();
                return null;
            }
            case 9: {
                persistMetadata();
                return null;
            }
            case 10: {
                // Cases 10 and 11 return the AsyncResult from checkCrashReports, so the caller
                // gets a pending or completed task rather than a value.
                return checkCrashReports();
            }
            case 11: {
                return checkCrashReports();
            }
            case 12: {
                // Case 12 copies three fetch settings into shared preferences under fixed keys.
                final RemoteConfigFetcher rc;
                rc = (RemoteConfigFetcher) owner;
                final FetchSettings settings;
                settings = (FetchSettings) input;
                final ConfigPrefs handler;
                handler = rc.registryHandler;
                // Holding handler.lock keeps the three values written as one unit for any other
                // code that synchronizes on the same lock.
                synchronized (handler.lock) {
                    // commit() writes synchronously before returning; its boolean success result
                    // is not checked.
                    handler.preferences.edit().putBoolean("is_developer_mode_enabled", settings.developerModeEnabled).putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
                }
                return null;
            }
            // Case 13 writes the string form of ConfigData to the store's file name in the app's
            // private files.
            case 13: {
                final ConfigWriteTask m;
                m = (ConfigWriteTask) owner;
                final ConfigData config;
                config = (ConfigData) input;
                final ConfigFileStore configFileStore;
                configFileStore = m.fileStore;
                // Locking the store object stops two tasks that share one ConfigFileStore from
                // writing its file at the same time.
                synchronized (configFileStore) {
                    final FileOutputStream fileOutputStream;
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file rather than
                    // appending to it.
                    fileOutputStream = configFileStore.context.openFileOutput(configFileStore.fileName, 0);
                    try {
                        // Encoded as UTF-8; an IOException from opening, writing or closing
                        // propagates out of call(), and the finally block closes the stream even
                        // when write fails.
                        fileOutputStream.write(config.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                    return null;
                }
            }
        }
        // Reached by any taskType without a case above, including 5, 6 and values outside 1 to 13,
        // so owner must then be a MobileVisionBase and input a DetectionInput.
        final MobileVisionBase mobileVisionBase;
        mobileVisionBase = (MobileVisionBase) owner;
        final DetectionInput inputImage;
        inputImage = (DetectionInput) input;
        DownloadStatusConverter.init();
        DownloadStatusConverter.init();
        TraceSection traceSection;
        if (!Boolean.parseBoolean("")) {
            traceSection = DefaultConfig.NOOP;
        } else {
            // In this branch sections are kept by name in the shared TraceSection.SECTIONS map and
            // created on first use, so later runs reuse one section object.
            HashMap traceMap;
            traceMap = TraceSection.SECTIONS;
            if (traceMap.get("detectorTaskWithResource#run") == null) {
                traceMap.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
            }
            traceSection = (TraceSection) traceMap.get("detectorTaskWithResource#run");
        }
        // Started before the detection call and closed on both the success and the failure path
        // below.
        traceSection.start();
        List result;
        try {
            // Whatever list the call on owner's field returns is passed back unchanged as the
            // callable's result.
            result = mobileVisionBase.t.t(inputImage);
        } catch (Throwable throwable) {
            try {
                traceSection.close();
            } catch (Throwable closeError) {
                // Attach the close failure as suppressed, looked up reflectively
                try {
                    Class<Throwable> throwableClass = Throwable.class;
                    Object[] suppressedArgs = {closeError};
                    // Any failure of the reflective call is ignored so that the original throwable
                    // is still the one rethrown.
                    throwableClass.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressedArgs);
                } catch (Exception ignored) {
                }
            }
            // The detection failure is rethrown, so a failure while closing the trace can never
            // replace it.
            throw throwable;
        }
        // On success the section is closed before the result is returned.
        traceSection.close();
        return result;
    }

    /**
     * For tasks 1 to 4, the BookQuery in owner is released when the callable is garbage-collected,
     * and the method returns before reaching super.finalize; all other tasks go straight to
     * super.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (taskType) {
            case 1:
            case 2:
            case 3:
            case 4: {
                ((BookQuery) owner).release();
                return;
            }
        }
        super.finalize();
    }

    /**
     * Case 10 collects pending Java and native crash reports, then deletes them or schedules
     * sending them depending on the Boolean in owner. Every other value, which call() reaches only
     * with 11, submits the ReportPayload in owner through the ReportSubmitter in input.
     */
    public final AsyncResult checkCrashReports() {
        switch (taskType) {
            case 10: {
                CrashHandlerTask self = (CrashHandlerTask) input;
                DelegatingHolder appExceptionHandler = self.reportFiles.reportManager;
                Logger2 logger2 = Logger2.DEFAULT;
                logger2.debug("Checking for crash reports...", null);
                // Java crash files come from the report holder's files, while native reports are
                // the entries of the "native-sessions" folder under the same files directory.
                File[] files = ((CrashReportFiles) ((ReportHolder) appExceptionHandler.target).reportFiles).listCrashFiles();
                CrashReportFiles nativeReportFiles = (CrashReportFiles) ((ReportHolder) appExceptionHandler.target).reportFiles;
                File nativeCrashesFolder = new File(nativeReportFiles.getFilesDir(), "native-sessions");
                File[] tmp_files = nativeCrashesFolder.listFiles();
                File[] dirArray = new File[0];
                // File.listFiles returns null when the folder is missing or cannot be read, so the
                // empty array lets the native loop run zero times.
                if (tmp_files != null) {
                    dirArray = tmp_files;
                }
                final List<ReportRemover> reps;
                reps = new LinkedList<>();
                // listCrashFiles may also return null, which this check treats as no Java reports.
                if (files != null) {
                    for (File file : files) {
                        logger2.debug("Found crash report " + file.getPath(), null);
                        final Map<String, String> customMetaData;
                        // Java crash reports are wrapped with an empty metadata map, while native
                        // reports are built from the file alone.
                        customMetaData = Collections.emptyMap();
                        reps.add(new CrashFileReport(file, customMetaData));
                    }
                }
                for (File file : dirArray) {
                    reps.add(new NativeCrashReport(file));
                }
                // An empty list is only logged; the flow still continues to the delete or send
                // branch.
                if (reps.isEmpty()) {
                    logger2.debug("No reports found.", null);
                }
                // owner must be a non-null Boolean; unboxing a null Boolean throws
                // NullPointerException.
                Boolean sendReports = (Boolean) owner;
                CrashReportFiles self1_ = self.reportFiles;
                if (!sendReports.booleanValue()) {
                    logger2.debug("Reports are being deleted.", null);
                    // Deletion covers three sources: files matched by ReportFileFilter.DEFAULT,
                    // each collected report through its remove(), and the report files listed by
                    // the user store's FileStore.
                    for (File file : self1_.listFiles(ReportFileFilter.DEFAULT)) {
                        file.delete();
                    }
                    Iterator<ReportRemover> reportRemoverIterator;
                    reportRemoverIterator = reps.iterator();
                    while (reportRemoverIterator.hasNext()) {
                        reportRemoverIterator.next().remove();
                    }
                    for (File file : (ArrayList<File>) ((FileStore) self1_.userStore.u).listReportFiles()) {
                        file.delete();
                    }
                    // Completing reportsDeleted signals anything waiting on it; the returned
                    // result is already completed with a null value.
                    self1_.reportsDeleted.complete(null);
                    return TaskResults.forValue(null);
                } else {
                    logger2.debug("Reports are being sent.", null);
                    // The token is taken from the same Boolean, so it is true whenever this branch
                    // runs.
                    boolean dataCollectionToken = sendReports.booleanValue();
                    DataCollectionHelper dataCollHelper;
                    dataCollHelper = self1_.dataCollection;
                    if (dataCollectionToken) {
                        // The data-collection task is completed before the send is chained, so
                        // anything waiting on data collection proceeds first.
                        dataCollHelper.dataCollectionTask.complete(null);
                        Executor executor;
                        executor = self1_.executors.executor;
                        // ReportSendTask receives this callable, the collected reports, the token
                        // and the executor, and is chained to run on that executor after
                        // pendingTask succeeds.
                        return self.pendingTask.onSuccessTask(executor, new ReportSendTask(this, reps, dataCollectionToken, executor));
                    } else {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
            }
        }
        // Submission itself is delegated to ReportSubmitter.submit, and its AsyncResult is
        // returned as is.
        AsyncResult submitted = ReportSubmitter.submit((ReportSubmitter) input, (ReportPayload) owner);
        return submitted;
    }

    /**
     * Same fields as the first constructor, but with parameter order (input, owner, taskType);
     * swapping owner and input silently changes which object each branch casts.
     */
    public MultiTaskCallable(Object input, Object owner, int taskType) {
        this.taskType = taskType;
        this.input = input;
        this.owner = owner;
    }

}
