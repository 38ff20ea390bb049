/*
 * Implements thirty shared one-argument functions that differ only in their int kind; each public
 * constant ARG0 to ARG29 holds one kind, and invoke(Object) switches on it to choose a
 * transformation. Most kinds cast the argument, check it is non-null and reshape it: locales into
 * text, lists into their first element, a map of named values into a Session, a map entry into
 * key=value text. Kinds 10, 11, 14, 15 and 18 pass the argument to the ModuleDefinition overload,
 * which adds instance definitions to that module and returns VoidValue.INSTANCE. The helpers
 * formatText and localeTag switch on kind again, so the same kind decides the branch at both
 * levels. FlightListHolder binds ARG0 to its live data.
 */
package app.flights;

import app.episode.Episode;
import app.episode.Rubric;


import android.os.SystemClock;

import app.util.compare.SortingComparator;

import app.booking.Config;
import app.booking.Flight;
import app.booking.Pnr;
import app.booking.Session;
import app.booking.User;

import app.podcast.player.PodcastPlayerViewModel;

import app.download.MediaExpirationManager;
import app.download.PermissionHelper;
import app.download.LanguagePreferences;
import app.download.PnrViewModel;
import app.download.InAppUpdateViewModel;
import app.download.PressViewModel;
import app.download.WarningViewModel;
import app.download.AppErrorPresenter;
import app.download.NetworkStatus;
import app.download.SingleDefinitions;
import app.download.InAppUpdateErrorPresenter;
import app.download.MediaDownloader;

import com.tornetec.android.evdarix.data.EvdarixDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.lambda.ArityFunction;
import runtime.ClassReferenceFactory;


import app.mlkit.logging.HashUtils;
import util.Checks;





import text.StringSplitter;

import lang.RectHighlight;
import lang.VoidValue;

import collections.IterableHelpers;
import collections.ArticleContentsUtils;
import collections.CollectionsUtil;

import app.function.UnaryAction;

import app.di4.ServiceDefinitions;

import app.debug.DebugViewModel;

import app.lazy.Assertions;

import app.config.RemoteConfigInitializer;

import app.media.delivery.PodcastMediaService;
import app.analytics.AnalyticsTracker;
import app.json.JsonParser;

import app.evdarix.actions.EvdarixMediaProvider;

import app.evdarix.api.UrlFetchService;
import app.evdarix.api.CatalogService;
import app.evdarix.api.TicketCategoryService;

import com.tornetec.android.evdarix.data.TicketDao;

import campaign.CampaignSdk;
import campaign.client.CampaignClient;
import campaign.tasks.CampaignModelsTask;

import counting.UsageCounter;

import injection.ModuleDefinition;
import injection.definition.DefinitionOptions;
import injection.definition.InstanceDefinition;

import remoteconfig.RemoteConfigSettingsBuilder;


/**
 * One-argument function whose behaviour is selected by {@code kind}.
 */
public final class MappingFunction extends ArityFunction implements UnaryAction {
        /**
         * Every constant is built once and shared, and none holds state besides kind, so one
         * instance can be used from many call sites; the number passed here is the only thing that
         * picks its branches.
         */
        public static final MappingFunction ARG0 = new MappingFunction(0);
        /**
         * ARG1 and ARG12 both go through localeTag, but with different results: kind 1 builds a
         * language-and-country string, while kind 12 falls to that method's default and yields
         * only the country code.
         */
        public static final MappingFunction ARG1 = new MappingFunction(1);
        public static final MappingFunction ARG2 = new MappingFunction(2);
        public static final MappingFunction ARG3 = new MappingFunction(3);
        public static final MappingFunction ARG4 = new MappingFunction(4);
        public static final MappingFunction ARG5 = new MappingFunction(5);
        public static final MappingFunction ARG6 = new MappingFunction(6);
        public static final MappingFunction ARG7 = new MappingFunction(7);
        public static final MappingFunction ARG8 = new MappingFunction(8);
        public static final MappingFunction ARG9 = new MappingFunction(9);
        public static final MappingFunction ARG10 = new MappingFunction(10);
        public static final MappingFunction ARG11 = new MappingFunction(11);
        public static final MappingFunction ARG12 = new MappingFunction(12);
        public static final MappingFunction ARG13 = new MappingFunction(13);
        public static final MappingFunction ARG14 = new MappingFunction(14);
        public static final MappingFunction ARG15 = new MappingFunction(15);
        public static final MappingFunction ARG16 = new MappingFunction(16);
        public static final MappingFunction ARG17 = new MappingFunction(17);
        public static final MappingFunction ARG18 = new MappingFunction(18);
        public static final MappingFunction ARG19 = new MappingFunction(19);
        public static final MappingFunction ARG20 = new MappingFunction(20);
        public static final MappingFunction ARG21 = new MappingFunction(21);
        public static final MappingFunction ARG22 = new MappingFunction(22);
        public static final MappingFunction ARG23 = new MappingFunction(23);
        public static final MappingFunction ARG24 = new MappingFunction(24);
        public static final MappingFunction ARG25 = new MappingFunction(25);
        public static final MappingFunction ARG26 = new MappingFunction(26);
        public static final MappingFunction ARG27 = new MappingFunction(27);
        public static final MappingFunction ARG28 = new MappingFunction(28);
        public static final MappingFunction ARG29 = new MappingFunction(29);
        /**
         * Set once in the constructor. The constants use 0 to 29, but the public constructor
         * accepts any int, and a kind no switch names reaches each switch's default branch.
         */
        public final int kind;

