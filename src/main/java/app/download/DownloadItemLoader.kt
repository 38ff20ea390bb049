/*
 * Resolves a download id to the stored media row that carries it and hands that row to
 * MediaDownloader. run calls load, which runs the same downloadId query against Press, Podcast and
 * Video in turn and stops at the first table with a row. Each table becomes a different model.
 * Press becomes an Episode built by constructor, Podcast becomes a Podcast filled through its
 * properties, and Video becomes an Episode2 whose mediaType is set after construction. Each lookup
 * has its own query and cursor, closed in a finally block before the next table is tried or the
 * result is returned.
 */
package app.download

import app.episode.Episode
import app.episode.Episode2
import app.episode.MediaItem
import app.episode.Podcast
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.VideoDaoImpl
import app.db.live.u_2
import converter.DateConverter
import j4.MediaType
import app.mlkit.logging.DownloadStatusConverter
import app.mlkit.logging.j8_2

/**
 * Finds the media row whose downloadId matches and passes it to MediaDownloader.updateDownloadStatus,
 * which reads the download's state from the download manager and finishes a successful download.
 * If no table holds that id, nothing is reported.
 */
class DownloadItemLoader(
    val repository: MediaDownloader,
    val downloadId: Long
) {
    /**
     * The lookup finishes before updateDownloadStatus is called, and the call happens only when some
     * table had a matching row.
     */
    suspend fun run() {
        val media = load()
        if (media != null) {
            // The object keeps its concrete type (Episode, Podcast or Episode2), so
            // updateDownloadStatus receives the model that matches the table the row came from.
            repository.updateDownloadStatus(media, null)
        }
    }

    // Looks the download up in Press, then Podcast, then Video
    internal suspend fun load(): MediaItem? {
        // All three DAOs come from this one repository and are cast to their concrete classes so
        // their database and converter fields can be reached; a DAO of any other class for that
        // MediaType throws ClassCastException.
        val mediaRepo = repository.getRepository()

        // 1. Try Episode
        val episodeDao = mediaRepo.daoFor(MediaType.PRESS) as PressDaoImpl
        // Each table gets its own query object, and the matching finally block calls y() on it
        // after closing the cursor.
        val episodeQuery = u_2.a(1,
            "SELECT * FROM Press WHERE downloadId = ?"
        )
        // Index 1 fills the single ? placeholder, because SQL bind indices start at 1, not 0.
        episodeQuery.bindLong(1, this.downloadId)
        episodeDao.database.b()
        val episodeCursor = episodeDao.database.h(episodeQuery)

        // The try starts as soon as the cursor exists, so the finally closes it whether a row is
        // found, no row is found, or a read or converter throws.
        try {
            // Column positions are looked up by name before moveToFirst, so these lookups run even
            // when no row matches, and the getters below do not depend on the column order that
            // SELECT * returns.
            val indexId = j8_2.f(episodeCursor, "id")
            val indexTitle = j8_2.f(episodeCursor, "title")
            val indexCoverUrl = j8_2.f(episodeCursor, "coverUrl")
            val indexIsFree = j8_2.f(episodeCursor, "isFree")
            val indexIsNew = j8_2.f(episodeCursor, "isNew")
            val indexRubrics = j8_2.f(episodeCursor, "rubrics")
            val indexLanguages = j8_2.f(episodeCursor, "languages")
            val indexType = j8_2.f(episodeCursor, "type")
            val indexSize = j8_2.f(episodeCursor, "size")
            val indexPath = j8_2.f(episodeCursor, "path")
            val indexPublicationDate = j8_2.f(episodeCursor, "publicationDate")
            val indexIsArchived = j8_2.f(episodeCursor, "isArchived")
            val indexIsDownloadZipped = j8_2.f(episodeCursor, "isDownloadZipped")
            val indexDownloadStatus = j8_2.f(episodeCursor, "downloadStatus")
            val indexDownloadDate = j8_2.f(episodeCursor, "downloadDate")
            val indexDownloadUrl = j8_2.f(episodeCursor, "downloadUrl")
            val indexDownloadId = j8_2.f(episodeCursor, "downloadId")
            val indexDownloadProgress = j8_2.f(episodeCursor, "downloadProgress")
            val indexDownloadQueueOrder = j8_2.f(episodeCursor, "downloadQueueOrder")
            val indexDownloadOriginalScreen = j8_2.f(episodeCursor, "downloadOriginalScreen")
            val indexDownloadCreditLimitation = j8_2.f(episodeCursor, "downloadCreditLimitation")
            val indexIsFavorite = j8_2.f(episodeCursor, "isFavorite")
            val indexHasTextModeEnrichment = j8_2.f(episodeCursor, "hasTextModeEnrichment")
            val indexNumeo = j8_2.f(episodeCursor, "numeo")
            val indexCopyright = j8_2.f(episodeCursor, "copyright")

            // Only the first row is read, so if two Press rows share the downloadId the rest are
            // ignored, and a Press match skips the Podcast and Video lookups. The arguments are
            // positional and many neighbours share a type (runs of String and Boolean), so
            // swapping two of them still compiles. Any column change must be matched in this list
            // by hand.
            if (episodeCursor.moveToFirst()) {
                // Positional, in the Java constructor's order.
                return Episode(
                    episodeCursor.getString(indexId),
                    episodeCursor.getString(indexTitle),
                    episodeCursor.getString(indexCoverUrl),
                    episodeCursor.getInt(indexIsFree) != 0,
                    episodeCursor.getInt(indexIsNew) != 0,
                    episodeDao.rubricsConverter.toRubrics(
                            episodeCursor.getString(indexRubrics)
                        ),
                    episodeDao.languagesConverter.toLanguages(
                            episodeCursor.getString(indexLanguages)
                        ),
                    DateConverter.toMediaType(
                            episodeCursor.getString(indexType)
                        ),
                    episodeCursor.getLong(indexSize),
                    episodeCursor.getString(indexPath),
                    DateConverter.toDate(
                            episodeCursor.getLong(indexPublicationDate)
                        ),
                    episodeCursor.getInt(indexIsArchived) != 0,
                    episodeCursor.getInt(indexIsDownloadZipped) != 0,
                    DownloadStatusConverter.toDownloadStatus(
                            episodeCursor.getString(indexDownloadStatus)
                        ),
                    if (episodeCursor.isNull(indexDownloadDate)) null else DateConverter.toDate(
                            episodeCursor.getLong(indexDownloadDate)
                        ),
                    episodeCursor.getString(indexDownloadUrl),
                    if (episodeCursor.isNull(indexDownloadId)) null else episodeCursor.getLong(indexDownloadId),
                    if (episodeCursor.isNull(indexDownloadProgress)) null else episodeCursor.getInt(indexDownloadProgress),
                    if (episodeCursor.isNull(indexDownloadQueueOrder)) null else episodeCursor.getInt(indexDownloadQueueOrder),
                    episodeCursor.getString(indexDownloadOriginalScreen),
                    episodeCursor.getString(indexDownloadCreditLimitation),
                    episodeCursor.getInt(indexIsFavorite) != 0,
                    episodeCursor.getInt(indexHasTextModeEnrichment) != 0,
                    episodeCursor.getString(indexNumeo),
                    episodeCursor.getString(indexCopyright)
                )
            }
        } finally {
            // This runs before the Episode above is handed back, which is why every cursor read
            // sits inside the return expression, ahead of this close.
            episodeCursor.close()
            episodeQuery.y()
        }

        // 2. Try Podcast
        val podcastDao = mediaRepo.daoFor(MediaType.PODCAST) as PodcastDaoImpl
        // The same lookup as for Press, now against Podcast. It is reached only when the Press
        // cursor had no row, and that cursor is already closed, so only one cursor is open at a
        // time here.
        val podcastQuery = u_2.a(1,
            "SELECT * FROM Podcast WHERE downloadId = ?"
        )
        podcastQuery.bindLong(1, this.downloadId)
        podcastDao.database.b()
        val podcastCursor = podcastDao.database.h(podcastQuery)
        try {
            val indexId = j8_2.f(podcastCursor, "id")
            val indexTitle = j8_2.f(podcastCursor, "title")
            val indexCoverUrl =
                j8_2.f(podcastCursor, "coverUrl")
            val indexIsFree = j8_2.f(podcastCursor, "isFree")
            val indexIsNew = j8_2.f(podcastCursor, "isNew")
            val indexRubrics = j8_2.f(podcastCursor, "rubrics")
            val indexLanguages = j8_2.f(podcastCursor, "languages")
            val indexSize = j8_2.f(podcastCursor, "size")
            val indexPath = j8_2.f(podcastCursor, "path")
            val indexPublicationDate =
                j8_2.f(podcastCursor, "publicationDate")
            val indexIsArchived = j8_2.f(podcastCursor, "isArchived")
            val indexIsDownloadZipped =
                j8_2.f(podcastCursor, "isDownloadZipped")
            val indexDownloadStatus = j8_2.f(podcastCursor, "downloadStatus")
            val indexDownloadDate = j8_2.f(podcastCursor, "downloadDate")
            val indexDownloadUrl = j8_2.f(podcastCursor, "downloadUrl")
            val indexDownloadId = j8_2.f(podcastCursor, "downloadId")
            val indexDownloadProgress =
                j8_2.f(podcastCursor, "downloadProgress")
            val indexDownloadQueueOrder =
                j8_2.f(podcastCursor, "downloadQueueOrder")
            val indexDownloadOriginalScreen =
                j8_2.f(podcastCursor, "downloadOriginalScreen")
            val indexDownloadCreditLimitation =
                j8_2.f(podcastCursor, "downloadCreditLimitation")
            val indexDuration = j8_2.f(podcastCursor, "duration")
            val indexType = j8_2.f(podcastCursor, "type")
            // Values are read into locals and then assigned to a Podcast made with the no-argument
            // constructor, so each field is set by name rather than by position.
            if (podcastCursor.moveToFirst()) {
                val tempId = podcastCursor.getString(indexId)
                val tempTitle = podcastCursor.getString(indexTitle)
                val tempCoverUrl = podcastCursor.getString(indexCoverUrl)
                // Boolean flags are stored as integers: 0 reads as false and any other value, such
                // as 1, reads as true.
                val tempIsFree = podcastCursor.getInt(indexIsFree) != 0
                val tempIsNew = podcastCursor.getInt(indexIsNew) != 0
                val tempRubrics = podcastDao.rubricsConverter.toRubrics(
                    podcastCursor.getString(
                        indexRubrics)
                )
                val tempLanguages =
                    podcastDao.languagesConverter.toLanguages(
                        podcastCursor.getString(indexLanguages)
                    )
                val tempSize = podcastCursor.getLong(indexSize)
                val tempPath = podcastCursor.getString(indexPath)
                val tempPublicationDate =
                    DateConverter.toDate(
                        podcastCursor.getLong(indexPublicationDate)
                    )
                val tempIsArchived = podcastCursor.getInt(indexIsArchived) != 0
                val tempIsDownloadZipped =
                    podcastCursor.getInt(indexIsDownloadZipped) != 0
                val tempDownloadStatus =
                    DownloadStatusConverter.toDownloadStatus(
                        podcastCursor.getString(indexDownloadStatus)
                    )
                // Nullable columns are tested with isNull first, because getLong and getInt return
                // primitives and cannot report a missing value. A NULL downloadDate therefore
                // stays null instead of being turned into a Date.
                val tempDownloadDate = if (podcastCursor.isNull(indexDownloadDate)) null else
                    DateConverter.toDate(
                        podcastCursor.getLong(indexDownloadDate))
                val tempDownloadUrl = podcastCursor.getString(indexDownloadUrl)
                // The stored downloadId is read back from the row rather than taken from the bound
                // id, so the object carries exactly what the table holds.
                val tempDownloadId = if (podcastCursor.isNull(indexDownloadId)) {
                    null
                } else {
                    podcastCursor.getLong(indexDownloadId)
                }
                val tempDownloadProgress = if (podcastCursor.isNull(indexDownloadProgress)) {
                    null
                } else {
                    podcastCursor.getInt(indexDownloadProgress)
                }
                val tempDownloadQueueOrder = if (podcastCursor.isNull(indexDownloadQueueOrder)) {
                    null
                } else {
                    podcastCursor.getInt(indexDownloadQueueOrder)
                }
                val tempDownloadOriginalScreen = podcastCursor.getString(indexDownloadOriginalScreen)
                val tempDownloadCreditLimitation = podcastCursor.getString(indexDownloadCreditLimitation)
                val tempDuration = podcastCursor.getInt(indexDuration)
                val tempType = DateConverter.toMediaType(
                        podcastCursor.getString(indexType)
                    )
                val _tmpResult = Podcast()
                _tmpResult.podcastId = tempId
                _tmpResult.title = tempTitle
                _tmpResult.coverUrl = tempCoverUrl
                // Several columns go into properties with other names. isFree goes to explicit,
                // isNew to visible, languages to items, isArchived to played, downloadUrl to
                // description, downloadQueueOrder to order, downloadOriginalScreen to subtitle and
                // downloadCreditLimitation to summary. Renaming either side means rechecking this
                // block.
                _tmpResult.explicit = tempIsFree
                _tmpResult.visible = tempIsNew
                _tmpResult.rubrics = tempRubrics
                _tmpResult.items = tempLanguages
                _tmpResult.size = tempSize
                _tmpResult.path = tempPath
                _tmpResult.publicationDate = tempPublicationDate
                _tmpResult.played = tempIsArchived
                _tmpResult.downloadZipped = tempIsDownloadZipped
                _tmpResult.setDownloadStatus(tempDownloadStatus)
                _tmpResult.downloadDate = tempDownloadDate
                _tmpResult.description = tempDownloadUrl
                _tmpResult.downloadId = tempDownloadId
                _tmpResult.downloadProgress = tempDownloadProgress
                _tmpResult.order = tempDownloadQueueOrder
                _tmpResult.subtitle = tempDownloadOriginalScreen
                _tmpResult.summary = tempDownloadCreditLimitation
                _tmpResult.duration = tempDuration
                _tmpResult.type = tempType
                // Returning here skips the Video lookup, and the finally below still runs before
                // the caller receives the Podcast.
                return _tmpResult
            }
        } finally {
            podcastCursor.close()
            podcastQuery.y()
        }

        // 3. Try Video
        val videoDao = mediaRepo.daoFor(MediaType.VIDEO) as VideoDaoImpl
        // Reached only when neither Press nor Podcast had a row with this id.
        val videoQuery = u_2.a(1,
            "SELECT * FROM Video WHERE downloadId = ?"
        )
        videoQuery.bindLong(1, this.downloadId)
        videoDao.database.b()
        val videoCursor = videoDao.database.h(videoQuery)
        try {
            // Video has every Podcast column plus description, hasTrailer, year, cast and
            // director.
            val indexId = j8_2.f(videoCursor, "id")
            val indexTitle = j8_2.f(videoCursor, "title")
            val indexCoverUrl = j8_2.f(videoCursor, "coverUrl")
            val indexIsFree = j8_2.f(videoCursor, "isFree")
            val indexIsNew = j8_2.f(videoCursor, "isNew")
            val indexRubrics = j8_2.f(videoCursor, "rubrics")
            val indexLanguages = j8_2.f(videoCursor, "languages")
            val indexSize = j8_2.f(videoCursor, "size")
            val indexPath = j8_2.f(videoCursor, "path")
            val indexPublicationDate = j8_2.f(videoCursor, "publicationDate")
            val indexIsArchived = j8_2.f(videoCursor, "isArchived")
            val indexIsDownloadZipped = j8_2.f(videoCursor, "isDownloadZipped")
            val indexDownloadStatus = j8_2.f(videoCursor, "downloadStatus")
            val indexDownloadDate = j8_2.f(videoCursor, "downloadDate")
            val indexDownloadUrl = j8_2.f(videoCursor, "downloadUrl")
            val indexDownloadId = j8_2.f(videoCursor, "downloadId")
            val indexDownloadProgress = j8_2.f(videoCursor, "downloadProgress")
            val indexDownloadQueueOrder = j8_2.f(videoCursor, "downloadQueueOrder")
            val indexDownloadOriginalScreen = j8_2.f(videoCursor, "downloadOriginalScreen")
            val indexDownloadCreditLimitation = j8_2.f(videoCursor, "downloadCreditLimitation")
            val indexDuration = j8_2.f(videoCursor, "duration")
            val indexDescription = j8_2.f(videoCursor, "description")
            val indexHasTrailer = j8_2.f(videoCursor, "hasTrailer")
            val indexYear = j8_2.f(videoCursor, "year")
            val indexCast = j8_2.f(videoCursor, "cast")
            val indexDirector = j8_2.f(videoCursor, "director")
            val indexType = j8_2.f(videoCursor, "type")
            if (videoCursor.moveToFirst()) {
                val tempId = videoCursor.getString(indexId)
                val tempTitle = videoCursor.getString(indexTitle)
                val tempCoverUrl = videoCursor.getString(indexCoverUrl)
                val tempIsFree = videoCursor.getInt(indexIsFree) != 0
                val tempIsNew = videoCursor.getInt(indexIsNew) != 0
                // The Video DAO names its converters rubricConverter and languageConverter, not
                // the plural names used on the Press and Podcast DAOs.
                val tempRubrics = videoDao.rubricConverter.toRubrics(
                    videoCursor.getString(indexRubrics)
                )
                val tempLanguages = videoDao.languageConverter.toLanguages(
                    videoCursor.getString(indexLanguages)
                )
                val tempSize = videoCursor.getLong(indexSize)
                val tempPath = videoCursor.getString(indexPath)
                val tempPublicationDate = DateConverter.toDate(videoCursor.getLong(indexPublicationDate))
                val tempIsArchived = videoCursor.getInt(indexIsArchived) != 0
                val tempIsDownloadZipped = videoCursor.getInt(indexIsDownloadZipped) != 0
                val tempDownloadStatus = DownloadStatusConverter.toDownloadStatus(videoCursor.getString(indexDownloadStatus))
                val tempDownloadDate = if (videoCursor.isNull(indexDownloadDate)) null else DateConverter.toDate(videoCursor.getLong(indexDownloadDate))
                val tempDownloadUrl = videoCursor.getString(indexDownloadUrl)
                val tempDownloadId = if (videoCursor.isNull(indexDownloadId)) null else videoCursor.getLong(indexDownloadId)
                val tempDownloadProgress = if (videoCursor.isNull(indexDownloadProgress)) null else videoCursor.getInt(indexDownloadProgress)
                val tempDownloadQueueOrder = if (videoCursor.isNull(indexDownloadQueueOrder)) null else videoCursor.getInt(indexDownloadQueueOrder)
                val tempDownloadOriginalScreen = videoCursor.getString(indexDownloadOriginalScreen)
                val tempDownloadCreditLimitation = videoCursor.getString(indexDownloadCreditLimitation)
                val tempDuration = videoCursor.getInt(indexDuration)
                val tempDescription = videoCursor.getString(indexDescription)
                val tempHasTrailer = videoCursor.getInt(indexHasTrailer) != 0
                // year is the only column Video adds that is tested with isNull, so a NULL year
                // stays null rather than becoming a number.
                val tempYear = if (videoCursor.isNull(indexYear)) null else videoCursor.getInt(indexYear)
                val tempCast = videoCursor.getString(indexCast)
                val tempDirector = videoCursor.getString(indexDirector)
                
                // rubrics is cast to ArrayList for this call, and if toRubrics returned any other
                // List type the cast throws ClassCastException. The remaining arguments are
                // positional in the same order as the locals were read.
                return Episode2(
                    tempId, tempTitle, tempCoverUrl, tempIsFree, tempIsNew,
                    tempRubrics as ArrayList, tempLanguages, tempSize, tempPath,
                    tempPublicationDate, tempIsArchived, tempIsDownloadZipped,
                    tempDownloadStatus, tempDownloadDate, tempDownloadUrl,
                    tempDownloadId, tempDownloadProgress, tempDownloadQueueOrder,
                    tempDownloadOriginalScreen, tempDownloadCreditLimitation, tempDuration,
                    tempDescription, tempHasTrailer, tempYear, tempCast, tempDirector
                ).apply {
                    // type is not among the constructor arguments, so it is applied to mediaType
                    // afterwards. This cursor read still belongs to the return expression and so
                    // happens before the finally block closes the cursor.
                    mediaType = DateConverter.toMediaType(videoCursor.getString(indexType))
                }
            }
        } finally {
            videoCursor.close()
            videoQuery.y()
        }

        // Reached only after all three cursors have been opened, found without a row, and closed.
        return null
    }
}
