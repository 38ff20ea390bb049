package androidx.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornetec.android.afpress.ui.account.LanguagesActivity;
import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.main.MainActivity;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.evdarix.onereader.feature.zoom.RalvaVelView;

import adapter.SelectableAdapter;
import app.analytics.AnalyticsTracker;
import cards.MediaCardAdapter;
import catalog.CatalogViewModel;
import j4.MediaType;
import filter.MediaFilter;
import kiosk.KioskAdapter;
import kiosk.KioskViewModel;
import languages.LanguageItemClickHandler;
import languages.LanguageViewHolder;
import account.LanguagesAdapter;
import library.LibraryViewModel;
import model.Media;
import app.episode.MediaItem;
import model.MediaSection;
import paging.MediaDataSourceFactory;
import podcast.PodcastOpenListener;
import app.data.MediaRepository;
import section.SectionMediaMapper;
import section.SectionViewModel;
import selection.SelectionExtensions;
import settings.ContentSettings;
import settings.SettingsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.mlkit.logging.d5_2;
import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;
import app.mlkit.logging.s7_2;

/**
 * Single-argument lambdas merged into one class; {@code lambdaId} selects the body that runs.
 */
public final class l1_2 extends kh.k_2 implements jh.b_2 {
    public final int lambdaId;
    public final Object target;
    public final Object argument;