        /**
         * The 1 passed to ArityFunction matches the single parameter that invoke takes.
         */
        public MappingFunction(int kind) {
            super(1);
            this.kind = kind;
        }

        /**
         * Both branches are identical, so kinds 8 and 9 format text the same way.
         */
        public final CharSequence formatText(String text) {
            // Only kinds 8 and 9 call this, and kind 9 reaches the default branch. Both branches
            // give the same result, so the choice between them has no effect.
            switch(this.kind) {
                case 8:
                    Checks.checkParameter(text, "it");
                    return StringSplitter.format(text);
                default:
                    Checks.checkParameter(text, "it");
                    return StringSplitter.format(text);
            }
        }

        /**
         * Called from invoke for kinds 1 and 12. Any kind other than 1 takes the default branch,
         * which returns only the country.
         */
        public final String localeTag(Locale locale) {
            switch(this.kind) {
                case 1:
                    Checks.checkParameter(locale, "it");
                    // For Locale.US, getLanguage() is "en" and getCountry() is "US", so "en", "-"
                    // and "US" are the three values passed to HashUtils.concat.
                    return HashUtils.concat(locale.getLanguage(), "-", locale.getCountry());
                default:
                    Checks.checkParameter(locale, "it");
                    // A locale with no region, such as one built from a language alone, has the
                    // empty string as its country, and that empty string is what gets returned.
                    String country = locale.getCountry();
                    Checks.checkValue(country, "it.country");
                    return country;
            }
        }

