/*
 * The thirty constants are one class told apart only by their index, and each serves as a
 * two-argument function. invoke switches on index and either builds an object from a KoinScope and
 * a parameter holder, or handles a settings click or compares two list items. The database branch
 * (index 0) builds MediaDatabase with eleven Room migrations. The DAO branches (1–8) fetch that
 * database back from the scope, so a MediaDatabase binding must be resolvable before any DAO is
 * requested. Most other builders take the Application resolved from the scope, and every throwable
 * raised inside invoke leaves it unchanged through rethrowUnchecked.
 */
package app.di4;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.action.BinaryFunction;
import app.function.NoArgAction;
import app.analytics.AnalyticsTracker;
import app.config.RemoteConfigInitializer;
import app.data.AppRepository;
import app.db.live.DatabaseBuilder;
import app.debug.DebugViewModel;
import app.download.AppErrorPresenter;
import app.download.InAppUpdateErrorPresenter;
import app.download.InAppUpdateViewModel;
import app.download.MediaDownloader;
import app.download.MediaExpirationManager;
import app.download.NetworkStatus;
import app.download.PermissionHelper;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.WarningViewModel;
import app.function.BinaryAction;
import app.function.ClassReferenceFactory;
import app.json.JsonParser;
import app.media.delivery.PodcastMediaService;
import app.mlkit.logging.ApplicationContextResolver;
import app.mlkit.logging.ParameterChecks;
import app.podcast.player.PodcastPlayerViewModel;
import app.scope.KoinScope;
import app.settings.Property;
import app.settings.Setting;
import app.settings.SettingGroup;

import com.tornetec.android.core.data.persistance.MediaDatabase;

/**
 * Two-argument definitions and callbacks; the behaviour is selected by {@link #index}.
 */
public final class ServiceDefinitions extends kh.k_2 implements BinaryAction, BinaryFunction {
    /**
     * The number given to each constant is the only thing that decides its behaviour in invoke;
     * the constant name plays no part, so renaming is harmless but renumbering changes which
     * branch runs.
     */
    public static final ServiceDefinitions MEDIA_DATABASE = new ServiceDefinitions(0);
    public static final ServiceDefinitions MEDIA_DAO = new ServiceDefinitions(1);
    /**
     * The DAO constants map to MediaDatabase accessors by number alone: index 2 calls creditDao(),
     * 3 flightDao(), 4 pnrDao(), 5 userDao(), 6 podcastDao(), 7 songDao() and 8 pressDao(), so
     * check the case, not the name, before changing one.
     */
    public static final ServiceDefinitions CATEGORY_DAO = new ServiceDefinitions(2);
    public static final ServiceDefinitions FAVORITE_DAO = new ServiceDefinitions(3);
    public static final ServiceDefinitions DOWNLOAD_DAO = new ServiceDefinitions(4);
    public static final ServiceDefinitions PROGRESS_DAO = new ServiceDefinitions(5);
    public static final ServiceDefinitions HISTORY_DAO = new ServiceDefinitions(6);
    public static final ServiceDefinitions PLAYLIST_DAO = new ServiceDefinitions(7);
    public static final ServiceDefinitions EPISODE_DAO = new ServiceDefinitions(8);
    public static final ServiceDefinitions DEBUG_VIEW_MODEL = new ServiceDefinitions(9);
    /**
     * Indices 10 and 11 both route to onSettingGroupClick, and 12–14 return a Boolean instead of a
     * built object, so these instances act as callbacks rather than factories.
     */
    public static final ServiceDefinitions SETTING_GROUP_CLICK = new ServiceDefinitions(10);
    public static final ServiceDefinitions SETTING_GROUP_ITEM_CLICK = new ServiceDefinitions(11);
    public static final ServiceDefinitions PROPERTY_SAME_ITEM = new ServiceDefinitions(12);
    public static final ServiceDefinitions SETTING_SAME_ITEM = new ServiceDefinitions(13);
    public static final ServiceDefinitions SETTING_GROUP_SAME_ITEM = new ServiceDefinitions(14);
    public static final ServiceDefinitions ANALYTICS_TRACKER = new ServiceDefinitions(15);
    public static final ServiceDefinitions REMOTE_CONFIG_INITIALIZER = new ServiceDefinitions(16);
    public static final ServiceDefinitions JSON_PARSER = new ServiceDefinitions(17);
    public static final ServiceDefinitions PODCAST_MEDIA_SERVICE = new ServiceDefinitions(18);
    public static final ServiceDefinitions PODCAST_PLAYER_VIEW_MODEL = new ServiceDefinitions(19);
    public static final ServiceDefinitions WARNING_VIEW_MODEL = new ServiceDefinitions(20);
    public static final ServiceDefinitions IN_APP_UPDATE_VIEW_MODEL = new ServiceDefinitions(21);
    public static final ServiceDefinitions PNR_VIEW_MODEL = new ServiceDefinitions(22);
    public static final ServiceDefinitions MEDIA_DOWNLOADER = new ServiceDefinitions(23);
    public static final ServiceDefinitions APP_ERROR_PRESENTER = new ServiceDefinitions(24);
    public static final ServiceDefinitions IN_APP_UPDATE_ERROR_PRESENTER = new ServiceDefinitions(25);
    public static final ServiceDefinitions PRESS_VIEW_MODEL = new ServiceDefinitions(26);
    public static final ServiceDefinitions MEDIA_EXPIRATION_MANAGER = new ServiceDefinitions(27);
    public static final ServiceDefinitions NETWORK_STATUS = new ServiceDefinitions(28);
    /**
     * Index 29 has no case of its own; it falls to the default branch, which also catches any
     * index outside 0–28 and builds a PermissionHelper for it.
     */
    public static final ServiceDefinitions PERMISSION_HELPER = new ServiceDefinitions(29);

