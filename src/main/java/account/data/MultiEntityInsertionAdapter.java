/*
 * Turns one app entity into the values for an INSERT OR REPLACE row, for whichever of eleven
 * tables the constructor's kind selects. b() returns the SQL text for that table, and d() binds
 * one entity's fields to the statement's positional placeholders in the same column order. The
 * kind fixes which entity class d() casts the incoming object to and which DAO type it casts
 * helper to, so a caller must pass matching objects or the casts throw ClassCastException. Fields
 * that can be null go through h(position) and are otherwise passed to o or g; enums, dates, lists
 * and flags are turned into text or numbers first.
 */
package account.data;

import app.booking.Config;
import app.booking.Credit;
import app.booking.Flight;
import app.booking.Pnr;
import app.booking.User;
import app.dao.CreditDao;
import app.dao.FlightDao;
import app.dao.UserDao;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import converter.DateConverter;
import app.episode.MediaExpiration;
import app.episode.Podcast;
import app.episode.Episode;
import app.episode.Song;
import app.episode.Episode2;
import app.db.live.b_2;
import app.db.live.r_2;
import pd.n_2;
import ticket.PressTicketEntity;
import credit.CreditType;
import j4.DownloadStatus;
import u1.f_2;
import zg.p_2;

import java.util.List;

/**
 * One instance serves one table for its whole life, because kind and helper are final; a separate
 * instance is needed for each table.
 */
public final class MultiEntityInsertionAdapter extends b_2 {
    // Selects the table this adapter writes to; helper is the DAO holding that table's converters.
    public final int kind;
    /**
     * Only cast in d(), and only in the cases that need a converter. Kinds 3 and 8 and the default
     * case never read it, so for them any value, including null, goes unused.
     */
    public final Object helper;

    /**
     * The database goes only to the superclass. kind is not checked: any value outside 0 to 9
     * falls to the default branch in both b() and d() and so writes PressTicket rows.
     */
    public MultiEntityInsertionAdapter(Object helper, r_2 database, int kind) {
        super(database);
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * The returned SQL and the bindings in d() are kept aligned by kind alone. Adding, removing or
     * reordering a column here means changing the positions in the matching d() case too, or
     * values land in the wrong columns.
     */
    @Override
    public final String b() {
        // The default branch also covers negative kinds and kinds above 9. It must stay the same
        // table as the default branch in d().
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `MediaExpiration` (`mediaId`,`mediaType`,`lastAccess`,`duration`) VALUES (?,?,?,?)";
            case 1:
                // Twenty-two placeholders, filled at positions 1 to 22 by case 1 of d().
                return "INSERT OR REPLACE INTO `Podcast` (`id`,`title`,`coverUrl`,`isFree`,`isNew`,`rubrics`,`languages`,`size`,`path`,`publicationDate`,`isArchived`,`isDownloadZipped`,`downloadStatus`,`downloadDate`,`downloadUrl`,`downloadId`,`downloadProgress`,`downloadQueueOrder`,`downloadOriginalScreen`,`downloadCreditLimitation`,`duration`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Unlike Podcast and Video, type sits eighth here, before size. Every Press column
                // from size onward is therefore one position later than the column of the same
                // name in Podcast.
                return "INSERT OR REPLACE INTO `Press` (`id`,`title`,`coverUrl`,`isFree`,`isNew`,`rubrics`,`languages`,`type`,`size`,`path`,`publicationDate`,`isArchived`,`isDownloadZipped`,`downloadStatus`,`downloadDate`,`downloadUrl`,`downloadId`,`downloadProgress`,`downloadQueueOrder`,`downloadOriginalScreen`,`downloadCreditLimitation`,`isFavorite`,`hasTextModeEnrichment`,`numeo`,`copyright`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Song` (`podcastId`,`id`,`artist`,`title`,`duration`,`albumTitle`,`albumCoverUrl`,`sort`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                // Twenty-seven placeholders. The first twenty-one columns have the same order as
                // Podcast's, and the last six are bound from Video-specific fields in case 4.
                return "INSERT OR REPLACE INTO `Video` (`id`,`title`,`coverUrl`,`isFree`,`isNew`,`rubrics`,`languages`,`size`,`path`,`publicationDate`,`isArchived`,`isDownloadZipped`,`downloadStatus`,`downloadDate`,`downloadUrl`,`downloadId`,`downloadProgress`,`downloadQueueOrder`,`downloadOriginalScreen`,`downloadCreditLimitation`,`duration`,`description`,`hasTrailer`,`year`,`cast`,`director`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `Config` (`id`,`version`,`minimumVersion`,`currentVersion`,`flyingBlueVersion`,`isMediaSearchEnable`,`isPodcastMindEnable`,`isPodcastAFMusicEnable`,`robustPasswordPattern`,`isPressEnable`,`isPodcastEnable`,`isVideoEnable`,`evdarixFreeTitles`,`evdarixCopyrights`,`evdarixAirline`,`fmdReady`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `Credit` (`id`,`metaUid`,`type`,`totalCredits`,`remainingCredits`,`isIllimited`,`startValidity`,`endValidity`) VALUES (?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Flight` (`id`,`pnrId`,`flightNumber`,`origin`,`originCity`,`destination`,`destinationCity`,`departureDateLT`,`arrivalDateLT`,`departureDateUTC`,`arrivalDateUTC`,`cabinClass`,`isOutdated`,`carrierCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Pnr` (`id`,`userId`,`firstName`,`lastName`,`origin`,`destination`,`isOutdated`,`isEligible`,`shouldBeDisplayed`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                // The table name is lowercase user, unlike the capitalised names of the other
                // tables.
                return "INSERT OR REPLACE INTO `user` (`id`,`firstName`,`lastName`,`civility`,`email`,`identifierType`,`flyingBlueId`,`tierLevel`,`isClub2000`,`isExplorer`,`isForLife`,`isGold`,`isPlatinum`,`isSilver`,`isSkipper`,`isUltimate`,`isHippocampe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Two string columns, both allowed to be null in d().
                return "INSERT OR REPLACE INTO `PressTicket` (`pressId`,`ticketId`) VALUES (?,?)";
        }
    }