        @Override
        public final Object invoke(Object value) {
            // Kinds that only act, such as 10, 11, 13 and 19, return this shared unit value, so
            // the caller still gets a non-null result.
            VoidValue done = VoidValue.INSTANCE;
            int kind = this.kind;
            switch(kind) {
                case 0:
                    // The cast rejects only values of another type. Null and
                    // ListPositionalDataSource values come back unchanged through the final return.
                    value = (ListPositionalDataSource)value;
                    break;
                case 1:
                    // A non-Locale argument fails this cast with ClassCastException before
                    // localeTag can check for null.
                    return this.localeTag((Locale)value);
                case 2: {
                    // The pair's first element must be a Rubric, or the cast below throws. The
                    // text starts from that rubric's rubricId and ";", and the pair's second
                    // element is appended after them.
                    RectHighlight pair = (RectHighlight)value;
                    Checks.checkParameter(pair, "it");
                    return HashUtils.builderOf(((Rubric)pair.first).rubricId, ";").append(pair.second).toString();
                }
                case 3: {
                    Map livesData = (Map)value;
                    Checks.checkParameter(livesData, "livesData");
                    // Entries whose value is not a List, or is null, fail the instanceof test and
                    // are skipped, so only list values feed the result.
                    Iterable values = (Iterable)livesData.values();
                    ArrayList lists = new ArrayList<>();
                    for (Object item : values) {
                        if (item instanceof List) {
                            lists.add(item);
                        }
                    }
                    // The lists are flattened in the map's iteration order. For example, values
                    // [a, b], "x" and [c] give [a, b, c].
                    return ArticleContentsUtils.copyToList(IterableHelpers.flatten(lists));
                }
                case 4: {
                    List flights = (List)value;
                    Checks.checkValue(flights, "flights");
                    // The flights are sorted with the comparator built from 9, and the first one
                    // is taken. The input list itself is not reordered here, because sortedWith
                    // receives it and returns a value that is used instead.
                    Flight flight = (Flight)ArticleContentsUtils.firstOrNull(ArticleContentsUtils.sortedWith((Iterable)flights, new SortingComparator(9)));
                    if (flight != null) {
                        String pnrId = flight.pnrId;
                        if (pnrId != null) {
                            return pnrId;
                        }
                    }
                    // This fallback literal is returned in three cases: the list is empty, the
                    // first sorted element is null, or that flight has a null pnrId.
                    return "VIPVIP";
                }
                case 5: {
                    List list = (List)value;
                    Checks.checkParameter(list, "it");
                    // Only the first element matters. The cast to Config throws ClassCastException
                    // if that element is of another type.
                    return (Config)ArticleContentsUtils.firstOrNull(list);
                }
                case 6: {
                    List list = (List)value;
                    Checks.checkParameter(list, "list");
                    return (User)ArticleContentsUtils.firstOrNull(list);
                }
                case 7: {
                    Rubric rubric = (Rubric)value;
                    Checks.checkParameter(rubric, "rubric");
                    // The order field is returned boxed as the function's result.
                    return rubric.order;
                }
                case 8:
                    // Kinds 8 and 9 share formatText. A non-String argument fails the cast here.
                    return this.formatText((String)value);
                case 9:
                    return this.formatText((String)value);
                case 10:
                    // The kinds that register definitions all delegate to the overload below,
                    // which switches on kind again to pick the set of definitions.
                    this.invoke((ModuleDefinition)value);
                    return done;
                case 11:
                    this.invoke((ModuleDefinition)value);
                    return done;
                case 12:
                    return this.localeTag((Locale)value);
                case 13: {
                    RemoteConfigSettingsBuilder settings = (RemoteConfigSettingsBuilder)value;
                    Checks.checkParameter(settings, "$this$remoteConfigSettings");
                    // Both settings are written with the same value of 60. The builder passed in
                    // is changed in place and is not returned.
                    settings.fetchTimeoutInSeconds = 60L;
                    settings.minimumFetchIntervalInSeconds = 60L;
                    return done;
                }
                case 14:
                    this.invoke((ModuleDefinition)value);
                    return done;
                case 15:
                    this.invoke((ModuleDefinition)value);
                    return done;
                case 16: {
                    List list = (List)value;
                    Checks.checkParameter(list, "list");
                    List result;
                    if (list.isEmpty()) {
                        // When no episodes are given, the result is a one-element list holding the
                        // device's current default locale, so callers never get an empty list from
                        // this kind.
                        result = Checks.listOfOne(Locale.getDefault());
                    } else {
                        Iterable episodes = (Iterable)list;
                        // The list is presized through sizeOrDefault with 10 as the default, and
                        // is then filled with one locale list per episode.
                        ArrayList localeLists = new ArrayList<>(IterableHelpers.sizeOrDefault(episodes, 10));
                        for (Episode episode : (Iterable<Episode>)episodes) {
                            // Every element must be an Episode, or this loop throws
                            // ClassCastException, because each element is cast as it is read.
                            localeLists.add(episode.getItems());
                        }
                        ArrayList locales = IterableHelpers.flatten(localeLists);
                        HashSet languages = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        // keeps the first locale of each language
                        for (Object item : locales) {
                            // HashSet.add returns false for a language already seen. For example,
                            // en-US, en-GB and fr-FR keep en-US and fr-FR, dropping en-GB.
                            if (languages.add(((Locale)item).getLanguage())) {
                                distinct.add(item);
                            }
                        }
                        // Sorting comes after deduplication, so the first locale of each language
                        // is picked in episode order and only then placed by the comparator built
                        // from 11.
                        result = ArticleContentsUtils.sortedWith(distinct, new SortingComparator(11));
                    }
                    return result;
                }
                case 17: {
                    Map livesData = (Map)value;
                    Checks.checkParameter(livesData, "livesData");
                    // Each of the five keys is read independently. A value that is missing or of
                    // the wrong type becomes null for config, pnr and user.
                    Object configValue = livesData.get("config");
                    List credits = null;
                    Config config = configValue instanceof Config ? (Config)configValue : null;
                    Object pnrValue = livesData.get("pnr");
                    Pnr pnr = pnrValue instanceof Pnr ? (Pnr)pnrValue : null;
                    Object flightsValue = livesData.get("flights");
                    List flightList;
                    if (flightsValue instanceof List) {
                        flightList = (List)flightsValue;
                    } else {
                        flightList = null;
                    }
                    CollectionsUtil empty = CollectionsUtil.EMPTY;
                    // Missing or non-list flights become the shared CollectionsUtil.EMPTY, so
                    // Session always receives a non-null flights list.
                    List flights = flightList == null ? empty : flightList;
                    Object userValue = livesData.get("user");
                    User user = userValue instanceof User ? (User)userValue : null;
                    Object creditsValue = livesData.get("credits");
                    if (creditsValue instanceof List) {
                        credits = (List)creditsValue;
                    }
                    // Credits get the same empty-list fallback as flights.
                    if (credits == null) {
                        credits = empty;
                    }
                    // The last argument is true only when credits has at least one element. A
                    // missing credits entry gives the empty list and false.
                    return new Session(config, pnr, flights, user, credits, !((Collection)credits).isEmpty());
                }
                case 18:
                    this.invoke((ModuleDefinition)value);
                    return done;
                case 19: {
                    ArrayList campaignModels = (ArrayList)value;
                    // The list must be non-null, or checkArgument stops the call before the task
                    // or the counter is touched.
                    Checks.checkArgument(campaignModels, "campaignModels");
                    CampaignClient client = CampaignSdk.client;
                    // The task is built over the models and is not kept. Any work it does starts
                    // from its constructor.
                    new CampaignModelsTask(campaignModels);
                    UsageCounter counter = CampaignSdk.startCounter;
                    // The counter is read once here and then decremented in a separate step below.
                    boolean idle = counter.count.get() == 0;
                    // releases one hold on the start counter unless it is already idle
                    if (!idle) {
                        // A count of 2 becomes 1, and a count of 1 becomes 0. A count already at 0
                        // skips this block and stays at 0.
                        int remaining = counter.count.decrementAndGet();
                        if (remaining == 0) {
                            SystemClock.uptimeMillis();
                        }
                        if (remaining <= -1) {
                            // If the decremented value is below zero, an IllegalStateException is
                            // raised, and its message carries that value.
                            throw new IllegalStateException(Assertions.buildMessage(50, "Counter has been corrupted! counterVal=", remaining));
                        }
                    }
                    return done;
                }
                case 27: {
                    Map.Entry entry = (Map.Entry)value;
                    Checks.checkParameter(entry, "entry");
                    // The key must be a String, or this cast throws ClassCastException.
                    String key = (String)entry.getKey();
                    Object entryValue = entry.getValue();
                    String text;
                    format: {
                        // Each primitive array type needs its own Arrays.toString overload,
                        // because an int[] is not an Object[]. Without these tests, arrays would
                        // print as their type-and-hash text.
                        if (entryValue instanceof boolean[]) {
                            text = Arrays.toString((boolean[])entryValue);
                        } else if (entryValue instanceof char[]) {
                            text = Arrays.toString((char[])entryValue);
                        } else if (entryValue instanceof byte[]) {
                            text = Arrays.toString((byte[])entryValue);
                        } else if (entryValue instanceof short[]) {
                            text = Arrays.toString((short[])entryValue);
                        } else if (entryValue instanceof int[]) {
                            text = Arrays.toString((int[])entryValue);
                        } else if (entryValue instanceof float[]) {
                            text = Arrays.toString((float[])entryValue);
                        } else if (entryValue instanceof long[]) {
                            text = Arrays.toString((long[])entryValue);
                        } else if (entryValue instanceof double[]) {
                            text = Arrays.toString((double[])entryValue);
                        } else {
                            if (!(entryValue instanceof Object[])) {
                                // A value that is not an array leaves the labelled block here and
                                // skips the checkValue call. A null value throws
                                // NullPointerException on this call.
                                text = entryValue.toString();
                                break format;
                            }
                            // Arrays.toString does not go deep, so an inner array inside an
                            // Object[] prints as its type-and-hash text rather than its contents.
                            text = Arrays.toString((Object[])entryValue);
                        }
                        Checks.checkValue(text, "toString(this)");
                    }
                    // For example, an entry with key "ids" and the value int[]{1, 2} gives
                    // "ids=[1, 2]".
                    return key + "=" + text;
                }
                case 28: {
                    kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence)value;
                    Checks.checkParameter(sequence, "it");
                    // The sequence is not consumed here; its iterator is returned for the caller
                    // to step through.
                    return sequence.iterator();
                }
                // Kind 29, and any kind outside 0 to 28, returns the input unchanged without a
                // cast. Kinds 20 to 26 were kotlin-reflect's descriptor and signature renderers,
                // merged here by the minifier; nothing in the app creates them, so they are left
                // out and fall here too.
                default:
                    break;
            }
            return value;
        }

        /**
         * This switches on this.kind, so only 10, 11, 14 and 15 have their own registrations. Kind
         * 18, and any other kind that reaches here, falls to the default and registers the
         * Evdarix services.
         */
        public final void invoke(ModuleDefinition module) {
            // This switch repeats the choice made in invoke(Object), so each kind that delegates
            // here gets its own set of definitions.
            switch(this.kind) {
                case 10: {
                    // Kind 10 adds one definition with kind 2 through module.add and
                    // DefinitionOptions(false, false), not through Assertions.register. Kind 14
                    // follows the same pattern.
                    Checks.checkParameter(module, "$this$module");
                    ServiceDefinitions debugFactory = ServiceDefinitions.DEBUG_VIEW_MODEL;
                    InstanceDefinition debugDefinition = new InstanceDefinition(ClassReferenceFactory.create(DebugViewModel.class));
                    debugDefinition.factory = debugFactory;
                    debugDefinition.kind = 2;
                    module.add(debugDefinition, new DefinitionOptions(false, false));
                    // The definition is passed to b_2.w only after it has been added to the
                    // module.
                    com.facebook.imagepipeline.nativecode.b_2.w(debugDefinition);
                    return;
                }
                case 11: {
                    Checks.checkParameter(module, "$this$module");
                    // Kind 11 adds four definitions, each with kind 1, all through
                    // Assertions.register with both flags false: RemoteConfigInitializer,
                    // PodcastMediaService, AnalyticsTracker and JsonParser, in that order.
                    ServiceDefinitions remoteConfigFactory = ServiceDefinitions.REMOTE_CONFIG_INITIALIZER;
                    InstanceDefinition remoteConfigDefinition = new InstanceDefinition(ClassReferenceFactory.create(RemoteConfigInitializer.class));
                    remoteConfigDefinition.factory = remoteConfigFactory;
                    remoteConfigDefinition.kind = 1;
                    Assertions.register(false, false, module, remoteConfigDefinition);
                    ServiceDefinitions podcastMediaFactory = ServiceDefinitions.PODCAST_MEDIA_SERVICE;
                    InstanceDefinition podcastMediaDefinition = new InstanceDefinition(ClassReferenceFactory.create(PodcastMediaService.class));
                    podcastMediaDefinition.factory = podcastMediaFactory;
                    podcastMediaDefinition.kind = 1;
                    Assertions.register(false, false, module, podcastMediaDefinition);
                    ServiceDefinitions mediaQueueFactory = ServiceDefinitions.ANALYTICS_TRACKER;
                    InstanceDefinition mediaQueueDefinition = new InstanceDefinition(ClassReferenceFactory.create(AnalyticsTracker.class));
                    mediaQueueDefinition.factory = mediaQueueFactory;
                    mediaQueueDefinition.kind = 1;
                    Assertions.register(false, false, module, mediaQueueDefinition);
                    ServiceDefinitions mediaHistoryFactory = ServiceDefinitions.JSON_PARSER;
                    InstanceDefinition mediaHistoryDefinition = new InstanceDefinition(ClassReferenceFactory.create(JsonParser.class));
                    mediaHistoryDefinition.factory = mediaHistoryFactory;
                    mediaHistoryDefinition.kind = 1;
                    Assertions.register(false, false, module, mediaHistoryDefinition);
                    return;
                }
                case 14: {
                    Checks.checkParameter(module, "$this$module");
                    // The steps match kind 10, but here the PodcastPlayerViewModel class is paired
                    // with its own factory constant.
                    ServiceDefinitions playerFactory = ServiceDefinitions.PODCAST_PLAYER_VIEW_MODEL;
                    InstanceDefinition playerDefinition = new InstanceDefinition(ClassReferenceFactory.create(PodcastPlayerViewModel.class));
                    playerDefinition.factory = playerFactory;
                    playerDefinition.kind = 2;
                    module.add(playerDefinition, new DefinitionOptions(false, false));
                    com.facebook.imagepipeline.nativecode.b_2.w(playerDefinition);
                    return;
                }
                case 15: {
                    Checks.checkParameter(module, "$this$module");
                    // Kind 15 adds ten definitions with kind 1, each built the same way: a class
                    // reference, a factory constant, then Assertions.register(false, false,
                    // module, definition).
                    ServiceDefinitions pnrFactory = ServiceDefinitions.PNR_VIEW_MODEL;
                    InstanceDefinition pnrDefinition = new InstanceDefinition(ClassReferenceFactory.create(PnrViewModel.class));
                    pnrDefinition.factory = pnrFactory;
                    pnrDefinition.kind = 1;
                    Assertions.register(false, false, module, pnrDefinition);
                    ServiceDefinitions componentFactory = ServiceDefinitions.MEDIA_DOWNLOADER;
                    InstanceDefinition componentDefinition = new InstanceDefinition(ClassReferenceFactory.create(MediaDownloader.class));
                    componentDefinition.factory = componentFactory;
                    componentDefinition.kind = 1;
                    Assertions.register(false, false, module, componentDefinition);
                    ServiceDefinitions errorFactory = ServiceDefinitions.APP_ERROR_PRESENTER;
                    InstanceDefinition errorDefinition = new InstanceDefinition(ClassReferenceFactory.create(AppErrorPresenter.class));
                    errorDefinition.factory = errorFactory;
                    errorDefinition.kind = 1;
                    Assertions.register(false, false, module, errorDefinition);
                    ServiceDefinitions coordinatorFactory = ServiceDefinitions.IN_APP_UPDATE_ERROR_PRESENTER;
                    InstanceDefinition coordinatorDefinition = new InstanceDefinition(ClassReferenceFactory.create(InAppUpdateErrorPresenter.class));
                    coordinatorDefinition.factory = coordinatorFactory;
                    coordinatorDefinition.kind = 1;
                    Assertions.register(false, false, module, coordinatorDefinition);
                    ServiceDefinitions pressFactory = ServiceDefinitions.PRESS_VIEW_MODEL;
                    InstanceDefinition pressDefinition = new InstanceDefinition(ClassReferenceFactory.create(PressViewModel.class));
                    pressDefinition.factory = pressFactory;
                    pressDefinition.kind = 1;
                    Assertions.register(false, false, module, pressDefinition);
                    ServiceDefinitions expirationFactory = ServiceDefinitions.MEDIA_EXPIRATION_MANAGER;
                    InstanceDefinition expirationDefinition = new InstanceDefinition(ClassReferenceFactory.create(MediaExpirationManager.class));
                    expirationDefinition.factory = expirationFactory;
                    expirationDefinition.kind = 1;
                    Assertions.register(false, false, module, expirationDefinition);
                    ServiceDefinitions networkFactory = ServiceDefinitions.NETWORK_STATUS;
                    InstanceDefinition networkDefinition = new InstanceDefinition(ClassReferenceFactory.create(NetworkStatus.class));
                    networkDefinition.factory = networkFactory;
                    networkDefinition.kind = 1;
                    Assertions.register(false, false, module, networkDefinition);
                    ServiceDefinitions permissionFactory = ServiceDefinitions.PERMISSION_HELPER;
                    InstanceDefinition permissionDefinition = new InstanceDefinition(ClassReferenceFactory.create(PermissionHelper.class));
                    permissionDefinition.factory = permissionFactory;
                    permissionDefinition.kind = 1;
                    Assertions.register(false, false, module, permissionDefinition);
                    // LanguagePreferences is the only kind-15 definition whose factory comes from
                    // SingleDefinitions rather than ServiceDefinitions.
                    SingleDefinitions languageFactory = SingleDefinitions.LANGUAGE_PREFERENCES;
                    InstanceDefinition languageDefinition = new InstanceDefinition(ClassReferenceFactory.create(LanguagePreferences.class));
                    languageDefinition.factory = languageFactory;
                    languageDefinition.kind = 1;
                    Assertions.register(false, false, module, languageDefinition);
                    ServiceDefinitions warningFactory = ServiceDefinitions.WARNING_VIEW_MODEL;
                    InstanceDefinition warningDefinition = new InstanceDefinition(ClassReferenceFactory.create(WarningViewModel.class));
                    warningDefinition.factory = warningFactory;
                    warningDefinition.kind = 1;
                    Assertions.register(false, false, module, warningDefinition);
                    ServiceDefinitions updateFactory = ServiceDefinitions.IN_APP_UPDATE_VIEW_MODEL;
                    InstanceDefinition updateDefinition = new InstanceDefinition(ClassReferenceFactory.create(InAppUpdateViewModel.class));
                    updateDefinition.factory = updateFactory;
                    updateDefinition.kind = 1;
                    Assertions.register(false, false, module, updateDefinition);
                    return;
                }
                default: {
                    // Kind 18 and any kind without a case of its own land here. Six definitions
                    // with kind 1 are added, all with factories from SingleDefinitions.
                    Checks.checkParameter(module, "$this$module");
                    SingleDefinitions providerFactory = SingleDefinitions.EVDARIX_MEDIA_PROVIDER;
                    InstanceDefinition providerDefinition = new InstanceDefinition(ClassReferenceFactory.create(EvdarixMediaProvider.class));
                    providerDefinition.factory = providerFactory;
                    providerDefinition.kind = 1;
                    Assertions.register(false, false, module, providerDefinition);
                    SingleDefinitions urlFetchFactory = SingleDefinitions.URL_FETCH_SERVICE;
                    InstanceDefinition urlFetchDefinition = new InstanceDefinition(ClassReferenceFactory.create(UrlFetchService.class));
                    urlFetchDefinition.factory = urlFetchFactory;
                    urlFetchDefinition.kind = 1;
                    Assertions.register(false, false, module, urlFetchDefinition);
                    SingleDefinitions catalogFactory = SingleDefinitions.CATALOG_SERVICE;
                    InstanceDefinition catalogDefinition = new InstanceDefinition(ClassReferenceFactory.create(CatalogService.class));
                    catalogDefinition.factory = catalogFactory;
                    catalogDefinition.kind = 1;
                    Assertions.register(false, false, module, catalogDefinition);
                    SingleDefinitions ticketFactory = SingleDefinitions.TICKET_CATEGORY_SERVICE;
                    InstanceDefinition ticketDefinition = new InstanceDefinition(ClassReferenceFactory.create(TicketCategoryService.class));
                    ticketDefinition.factory = ticketFactory;
                    ticketDefinition.kind = 1;
                    Assertions.register(false, false, module, ticketDefinition);
                    SingleDefinitions databaseFactory = SingleDefinitions.EVDARIX_DATABASE;
                    InstanceDefinition databaseDefinition = new InstanceDefinition(ClassReferenceFactory.create(EvdarixDatabase.class));
                    databaseDefinition.factory = databaseFactory;
                    databaseDefinition.kind = 1;
                    Assertions.register(false, false, module, databaseDefinition);
                    SingleDefinitions optionsFactory = SingleDefinitions.OPTIONS;
                    // The TicketDao class reference is registered with the factory
                    // SingleDefinitions.OPTIONS, so whatever that factory builds is what this
                    // registration supplies for the class.
                    InstanceDefinition optionsDefinition = new InstanceDefinition(ClassReferenceFactory.create(TicketDao.class));
                    optionsDefinition.factory = optionsFactory;
                    optionsDefinition.kind = 1;
                    Assertions.register(false, false, module, optionsDefinition);
                    return;
                }
            }
        }
    }
