/*
 * Bundles thirty one-argument functions in one class, one per index from 0 to 29, each held as a
 * shared instance in the companion. The generic invoke casts its Any? argument to the type the
 * index expects and routes it to a typed helper. The helpers cover text checks, flags read from a
 * map, MediaItem sort keys, list sizes, locale language names, no-op dialog handlers and
 * dependency module setup. Indexes 1 and 28 fill a ModuleDefinition, the first with repositories
 * and view models and the second with the database, DAOs and repositories. The only field is the
 * immutable index, so one instance can be shared across callers.
 */
package androidx.lifecycle

import account.AccountViewModel
import android.content.DialogInterface
import app.api.ApiClient
import app.catalog.ApplicationViewModel
import app.booking.Pnr
import app.booking.User
import app.campaign.CampaignViewModel
import com.tornetec.android.core.data.persistance.MediaDatabase
import com.facebook.imagepipeline.nativecode.b_2
import common.ModuleDeclarations
import common.declareDefinition
import common.definition
import app.dao.CreditDao
import app.dao.FlightDao
import app.dao.MediaDao
import app.dao.PnrDao
import app.dao.UserDao
import account.data.MediaDao as MediaDaoImpl
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.SongDao
import account.data.VideoDaoImpl
import app.data.AppRepository
import app.data.MediaExpirationDao
import app.data.MediaRepository
import app.di4.ServiceDefinitions
import app.download.PnrViewModel
import app.download.TokenStore
import app.ui3.DependencyProvider
import com.tornetec.android.afpress.SessionRepository
import injection.definition.InstanceDefinition as BeanDefinition
import injection.definition.DefinitionOptions as Options
import app.di.DefinitionFactory
import app.home.listeners.HomeViewModel
import app.login.ApiConfigViewModel
import app.login.LoginViewModel
import app.ui3.MainViewModel
import app.episode.MediaItem
import injection.ModuleDefinition
import app.newspaper.NewspaperListViewModel
import app.ui2.PagedViewModel
import app.podcast.detail.PodcastPrefetchViewModel
import app.favorites.PressDetailViewModel
import app.provider.ViewModelWithProvider
import app.media2.PublicationViewModel
import app.ui.callbacks.ReviewPopupManager
import app.rubric.LocalRepository
import app.rubric.NetworkRepository
import app.rubric.Rubrics as Rubric
import app.settings.ApplicationSettingsViewModel
import app.util.compare.SortingComparator as IndexedComparator
import app.splash.SplashViewModel
import app.usecase.ViewModelWithUseCase
import p3.VideoDetailViewModelFactory
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Several small lambdas merged into one class; [index] selects the behaviour.
 */
