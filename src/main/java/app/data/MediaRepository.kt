/*
 * Stores podcasts, press issues and videos through separate Room DAOs, and turns them into
 * filtered, sorted lists. Writes go through saveMedia, which splits a mixed list by concrete type.
 * Reads come either as LiveData (observeMedia, getMedias), recomputed on every emission, or as
 * one-shot lists (getMedia, findPressByIdPrefix). observeMedia and getMedia resolve DAOs through
 * daoFor and pass the raw rows to filterMedia, where all in-memory filtering and ordering happens.
 * getMedias builds its own SQL over the Press table and uses filterMedia only for languages.
 */
package app.data

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery
import room.CursorUtil
import account.data.AccountDataSource as MediaDao
import account.data.BookQueryTask
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.SongDao
import account.data.VideoDaoImpl
import j4.DownloadStatus
import j4.MediaType
import app.episode.Media
import app.episode.Podcast
import app.episode.Press
import app.episode.Rubric
import app.episode.Video
import app.livedata.LiveDataUtils
import app.mlkit.logging.LiveDataCombiner
import com.bumptech.glide.d_2
import java.util.Locale
import app.db.live.u_2
import app.download.LanguagePreferences
import app.home.MediaFilters
import app.query.MediaSort
import app.di2.KoinComponent
import org.koin.core.component.inject

/**
 * The Application is used only to build each item's search text when filterMedia gets a query.
 */
class MediaRepository(@JvmField val application: Application) : KoinComponent {

    /**
     * All DAOs are resolved lazily through Koin on first access; listingDao receives only the tags
     * of saved podcasts, while the other three hold the media rows.
     */
    val podcastDao: PodcastDaoImpl by inject()
    val listingDao: SongDao by inject()
    val pressDao: PressDaoImpl by inject()
    val videoDao: VideoDaoImpl by inject()
    /**
     * Read on every emission of getMedias when byLanguage is requested, so a changed preference
     * applies from the next emission.
     */
    private val languagePreferences: LanguagePreferences by inject()

    /**
     * Newspapers, magazines and the PRESS umbrella type share one DAO; ANY and every other type
     * throw, which is why observeMedia and getMedia handle ANY themselves instead of passing it
     * here.
     */
    fun daoFor(mediaType: MediaType): MediaDao<Media> {
        @Suppress("UNCHECKED_CAST")
        return when (mediaType) {
            MediaType.PODCAST -> podcastDao
            MediaType.PRESS, MediaType.NEWSPAPER, MediaType.MAGAZINE -> pressDao
            MediaType.VIDEO -> videoDao
            else -> throw Exception("invalid media type")
        } as MediaDao<Media>
    }

    /**
     * Each concrete type is written in its own transaction, so a failing insert rolls back only
     * its own group: groups already committed stay, and later groups are never attempted because
     * the exception propagates. Items that are not Podcast, Press or Video are dropped.
     */
    fun saveMedia(items: List<Media>) {
        val podcasts = items.mapNotNull { it as? Podcast }
        val articles = items.mapNotNull { it as? Press }
        val videos = items.mapNotNull { it as? Video }
        if (podcasts.isNotEmpty()) {
            val podcastDb = podcastDao.database
            // Room's guard that fails fast when this blocking transaction would start inside a
            // suspending one.
            podcastDb.assertNotSuspendingTransaction()
            podcastDb.beginTransaction()
            try {
                podcastDao.insertionAdapter.insert(podcasts)
                podcastDb.setTransactionSuccessful()
            } finally {
                podcastDb.endTransaction()
            }

            // Tags get one transaction per podcast, after all podcasts are committed; a failing
            // tag insert leaves the podcasts and the earlier tags stored.
            podcasts.forEach {
                val tags = it.tags
                val listingDb = listingDao.database
                listingDb.assertNotSuspendingTransaction()
                listingDb.beginTransaction()
                try {
                    listingDao.insertionAdapter.insert(tags)
                    listingDb.setTransactionSuccessful()
                } finally {
                    listingDb.endTransaction()
                }
            }
        }
        if (articles.isNotEmpty()) {
            val pressDb = pressDao.database
            pressDb.assertNotSuspendingTransaction()
            pressDb.beginTransaction()
            try {
                pressDao.insertionAdapter.insert(articles)
                pressDb.setTransactionSuccessful()
            } finally {
                pressDb.endTransaction()
            }
        }
        if (videos.isNotEmpty()) {
            val videoDb = videoDao.database
            videoDb.assertNotSuspendingTransaction()
            videoDb.beginTransaction()
            try {
                videoDao.insertionAdapter.insert(videos)
                videoDb.setTransactionSuccessful()
            } finally {
                videoDb.endTransaction()
            }
        }
    }