    public l1_2(int lambdaId, Object target, Object argument) {
        super(1);
        // target and argument are stored untyped and each id casts them to its own types. A wrong
        // pairing fails only when the body runs, with ClassCastException.
        this.lambdaId = lambdaId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This is the shared body for ids 3, 4, 8, 9 and 10, which turn a media list into a filtered
     * or paged result.
     */
    public final n0_2 mapMedias(List list) {
        List filtered = list;
        MediaType video = MediaType.VIDEO;
        MediaType podcast = MediaType.PODCAST;
        MediaType magazine = MediaType.MAGAZINE;
        MediaType newspaper = MediaType.NEWSPAPER;
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 3:
                {
                    MediaFilter filter = (MediaFilter) ((CatalogViewModel) target).filter.getValue();
                    // The copy below uses mask 230, binary 11100110. Parameters 0, 3 and 4 take
                    // the new type, Boolean.FALSE, and the list or null. Set bits 1, 2, 5, 6 and 7
                    // keep the filter's current values.
                    MediaType type = (MediaType) argument;
                    // The media list is only kept for press types.
                    return e9.a_2.m(MediaFilter.copy$default(filter, type, null, null, Boolean.FALSE,
                            type != newspaper && type != magazine ? null : filtered, null, null, null, 230), f1_2.B);
                }
            case 4:
                {
                    l8_2.k(list, "medias");
                    SettingsProvider provider = (SettingsProvider) target;
                    ContentSettings settings = provider.settings;
                    // A null settings object disables all three filters, so every media type
                    // passes. Each filter builds a new list and the caller's list is not modified.
                    // The filters remove disjoint types, so their order does not change the
                    // result, and kept items stay in input order.
                    if (settings != null && !settings.pressEnabled) {
                        Iterable iterable = (Iterable) list;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            Media media = (Media) item;
                            if (media.getType() != newspaper && media.getType() != magazine) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    ContentSettings currentSettings = provider.settings;
                    if (currentSettings != null && !currentSettings.podcastsEnabled) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((Media) item).getType() != podcast) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    if (currentSettings != null && !currentSettings.videosEnabled) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((Media) item).getType() != video) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    return new androidx.fragment.app.g_2(new MediaDataSourceFactory(filtered),
                            ((LibraryViewModel) argument).pagingConfig).i();
                }
            case 8:
                {
                    l8_2.k(list, "medias");
                    KioskViewModel viewModel = (KioskViewModel) target;
                    // A missing section entry, or one without a current value, counts as a first
                    // load.
                    n0_2 existing = (n0_2) viewModel.pagedListsBySection.get((MediaSection) argument);
                    l1.r_2 currentList = existing != null ? (l1.r_2) existing.d() : null;
                    int pageSize = viewModel.pageSize;
                    // When a list is already loaded for this section, the first load asks for 1000
                    // items rather than one page. With a page size of 20 that is fifty pages at
                    // once. A first build loads a single page.
                    int initialLoadSize = currentList != null ? 1000 : pageSize;
                    l1.m_2 configBuilder = new l1.m_2(0);
                    configBuilder.c = true;
                    configBuilder.c(pageSize);
                    configBuilder.d = initialLoadSize;
                    l1.m_2 config = configBuilder.a();
                    MediaDataSourceFactory factory = new MediaDataSourceFactory(list);
                    l.a_2 ioExecutor = l.b_2.d;
                    androidx.fragment.app.g_2 builder = new androidx.fragment.app.g_2(factory, config);
                    builder.t = null;
                    builder.w = null;
                    builder.x = ioExecutor;
                    g_2 pagedList = builder.i();
                    l8_2.g(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");
                    return pagedList;
                }
            case 9:
                {
                    l8_2.k(list, "medias");
                    // These are the same three filters as the library case, paged with the
                    // section's config instead. Keep the two in step.
                    SettingsProvider provider = (SettingsProvider) target;
                    ContentSettings settings = provider.settings;
                    if (settings != null && !settings.pressEnabled) {
                        Iterable iterable = (Iterable) list;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            Media media = (Media) item;
                            if (media.getType() != magazine && media.getType() != newspaper) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    ContentSettings currentSettings = provider.settings;
                    if (currentSettings != null && !currentSettings.podcastsEnabled) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((Media) item).getType() != podcast) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    if (currentSettings != null && !currentSettings.videosEnabled) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((Media) item).getType() != video) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    return new androidx.fragment.app.g_2(new MediaDataSourceFactory(filtered),
                            ((SectionViewModel) argument).pagingConfig).i();
                }
            default:
                {
                    // This runs for id 10 and any id without its own case. It combines the
                    // repository medias with a mapper holding the section, the type and this list.
                    SectionViewModel viewModel = (SectionViewModel) target;
                    return e9.a_2.x(((MediaRepository) viewModel.mediaRepository.getValue()).getMedias(),
                            new SectionMediaMapper(0, viewModel, (MediaType) argument, list));
                }
        }
    }

    /**
     * These are the click bodies for ids 2, 5, 6, 7, 11 and 12. view is passed only to l8_2.k.
     */
    public final void onClick(View view) {
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 2:
                {
                    l8_2.k(view, "it");
                    // The selection state is captured when this listener is built, not read at
                    // click time. A listener built before the state changed acts on the old value.
                    Boolean allSelected = (Boolean) target;
                    l8_2.j(allSelected, "areAllSelected");
                    boolean areAllSelected = allSelected;
                    LanguagesActivity activity = (LanguagesActivity) argument;
                    // When all are selected, both the select-all flag and the selected list are
                    // cleared. Otherwise selection is handed to SelectionExtensions.selectAll.
                    if (areAllSelected) {
                        LanguagesAdapter adapter = activity.adapter;
                        // A click before the adapter is set ends in an exception. The same holds
                        // for every adapter check below.
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        adapter.getSelectAll().l(Boolean.FALSE);
                        adapter.getSelectedItems().l(new ArrayList<>());
                    } else {
                        SelectableAdapter adapter = activity.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        SelectionExtensions.selectAll(adapter);
                    }
                    return;
                }
            case 5:
                {
                    l8_2.k(view, "it");
                    Boolean allSelected = (Boolean) target;
                    l8_2.j(allSelected, "areAllSelected");
                    boolean areAllSelected = allSelected;
                    KioskFragment fragment = (KioskFragment) argument;
                    // Unlike the languages screen, only the select-all flag is flipped here. No
                    // selected-items list is touched.
                    if (areAllSelected) {
                        KioskAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        adapter.selectAll.l(Boolean.FALSE);
                    } else {
                        KioskAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        adapter.selectAll.l(Boolean.TRUE);
                    }
                    return;
                }
            case 6:
                {
                    l8_2.k(view, "it");
                    LoginActivity activity = (LoginActivity) target;
                    // MainActivity is started only when the screen was opened with openMainOnSkip.
                    // The skip event is logged and the screen finished in every case, after any
                    // start.
                    if (activity.isFromSplash) {
                        yg.g_2[] extras = new yg.g_2[2];
                        Boolean refreshSession = Boolean.FALSE;
                        extras[0] = new yg.g_2("refreshSession", refreshSession);
                        Boolean kiosk = (Boolean) argument;
                        extras[1] = new yg.g_2("kiosk", kiosk);
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtras(h9.a_2.a(Arrays.copyOf(extras, 2)));
                        yj.v_2.t(activity, intent);
                    }
                    AnalyticsTracker tracker = (AnalyticsTracker) activity.tracker.getValue();
                    Bundle bundle = AnalyticsTracker.buildEventBundle("login", "skip", "skip");
                    tracker.logger.logEvent(bundle, "trackevent");
                    activity.finish();
                    return;
                }
            case 7:
                {
                    l8_2.k(view, "it");
                    Media media = (Media) target;
                    int ordinal = media.getDownloadState().ordinal();
                    PodcastDetailActivity activity = (PodcastDetailActivity) argument;
                    // This branches on the enum's declaration order. Ordinal 0 starts a download,
                    // 6 tracks a read and opens the media, and every other state cancels.
                    // Reordering the download-state constants changes which action a click runs.
                    if (ordinal != 0) {
                        if (ordinal != 6) {
                            activity.getDownloadController().cancel();
                        } else {
                            ((AnalyticsTracker) activity.tracker.getValue()).trackMedia(media.getType(), "read");
                            activity.getDownloadController().open(new PodcastOpenListener(activity));
                        }
                    } else {
                        // getStringExtra returns null when the launching intent had no
                        // originalScreen extra, and that null is passed on as is.
                        activity.getDownloadController().download(activity.getIntent().getStringExtra("originalScreen"));
                    }
                    return;
                }
            case 11:
                {
                    l8_2.k(view, "it");
                    LanguageItemClickHandler handler = (LanguageItemClickHandler) target;
                    l8_2.k(argument, "item");
                    LanguageViewHolder holder = handler.viewHolder;
                    jh.c_2 onItemClick = holder.onItemClick;
                    // With no handler registered the click is ignored. Otherwise the item goes out
                    // together with the bound root view.
                    if (onItemClick != null) {
                        View root = holder.binding.e;
                        l8_2.j(root, "binding.root");
                        onItemClick.invoke(argument, root);
                    }
                    return;
                }
            // For id 12, the card's item is forwarded when the adapter has a media click handler.
            // Otherwise the click does nothing.
            default:
                {
                    l8_2.k(view, "it");
                    jh.b_2 onMediaClick = ((MediaCardAdapter) target).onMediaClick;
                    if (onMediaClick != null) {
                        onMediaClick.invoke((MediaItem) argument);
                    }
                    return;
                }
        }
    }

    /**
     * Id 0 forwards distinct values into the output. Id 1 sets the output to the argument function
     * applied to the value.
     */
    public final void accept(Object value) {
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 0:
                {
                    p0_2 output = (p0_2) target;
                    Object current = output.d();
                    kh.r_2 firstTime = (kh.r_2) argument;
                    // Forwards the value only when it differs from the current one, or on the first change.
                    if (firstTime.s || current == null && value != null || current != null && !l8_2.d(current, value)) {
                        firstTime.s = false;
                        output.l(value);
                    }
                    return;
                }
            default:
                ((p0_2) target).l(((jh.b_2) argument).invoke(value));
                return;
        }
    }

    /**
     * This serves ids 20 to 22, and the cause itself is never used.
     */
    public final void onError(Throwable cause) {
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 20:
                ((zj.c_2) target).u.removeCallbacks((Runnable) argument);
                return;
            case 21:
                ((kotlinx.coroutines.sync.g_2) target).b(((kotlinx.coroutines.sync.c_2) argument).v);
                return;
            default:
                ((kotlinx.coroutines.sync.g_2) target).b(argument);
                return;
        }
    }

    @Override
    public final Object invoke(Object input) {
        yg.n_2 unit = yg.n_2.a;
        int lambdaId = this.lambdaId;
        Object result = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 0:
                accept(input);
                return unit;
            case 1:
                accept(input);
                return unit;
            case 2:
                onClick((View) input);
                return unit;
            case 3:
                return mapMedias((List) input);
            case 4:
                return mapMedias((List) input);
            case 5:
                onClick((View) input);
                return unit;
            case 6:
                onClick((View) input);
                return unit;
            case 7:
                onClick((View) input);
                return unit;
            case 8:
                return mapMedias((List) input);
            case 9:
                return mapMedias((List) input);
            case 10:
                return mapMedias((List) input);
            case 11:
                onClick((View) input);
                return unit;
            case 12:
                onClick((View) input);
                return unit;
            case 13:
                {
                    // The fraction is scaled to a whole number by truncation: 0.755 gives 75 and
                    // 1.999 gives 199. postInvalidate may be called from any thread.
                    float floatValue = ((Number) input).floatValue();
                    ((qg.b_2) target).y = (int) (100 * floatValue);
                    ((RalvaVelView) argument).postInvalidate();
                    return unit;
                }
            case 14:
                {
                    vi.f_2 accessorName = (vi.f_2) input;
                    l8_2.k(accessorName, "accessorName");
                    ai.p_2 property = (ai.s0_2) target;
                    Collection collection;
                    // A name matching the property itself yields only that property. Otherwise the
                    // functions from both scope lookups are combined.
                    if (l8_2.d(property.b(), accessorName)) {
                        collection = (Collection) l8_2.y(property);
                    } else {
                        ji.n_2 scope = (ji.n_2) argument;
                        ArrayList functions = ji.n_2.v(scope, accessorName);
                        collection = zg.p_2.p0(ji.n_2.w(scope, accessorName), functions);
                    }
                    return collection;
                }
            case 15:
                {
                    vi.f_2 name = (vi.f_2) input;
                    l8_2.k(name, "name");
                    ji.n_2 scope = (ji.n_2) target;
                    // Names in the r set are resolved as nested classes before the s field map is
                    // consulted, so a name in both never becomes a field entry. Either path yields
                    // null when nothing is found.
                    if (!((Set) scope.r.invoke()).contains(name)) {
                        di.w_2 field = (di.w_2) ((Map) scope.s.invoke()).get(name);
                        if (field != null) {
                            androidx.fragment.app.g_2 context = (androidx.fragment.app.g_2) argument;
                            lj.u_2 storageManager = context.u();
                            ji.m_2 computation = new ji.m_2(scope, 2);
                            lj.p_2 lockBasedStorage = (lj.p_2) storageManager;
                            lj.k_2 lazyValue = new lj.k_2(lockBasedStorage, computation);
                            result = ai.u_2.J0(context.u(), scope.n, name, lazyValue, r7_2.z(context, field),
                                    ((b9.n_2) ((ii.a_2) context.t).j).E0(field));
                        }
                    } else {
                        androidx.fragment.app.g_2 context = (androidx.fragment.app.g_2) argument;
                        ci.b_2 finder = ((ii.a_2) context.t).b;
                        xh.g_2 owner = scope.n;
                        vi.b_2 ownerId = cj.d_2.f(owner);
                        l8_2.h(ownerId);
                        vi.b_2 nestedId = ownerId.d(name);
                        mi.g_2 outerJavaClass = scope.o;
                        di.q_2 nestedClass = finder.a(new fi.s_2(nestedId, outerJavaClass, 2));
                        if (nestedClass != null) {
                            ji.i_2 descriptor = new ji.i_2(context, owner, nestedClass, null);
                            result = descriptor;
                        }
                    }
                    return result;
                }
            case 16:
                {
                    ji.q_2 request = (ji.q_2) input;
                    l8_2.k(request, "request");
                    ji.u_2 scope = (ji.u_2) target;
                    vi.c_2 packageName = scope.o.w;
                    vi.f_2 name = request.a;
                    vi.b_2 classId = new vi.b_2(packageName, name);
                    androidx.fragment.app.g_2 context = (androidx.fragment.app.g_2) argument;
                    mi.g_2 javaClass = request.b;
                    oi.x_2 findResult;
                    // A request carrying its Java class is looked up by that class's name through
                    // the class finder. Otherwise it is looked up by the id built from the package
                    // and the requested name. Any miss leaves findResult null.
                    if (javaClass != null) {
                        ci.d_2 classFinder = (ci.d_2) ((ii.a_2) context.t).c;
                        String className = ((di.q_2) javaClass).d().b();
                        Class foundClass = s7_2.q(classFinder.a, className);
                        if (foundClass != null) {
                            ci.c_2 binaryClass = oe.a_2.d(foundClass);
                            if (binaryClass != null) {
                                findResult = new oi.x_2(binaryClass);
                            } else {
                                findResult = null;
                            }
                        } else {
                            findResult = null;
                        }
                    } else {
                        findResult = ((ci.d_2) ((ii.a_2) context.t).c).a(classId);
                    }
                    oi.c0_2 kotlinClass;
                    if (findResult != null) {
                        kotlinClass = findResult.a;
                    } else {
                        kotlinClass = null;
                    }
                    vi.b_2 foundClassId;
                    if (kotlinClass != null) {
                        foundClassId = ((ci.c_2) kotlinClass).a();
                    } else {
                        foundClassId = null;
                    }
                    if (foundClassId == null || !foundClassId.k() && !foundClassId.c) {
                        d5_2 lookup = ji.s_2.a;
                        if (kotlinClass != null) {
                            ci.c_2 reflectClass = (ci.c_2) kotlinClass;
                            // Only a found class of kind CLASS can produce a descriptor directly.
                            // Any other found kind switches lookup to ji.t_2.a, which returns null
                            // without the Java fallback.
                            if ((pi.a_2) reflectClass.b.e == pi.a_2.CLASS) {
                                oi.q_2 deserialization = ((ii.a_2) scope.b.t).d;
                                ij.g_2 classData = deserialization.f(kotlinClass);
                                xh.g_2 descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    ij.m_2 components = deserialization.c();
                                    vi.b_2 reflectClassId = reflectClass.a();
                                    descriptor = components.t.a(reflectClassId, classData);
                                }
                                if (descriptor != null) {
                                    lookup = new ji.r_2(descriptor);
                                }
                            } else {
                                lookup = ji.t_2.a;
                            }
                        }
                        if (lookup instanceof ji.r_2) {
                            result = ((ji.r_2) lookup).a;
                        } else if (!(lookup instanceof ji.t_2)) {
                            if (!(lookup instanceof ji.s_2)) {
                                throw new androidx.fragment.app.x_2((a.d_2) null);
                            }
                            // Fallback: the Java class is searched for when not given. A
                            // descriptor is made only if its parent name equals this package's
                            // name, so a class from another package gives null.
                            if (javaClass == null) {
                                javaClass = ((ii.a_2) context.t).b.a(new fi.s_2(classId, null, 4));
                            }
                            vi.c_2 fqName;
                            if (javaClass != null) {
                                fqName = ((di.q_2) javaClass).d();
                            } else {
                                fqName = null;
                            }
                            if (fqName != null && !fqName.d()) {
                                vi.c_2 parentName = fqName.e();
                                ai.i0_2 packageFragment = scope.o;
                                if (l8_2.d(parentName, packageFragment.w)) {
                                    ji.i_2 descriptor = new ji.i_2(context, packageFragment, javaClass, null);
                                    result = descriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 17:
                {
                    int index = ((Number) input).intValue();
                    ni.q_2 qualifiers = (ni.q_2) target;
                    ni.c_2 qualifier;
                    if (qualifiers != null) {
                        Map byIndex = qualifiers.a;
                        if (byIndex != null) {
                            qualifier = (ni.c_2) byIndex.get(index);
                            if (qualifier != null) {
                                return qualifier;
                            }
                        }
                    }
                    ni.c_2[] defaults = (ni.c_2[]) argument;
                    // Order: the explicit qualifier for the index, then the default at that index,
                    // then ni.c_2.e. With three defaults, index 2 returns the last default, while
                    // 3 or -1 fall through to ni.c_2.e.
                    if (index >= 0) {
                        l8_2.k(defaults, "<this>");
                        if (index <= defaults.length - 1) {
                            return defaults[index];
                        }
                    }
                    qualifier = ni.c_2.e;
                    return qualifier;
                }
            case 18:
                {
                    ni.a_2 typeArgument = (ni.a_2) input;
                    l8_2.k(typeArgument, "it");
                    p1.g_2 enhancement = (p1.g_2) target;
                    boolean skipFlexible = enhancement.b;
                    pj.f_2 type = typeArgument.a;
                    // When skipFlexible is set, a type that resolves to a flexible type yields
                    // null and its arguments are not visited.
                    if (skipFlexible) {
                        mj.f0_2 flexibleType;
                        if (type != null) {
                            pj.k_2 typeSystem = (pj.k_2) argument;
                            mj.t_2 asFlexible = typeSystem.c0(type);
                            if (asFlexible != null) {
                                flexibleType = typeSystem.w(asFlexible);
                            } else {
                                flexibleType = null;
                            }
                        } else {
                            flexibleType = null;
                        }
                        if (flexibleType != null) {
                            return result;
                        }
                    }
                    if (type != null) {
                        pj.k_2 typeSystem = (pj.k_2) argument;
                        pj.i_2 constructor = typeSystem.s0(type);
                        if (constructor != null) {
                            List parameters = typeSystem.r0(constructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable argumentIterable = (Iterable) typeSystem.y(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                int min = Math.min(zg.m_2.O(parameterIterable, 10), zg.m_2.O(argumentIterable, 10));
                                ArrayList arguments = new ArrayList<>(min);
                                // Parameters and arguments pair by position and stop at the
                                // shorter list, so 2 parameters with 3 arguments give 2 children.
                                // A null type, constructor or parameter list returns null.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object parameter = parameterIterator.next();
                                    mj.e1_2 projection = (mj.e1_2) argumentIterator.next();
                                    pj.j_2 typeParameter = (pj.j_2) parameter;
                                    boolean isStar = typeSystem.D(projection);
                                    fi.b0_2 parentQualifiers = typeArgument.b;
                                    ni.a_2 child;
                                    // Star projections carry no type, only the parent's
                                    // qualifiers. Other arguments merge the parent's qualifiers
                                    // with those taken from the projected type.
                                    if (isStar) {
                                        child = new ni.a_2(null, parentQualifiers, typeParameter);
                                    } else {
                                        mj.z_2 projectedType = typeSystem.b0(projection);
                                        fi.b_2 annotationQualifiers =
                                                ((ii.a_2) ((androidx.fragment.app.g_2) enhancement.d).t).q;
                                        l8_2.k(projectedType, "<this>");
                                        fi.b0_2 combined = annotationQualifiers.b(parentQualifiers, projectedType.l());
                                        child = new ni.a_2(projectedType, combined, typeParameter);
                                    }
                                    arguments.add(child);
                                }
                                result = arguments;
                            }
                        }
                    }
                    return result;
                }
            case 19:
                {
                    vi.f_2 name = (vi.f_2) input;
                    l8_2.k(name, "name");
                    kj.i_2 entries = (kj.i_2) target;
                    qi.t_2 entry = (qi.t_2) ((Map) entries.s).get(name);
                    // Names with no entry in the s map return null. A found entry gets a
                    // descriptor that shares entries.u.
                    if (entry != null) {
                        kj.j_2 owner = (kj.j_2) argument;
                        result = ai.u_2.J0(owner.D.i(), owner, name, (lj.r_2) entries.u,
                                new kj.a_2(owner.D.i(), new a.e_2(28, owner, entry)), xh.t0_2.a);
                    }
                    return result;
                }
            case 20:
                onError((Throwable) input);
                return unit;
            case 21:
                onError((Throwable) input);
                return unit;
            case 22:
                onError((Throwable) input);
                return unit;
            default:
                // For any other id, invoke never returns: throw null raises NullPointerException
                // if a.d_2.A does not throw first.
                a.d_2.A(input);
                throw null;
        }
    }
}