class f1_2(@JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Trims the text and treats null as empty. Index 16 accepts exactly six characters after
     * trimming, so " ab12cd " passes and "ab12c" fails. Index 15, index 17 and any other index
     * accept any text that has a non-whitespace character.
     */
    fun validateText(text: String?): Boolean = when (index) {
        15 -> !(text ?: "").trim().isBlank()
        16 -> (text ?: "").trim().length == 6
        else -> !(text ?: "").trim().isBlank()
    }

    /**
     * Folds a map of named flags into one Boolean. The map keys each branch reads are fixed, so
     * callers must use these exact key strings.
     */
    fun evaluateLiveData(map: Map<String, Any?>): Boolean {
        when (index) {
            9 -> {
                // A missing key, a null or a non-Boolean value counts as false through the safe
                // cast, so an empty map yields false. Index 21 repeats this same rule.
                val isLoadingCatalog = map["catalog"] as? Boolean ?: false
                val isLoadingConfig = map["config"] as? Boolean ?: false
                return isLoadingCatalog || isLoadingConfig
            }
            10 -> {
                // Any one of the four sources loading makes the result true. For example,
                // press=true with every other key absent yields true.
                val isLoadingPress = map["press"] as? Boolean ?: false
                val isLoadingVideo = map["video"] as? Boolean ?: false
                val isLoadingPodcast = map["podcast"] as? Boolean ?: false
                val isLoadingConfig = map["config"] as? Boolean ?: false
                return isLoadingPress || isLoadingVideo || isLoadingPodcast || isLoadingConfig
            }
            18 -> {
                // These casts are strict. A missing key or a null value throws instead of
                // defaulting, so the caller must always supply all five flags.
                val isLoading = map["isLoading"] as Boolean
                val isUserLogin = map["isUserLogin"] as Boolean
                val isIdentifierValid = map["isIdentifierValid"] as Boolean
                val isFirstNameValid = map["isFirstNameValid"] as Boolean
                val isLastNameValid = map["isLastNameValid"] as Boolean
                // True only when not loading and either the user is logged in or all three fields
                // are valid. For example, isLoading=false, isUserLogin=false, identifier and first
                // name valid, last name invalid: the inner test is true, so the result is false.
                return !(isLoading || !isUserLogin && (!isIdentifierValid || !isFirstNameValid || !isLastNameValid))
            }
            21 -> {
                val isLoadingCatalog = map["catalog"] as? Boolean ?: false
                val isLoadingConfig = map["config"] as? Boolean ?: false
                return isLoadingCatalog || isLoadingConfig
            }
            else -> {
                // Reached from index 27 and from any index without its own branch. Wrong types are
                // read as null or false rather than throwing.
                val pnr = map["pnr"] as? Pnr
                val user = map["user"] as? User
                val isLoading = map["isLoading"] as? Boolean ?: false
                // True when not loading and there is either a pnr whose shouldBeDisplayed is set
                // or a user. For example, pnr=null with a user present and isLoading=false gives
                // true; with neither, it gives false.
                return !(isLoading || !(pnr != null && pnr.shouldBeDisplayed) && user == null)
            }
        }
    }

    fun sortKey(media: MediaItem): Comparable<*> = when (index) {
        // Takes the second element of the first rubric pair tagged SPOTLIGHT. It throws
        // NoSuchElementException when the item has no such rubric, and ClassCastException when
        // that value is not Comparable.
        11 -> media.rubrics.first { rubric -> rubric.first == Rubric.SPOTLIGHT }.second as Comparable<*>
        12 -> media.title
        22 -> media.title
        23 -> media.title
        24 -> media.title
        else -> media.title
    }

    fun countItems(list: List<*>): Int = when (index) {
        8 -> list.size
        else -> list.size
    }

    /**
     * Gets the language name in the default display locale. Index 3 returns it unchanged, the form
     * the joined list at index 4 uses; every other index capitalizes the first letter.
     */
    fun displayLanguage(locale: Locale): String = when (index) {
        3 -> locale.displayLanguage
        else -> locale.displayLanguage.capitalize()
    }

    /**
     * Indexes 2, 5, 6 and 7 route here. Their invoke result is Unit.
     */
    fun onDialogClick(dialog: DialogInterface) {
        // Every dialog callback handled here intentionally does nothing.
    }

    /**
     * Central dispatch. The cast in each branch throws ClassCastException when the argument is not
     * the expected type, and for index 0 the argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? = when (index) {
        0 -> h1_2()
        1 -> {
            // The cast makes Kotlin pick the typed invoke(ModuleDefinition) overload rather than
            // recurse into this method. Unit is returned explicitly because that overload returns
            // nothing useful as a value.
            invoke(p as ModuleDefinition)
            Unit
        }
        2 -> onDialogClick(p as DialogInterface)
        3 -> displayLanguage(p as Locale)
        4 -> {
            // Keeps the first locale for each language code, then sorts the survivors with the
            // index-5 comparator. It then joins their uncapitalized names with ", ". For example,
            // fr_FR, fr_CA and en_US collapse to two names.
            val list = p as List<Locale>
            list.distinctBy { locale -> locale.language }
                .sortedWith(IndexedComparator(5))
                .joinToString(", ", transform = DISPLAY_LANGUAGE as (Locale) -> CharSequence)
        }
        5 -> onDialogClick(p as DialogInterface)
        6 -> onDialogClick(p as DialogInterface)
        7 -> onDialogClick(p as DialogInterface)
        // Indexes 8 and 20 both return the plain list size.
        8 -> countItems(p as List<*>)
        9 -> evaluateLiveData(p as Map<String, Any?>)
        10 -> evaluateLiveData(p as Map<String, Any?>)
        11 -> sortKey(p as MediaItem)
        12 -> sortKey(p as MediaItem)
        // Returns the item's order field directly, as a sort key.
        13 -> (p as MediaItem).order
        14 -> {
            val media = p as MediaItem
            // A null downloadDate falls back to publicationDate, which may itself be null.
            media.downloadDate ?: media.publicationDate
        }
        // The cast to String? lets a null argument through, and validateText then treats it as
        // empty, so null fails all three checks.
        15 -> validateText(p as String?)
        16 -> validateText(p as String?)
        17 -> validateText(p as String?)
        18 -> evaluateLiveData(p as Map<String, Any?>)
        // True for any non-empty list, whatever its element types.
        19 -> !(p as List<*>).isEmpty()
        20 -> countItems(p as List<*>)
        21 -> evaluateLiveData(p as Map<String, Any?>)
        22 -> sortKey(p as MediaItem)
        23 -> sortKey(p as MediaItem)
        24 -> sortKey(p as MediaItem)
        25 -> sortKey(p as MediaItem)
        // Returns the title directly. Index 25 reaches the same value through sortKey's fallback.
        26 -> (p as MediaItem).title
        27 -> evaluateLiveData(p as Map<String, Any?>)
        28 -> {
            invoke(p as ModuleDefinition)
            Unit
        }
        else -> displayLanguage(p as Locale)
    }

    /**
     * Index 1 registers the app bean set. Any other index, in practice 28, registers the storage
     * set. Every bean has its factory and kind assigned before it is passed on for declaration.
     */
    fun invoke(module: ModuleDefinition) {
        when (index) {
            1 -> {
                // Kind 1 beans go through ModuleDeclarations.declare with both flags false. This
                // pattern repeats for the repositories and the API client below.
                val reviewPopupManager = BeanDefinition(ReviewPopupManager::class)
                reviewPopupManager.definition = DefinitionFactory.REVIEW_POPUP_MANAGER
                reviewPopupManager.kind = 1
                ModuleDeclarations.declare(false, false, module, reviewPopupManager)

                val networkRepository = BeanDefinition(NetworkRepository::class)
                networkRepository.definition = DefinitionFactory.NETWORK_REPOSITORY
                networkRepository.kind = 1
                ModuleDeclarations.declare(false, false, module, networkRepository)

                val localRepository = BeanDefinition(LocalRepository::class)
                localRepository.definition = DefinitionFactory.LOCAL_REPOSITORY
                localRepository.kind = 1
                ModuleDeclarations.declare(false, false, module, localRepository)

                val apiClient = BeanDefinition(ApiClient::class)
                apiClient.definition = DefinitionFactory.API_CLIENT
                apiClient.kind = 1
                ModuleDeclarations.declare(false, false, module, apiClient)

                // Kind 2 beans use a different path. They are added with module.declareDefinition
                // under Options(false, false) and then each definition is handed to b_2.w. Every
                // view model in this branch follows that order.
                val splashViewModel = BeanDefinition(SplashViewModel::class)
                splashViewModel.definition = DefinitionFactory.SPLASH_VIEW_MODEL
                splashViewModel.kind = 2
                module.declareDefinition(splashViewModel, Options(false, false))
                b_2.w(splashViewModel)

                val loginViewModel = BeanDefinition(LoginViewModel::class)
                loginViewModel.definition = DefinitionFactory.LOGIN_VIEW_MODEL
                loginViewModel.kind = 2
                module.declareDefinition(loginViewModel, Options(false, false))
                b_2.w(loginViewModel)

                val apiConfigViewModel = BeanDefinition(ApiConfigViewModel::class)
                apiConfigViewModel.definition = DefinitionFactory.API_CONFIG_VIEW_MODEL
                apiConfigViewModel.kind = 2
                module.declareDefinition(apiConfigViewModel, Options(false, false))
                b_2.w(apiConfigViewModel)

                val mainViewModel = BeanDefinition(MainViewModel::class)
                mainViewModel.definition = DefinitionFactory.MAIN_VIEW_MODEL
                mainViewModel.kind = 2
                module.declareDefinition(mainViewModel, Options(false, false))
                b_2.w(mainViewModel)

                val homeViewModel = BeanDefinition(HomeViewModel::class)
                homeViewModel.definition = DefinitionFactory.HOME_VIEW_MODEL
                homeViewModel.kind = 2
                module.declareDefinition(homeViewModel, Options(false, false))
                b_2.w(homeViewModel)

                val applicationViewModel = BeanDefinition(ApplicationViewModel::class)
                applicationViewModel.definition = DefinitionFactory.APPLICATION_VIEW_MODEL
                applicationViewModel.kind = 2
                module.declareDefinition(applicationViewModel, Options(false, false))
                b_2.w(applicationViewModel)

                val publicationViewModel = BeanDefinition(PublicationViewModel::class)
                publicationViewModel.definition = DefinitionFactory.PUBLICATION_VIEW_MODEL
                publicationViewModel.kind = 2
                module.declareDefinition(publicationViewModel, Options(false, false))
                b_2.w(publicationViewModel)

                val newspaperListViewModel = BeanDefinition(NewspaperListViewModel::class)
                newspaperListViewModel.definition = DefinitionFactory.NEWSPAPER_LIST_VIEW_MODEL
                newspaperListViewModel.kind = 2
                module.declareDefinition(newspaperListViewModel, Options(false, false))
                b_2.w(newspaperListViewModel)

                val viewModelWithProvider = BeanDefinition(ViewModelWithProvider::class)
                viewModelWithProvider.definition = DefinitionFactory.VIEW_MODEL_WITH_PROVIDER
                viewModelWithProvider.kind = 2
                module.declareDefinition(viewModelWithProvider, Options(false, false))
                b_2.w(viewModelWithProvider)

                val viewModelWithUseCase = BeanDefinition(ViewModelWithUseCase::class)
                viewModelWithUseCase.definition = DefinitionFactory.VIEW_MODEL_WITH_USE_CASE
                viewModelWithUseCase.kind = 2
                module.declareDefinition(viewModelWithUseCase, Options(false, false))
                b_2.w(viewModelWithUseCase)

                val podcastPrefetchViewModel = BeanDefinition(PodcastPrefetchViewModel::class)
                podcastPrefetchViewModel.definition = DefinitionFactory.PODCAST_PREFETCH_VIEW_MODEL
                podcastPrefetchViewModel.kind = 2
                module.declareDefinition(podcastPrefetchViewModel, Options(false, false))
                b_2.w(podcastPrefetchViewModel)

                val pressDetailViewModel = BeanDefinition(PressDetailViewModel::class)
                pressDetailViewModel.definition = DefinitionFactory.PRESS_DETAIL_VIEW_MODEL
                pressDetailViewModel.kind = 2
                module.declareDefinition(pressDetailViewModel, Options(false, false))
                b_2.w(pressDetailViewModel)

                val videoDetailViewModelFactory = BeanDefinition(VideoDetailViewModelFactory::class)
                videoDetailViewModelFactory.definition = DefinitionFactory.VIDEO_DETAIL_VIEW_MODEL_FACTORY
                videoDetailViewModelFactory.kind = 2
                module.declareDefinition(videoDetailViewModelFactory, Options(false, false))
                b_2.w(videoDetailViewModelFactory)

                val applicationSettingsViewModel = BeanDefinition(ApplicationSettingsViewModel::class)
                applicationSettingsViewModel.definition = DefinitionFactory.APPLICATION_SETTINGS_VIEW_MODEL
                applicationSettingsViewModel.kind = 2
                module.declareDefinition(applicationSettingsViewModel, Options(false, false))
                b_2.w(applicationSettingsViewModel)

                val pagedViewModel = BeanDefinition(PagedViewModel::class)
                pagedViewModel.definition = DefinitionFactory.PAGED_VIEW_MODEL
                pagedViewModel.kind = 2
                module.declareDefinition(pagedViewModel, Options(false, false))
                b_2.w(pagedViewModel)

                val accountViewModel = BeanDefinition(AccountViewModel::class)
                accountViewModel.definition = DefinitionFactory.ACCOUNT_VIEW_MODEL
                accountViewModel.kind = 2
                module.declareDefinition(accountViewModel, Options(false, false))
                b_2.w(accountViewModel)

                val campaignViewModel = BeanDefinition(CampaignViewModel::class)
                campaignViewModel.definition = DefinitionFactory.CAMPAIGN_VIEW_MODEL
                campaignViewModel.kind = 2
                module.declareDefinition(campaignViewModel, Options(false, false))
                b_2.w(campaignViewModel)

                // Injected and declared nowhere else: the session that the view models observe is
                // the one PnrViewModel posts, and the VIP pass store is the database's "vipvip"
                // child (DependencyProvider's databaseProvider).
                val sessionRepository = BeanDefinition(SessionRepository::class)
                // The factory casts the result of the scope lookup to PnrViewModel and returns its
                // sessionState. This bean therefore needs a PnrViewModel resolvable from the same
                // scope, and the cast throws if the lookup yields another type.
                sessionRepository.definition = { scope: nl.a_2, _: ll.a_2 ->
                    (scope.b(null, PnrViewModel::class) as PnrViewModel).sessionState
                }
                sessionRepository.kind = 1
                ModuleDeclarations.declare(false, false, module, sessionRepository)

                val tokenStore = BeanDefinition(TokenStore::class)
                // Each time this factory runs, it calls DependencyProvider.databaseProvider and
                // returns what that provider gives. The scope and parameters are unused.
                tokenStore.definition = { _: nl.a_2, _: ll.a_2 -> DependencyProvider.databaseProvider.invoke() }
                tokenStore.kind = 1
                ModuleDeclarations.declare(false, false, module, tokenStore)
            }

            else -> {
                // All fifteen storage beans here are kind 1 declared through
                // ModuleDeclarations.declare. Their factories come from ServiceDefinitions for the
                // database and first eight DAOs, and from DefinitionFactory for the rest.
                val mediaDatabase = BeanDefinition(MediaDatabase::class)
                mediaDatabase.definition = ServiceDefinitions.MEDIA_DATABASE
                mediaDatabase.kind = 1
                ModuleDeclarations.declare(false, false, module, mediaDatabase)

                val mediaDao = BeanDefinition(MediaDao::class)
                mediaDao.definition = ServiceDefinitions.MEDIA_DAO
                mediaDao.kind = 1
                ModuleDeclarations.declare(false, false, module, mediaDao)

                val creditDao = BeanDefinition(CreditDao::class)
                creditDao.definition = ServiceDefinitions.CATEGORY_DAO
                creditDao.kind = 1
                ModuleDeclarations.declare(false, false, module, creditDao)

                val flightDao = BeanDefinition(FlightDao::class)
                flightDao.definition = ServiceDefinitions.FAVORITE_DAO
                flightDao.kind = 1
                ModuleDeclarations.declare(false, false, module, flightDao)

                val pnrDao = BeanDefinition(PnrDao::class)
                pnrDao.definition = ServiceDefinitions.DOWNLOAD_DAO
                pnrDao.kind = 1
                ModuleDeclarations.declare(false, false, module, pnrDao)

                val userDao = BeanDefinition(UserDao::class)
                userDao.definition = ServiceDefinitions.PROGRESS_DAO
                userDao.kind = 1
                ModuleDeclarations.declare(false, false, module, userDao)

                val podcastDao = BeanDefinition(PodcastDaoImpl::class)
                podcastDao.definition = ServiceDefinitions.HISTORY_DAO
                podcastDao.kind = 1
                ModuleDeclarations.declare(false, false, module, podcastDao)

                val songDao = BeanDefinition(SongDao::class)
                songDao.definition = ServiceDefinitions.PLAYLIST_DAO
                songDao.kind = 1
                ModuleDeclarations.declare(false, false, module, songDao)

                val pressDao = BeanDefinition(PressDaoImpl::class)
                pressDao.definition = ServiceDefinitions.EPISODE_DAO
                pressDao.kind = 1
                ModuleDeclarations.declare(false, false, module, pressDao)

                val videoDao = BeanDefinition(VideoDaoImpl::class)
                videoDao.definition = DefinitionFactory.LISTING_DAO
                videoDao.kind = 1
                ModuleDeclarations.declare(false, false, module, videoDao)

                val mediaDaoImpl = BeanDefinition(MediaDaoImpl::class)
                mediaDaoImpl.definition = DefinitionFactory.MEDIA_DAO
                mediaDaoImpl.kind = 1
                ModuleDeclarations.declare(false, false, module, mediaDaoImpl)

                val appRepository = BeanDefinition(AppRepository::class)
                appRepository.definition = DefinitionFactory.APP_REPOSITORY
                appRepository.kind = 1
                ModuleDeclarations.declare(false, false, module, appRepository)

                val mediaRepository = BeanDefinition(MediaRepository::class)
                mediaRepository.definition = DefinitionFactory.MEDIA_REPOSITORY
                mediaRepository.kind = 1
                ModuleDeclarations.declare(false, false, module, mediaRepository)

                val mediaExpirationDao = BeanDefinition(MediaExpirationDao::class)
                mediaExpirationDao.definition = DefinitionFactory.MEDIA_EXPIRATION_DAO
                mediaExpirationDao.kind = 1
                ModuleDeclarations.declare(false, false, module, mediaExpirationDao)
            }
        }
    }

    companion object {
        /**
         * One shared instance per index from 0 to 29. Behaviour depends only on index, so a new
         * f1_2 built with the same index behaves identically to these.
         */
        @JvmField val INITIALIZER = f1_2(0)
        @JvmField val APP_MODULE = f1_2(1)
        @JvmField val IGNORE_DIALOG = f1_2(2)
        @JvmField val DISPLAY_LANGUAGE = f1_2(3)
        @JvmField val JOIN_LANGUAGES = f1_2(4)
        @JvmField val IGNORE_DIALOG_SECOND = f1_2(5)
        @JvmField val IGNORE_DIALOG_THIRD = f1_2(6)
        @JvmField val IGNORE_DIALOG_FOURTH = f1_2(7)
        @JvmField val LIST_SIZE = f1_2(8)
        @JvmField val CATALOG_OR_CONFIG = f1_2(9)
        @JvmField val MEDIA_OR_CONFIG = f1_2(10)
        @JvmField val SPOTLIGHT_VALUE = f1_2(11)
        @JvmField val TITLE = f1_2(12)
        @JvmField val ORDER = f1_2(13)
        @JvmField val DATE = f1_2(14)
        @JvmField val NOT_BLANK = f1_2(15)
        @JvmField val SIX_CHARACTERS = f1_2(16)
        @JvmField val NOT_BLANK_SECOND = f1_2(17)
        @JvmField val FORM_ENABLED = f1_2(18)
        @JvmField val HAS_MEDIAS = f1_2(19)
        @JvmField val LIST_SIZE_SECOND = f1_2(20)
        @JvmField val CATALOG_OR_CONFIG_SECOND = f1_2(21)
        @JvmField val TITLE_SECOND = f1_2(22)
        @JvmField val TITLE_THIRD = f1_2(23)
        @JvmField val TITLE_FOURTH = f1_2(24)
        @JvmField val TITLE_FIFTH = f1_2(25)
        @JvmField val TITLE_SIXTH = f1_2(26)
        @JvmField val BOOKING_AVAILABLE = f1_2(27)
        @JvmField val DATABASE_MODULE = f1_2(28)
        @JvmField val CAPITALIZED_DISPLAY_LANGUAGE = f1_2(29)

        /** The same instances under the minified names the Java callers use (t is index 0). */
        @JvmField val u = APP_MODULE
        /**
         * Each of these fields refers to the very same object as the named constant it is set
         * from, not a copy.
         */
        @JvmField val v = IGNORE_DIALOG
        @JvmField val x = JOIN_LANGUAGES
        @JvmField val y = IGNORE_DIALOG_SECOND
        @JvmField val B = LIST_SIZE
        @JvmField val N = LIST_SIZE_SECOND
        @JvmField val O = CATALOG_OR_CONFIG_SECOND
        @JvmField val P = TITLE_SECOND
        @JvmField val Q = TITLE_THIRD
        @JvmField val T = TITLE_SIXTH
        @JvmField val U = BOOKING_AVAILABLE
        @JvmField val V = DATABASE_MODULE
    }
}
