/*
 * Stores the user's chosen locales in the default SharedPreferences as a set of "language-country"
 * tags under one key, and keeps the current list in the languages holder. The constructor reads
 * the stored set once through loadLanguages to seed that holder. saveLanguages hands the new list
 * to the holder and then writes the matching tag set back. When reading, any stored tag that does
 * not parse into a known ISO language and an empty or known ISO country is dropped.
 */
package app.download;

import android.app.Application;
import android.content.SharedPreferences;

import collections.ArrayUtils;
import collections.ArticleContentsUtils;
import collections.IterablesKt;

import app.mlkit.logging.FlowKt;
import app.mlkit.logging.HashUtils;
import helpers.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.di2.KoinComponent;
import koin.KoinContainer;

import androidx.preference.PreferenceManager;

import p9.MapCapacities;

import text.StringSplitter;

public final class LanguagePreferences implements KoinComponent {
    private static final String LANGUAGES = "LANGUAGES";
    public final SharedPreferences preferences;
    public final androidx.lifecycle.q0_2 languages;

    public LanguagePreferences(Application application) {
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
        this.languages = new androidx.lifecycle.q0_2(loadLanguages());
    }

    /** Formats a locale as "language-country". */
    public static String localeTag(Locale locale) {
        // An empty country still gets the dash, so Locale("fr") yields "fr-" while Locale("fr",
        // "CA") yields "fr-CA".
        String str = "-";
        return HashUtils.concat(locale.getLanguage(), str, locale.getCountry());
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return FlowKt.globalKoin().koin;
    }

    public final List loadLanguages() {
        String[] strArr = new String[1];
        Locale locale = Locale.getDefault();
        KotlinIntrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        strArr[0] = localeTag(locale);
        // When nothing is stored, the default is a one-element set holding the tag of the device's
        // current default locale.
        HashSet<String> hashSet2 = new HashSet<>(MapCapacities.mapCapacity(1));
        ArrayUtils.addAll(hashSet2, strArr);
        Set<String> stringSet = this.preferences.getStringSet(LANGUAGES, hashSet2);
        List createListBuilder;
        // getStringSet returns the stored set, or the default built above when the key is absent.
        // Only a null result takes the branch that uses the default Locale directly.
        if (stringSet != null) {
            createListBuilder = new ArrayList();
            for (String str : stringSet) {
                Locale locale2;
                KotlinIntrinsics.checkNotNullExpressionValue(str, "it");
                // For example, "de-AT" splits into language "de" and country "AT".
                String language = StringSplitter.substringBefore(str, "-");
                String country = StringSplitter.substringAfter(str, "-");
                String[] iSOLanguages = Locale.getISOLanguages();
                KotlinIntrinsics.checkNotNullExpressionValue(iSOLanguages, "getISOLanguages()");
                // Only keep stored tags made of a known ISO language and an empty or known ISO country
                if (ArrayUtils.contains(language, iSOLanguages)) {
                    String[] iSOCountries = Locale.getISOCountries();
                    KotlinIntrinsics.checkNotNullExpressionValue(iSOCountries, "getISOCountries()");
                    // So "en-" becomes Locale("en", "") and "en-XX" is skipped, as is any tag
                    // whose language is not an ISO code. A stored set containing only such tags
                    // yields an empty list.
                    if (country.isEmpty() || ArrayUtils.contains(country, iSOCountries)) {
                        locale2 = new Locale(language, country);
                    } else {
                        locale2 = null;
                    }
                } else {
                    locale2 = null;
                }
                if (locale2 != null) {
                    createListBuilder.add(locale2);
                }
            }
        } else {
            createListBuilder = KotlinIntrinsics.listOf(Locale.getDefault());
        }
        return createListBuilder;
    }

    public final void saveLanguages(List list) {
        this.languages.i(list);
        SharedPreferences sharedPreferences = this.preferences;
        KotlinIntrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        KotlinIntrinsics.checkNotNullExpressionValue(edit, "editor");
        Iterable<Locale> iterable = list;
        Collection arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (Locale locale : iterable) {
            arrayList.add(localeTag(locale));
        }
        // Two locales with the same language and country map to the same tag, so they collapse
        // into one entry in the stored set.
        HashSet<String> hashSet = new HashSet<>(MapCapacities.mapCapacity(IterablesKt.collectionSizeOrDefault((List) arrayList, 12)));
        ArticleContentsUtils.toCollection((Iterable) arrayList, hashSet);
        edit.putStringSet(LANGUAGES, hashSet);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this method does not block on storage.
        edit.apply();
    }
}
