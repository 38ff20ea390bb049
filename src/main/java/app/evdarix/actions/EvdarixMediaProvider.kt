/*
 * Builds the press catalogue and manages reading tickets for it, as a DownloadQueue whose items
 * are Episode objects. fetchAllMedia loads categories first, then publications, through
 * executeRequest; buildMediaItems flattens each publication's main-version issues into
 * IssueDescriptor values, and toMedia turns each one into an Episode that keeps any download state
 * already stored in MediaRepository. Ticket calls check the ticket DAO, keyed by the second part
 * of media.splitId(), to choose between renewing and creating a ticket. evdarixBasicAuth and
 * evdarixPointOfSale must be assigned before any ticket request, and requestId numbers every
 * request sent.
 */
package app.evdarix.actions

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import androidx.preference.PreferenceManager
import catalog.IssueDescriptor
import com.tornetec.android.afpress.R
import com.tornetec.android.evdarix.data.EvdarixDatabase
import com.tornetec.android.evdarix.request.AuthenticationRequest
import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.request.TicketRequest
import com.tornetec.android.evdarix.response.CategoryResponse
import com.tornetec.android.evdarix.response.ContextResponse
import com.tornetec.android.evdarix.response.MultipleResultResponse
import com.tornetec.android.evdarix.response.PublicationResponse
import com.tornetec.android.evdarix.response.ResultResponse
import com.tornetec.android.evdarix.response.SingleResultResponse
import com.tornetec.android.evdarix.response.TicketResponse
import com.bumptech.glide.d_2
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.reader.XmlPdfReaderDataSource
import app.error.DownloadException
import app.rubric.DownloadQueue
import media.MediaExtras
import media.Rubrics
import app.episode.Episode
import model.IDownloadable
import model.Rubric
import org.koin.core.component.inject
import org.xml.sax.SAXException
import app.data.AppRepository
import app.data.MediaRepository
import app.evdarix.api.CatalogService
import app.evdarix.api.TicketCategoryService
import retrofit2.Response
import ticket.PressTicketEntity
import app.error.CategoryEnum
import j4.DownloadStatus
import j4.MediaType
import app.mlkit.logging.MediaPathResolver.resolvePath as getMediaPath
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.xml.parsers.ParserConfigurationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Discriminator values that toMedia maps to MAGAZINE and NEWSPAPER; any other value gives
 * MediaType.PRESS.
 */
private const val NEWSPAPER_DISCRIMINATOR = "newspaper_title"
private const val MAGAZINE_DISCRIMINATOR = "magazine_title"