    /**
     * Fixed at construction and read on every call; because the constructor is public, an instance
     * with any int can exist, and every unlisted value behaves like 29 in invoke.
     */
    public final int index;

    public ServiceDefinitions(int index) {
        // The superclass gets the same value 2 for every index; only the index field varies
        // between instances.
        super(2);
        this.index = index;
    }

    /**
     * Both branches of the switch run identical steps, so the result does not depend on index; a
     * group whose onClick is null is ignored, and otherwise its action is invoked once per call.
     */
    public final void onSettingGroupClick(SettingGroup settingGroup, View view) {
        switch (index) {
            case 10: {
                ParameterChecks.checkNotNull(settingGroup, "settingGroup");
                ParameterChecks.checkNotNull(view, "view");
                NoArgAction onClick = settingGroup.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
            }
            default: {
                ParameterChecks.checkNotNull(settingGroup, "settingGroup");
                ParameterChecks.checkNotNull(view, "view");
                NoArgAction onClick = settingGroup.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Catching Throwable also covers checked exceptions from the builders and database calls,
        // which invoke itself does not declare.
        try {
            KoinScope scope;
            ll.a_2 parameters;
            Object result;
            switch (index) {
                case 0: {
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    // Room needs a Context to create the database; here it is taken from the scope
                    // through ApplicationContextResolver rather than passed in.
                    Application context = ApplicationContextResolver.resolve(scope);
                    // The string is the database name Room uses for its file; changing it would
                    // open a different, empty database and leave the old data behind.
                    DatabaseBuilder builder = new DatabaseBuilder(context, MediaDatabase.class, "MediaDatabase");
                    // The array length must match the eleven entries below: a larger size would
                    // leave null slots for addMigrations, and a smaller one throws
                    // ArrayIndexOutOfBoundsException on the extra assignment. Adding a schema
                    // version means growing the array and appending the new migration.
                    androidx.room.migration.Migration[] migrations = new androidx.room.migration.Migration[11];
                    migrations[0] = MediaDatabase.MIGRATION_1;
                    migrations[1] = MediaDatabase.MIGRATION_2;
                    migrations[2] = MediaDatabase.MIGRATION_3;
                    migrations[3] = MediaDatabase.MIGRATION_4;
                    migrations[4] = MediaDatabase.MIGRATION_5;
                    migrations[5] = MediaDatabase.MIGRATION_6;
                    migrations[6] = MediaDatabase.MIGRATION_7;
                    migrations[7] = MediaDatabase.MIGRATION_8;
                    migrations[8] = MediaDatabase.MIGRATION_9;
                    migrations[9] = MediaDatabase.MIGRATION_10;
                    migrations[10] = MediaDatabase.MIGRATION_11;
                    // Room's addMigrations records every start and end version and indexes the
                    // migrations by start, then by end version.
                    builder.addMigrations(migrations);
                    // build() is where the configured name and migrations take effect; the cast
                    // only narrows the static type before it is returned as Object.
                    result = (MediaDatabase) builder.build();
                    return result;
                }
                case 1:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    // The database is looked up from the scope by class on every call and nothing
                    // is cached in this object, so each DAO comes from whatever database instance
                    // the scope hands back.
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).mediaDao();
                    return result;
                case 2:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).creditDao();
                    return result;
                case 3:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).flightDao();
                    return result;
                case 4:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).pnrDao();
                    return result;
                case 5:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).userDao();
                    return result;
                case 6:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).podcastDao();
                    return result;
                case 7:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).songDao();
                    return result;
                case 8:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    result = ((MediaDatabase) scope.get(null, ClassReferenceFactory.forClass(MediaDatabase.class))).pressDao();
                    return result;
                case 9:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    // The check label reads "$this$viewModel" here and in case 19, against
                    // "$this$single" elsewhere; the label only names the argument for the null
                    // check and does not change what is built.
                    ParameterChecks.checkNotNull(scope, "$this$viewModel");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application debugApplication = ApplicationContextResolver.resolve(scope);
                    return new DebugViewModel(debugApplication);
                case 10:
                    // The callback must still return an Object, so after delegating it returns
                    // kotlin.Unit.INSTANCE; index 11 takes the same path.
                    this.onSettingGroupClick((SettingGroup) first, (View) second);
                    result = kotlin.Unit.INSTANCE;
                    return result;
                case 11:
                    this.onSettingGroupClick((SettingGroup) first, (View) second);
                    result = kotlin.Unit.INSTANCE;
                    return result;
                case 12:
                    Property property1 = (Property) first;
                    Property property2 = (Property) second;
                    ParameterChecks.checkNotNull(property1, "item1");
                    ParameterChecks.checkNotNull(property2, "item2");
                    // Properties count as the same item when their names match, even if other
                    // fields differ. Cases 13 and 14 compare the whole objects instead.
                    return ParameterChecks.areEqual(property1.name, property2.name);
                case 13:
                    Setting setting1 = (Setting) first;
                    Setting setting2 = (Setting) second;
                    ParameterChecks.checkNotNull(setting1, "item1");
                    ParameterChecks.checkNotNull(setting2, "item2");
                    return ParameterChecks.areEqual(setting1, setting2);
                case 14:
                    SettingGroup group1 = (SettingGroup) first;
                    SettingGroup group2 = (SettingGroup) second;
                    ParameterChecks.checkNotNull(group1, "item1");
                    ParameterChecks.checkNotNull(group2, "item2");
                    return ParameterChecks.areEqual(group1, group2);
                case 15:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application analyticsApplication = ApplicationContextResolver.resolve(scope);
                    return new AnalyticsTracker(analyticsApplication);
                case 16:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    // Unlike the other builders, this case asks the scope for a plain Context by
                    // class rather than using ApplicationContextResolver, so any Context bound in
                    // the scope satisfies it.
                    Context configContext;
                    // Any exception from the lookup is replaced by an r.b_2 carrying a setup hint;
                    // the original exception is not passed along, so its stack trace is not
                    // attached.
                    try {
                        configContext = (Context) scope.get(null, ClassReferenceFactory.forClass(Context.class));
                    } catch (Exception e) {
                        throw new r.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1);
                    }

                    return new RemoteConfigInitializer(configContext);
                case 17:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    // JsonParser needs nothing from the scope; a new parser is created on every
                    // call of this branch.
                    return new JsonParser();
                case 18:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application podcastApplication = ApplicationContextResolver.resolve(scope);
                    return new PodcastMediaService(podcastApplication);
                case 19:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$viewModel");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application playerApplication = ApplicationContextResolver.resolve(scope);
                    return new PodcastPlayerViewModel(playerApplication);
                case 20:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application warningApplication = ApplicationContextResolver.resolve(scope);
                    return new WarningViewModel(warningApplication);
                case 21:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application updateApplication = ApplicationContextResolver.resolve(scope);
                    // The Application is resolved first and the AppRepository second; if the
                    // repository cannot be resolved, the failure escapes through the outer catch
                    // unchanged and no view model is built.
                    AppRepository repository = (AppRepository) scope.get(null, ClassReferenceFactory.forClass(AppRepository.class));
                    return new InAppUpdateViewModel(updateApplication, repository);
                case 22:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    // PnrViewModel, PressViewModel (26) and MediaExpirationManager (27) take no
                    // constructor arguments, so these branches need nothing from the scope.
                    return new PnrViewModel();
                case 23:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application downloaderApplication = ApplicationContextResolver.resolve(scope);
                    return new MediaDownloader(downloaderApplication);
                case 24:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application errorApplication = ApplicationContextResolver.resolve(scope);
                    return new AppErrorPresenter(errorApplication);
                case 25:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application updateErrorApplication = ApplicationContextResolver.resolve(scope);
                    return new InAppUpdateErrorPresenter(updateErrorApplication);
                case 26:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    return new PressViewModel();
                case 27:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    return new MediaExpirationManager();
                case 28:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application networkApplication = ApplicationContextResolver.resolve(scope);
                    return new NetworkStatus(networkApplication);
                // Reached for index 29 and for every index not matched above, so an instance built
                // with, say, index 42 also returns a new PermissionHelper.
                default:
                    scope = (KoinScope) first;
                    parameters = (ll.a_2) second;
                    ParameterChecks.checkNotNull(scope, "$this$single");
                    ParameterChecks.checkNotNull(parameters, "it");
                    Application permissionApplication = ApplicationContextResolver.resolve(scope);
                    return new PermissionHelper(permissionApplication);
            }
        } catch (Throwable thrown) {
            // The throwable leaves as the very same object, so callers see its original type and
            // stack trace rather than a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts throwing a
        // checked Throwable without a throws clause; the cast is unchecked and erased, so nothing
        // is tested at run time. The method never returns normally, and its RuntimeException
        // return type only lets the caller write throw so the compiler sees that path end.
        throw (T) thrown;
    }
}