    /**
     * The position passed with each value is 1-based and follows the column list from b() for the
     * same kind. A call with an entity of the wrong class fails at the first cast.
     */
    @Override
    public final void d(f_2 statement, Object entity) {
        int currentKind = this.kind;
        Object dao = this.helper;
        // One default is shared by the three download-aware cases. Only one case runs per call, so
        // the value set in one case never carries into another.
        String status = "NOT_DOWNLOADED";
        switch (currentKind) {
            case 0:
                // Kind 0 writes four columns. Only mediaId may be null, and mediaType always goes
                // through the converter as text.
                MediaExpiration mediaExpiration = (MediaExpiration) entity;
                String mediaId = mediaExpiration.mediaId;
                // Pattern repeated for every nullable reference field below: a null value calls h
                // with the position alone, and anything else calls o with the position and the
                // string.
                if (mediaId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, mediaId);
                }
                ((MediaDao) dao).converters.getClass();
                // The getClass() call just before this line throws NullPointerException if the
                // DAO's converters field is null. The conversion itself goes through the static
                // DateConverter, not that field.
                statement.o(2, DateConverter.fromMediaType(mediaExpiration.mediaType));
                // g takes the value first and the position second, the reverse of o. Swapping them
                // still compiles when both are integral, so check the order when editing.
                statement.g(mediaExpiration.lastAccess, 3);
                statement.g(mediaExpiration.duration, 4);
                return;
            case 1:
                Podcast podcast = (Podcast) entity;
                String podcastId = podcast.podcastId;
                if (podcastId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, podcastId);
                }
                String podcastTitle = podcast.title;
                if (podcastTitle == null) {
                    statement.h(2);
                } else {
                    statement.o(2, podcastTitle);
                }
                String podcastCoverUrl = podcast.coverUrl;
                if (podcastCoverUrl == null) {
                    statement.h(3);
                } else {
                    statement.o(3, podcastCoverUrl);
                }
                // Booleans are stored as numbers. For example, explicit true gives 1 at position 4
                // (isFree), and visible false gives 0 at position 5 (isNew).
                statement.g(podcast.explicit ? 1L : 0L, 4);
                statement.g(podcast.visible ? 1L : 0L, 5);
                // Fails with ClassCastException unless helper is a PodcastDaoImpl. The rubrics and
                // languages converters both return text bound with o.
                PodcastDaoImpl podcastDao = (PodcastDaoImpl) dao;
                String podcastRubrics = podcastDao.rubricsConverter.fromRubrics(podcast.rubrics);
                statement.o(6, podcastRubrics);
                // The items field fills the languages column.
                statement.o(7, podcastDao.languagesConverter.fromLanguages(podcast.items));
                statement.g(podcast.size, 8);
                String podcastPath = podcast.path;
                if (podcastPath == null) {
                    statement.h(9);
                } else {
                    statement.o(9, podcastPath);
                }
                // Dates are bound through g as numbers from DateConverter.fromDate. The same holds
                // for downloadDate at position 14.
                statement.g(DateConverter.fromDate(podcast.publicationDate), 10);
                statement.g(podcast.played ? 1L : 0L, 11);
                statement.g(podcast.downloadZipped ? 1L : 0L, 12);
                // A null status writes the default NOT_DOWNLOADED. Otherwise the enum constant's
                // name() is written, so renaming a DownloadStatus constant changes what is stored.
                DownloadStatus downloadStatus = podcast.downloadStatus;
                podcastDao.downloadStatusConverter.getClass();
                if (downloadStatus != null) {
                    String name = downloadStatus.name();
                    status = name == null ? "NOT_DOWNLOADED" : name;
                }
                statement.o(13, status);
                statement.g(DateConverter.fromDate(podcast.downloadDate), 14);
                // Position 15 is the downloadUrl column, and it is filled from description.
                if (podcast.description == null) {
                    statement.h(15);
                } else {
                    statement.o(15, podcast.description);
                }
                // Boxed numbers follow the same rule as strings: null goes through h, and a
                // present value is unboxed and passed to g. Positions 16 to 18 are downloadId,
                // downloadProgress and downloadQueueOrder.
                Long podcastDownloadId = podcast.downloadId;
                if (podcastDownloadId == null) {
                    statement.h(16);
                } else {
                    statement.g(podcastDownloadId.longValue(), 16);
                }
                Integer podcastDownloadProgress = podcast.downloadProgress;
                if (podcastDownloadProgress == null) {
                    statement.h(17);
                } else {
                    statement.g(podcastDownloadProgress.intValue(), 17);
                }
                Integer podcastQueueOrder = podcast.order;
                if (podcastQueueOrder == null) {
                    statement.h(18);
                } else {
                    statement.g(podcastQueueOrder.intValue(), 18);
                }
                // subtitle and summary fill positions 19 and 20, the downloadOriginalScreen and
                // downloadCreditLimitation columns.
                if (podcast.subtitle == null) {
                    statement.h(19);
                } else {
                    statement.o(19, podcast.subtitle);
                }
                if (podcast.summary == null) {
                    statement.h(20);
                } else {
                    statement.o(20, podcast.summary);
                }
                statement.g(podcast.duration, 21);
                podcastDao.typeConverter.getClass();
                // type is the last column for Podcast. Before it, the DAO's typeConverter goes
                // through the same null check as the other converters.
                statement.o(22, DateConverter.fromMediaType(podcast.type));
                return;
            case 2:
                // Same source fields as the Podcast case for the first seven positions, but type
                // is bound at 8. Every later field is one position higher than in case 1.
                Episode press = (Episode) entity;
                String pressId = press.episodeId;
                if (pressId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, pressId);
                }
                String pressTitle = press.title;
                if (pressTitle == null) {
                    statement.h(2);
                } else {
                    statement.o(2, pressTitle);
                }
                String pressCoverUrl = press.coverUrl;
                if (pressCoverUrl == null) {
                    statement.h(3);
                } else {
                    statement.o(3, pressCoverUrl);
                }
                statement.g(press.explicit ? 1L : 0L, 4);
                statement.g(press.visible ? 1L : 0L, 5);
                // Requires helper to be a PressDaoImpl.
                PressDaoImpl pressDao = (PressDaoImpl) dao;
                statement.o(6, pressDao.rubricsConverter.fromRubrics(press.rubrics));
                statement.o(7, pressDao.languagesConverter.fromLanguages(press.items));
                pressDao.typeConverter.getClass();
                statement.o(8, DateConverter.fromMediaType(press.type));
                statement.g(press.size, 9);
                String pressPath = press.path;
                if (pressPath == null) {
                    statement.h(10);
                } else {
                    statement.o(10, pressPath);
                }
                statement.g(DateConverter.fromDate(press.publicationDate), 11);
                statement.g(press.played ? 1L : 0L, 12);
                statement.g(press.downloadZipped ? 1L : 0L, 13);
                DownloadStatus downloadStatus2 = press.downloadStatus;
                pressDao.downloadStatusConverter.getClass();
                if (downloadStatus2 != null) {
                    String name2 = downloadStatus2.name();
                    status = name2 == null ? "NOT_DOWNLOADED" : name2;
                }
                statement.o(14, status);
                statement.g(DateConverter.fromDate(press.downloadDate), 15);
                // downloadUrl at 16 is filled from description, matching the Podcast case shifted
                // by one.
                if (press.description == null) {
                    statement.h(16);
                } else {
                    statement.o(16, press.description);
                }
                Long pressDownloadId = press.downloadId;
                if (pressDownloadId == null) {
                    statement.h(17);
                } else {
                    statement.g(pressDownloadId.longValue(), 17);
                }
                Integer pressDownloadProgress = press.downloadProgress;
                if (pressDownloadProgress == null) {
                    statement.h(18);
                } else {
                    statement.g(pressDownloadProgress.intValue(), 18);
                }
                Integer pressQueueOrder = press.order;
                if (pressQueueOrder == null) {
                    statement.h(19);
                } else {
                    statement.g(pressQueueOrder.intValue(), 19);
                }
                if (press.subtitle == null) {
                    statement.h(20);
                } else {
                    statement.o(20, press.subtitle);
                }
                if (press.summary == null) {
                    statement.h(21);
                } else {
                    statement.o(21, press.summary);
                }
                // favorite fills isFavorite, and downloadable fills hasTextModeEnrichment.
                statement.g(press.favorite ? 1L : 0L, 22);
                statement.g(press.downloadable ? 1L : 0L, 23);
                if (press.sortKey == null) {
                    statement.h(24);
                } else {
                    statement.o(24, press.sortKey);
                }
                if (press.tags == null) {
                    statement.h(25);
                } else {
                    statement.o(25, press.tags);
                }
                return;
            case 3:
                // Song is the only table here that starts with podcastId, with the song's own id
                // second.
                Song song = (Song) entity;
                String songPodcastId = song.podcastId;
                if (songPodcastId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, songPodcastId);
                }
                String songId = song.songId;
                if (songId == null) {
                    statement.h(2);
                } else {
                    statement.o(2, songId);
                }
                String songArtist = song.artist;
                if (songArtist == null) {
                    statement.h(3);
                } else {
                    statement.o(3, songArtist);
                }
                String songTitle = song.title;
                if (songTitle == null) {
                    statement.h(4);
                } else {
                    statement.o(4, songTitle);
                }
                statement.g(song.duration, 5);
                String songAlbumTitle = song.albumTitle;
                if (songAlbumTitle == null) {
                    statement.h(6);
                } else {
                    statement.o(6, songAlbumTitle);
                }
                String songAlbumCoverUrl = song.albumCoverUrl;
                if (songAlbumCoverUrl == null) {
                    statement.h(7);
                } else {
                    statement.o(7, songAlbumCoverUrl);
                }
                // The order field fills the sort column and is bound as a number with no null
                // check.
                statement.g(song.order, 8);
                return;
            case 4:
                // Positions 1 to 20 follow the Podcast layout. Positions 21 to 27 carry the
                // Video-only columns, and type comes last.
                Episode2 video = (Episode2) entity;
                String videoId = video.id;
                if (videoId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, videoId);
                }
                String videoTitle = video.title;
                if (videoTitle == null) {
                    statement.h(2);
                } else {
                    statement.o(2, videoTitle);
                }
                String videoCoverUrl = video.coverUrl;
                if (videoCoverUrl == null) {
                    statement.h(3);
                } else {
                    statement.o(3, videoCoverUrl);
                }
                statement.g(video.explicit ? 1L : 0L, 4);
                statement.g(video.visible ? 1L : 0L, 5);
                // Requires helper to be a VideoDaoImpl. Its converter fields are rubricConverter
                // and languageConverter, singular, unlike the Podcast and Press DAOs.
                VideoDaoImpl videoDao = (VideoDaoImpl) dao;
                statement.o(6, videoDao.rubricConverter.fromRubrics(video.rubrics));
                statement.o(7, videoDao.languageConverter.fromLanguages(video.items));
                statement.g(video.size, 8);
                if (video.path == null) {
                    statement.h(9);
                } else {
                    statement.o(9, video.path);
                }
                statement.g(DateConverter.fromDate(video.publicationDate), 10);
                statement.g(video.played ? 1L : 0L, 11);
                statement.g(video.downloadZipped ? 1L : 0L, 12);
                DownloadStatus downloadStatus3 = video.downloadStatus;
                videoDao.downloadStatusConverter.getClass();
                if (downloadStatus3 != null) {
                    String name3 = downloadStatus3.name();
                    status = name3 == null ? "NOT_DOWNLOADED" : name3;
                }
                statement.o(13, status);
                statement.g(DateConverter.fromDate(video.downloadDate), 14);
                // storedDescription fills downloadUrl at 15. The separate description field is
                // bound later, at 22.
                if (video.storedDescription == null) {
                    statement.h(15);
                } else {
                    statement.o(15, video.storedDescription);
                }
                Long videoDownloadId = video.downloadId;
                if (videoDownloadId == null) {
                    statement.h(16);
                } else {
                    statement.g(videoDownloadId.longValue(), 16);
                }
                Integer videoDownloadProgress = video.downloadProgress;
                if (videoDownloadProgress == null) {
                    statement.h(17);
                } else {
                    statement.g(videoDownloadProgress.intValue(), 17);
                }
                Integer videoQueueOrder = video.order;
                if (videoQueueOrder == null) {
                    statement.h(18);
                } else {
                    statement.g(videoQueueOrder.intValue(), 18);
                }
                if (video.subtitle == null) {
                    statement.h(19);
                } else {
                    statement.o(19, video.subtitle);
                }
                if (video.summary == null) {
                    statement.h(20);
                } else {
                    statement.o(20, video.summary);
                }
                // number fills duration at 21, and it is bound without a null check.
                statement.g(video.number, 21);
                if (video.description == null) {
                    statement.h(22);
                } else {
                    statement.o(22, video.description);
                }
                // enabled fills hasTrailer, for example 1 when true.
                statement.g(video.enabled ? 1L : 0L, 23);
                // The local names show the target columns: duration fills year at 24, imageUrl
                // fills cast at 25, and mediaUrl fills director at 26. Each is written through h
                // when null.
                Integer videoYear = video.duration;
                if (videoYear == null) {
                    statement.h(24);
                } else {
                    statement.g(videoYear.intValue(), 24);
                }
                String videoCast = video.imageUrl;
                if (videoCast == null) {
                    statement.h(25);
                } else {
                    statement.o(25, videoCast);
                }
                String videoDirector = video.mediaUrl;
                if (videoDirector == null) {
                    statement.h(26);
                } else {
                    statement.o(26, videoDirector);
                }
                videoDao.typeConverter.getClass();
                statement.o(27, DateConverter.fromMediaType(video.mediaType));
                return;
            case 5:
                Config config = (Config) entity;
                String configId = config.id;
                if (configId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, configId);
                }
                String configVersion = config.version;
                if (configVersion == null) {
                    statement.h(2);
                } else {
                    statement.o(2, configVersion);
                }
                String minimumVersion = config.minimumVersion;
                if (minimumVersion == null) {
                    statement.h(3);
                } else {
                    statement.o(3, minimumVersion);
                }
                String currentVersion = config.currentVersion;
                if (currentVersion == null) {
                    statement.h(4);
                } else {
                    statement.o(4, currentVersion);
                }
                String loyaltyVersion = config.flyingBlueVersion;
                if (loyaltyVersion == null) {
                    statement.h(5);
                } else {
                    statement.o(5, loyaltyVersion);
                }
                statement.g(config.isMediaSearchEnable ? 1L : 0L, 6);
                statement.g(config.isPodcastMindEnable ? 1L : 0L, 7);
                statement.g(config.isPodcastAFMusicEnable ? 1L : 0L, 8);
                String robustPasswordPattern = config.robustPasswordPattern;
                if (robustPasswordPattern == null) {
                    statement.h(9);
                } else {
                    statement.o(9, robustPasswordPattern);
                }
                statement.g(config.isPressEnable ? 1L : 0L, 10);
                statement.g(config.isPodcastEnable ? 1L : 0L, 11);
                statement.g(config.isVideoEnable ? 1L : 0L, 12);
                // Qualified on purpose: the unqualified MediaDao used in case 0 resolves to the
                // type in this package, which is a different class.
                app.dao.MediaDao configDao = (app.dao.MediaDao) dao;
                // Throws NullPointerException if the DAO's lock field is null, before the
                // free-titles list is joined.
                configDao.lock.getClass();
                List list = config.evdarixFreeTitles;
                String freeTitles;
                if (list != null) {
                    // Comma-separated list, no prefix or postfix
                    freeTitles = p_2.i0((Iterable) list, ",", null, null, null, 62);
                } else {
                    // A null list is written through o as an empty string rather than through h,
                    // so this column never goes the null route used for the other optional
                    // strings.
                    freeTitles = "";
                }
                statement.o(13, freeTitles);
                configDao.converter.getClass();
                String copyrightsJson = new n_2().g(config.evdarixCopyrights);
                statement.o(14, copyrightsJson);
                if (config.evdarixAirline == null) {
                    statement.h(15);
                } else {
                    statement.o(15, config.evdarixAirline);
                }
                statement.g(config.fmdReady ? 1L : 0L, 16);
                return;
            case 6:
                // Kind 6 needs helper to be a CreditDao, for both its enum and date converter
                // checks.
                Credit credit = (Credit) entity;
                String creditId = credit.id;
                if (creditId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, creditId);
                }
                String metaUid = credit.metaUid;
                if (metaUid == null) {
                    statement.h(2);
                } else {
                    statement.o(2, metaUid);
                }
                CreditDao creditDao = (CreditDao) dao;
                creditDao.enumConverter.getClass();
                CreditType creditType = credit.type;
                // A null credit type is stored as NEWSPAPER. Otherwise the enum constant's name is
                // written.
                statement.o(3, creditType != null ? creditType.name() : "NEWSPAPER");
                statement.g(credit.totalCredits, 4);
                statement.g(credit.remainingCredits, 5);
                statement.g(credit.isIllimited ? 1L : 0L, 6);
                // dateConverter is only null-checked here. The two validity dates are converted
                // through the static DateConverter.fromDate.
                creditDao.dateConverter.getClass();
                statement.g(DateConverter.fromDate(credit.startValidity), 7);
                statement.g(DateConverter.fromDate(credit.endValidity), 8);
                return;
            case 7:
                // Kind 7: seven nullable strings, four dates, then cabin class, outdated flag and
                // carrier code.
                Flight flight = (Flight) entity;
                String flightId = flight.id;
                if (flightId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, flightId);
                }
                String flightPnrId = flight.pnrId;
                if (flightPnrId == null) {
                    statement.h(2);
                } else {
                    statement.o(2, flightPnrId);
                }
                String flightNumber = flight.flightNumber;
                if (flightNumber == null) {
                    statement.h(3);
                } else {
                    statement.o(3, flightNumber);
                }
                String flightOrigin = flight.origin;
                if (flightOrigin == null) {
                    statement.h(4);
                } else {
                    statement.o(4, flightOrigin);
                }
                String originCity = flight.originCity;
                if (originCity == null) {
                    statement.h(5);
                } else {
                    statement.o(5, originCity);
                }
                String flightDestination = flight.destination;
                if (flightDestination == null) {
                    statement.h(6);
                } else {
                    statement.o(6, flightDestination);
                }
                String destinationCity = flight.destinationCity;
                if (destinationCity == null) {
                    statement.h(7);
                } else {
                    statement.o(7, destinationCity);
                }
                FlightDao flightDao = (FlightDao) dao;
                flightDao.dateConverter.getClass();
                // Local and UTC departure and arrival times go to four separate columns, positions
                // 8 to 11, in the order local departure, local arrival, UTC departure, UTC
                // arrival.
                statement.g(DateConverter.fromDate(flight.departureDateLT), 8);
                statement.g(DateConverter.fromDate(flight.arrivalDateLT), 9);
                statement.g(DateConverter.fromDate(flight.departureDateUTC), 10);
                statement.g(DateConverter.fromDate(flight.arrivalDateUTC), 11);
                if (flight.cabinClass == null) {
                    statement.h(12);
                } else {
                    statement.o(12, flight.cabinClass);
                }
                statement.g(flight.isOutdated ? 1L : 0L, 13);
                if (flight.carrierCode == null) {
                    statement.h(14);
                } else {
                    statement.o(14, flight.carrierCode);
                }
                return;
            case 8:
                // Kind 8 needs no DAO converter. It binds six nullable strings and three flags.
                Pnr pnr = (Pnr) entity;
                String pnrId = pnr.id;
                if (pnrId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, pnrId);
                }
                String pnrUserId = pnr.userId;
                if (pnrUserId == null) {
                    statement.h(2);
                } else {
                    statement.o(2, pnrUserId);
                }
                String pnrFirstName = pnr.firstName;
                if (pnrFirstName == null) {
                    statement.h(3);
                } else {
                    statement.o(3, pnrFirstName);
                }
                String pnrLastName = pnr.lastName;
                if (pnrLastName == null) {
                    statement.h(4);
                } else {
                    statement.o(4, pnrLastName);
                }
                String pnrOrigin = pnr.origin;
                if (pnrOrigin == null) {
                    statement.h(5);
                } else {
                    statement.o(5, pnrOrigin);
                }
                String pnrDestination = pnr.destination;
                if (pnrDestination == null) {
                    statement.h(6);
                } else {
                    statement.o(6, pnrDestination);
                }
                // The three flags fill positions 7 to 9 as 1 or 0.
                statement.g(pnr.isOutdated ? 1L : 0L, 7);
                statement.g(pnr.isEligible ? 1L : 0L, 8);
                statement.g(pnr.shouldBeDisplayed ? 1L : 0L, 9);
                return;
            case 9:
                // Kind 9 needs helper to be a UserDao, only for the identifier-type converter null
                // check.
                User user = (User) entity;
                String userId = user.id;
                if (userId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, userId);
                }
                String userFirstName = user.firstName;
                if (userFirstName == null) {
                    statement.h(2);
                } else {
                    statement.o(2, userFirstName);
                }
                String userLastName = user.lastName;
                if (userLastName == null) {
                    statement.h(3);
                } else {
                    statement.o(3, userLastName);
                }
                String civility = user.civility;
                if (civility == null) {
                    statement.h(4);
                } else {
                    statement.o(4, civility);
                }
                String email = user.email;
                if (email == null) {
                    statement.h(5);
                } else {
                    statement.o(5, email);
                }
                ((UserDao) dao).identifierTypeConverter.getClass();
                // Identifier type 0 means unset and is stored as "FF"
                statement.o(6, user.identifierType != 0 ? xb_2.v(user.identifierType) : "FF");
                String loyaltyId = user.flyingBlueId;
                if (loyaltyId == null) {
                    statement.h(7);
                } else {
                    statement.o(7, loyaltyId);
                }
                String tierLevel = user.tierLevel;
                if (tierLevel == null) {
                    statement.h(8);
                } else {
                    statement.o(8, tierLevel);
                }
                // The nine tier flags fill positions 9 to 17 in the column order of b(); for
                // example, isGold true writes 1 at 12.
                statement.g(user.isClub2000 ? 1L : 0L, 9);
                statement.g(user.isExplorer ? 1L : 0L, 10);
                statement.g(user.isForLife ? 1L : 0L, 11);
                statement.g(user.isGold ? 1L : 0L, 12);
                statement.g(user.isPlatinum ? 1L : 0L, 13);
                statement.g(user.isSilver ? 1L : 0L, 14);
                statement.g(user.isSkipper ? 1L : 0L, 15);
                statement.g(user.isUltimate ? 1L : 0L, 16);
                statement.g(user.isHippocampe ? 1L : 0L, 17);
                return;
            default:
                // Reached for every kind not in 0 to 9, so the entity must then be a
                // PressTicketEntity.
                PressTicketEntity pressTicket = (PressTicketEntity) entity;
                String ticketPressId = pressTicket.pressId;
                if (ticketPressId == null) {
                    statement.h(1);
                } else {
                    statement.o(1, ticketPressId);
                }
                String ticketId = pressTicket.ticketId;
                if (ticketId == null) {
                    statement.h(2);
                } else {
                    statement.o(2, ticketId);
                }
                return;
        }
    }
}