    /**
     * The returned LiveData reruns filterMedia over the whole source list on every emission, so
     * all filtering and sorting happen in memory after each DAO change.
     */
    fun observeMedia(
        mediaType: MediaType = MediaType.ANY,
        query: String? = null,
        rubric: Rubric? = null,
        played: Boolean? = null,
        languages: List<Locale>? = null,
        downloadStatuses: List<DownloadStatus>? = null,
        sortKeys: Array<(Media) -> Comparable<*>?>? = null,
        sortDescKeys: Array<(Media) -> Comparable<*>?>? = null
    ): MediatorLiveData<List<Media>> {
        // PRESS has no rows of its own here: it is expanded into the NEWSPAPER and MAGAZINE
        // queries, combined in that order.
        val source: LiveData<List<Media>> = if (mediaType == MediaType.PRESS) {
            combineMediaFlows(
                daoFor(MediaType.NEWSPAPER).getAccount(MediaType.NEWSPAPER),
                daoFor(MediaType.MAGAZINE).getAccount(MediaType.MAGAZINE)
            )
        } else if (mediaType != MediaType.ANY) {
            daoFor(mediaType).getAccount(mediaType)
        } else {
            // ANY concatenates newspapers, magazines, podcasts and videos in that order; unlike
            // getMedia, the combined list is not passed through distinct().
            combineMediaFlows(
                daoFor(MediaType.NEWSPAPER).getAccount(MediaType.NEWSPAPER),
                daoFor(MediaType.MAGAZINE).getAccount(MediaType.MAGAZINE),
                daoFor(MediaType.PODCAST).getAccount(MediaType.PODCAST),
                daoFor(MediaType.VIDEO).getAccount(MediaType.VIDEO)
            )
        }
        return LiveDataUtils.map(LiveDataUtils.wrap(source)) { items ->
            filterMedia(items, query, rubric, played, languages, downloadStatuses, sortKeys, sortDescKeys)
        }
    }

    /**
     * Uses the same type expansion as observeMedia, but reads the current lists once and filters
     * them a single time.
     */
    suspend fun getMedia(
        mediaType: MediaType = MediaType.ANY,
        query: String? = null,
        rubric: Rubric? = null,
        played: Boolean? = null,
        languages: List<Locale>? = null,
        downloadStatuses: List<DownloadStatus>? = null,
        sortKeys: Array<(Media) -> Comparable<*>?>? = null,
        sortDescKeys: Array<(Media) -> Comparable<*>?>? = null
    ): List<Media> {
        // Merged lists go through distinct(), so an item returned by two queries appears once,
        // judged by its equals.
        val items = if (mediaType == MediaType.PRESS) {
            listOf(
                daoFor(MediaType.NEWSPAPER).getAccounts(MediaType.NEWSPAPER),
                daoFor(MediaType.MAGAZINE).getAccounts(MediaType.MAGAZINE)
            ).flatten().distinct()
        } else if (mediaType != MediaType.ANY) {
            daoFor(mediaType).getAccounts(mediaType)
        } else {
            listOf(
                daoFor(MediaType.NEWSPAPER).getAccounts(MediaType.NEWSPAPER),
                daoFor(MediaType.MAGAZINE).getAccounts(MediaType.MAGAZINE),
                daoFor(MediaType.PODCAST).getAccounts(MediaType.PODCAST),
                daoFor(MediaType.VIDEO).getAccounts(MediaType.VIDEO)
            ).flatten().distinct()
        }
        return filterMedia(items, query, rubric, played, languages, downloadStatuses, sortKeys, sortDescKeys)
    }