class EvdarixMediaProvider(
    private val application: Application
) : DownloadQueue {

    /**
     * Koin injections resolve on the first access to .value, so nothing is created until a method
     * needs it.
     */
    val databaseLazy: Lazy<CatalogService> = inject()
    val readerLazy: Lazy<TicketCategoryService> = inject()
    private val evdarixDatabaseLazy: Lazy<EvdarixDatabase> = inject()
    private val pressLazy: Lazy<MediaRepository> = inject()
    val settingsRepositoryLazy: Lazy<AppRepository> = inject()
    val analyticsRepositoryLazy: Lazy<AnalyticsTracker> = inject()
    /**
     * Holds the last page read for each issue, keyed by episodeId and read by openPlayer.
     */
    private val settingsPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    /**
     * getAndIncrement hands out "0", "1", "2" and so on, and gives each request a distinct id even
     * when coroutines run at the same time; requestCounter returns this same AtomicInteger, not a
     * snapshot.
     */
    private val requestId = AtomicInteger(0)
    val requestCounter get() = requestId

    /**
     * Both values go into every AuthenticationRequest; reading them before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var evdarixBasicAuth: String
    lateinit var evdarixPointOfSale: String

    override fun getApplication(): Application {
        return application
    }

    @Throws(
        ReaderError.ProductError.ProductCorruptedError::class,
        IOException::class,
        ParserConfigurationException::class,
        SAXException::class
    )
    /**
     * Throws ClassCastException for anything that is not an Episode. The reader reopens at the
     * saved page, or page 0 when none is stored, and nothing starts unless extras holds an
     * Activity under "ACTIVITY".
     */
    override fun openPlayer(media: IDownloadable, extras: MediaExtras?) {
        media as Episode
        val previousPageNumber = settingsPreferences.getInt(media.episodeId, 0)
        val readerSettings = ReaderSettings().apply {
            targetPageNumber = previousPageNumber
            showReaderTutorials = true
            textToSpeechEnabled = true
            textToSpeechPreferredLanguage = media.speechLanguage()
            isPrintEnabled = false
        }
        val readerDataSource = XmlPdfReaderDataSource(readerSettings)

        val activity = extras?.get("ACTIVITY") as? Activity
        activity?.let {
            val path = File(media.path).absolutePath
            // The data source must be initialised with the file path before newIntent, because the
            // intent carries this same instance to the reader.
            readerDataSource.init(application, path)
            val intent = OneReaderActivity.newIntent(
                it,
                readerSettings,
                readerDataSource,
                AnalyticsReaderListener(media, analyticsRepositoryLazy.value, application),
                IssueSearchProvider(readerDataSource),
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Uses the same key as requestTicket, renewTicket and removeTicket, so a stored ticket is
     * found again for later renewals.
     */
    fun saveTicket(media: Episode, ticketId: String) {
        evdarixDatabaseLazy.value.ticketDao()
            .insert(PressTicketEntity(media.splitId().second, ticketId))
    }

    /**
     * Does no check beyond the cast, which throws ClassCastException for a non-Episode.
     */
    override fun checkMedia(media: IDownloadable) {
        media as Episode
    }

    /**
     * Non-main versions only add their language codes, while every issue comes from a main
     * version. For publication "12", version "3" and issue "45", the id is "12_3_45", which
     * toMedia later splits again.
     */
    suspend fun buildMediaItems(
        fmdReady: Boolean,
        publications: List<PublicationResponse>,
        categories: List<CategoryResponse>,
        freeTitles: List<String>,
        copyrights: Map<String, List<String>>
    ): List<Episode> {
        val issues = publications.map { publication ->
            val languages = publication.versions
                .filter { !it.isMain }
                .map { it.languageCode }
            // languageCodes lists the non-main codes first and the main version's code last.
            publication.versions
                .filter { it.isMain }
                .map { version ->
                    version.issues.map { issue ->
                        val id = listOf(publication.id, version.id, issue.id).joinToString("_")
                        IssueDescriptor(
                            id = id,
                            discriminator = publication.discriminator,
                            description = publication.description,
                            periodicity = publication.periodicity,
                            categories = categories.filter { category ->
                                category.titles.contains(publication.id)
                            },
                            isMain = version.isMain,
                            title = publication.title,
                            languageCodes = languages + listOf(version.languageCode),
                            nid = issue.id,
                            numberOfPages = issue.numberOfPages,
                            pageCount = issue.numberOfPages,
                            date = issue.date,
                            day = issue.day,
                            month = issue.month,
                            year = issue.year,
                            free = (if (fmdReady) issue.isFree else freeTitles.contains(publication.title.lowercase(Locale.getDefault()))),
                            hasRight = issue.hasRight,
                            hasTextMode = issue.hasTextMode,
                            releases = issue.releases,
                            numeo = issue.numeo,
                            copyright = copyrights.filter { (_, titles) ->
                                titles.any { it == publication.title }
                            }.keys.toList().firstOrNull()
                        )
                    }
                }
        }.flatten().flatten().distinct()
        return issues.map { toMedia(it) }
    }

    /**
     * Categories are fetched before publications, because buildMediaItems needs them to attach
     * categories to each issue.
     */
    override suspend fun fetchAllMedia(): List<Episode> {
        return fetchMultipleResult().fetch()
    }

    suspend fun List<CategoryResponse>.fetch(): List<Episode> {
        val response = executeRequest { fetchCatalogAction() } as MultipleResultResponse<PublicationResponse>
        val evdarixSettings = settingsRepositoryLazy.value.getConfig()
        return buildMediaItems(
            fmdReady = evdarixSettings?.fmdReady ?: false,
            publications = response.value,
            categories = this,
            freeTitles = (evdarixSettings?.evdarixFreeTitles as List<String>?) ?: emptyList(),
            copyrights = (evdarixSettings?.evdarixCopyrights as Map<String, List<String>>?) ?: emptyMap()
        )
    }

    suspend fun fetchMultipleResult(): List<CategoryResponse> {
        val response = executeRequest { fetchCategoryAction() } as MultipleResultResponse<CategoryResponse>
        return response.value
    }

    /**
     * Looks up a stored ticket to decide between "renew" with its ticketId and "create" for the
     * issue in "x-ml-pdf" format. Either branch uses one request id, and the raw result value is
     * returned without being stored.
     */
    suspend fun requestTicket(media: Episode): Any? {

        val authentication = AuthenticationRequest(evdarixBasicAuth, evdarixPointOfSale)

        val ticketEntity = evdarixDatabaseLazy.value.ticketDao().getTicket(media.splitId().second)
        // An existing ticket is renewed, otherwise a new one is created
        val ticketRequest = if (ticketEntity != null) {
            val request = TicketRequest(
                authentication = authentication,
                pointOfSale = evdarixPointOfSale,
                ticketId = ticketEntity.ticketId
            )
            ContextRequest(
                jsonRPC = "2.0",
                id = (requestId.getAndIncrement()).toString(),
                method = "renew",
                params = request
            )
        } else {
            val request = TicketRequest(
                authentication = authentication,
                pointOfSale = evdarixPointOfSale,
                format = "x-ml-pdf",
                issueId = media.splitId().second
            )
            ContextRequest(
                jsonRPC = "2.0",
                id = (requestId.getAndIncrement()).toString(),
                method = "create",
                params = request
            )
        }
        val ticketResponse = executeRequest { fetchContextAction(ticketRequest) } as SingleResultResponse<*>
        return ticketResponse.value
    }

    /**
     * Returns null without any network call when no ticket is stored. Otherwise it sends a "renew"
     * request and returns the new ticket's id, and a result that is not a TicketResponse throws
     * ClassCastException.
     */
    suspend fun renewTicket(media: Episode): String? {
        val ticketEntity = evdarixDatabaseLazy.value.ticketDao().getTicket(media.splitId().second)
        if (ticketEntity != null) {
            val authentication = AuthenticationRequest(evdarixBasicAuth, evdarixPointOfSale)
            val contextId = (requestId.getAndIncrement()).toString()
            val ticketRequest = TicketRequest(
                authentication = authentication,
                pointOfSale = evdarixPointOfSale,
                ticketId = ticketEntity.ticketId
            )
            val contextRequest = ContextRequest(
                jsonRPC = "2.0",
                id = contextId,
                method = "renew",
                params = ticketRequest
            )
            val ticketResponse = executeRequest { sendContextAction(contextRequest) } as SingleResultResponse<*>
            val ticket = ticketResponse.value as TicketResponse
            return ticket.id
        }
        return null
    }

    override fun deleteDownloadedFile(media: IDownloadable) {
        media as Episode
        // The path is resolved with MediaType.PRESS, the same type toMedia uses, so the file it
        // finds is the one toMedia pointed to; deleteRecursively also removes a directory with its
        // contents.
        val file = File(getMediaPath(this, MediaType.PRESS, media.episodeId))
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    /**
     * Deletes only the stored ticket row; downloaded files stay until deleteDownloadedFile runs.
     */
    fun removeTicket(media: Episode) {
        evdarixDatabaseLazy.value.ticketDao().delete(media.splitId().second)
    }

    /**
     * Every failure but a cancellation becomes a DownloadException with EVDARIX_UNKNOWN. A thrown
     * exception is kept as the cause, a non-successful status has no cause, and a missing body or
     * result carries the error code and message, printed as "null" when absent.
     */
    suspend fun executeRequest(action: suspend () -> Response<out ContextResponse<*>>): ResultResponse {
        val cEnum = CategoryEnum.EVDARIX_UNKNOWN
        val result = try {
            action()
        } catch (e: CancellationException) {
            // A cancellation is rethrown unchanged so that coroutine cancellation still propagates
            // instead of becoming a DownloadException.
            throw e
        } catch (e: Exception) {
            throw DownloadException(category = cEnum, cause = e)
        }
        if (!result.isSuccessful) {
            throw DownloadException(category = cEnum)
        }
        val response = result.body()
        if (response != null) {
            val contextResult = response.result
            if (contextResult != null) {
                return contextResult
            }
        }
        throw DownloadException(category = cEnum, cause = Throwable("code :${response?.error?.code} ; message: ${response?.error?.message}", null))
    }

    /**
     * Rebuilds an Episode from a descriptor, filling download state from any copy already stored
     * in the repository.
     */
    suspend fun toMedia(issue: IssueDescriptor): Episode {
        val rubrics = ArrayList<Pair<Rubric, Int>>()
        // Issue ids are "<title>_<version>_<issue>"
        val (mediumId, bundleNumber, issueNumber) = issue.id.split("_")
        issue.categories
            .filter { it.titles.contains(mediumId) }
            .forEach { category ->
                val rubric = Rubrics.byName(category.name)
                if (rubric != null) {
                    // The Int is the position of the title in the category's list; with titles
                    // ["7", "12"], the rubric for "12" gets 1. Category names that Rubrics.byName
                    // does not recognise are skipped.
                    rubrics.add(rubric to category.titles.indexOf(mediumId))
                }
            }
        // Any visible item that the repository returns for the title prefix marks the issue as
        // translated and adds the CHOICE rubric at position 0.
        val hasTranslation = pressLazy.value
            .findPressByIdPrefix(issue.id.substringBefore("_"))
            .any { translation -> translation.visible }
        if (hasTranslation) {
            rubrics.add(Rubrics.CHOICE to 0)
        }
        // This is null when nothing is stored or the stored item is not an Episode; the fields
        // then default to NOT_DOWNLOADED, an empty description and nulls.
        val episode = pressLazy.value.daoFor(MediaType.PRESS).getPreferences(issue.id) as? Episode

        // The cover URL comes from a string resource formatted with the issue's nid and then
        // trimmed.
        val coverUrlTemplate = application.getString(R.string.evdarix_cover_url, issue.nid)
        val coverUrl = coverUrlTemplate.trim()

        // This differs from issue.free: it depends only on whether a category mapped to the FREE
        // rubric.
        val isFreeAccess = rubrics.any { it.first == Rubrics.FREE }

        // Codes are "<language>-<country>"; unknown ones fall back to the default locale
        val languages = issue.languageCodes.map { code ->
            val language = code.substringBefore("-")
            // For "fr-FR" this gives Locale("fr", "FR"). For "fr", substringAfter returns the
            // whole "fr", which is not an ISO country code, so the default locale is used;
            // distinct then folds repeated defaults.
            val country = code.substringAfter("-")
            val locale = if (language in Locale.getISOLanguages()) {
                if (country in Locale.getISOCountries()) {
                    Locale(language, country)
                } else {
                    null
                }
            } else {
                null
            }
            locale ?: Locale.getDefault()
        }.distinct()

        // If d_2.q returns null for the date string, the current date is used instead.
        val publicationDate = d_2.q(issue.date, "yyyy-MM-dd")
            ?: Date()

        // The discriminator sets the displayed type, but the storage path below always uses PRESS.
        val type = when (issue.discriminator) {
            MAGAZINE_DISCRIMINATOR -> MediaType.MAGAZINE
            NEWSPAPER_DISCRIMINATOR -> MediaType.NEWSPAPER
            else -> MediaType.PRESS
        }
        // The size comes from the first release, or is 0 when there are no releases.
        val size = issue.releases.firstOrNull()?.size ?: 0L
        val path = getMediaPath(this, MediaType.PRESS, issue.id)
        // The arguments are positional, so their order must follow the Episode constructor
        // exactly.
        return Episode(
            issue.id,
            issue.title,
            coverUrl,
            issue.free,
            isFreeAccess,
            rubrics,
            languages,
            type,
            size,
            path,
            publicationDate,
            false,
            true,
            episode?.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED,
            episode?.downloadDate,
            episode?.description ?: "",
            episode?.downloadId,
            episode?.downloadProgress,
            episode?.order,
            episode?.subtitle,
            episode?.summary,
            hasTranslation,
            issue.hasTextMode,
            issue.numeo?.android,
            issue.copyright
        )
    }
}
