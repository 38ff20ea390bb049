/*
 * Builds application objects and compares list items through one two-argument invoke, with the
 * behaviour fixed per instance by definitionId. Ids 0 to 20 and 25 to 29 cast the first argument
 * to nl.a_2, take any collaborators from it through scope.b with a class token, and return a view
 * model, repository, client or DAO. Ids 21 to 24 compare two Locale, Song, MediaItem or Rubric
 * values and return a Boolean. Several builders ask for types that other ids construct: ApiClient
 * (15) feeds the rubric repositories (13, 14), NetworkRepository feeds ReviewPopupManager (10),
 * and that feeds PressDetailViewModel (6).
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.cpp.LicenseManager;
import com.tornetec.android.core.data.persistance.MediaDatabase;

import account.AccountViewModel;

import app.api.ApiClient;

import app.catalog.ApplicationViewModel;

import app.data.AppRepository;
import app.data.MediaExpirationDao;
import app.data.MediaRepository;

import app.download.LanguagePreferences;

import app.favorites.PressDetailViewModel;

import app.home.listeners.HomeViewModel;

import app.login.ApiConfigViewModel;
import app.login.LoginViewModel;

import app.newspaper.NewspaperListViewModel;

import app.provider.ViewModelWithProvider;

import app.rubric.LocalRepository;
import app.rubric.NetworkRepository;

import app.settings.ApplicationSettingsViewModel;

import app.splash.SplashViewModel;

import app.ui.callbacks.ReviewPopupManager;

import app.ui2.PagedViewModel;

import app.ui3.MainViewModel;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.episode.Song;

import app.campaign.CampaignViewModel;

import app.media2.PublicationViewModel;

import app.podcast.detail.PodcastPrefetchViewModel;

import app.usecase.ViewModelWithUseCase;

import p3.VideoDetailViewModelFactory;

import app.function.c_2;

import kh.k_2;
import kh.w_2;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.m_2;

import java.util.Locale;

// Koin definition lambdas and list item comparators, selected by definitionId.
public final class DefinitionFactory extends k_2 implements c_2 {
    /**
     * There are thirty shared instances, one for each id from 0 to 29. Each holds nothing but its
     * id, so one constant can be handed to any number of callers. The number passed here is the
     * only link between a name and its case in invoke, so changing one without the other swaps
     * behaviours.
     */
    public static final DefinitionFactory APPLICATION_VIEW_MODEL = new DefinitionFactory(0);
    public static final DefinitionFactory PUBLICATION_VIEW_MODEL = new DefinitionFactory(1);
    public static final DefinitionFactory NEWSPAPER_LIST_VIEW_MODEL = new DefinitionFactory(2);
    public static final DefinitionFactory VIEW_MODEL_WITH_PROVIDER = new DefinitionFactory(3);
    public static final DefinitionFactory VIEW_MODEL_WITH_USE_CASE = new DefinitionFactory(4);
    public static final DefinitionFactory PODCAST_PREFETCH_VIEW_MODEL = new DefinitionFactory(5);
    public static final DefinitionFactory PRESS_DETAIL_VIEW_MODEL = new DefinitionFactory(6);
    public static final DefinitionFactory VIDEO_DETAIL_VIEW_MODEL_FACTORY = new DefinitionFactory(7);
    public static final DefinitionFactory APPLICATION_SETTINGS_VIEW_MODEL = new DefinitionFactory(8);
    public static final DefinitionFactory PAGED_VIEW_MODEL = new DefinitionFactory(9);
    public static final DefinitionFactory REVIEW_POPUP_MANAGER = new DefinitionFactory(10);
    public static final DefinitionFactory ACCOUNT_VIEW_MODEL = new DefinitionFactory(11);
    public static final DefinitionFactory CAMPAIGN_VIEW_MODEL = new DefinitionFactory(12);
    public static final DefinitionFactory NETWORK_REPOSITORY = new DefinitionFactory(13);
    public static final DefinitionFactory LOCAL_REPOSITORY = new DefinitionFactory(14);
    public static final DefinitionFactory API_CLIENT = new DefinitionFactory(15);
    public static final DefinitionFactory SPLASH_VIEW_MODEL = new DefinitionFactory(16);
    public static final DefinitionFactory LOGIN_VIEW_MODEL = new DefinitionFactory(17);
    public static final DefinitionFactory API_CONFIG_VIEW_MODEL = new DefinitionFactory(18);
    public static final DefinitionFactory MAIN_VIEW_MODEL = new DefinitionFactory(19);
    public static final DefinitionFactory HOME_VIEW_MODEL = new DefinitionFactory(20);
    public static final DefinitionFactory SAME_LOCALE = new DefinitionFactory(21);
    public static final DefinitionFactory SAME_SONG = new DefinitionFactory(22);
    public static final DefinitionFactory SAME_MEDIA_ITEM = new DefinitionFactory(23);
    public static final DefinitionFactory SAME_RUBRIC = new DefinitionFactory(24);
    public static final DefinitionFactory LISTING_DAO = new DefinitionFactory(25);
    public static final DefinitionFactory MEDIA_DAO = new DefinitionFactory(26);
    public static final DefinitionFactory APP_REPOSITORY = new DefinitionFactory(27);
    public static final DefinitionFactory MEDIA_REPOSITORY = new DefinitionFactory(28);
    public static final DefinitionFactory MEDIA_EXPIRATION_DAO = new DefinitionFactory(29);
    /**
     * Set once at construction and never changed. invoke switches on it at every call, so an
     * instance always takes the same branch.
     */
    public final int definitionId;

    /**
     * Stores the id without a range check, so any int is accepted, and ids other than 0 to 28
     * reach the default branch of invoke. The 2 is passed unchanged to the k_2 constructor.
     */
    public DefinitionFactory(int i) {
        super(2);
        this.definitionId = i;
    }

    /**
     * Casts both arguments to the types its branch expects before using them. Passing, for
     * example, a Locale to SAME_SONG fails with ClassCastException at the first cast. Branches
     * that use new create a fresh object on every call, while ids 25 and 26 return whatever the
     * MediaDatabase method gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.definitionId) {
            // Application-only builders like this one take the Application from m_2.b(scope) and
            // need nothing else. Ids 5, 7, 8, 9, 11, 12, 16, 17, 19 and 20 have the same shape. In
            // every builder branch the second argument goes only to l8_2.k and is otherwise
            // unused.
            case 0: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new ApplicationViewModel(application);
            }
            // Asks for the MediaRepository that id 28 builds and for a LanguagePreferences, each
            // by its class token. The result of scope.b is cast, so a value of another type throws
            // ClassCastException here. Id 2 takes the same three inputs in the same order.
            case 1: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                MediaRepository mediaRepository = (MediaRepository) scope.b(null, w_2.a(MediaRepository.class));
                LanguagePreferences languagePreferences = (LanguagePreferences) scope.b(null, w_2.a(LanguagePreferences.class));
                return new PublicationViewModel(application, mediaRepository, languagePreferences);
            }
            case 2: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                MediaRepository mediaRepository = (MediaRepository) scope.b(null, w_2.a(MediaRepository.class));
                LanguagePreferences languagePreferences = (LanguagePreferences) scope.b(null, w_2.a(LanguagePreferences.class));
                return new NewspaperListViewModel(application, mediaRepository, languagePreferences);
            }
            // Ids 3 and 4 differ only in the class they construct. Both take the Application and
            // the MediaRepository.
            case 3: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                MediaRepository mediaRepository = (MediaRepository) scope.b(null, w_2.a(MediaRepository.class));
                return new ViewModelWithProvider(application, mediaRepository);
            }
            case 4: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                MediaRepository mediaRepository = (MediaRepository) scope.b(null, w_2.a(MediaRepository.class));
                return new ViewModelWithUseCase(application, mediaRepository);
            }
            case 5: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new PodcastPrefetchViewModel(application);
            }
            // The class tokens chain from this id to 10, then 13, then 15. A change to the
            // constructor of any of those types must be mirrored in the branch that builds it.
            case 6: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                ReviewPopupManager reviewPopupManager = (ReviewPopupManager) scope.b(null, w_2.a(ReviewPopupManager.class));
                return new PressDetailViewModel(application, reviewPopupManager);
            }
            case 7: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new VideoDetailViewModelFactory(application);
            }
            case 8: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new ApplicationSettingsViewModel(application);
            }
            case 9: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new PagedViewModel(application);
            }
            // Unlike the view model branches, this one labels its first argument $this$single, as
            // do ids 13 to 15 and 25 to 29. It takes no Application, only the NetworkRepository.
            case 10: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                NetworkRepository networkRepository = (NetworkRepository) scope.b(null, w_2.a(NetworkRepository.class));
                return new ReviewPopupManager(networkRepository);
            }
            case 11: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new AccountViewModel(application);
            }
            case 12: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new CampaignViewModel(application);
            }
            // Ids 13 and 14 ask for the same ApiClient class token and differ only in the
            // repository class they construct.
            case 13: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                ApiClient apiClient = (ApiClient) scope.b(null, w_2.a(ApiClient.class));
                return new NetworkRepository(apiClient);
            }
            case 14: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                ApiClient apiClient = (ApiClient) scope.b(null, w_2.a(ApiClient.class));
                return new LocalRepository(apiClient);
            }
            // Takes the Application by its class token through scope.b, where the other branches
            // use m_2.b(scope), and passes it as the client's only input.
            case 15: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                Application application = (Application) scope.b(null, w_2.a(Application.class));
                return new ApiClient(application);
            }
            case 16: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new SplashViewModel(application);
            }
            case 17: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new LoginViewModel(application);
            }
            // Builds the view model from three inputs: the Application, a string resource read
            // through a Context, and the value of LicenseManager.INSTANCE.travelApiKey().
            case 18: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                Context context;
                // Any exception from the Context lookup is replaced by r.b_2 with an explanatory
                // message. The caught exception is not passed on, so callers see only that
                // message; the 1 is passed as given.
                try {
                    context = (Context) scope.b(null, w_2.a(Context.class));
                } catch (Exception e) {
                    throw new r.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                            1);
                }
                // getString reads api_domain from the Context's resources, so the value follows
                // the resources of the running configuration. The label given to l8_2.j is the
                // text of the expression that produced it.
                String apiDomain = context.getString(R.string.api_domain);
                l8_2.j(apiDomain, "androidContext().getString(R.string.api_domain)");
                // Read on every invocation rather than kept here, so each new view model gets
                // whatever LicenseManager returns at that moment.
                String travelApiKey = LicenseManager.INSTANCE.travelApiKey();
                return new ApiConfigViewModel(application, apiDomain, travelApiKey);
            }
            case 19: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new MainViewModel(application);
            }
            case 20: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$viewModel");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new HomeViewModel(application);
            }
            // The result is true only when l8_2.d holds for both the country pair and the language
            // pair. Variant and script are never read. Country is checked first, and if that call
            // gives false the && skips the language call. For Locale("en", "US") against
            // Locale("en", "GB"), l8_2.d first receives "US" and "GB".
            case 21: {
                Locale oldItem = (Locale) obj;
                Locale newItem = (Locale) obj2;
                l8_2.k(oldItem, "oldItem");
                l8_2.k(newItem, "newItem");
                return Boolean.valueOf(l8_2.d(oldItem.getCountry(), newItem.getCountry()) && l8_2.d(oldItem.getLanguage(), newItem.getLanguage()));
            }
            // Only songId is read from each Song, so its other fields play no part in the result.
            case 22: {
                Song oldItem = (Song) obj;
                Song newItem = (Song) obj2;
                l8_2.k(oldItem, "oldItem");
                l8_2.k(newItem, "newItem");
                return Boolean.valueOf(l8_2.d(oldItem.songId, newItem.songId));
            }
            // Calls getId() rather than reading a field, so whatever MediaItem computes there
            // decides the result. Nothing else is read.
            case 23: {
                MediaItem oldItem = (MediaItem) obj;
                MediaItem newItem = (MediaItem) obj2;
                l8_2.k(oldItem, "oldItem");
                l8_2.k(newItem, "newItem");
                return Boolean.valueOf(l8_2.d(oldItem.getId(), newItem.getId()));
            }
            // Reads only rubricId from each Rubric.
            case 24: {
                Rubric oldItem = (Rubric) obj;
                Rubric newItem = (Rubric) obj2;
                l8_2.k(oldItem, "oldItem");
                l8_2.k(newItem, "newItem");
                return Boolean.valueOf(l8_2.d(oldItem.rubricId, newItem.rubricId));
            }
            // Returns what videoDao() gives on the MediaDatabase taken from the scope, not a newly
            // built object. Id 26 does the same with accountMediaDao().
            case 25: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                return ((MediaDatabase) scope.b(null, w_2.a(MediaDatabase.class))).videoDao();
            }
            case 26: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                return ((MediaDatabase) scope.b(null, w_2.a(MediaDatabase.class))).accountMediaDao();
            }
            // Takes no inputs from the scope and creates a new AppRepository on each invocation.
            case 27: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                return new AppRepository();
            }
            // The only $this$single branch that takes the Application through m_2.b(scope). Ids 1
            // to 4 ask for its result by the MediaRepository class token.
            case 28: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                Application application = m_2.b(scope);
                return new MediaRepository(application);
            }
            // Serves id 29 and also every id outside 0 to 28, since the constructor accepts any
            // int. Such an instance builds a MediaExpirationDao instead of failing.
            default: {
                nl.a_2 scope = (nl.a_2) obj;
                ll.a_2 it = (ll.a_2) obj2;
                l8_2.k(scope, "$this$single");
                l8_2.k(it, "it");
                return new MediaExpirationDao();
            }
        }
    }
}