    /**
     * The stored press issues of [type] (PRESS: newspapers and magazines) in the order of [sort];
     * only the favourites when [isFavorite]; then kept by each of [filters]. Follows the table.
     */
    fun getMedias(
        type: MediaType,
        sort: MediaSort,
        isFavorite: Boolean,
        filters: Array<MediaFilters>
    ): LiveData<List<Media>> {
        // The press DAO is used for every type, so only rows of the Press table come back,
        // whatever type is passed.
        val dao = pressDao
        // PRESS expands to its two stored types, each getting one IN placeholder.
        val types = if (type == MediaType.PRESS) listOf(MediaType.NEWSPAPER, MediaType.MAGAZINE) else listOf(type)
        // Of the filters, only byAvailability and byLanguage are read; byAvailability is applied
        // in SQL, byLanguage in memory below.
        val available = MediaFilters.byAvailability in filters
        // The argument count is the type placeholders plus the favourite and availability flags.
        // Example: PRESS gives "type IN (?, ?)" and four arguments, with the flags at positions 3
        // and 4. A flag bound to 0 makes its "? = 0 OR ..." clause true for every row, so that
        // condition is skipped. Sort column and direction are spliced into the text because SQL
        // cannot bind identifiers.
        val statement = u_2.a(
            types.size + 2,
            "SELECT * FROM Press WHERE type IN (${types.joinToString { "?" }}) AND (? = 0 OR isFavorite = 1)" +
                " AND (? = 0 OR isArchived = 0) ORDER BY ${sort.column} ${if (sort.descending) "DESC" else "ASC"}"
        )
        // Placeholders are 1-based, so the types fill positions 1 to types.size in order, each in
        // the stored form given by the DAO's type converter.
        types.forEachIndexed { index, mediaType -> statement.h(index + 1, dao.typeConverter.fromMediaType(mediaType)) }
        statement.bindLong(types.size + 1, if (isFavorite) 1L else 0L)
        statement.bindLong(types.size + 2, if (available) 1L else 0L)
        @Suppress("UNCHECKED_CAST")
        val source = dao.database.e.b(arrayOf("Press"), BookQueryTask(dao, statement, 1)) as LiveData<List<Media>>
        // Without byLanguage the database LiveData is returned unchanged.
        if (MediaFilters.byLanguage !in filters) return source
        // loadLanguages is called on each emission, not once when the LiveData is built.
        return LiveDataUtils.map(LiveDataUtils.wrap(source)) { items ->
            @Suppress("UNCHECKED_CAST")
            filterMedia(items, languages = languagePreferences.loadLanguages() as List<Locale>)
        }
    }

    /**
     * Each source is keyed by its position. The combiner reads list0 to list3 and counts a missing
     * key as empty, so two flows yield just their concatenation, and flows past the fourth are not
     * read. Output order follows argument order.
     */
    private fun combineMediaFlows(vararg flows: LiveData<List<Media>>): MediatorLiveData<List<Media>> {
        return LiveDataCombiner.combine(*flows.mapIndexed { index, flow ->
            "list$index" to flow
        }.toTypedArray()) { it ->
            val newspaperList = it["list0"] ?: emptyList()
            val magazinList = it["list1"] ?: emptyList()
            val podcastList = it["list2"] ?: emptyList()
            val videoList = it["list3"] ?: emptyList()

            newspaperList + magazinList + podcastList + videoList
        }
    }

    /**
     * Filters run one after another, and each null parameter skips its step; an empty but non-null
     * languages or downloadStatuses list removes every item. With a query, a TextMatchComparator
     * ordering is returned early; without one, the list is sorted by sortKeys and then re-sorted
     * by sortDescKeys.
     */
    fun filterMedia(
        items: List<Media>,
        query: String? = null,
        rubric: Rubric? = null,
        played: Boolean? = null,
        languages: List<Locale>? = null,
        downloadStatuses: List<DownloadStatus>? = null,
        sortKeys: Array<(Media) -> Comparable<*>?>? = null,
        sortDescKeys: Array<(Media) -> Comparable<*>?>? = null
    ): List<Media> {
        var list = items

        // Keeps an item when any of its rubric pairs carries the same rubricId in its first
        // element.
        if (rubric != null) {
            list = list.filter {
                it.rubrics.map { pair -> pair.first.rubricId }.contains(rubric.rubricId)
            }
        }

        if (played != null) {
            list = list.filter {
                it.isPlayed() == played
            }
        }

        // Only the language of an item's first entry in items is compared with each locale's
        // language code; an item without entries compares as an empty string.
        if (languages != null) {
            list = list.filter {
                languages.map { locale -> locale.language }.contains(it.items.firstOrNull()?.language.orEmpty())
            }
        }

        if (downloadStatuses != null) {
            list = list.filter {
                downloadStatuses.contains(it.downloadStatus)
            }
        }

        // The query is lowercased with the default locale and trimmed before d_2.n; when that
        // result is empty, nothing matches.
        if (query != null) {
            val tags = d_2.n(query.lowercase(Locale.getDefault()).trim())
            list = if (tags.isEmpty()) {
                emptyList()
            } else {
                list.filter {
                    it.getSearchText(application).contains(tags)
                }
            }

            // Here the descending keys use a reversed comparator, whereas the branch without a
            // query reverses the sorted list instead.
            var sort: Comparator<in Media> = TextMatchComparator(0, this, tags)
            if (sortKeys != null) {
                sort = TextMatchComparator(1, sort, compareBy(*sortKeys))
            }
            if (sortDescKeys != null) {
                sort = TextMatchComparator(1, sort, compareBy(*sortDescKeys).reversed())
            }
            // Returning here skips the sortDescKeys step below, which would otherwise sort the
            // result again.
            return list.sortedWith(sort)
        } else if (sortKeys != null) {
            list = list.sortedWith(compareBy(*sortKeys))
        }

        if (sortDescKeys != null) {
            // A stable ascending sort followed by reversing the whole list gives descending key
            // order, with ties in reverse of their previous order. Example: already sorted by
            // title ascending, then sorted here by date, two items with the same date come out
            // with titles descending.
            list = list.sortedWith(compareBy(*sortDescKeys)).reversed()
        }

        return list
    }

    /**
     * Runs synchronously on the calling thread and maps each Press row by hand; every column below
     * must exist, or getColumnIndexOrThrow throws before any row is read.
     */
    fun findPressByIdPrefix(publicationAndVersionID: String): ArrayList<Press> {
        val dao = pressDao
        // Matches every press id that starts with the given publication and version id
        val pattern = publicationAndVersionID.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "\\_%"
        // Room pools these statements; the release in the finally block returns this one to the
        // pool.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Press WHERE id LIKE ? ESCAPE '\\'", 1)
        if (pattern == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, pattern)
        }
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = db.query(statement)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl")
            val isFreeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFree")
            val isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew")
            val rubricsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rubrics")
            val languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size")
            val pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path")
            val publicationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate")
            val isArchivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived")
            val isDownloadZippedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloadZipped")
            val downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus")
            val downloadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadDate")
            val downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl")
            val downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId")
            val downloadProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress")
            val downloadQueueOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadQueueOrder")
            val downloadOriginalScreenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadOriginalScreen")
            val downloadCreditLimitationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCreditLimitation")
            val isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite")
            val hasTextModeEnrichmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasTextModeEnrichment")
            val numeoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numeo")
            val copyrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copyright")
            // The list is presized to the cursor's row count.
            val result = ArrayList<Press>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getString(idIndex)
                val title = cursor.getString(titleIndex)
                val coverUrl = cursor.getString(coverUrlIndex)
                // Booleans are stored as integers; any non-zero value reads as true.
                val isFree = cursor.getInt(isFreeIndex) != 0
                val isNew = cursor.getInt(isNewIndex) != 0
                val rubrics = dao.rubricsConverter.toRubrics(cursor.getString(rubricsIndex))
                val locales = dao.languagesConverter.toLocales(cursor.getString(languagesIndex))
                val type = dao.typeConverter.toMediaType(cursor.getString(typeIndex))
                val size = cursor.getLong(sizeIndex)
                val path = cursor.getString(pathIndex)
                val publicationDate = dao.dateConverter.toDate(cursor.getLong(publicationDateIndex))
                val isArchived = cursor.getInt(isArchivedIndex) != 0
                val isDownloadZipped = cursor.getInt(isDownloadZippedIndex) != 0
                val downloadStatus =
                    dao.downloadStatusConverter.toDownloadStatus(cursor.getString(downloadStatusIndex))
                // Only downloadDate, downloadId, downloadProgress and downloadQueueOrder are
                // checked with isNull; the other columns are read directly.
                val downloadDate = if (cursor.isNull(downloadDateIndex)) null else dao.dateConverter.toDate(cursor.getLong(downloadDateIndex))
                val downloadUrl = cursor.getString(downloadUrlIndex)
                val downloadId = if (cursor.isNull(downloadIdIndex)) null else cursor.getLong(downloadIdIndex)
                val downloadProgress =
                    if (cursor.isNull(downloadProgressIndex)) null else cursor.getInt(downloadProgressIndex)
                val downloadQueueOrder =
                    if (cursor.isNull(downloadQueueOrderIndex)) null else cursor.getInt(downloadQueueOrderIndex)
                val downloadOriginalScreen = cursor.getString(downloadOriginalScreenIndex)
                val downloadCreditLimitation = cursor.getString(downloadCreditLimitationIndex)
                val isFavorite = cursor.getInt(isFavoriteIndex) != 0
                val hasTextModeEnrichment = cursor.getInt(hasTextModeEnrichmentIndex) != 0
                val numeo = cursor.getString(numeoIndex)
                val copyright = cursor.getString(copyrightIndex)
                // Constructor arguments are positional, so their order must match Press's
                // parameter list.
                result.add(
                    Press(
                        id, title, coverUrl, isFree, isNew, rubrics, locales, type, size, path, publicationDate,
                        isArchived, isDownloadZipped, downloadStatus, downloadDate, downloadUrl, downloadId,
                        downloadProgress, downloadQueueOrder, downloadOriginalScreen, downloadCreditLimitation,
                        isFavorite, hasTextModeEnrichment, numeo, copyright
                    )
                )
            }
            return result
        } finally {
            // The cursor and statement are freed even when mapping a row throws.
            cursor.close()
            statement.release()
        }
    }
}
