/*
 * Defines a fixed set of shared app.episode.Rubric instances, one per category name, and maps
 * strings back to them through byName. Each constant is built once when the class loads, from its
 * own name plus an Android string resource id and further arguments. byName upper-cases its input
 * and switches over the same names, so lookups ignore letter case and hand back the shared static
 * instance rather than a new object. Unknown names and null both yield null, so callers must check
 * the result before using it.
 */
package app.rubric;

import com.tornetec.android.afpress.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class Rubrics {

    /**
     * For every constant, the first constructor argument matches the field name and the case label
     * in byName. Keep all three in step when adding or renaming a rubric, or byName will stop
     * finding it.
     */
    public static final app.episode.Rubric TORNETEC = new app.episode.Rubric("TORNETEC", R.string.rubric_air_france, 1, 4);
    /**
     * The third argument repeats across constants (TORNETEC, MAGAZINE and FRANCE24 all pass 1), so
     * it is not a unique key; lookup goes by name only.
     */
    public static final app.episode.Rubric NEWS = new app.episode.Rubric("NEWS", R.string.rubric_news, 0, 12);
    public static final app.episode.Rubric FAVORITES = new app.episode.Rubric("FAVORITES", R.string.rubric_favorites, 0, 4);
    public static final app.episode.Rubric DOWNLOADING = new app.episode.Rubric("DOWNLOADING", R.string.rubric_download_in_progress, 0, 4);
    public static final app.episode.Rubric MAGAZINE = new app.episode.Rubric("MAGAZINE", R.string.rubric_magazines, 1, 4);
    public static final app.episode.Rubric NEWSPAPER = new app.episode.Rubric("NEWSPAPER", R.string.rubric_newspapers, 2, 4);
    public static final app.episode.Rubric VIDEO = new app.episode.Rubric("VIDEO", R.string.rubric_videos, 3, 4);
    public static final app.episode.Rubric PODCAST = new app.episode.Rubric("PODCAST", R.string.rubric_audio, 4, 4);
    /**
     * MEDITATION alone passes a second string resource id, boxed with Integer.valueOf, in the
     * third position, where every other constant passes a small plain int.
     */
    public static final app.episode.Rubric MEDITATION = new app.episode.Rubric("MEDITATION", R.string.rubric_mind, Integer.valueOf(R.string.rubric_mind_subtitle), 1);
    public static final app.episode.Rubric MOVIE = new app.episode.Rubric("MOVIE", R.string.rubric_movies, 2, 4);
    public static final app.episode.Rubric CARTOON = new app.episode.Rubric("CARTOON", R.string.rubric_cartoons, 3, 4);
    public static final app.episode.Rubric DOCUMENTARY = new app.episode.Rubric("DOCUMENTARY", R.string.rubric_documentaries, 4, 4);
    public static final app.episode.Rubric ESPORT = new app.episode.Rubric("ESPORT", R.string.rubric_e_sport, 5, 4);
    /**
     * Upper-casing leaves digits unchanged, so "france24" still matches this constant.
     */
    public static final app.episode.Rubric FRANCE24 = new app.episode.Rubric("FRANCE24", R.string.rubric_tv_reports, 1, 4);
    /**
     * From SPOTLIGHT to the end of the list, every constant passes 0 and 12 as its last two
     * arguments.
     */
    public static final app.episode.Rubric SPOTLIGHT = new app.episode.Rubric("SPOTLIGHT", R.string.rubric_top_publications, 0, 12);
    public static final app.episode.Rubric ART_DE_VIVRE = new app.episode.Rubric("ART_DE_VIVRE", R.string.rubric_living, 0, 12);
    public static final app.episode.Rubric CARS = new app.episode.Rubric("CARS", R.string.rubric_cars, 0, 12);
    public static final app.episode.Rubric COOKING = new app.episode.Rubric("COOKING", R.string.rubric_cooking, 0, 12);
    public static final app.episode.Rubric CULTURE = new app.episode.Rubric("CULTURE", R.string.rubric_culture, 0, 12);
    public static final app.episode.Rubric DISCOVERY = new app.episode.Rubric("DISCOVERY", R.string.rubric_discovery, 0, 12);
    public static final app.episode.Rubric DESIGN_DECORATION = new app.episode.Rubric("DESIGN_DECORATION", R.string.rubric_design_decoration, 0, 12);
    public static final app.episode.Rubric BUSINESS = new app.episode.Rubric("BUSINESS", R.string.rubric_economy, 0, 12);
    public static final app.episode.Rubric FAMILY = new app.episode.Rubric("FAMILY", R.string.rubric_family, 0, 12);
    public static final app.episode.Rubric FAMILY_KIDS = new app.episode.Rubric("FAMILY_KIDS", R.string.rubric_family_kids, 0, 12);
    public static final app.episode.Rubric WOMEN = new app.episode.Rubric("WOMEN", R.string.rubric_women, 0, 12);
    public static final app.episode.Rubric MEN_WOMEN = new app.episode.Rubric("MEN_WOMEN", R.string.rubric_women_men, 0, 12);
    public static final app.episode.Rubric FOOD = new app.episode.Rubric("FOOD", R.string.rubric_food, 0, 12);
    public static final app.episode.Rubric FOOD_WINE = new app.episode.Rubric("FOOD_WINE", R.string.rubric_food_wine, 0, 12);
    public static final app.episode.Rubric TECH = new app.episode.Rubric("TECH", R.string.rubric_tech, 0, 12);
    public static final app.episode.Rubric INTERNATIONAL = new app.episode.Rubric("INTERNATIONAL", R.string.rubric_international, 0, 12);
    public static final app.episode.Rubric KIDS = new app.episode.Rubric("KIDS", R.string.rubric_kids, 0, 12);
    public static final app.episode.Rubric LIFESTYLE = new app.episode.Rubric("LIFESTYLE", R.string.rubric_lifestyle, 0, 12);
    public static final app.episode.Rubric HOBBIES = new app.episode.Rubric("HOBBIES", R.string.rubric_hobbies, 0, 12);
    public static final app.episode.Rubric DIGITAL_HOBBIES = new app.episode.Rubric("DIGITAL_HOBBIES", R.string.rubric_tech_hobbies, 0, 12);
    public static final app.episode.Rubric LUXURY = new app.episode.Rubric("LUXURY", R.string.rubric_luxury, 0, 12);
    public static final app.episode.Rubric MEN = new app.episode.Rubric("MEN", R.string.rubric_men, 0, 12);
    public static final app.episode.Rubric NEWLY_ADDED = new app.episode.Rubric("NEWLY_ADDED", R.string.rubric_newly_added, 0, 12);
    public static final app.episode.Rubric REGIONAL = new app.episode.Rubric("REGIONAL", R.string.rubric_regional, 0, 12);
    public static final app.episode.Rubric SCIENCE = new app.episode.Rubric("SCIENCE", R.string.rubric_science, 0, 12);
    public static final app.episode.Rubric SCIENCE_TECH = new app.episode.Rubric("SCIENCE_TECH", R.string.rubric_science_tech, 0, 12);
    public static final app.episode.Rubric SPORTS = new app.episode.Rubric("SPORTS", R.string.rubric_sport, 0, 12);
    public static final app.episode.Rubric SPORTS_CARS = new app.episode.Rubric("SPORTS_CARS", R.string.rubric_sport_car, 0, 12);
    public static final app.episode.Rubric TRENDS = new app.episode.Rubric("TRENDS", R.string.rubric_trends, 0, 12);
    public static final app.episode.Rubric ALL_PUBLICATIONS = new app.episode.Rubric("ALL_PUBLICATIONS", R.string.rubric_all_items, 0, 12);
    public static final app.episode.Rubric WINE = new app.episode.Rubric("WINE", R.string.rubric_wine, 0, 12);
    public static final app.episode.Rubric TRAVEL = new app.episode.Rubric("TRAVEL", R.string.rubric_travel, 0, 12);
    /**
     * AERONAUTICS is listed last here but checked first in byName; the labels are distinct, so
     * switch order never changes which constant a name returns.
     */
    public static final app.episode.Rubric AERONAUTICS = new app.episode.Rubric("AERONAUTICS", R.string.rubric_aeronautics, 0, 12);

    /**
     * Resolves a name to its shared constant by upper-casing it and matching the exact label. So
     * "news", "News" and "NEWS" all return NEWS, while padded or differently spelled input such as
     * " news" or "sports cars" returns null.
     */
    public static final app.episode.Rubric byName(String name) {
        String upperCase;
        // Null input is carried through as a null upperCase instead of throwing, and ends at the
        // final return null.
        if (name == null) {
            upperCase = null;
        } else {
            // toUpperCase(Locale.ROOT) gives the same result whatever the device's default locale.
            upperCase = name.toUpperCase(Locale.ROOT);
            // A Kotlin runtime check that throws if the value is null. String.toUpperCase never
            // returns null, so for a non-null name this check always passes.
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        }
        // Skips the switch for null, since switching on a null String throws NullPointerException.
        if (upperCase != null) {
            // Matching is exact on the upper-cased text: "sports_cars" becomes "SPORTS_CARS" and
            // returns SPORTS_CARS, but "SPORTS-CARS" has no label and falls to default.
            switch (upperCase) {
                case "AERONAUTICS":
                    return AERONAUTICS;
                case "TORNETEC":
                    return TORNETEC;
                case "ALL_PUBLICATIONS":
                    return ALL_PUBLICATIONS;
                case "ART_DE_VIVRE":
                    return ART_DE_VIVRE;
                case "BUSINESS":
                    return BUSINESS;
                case "CARS":
                    return CARS;
                case "CARTOON":
                    return CARTOON;
                case "COOKING":
                    return COOKING;
                case "CULTURE":
                    return CULTURE;
                case "DIGITAL_HOBBIES":
                    return DIGITAL_HOBBIES;
                case "DISCOVERY":
                    return DISCOVERY;
                case "DESIGN_DECORATION":
                    return DESIGN_DECORATION;
                case "DOCUMENTARY":
                    return DOCUMENTARY;
                case "DOWNLOADING":
                    return DOWNLOADING;
                case "ESPORT":
                    return ESPORT;
                case "FAMILY":
                    return FAMILY;
                case "FAMILY_KIDS":
                    return FAMILY_KIDS;
                case "FAVORITES":
                    return FAVORITES;
                case "FOOD":
                    return FOOD;
                case "FOOD_WINE":
                    return FOOD_WINE;
                case "FRANCE24":
                    return FRANCE24;
                case "HOBBIES":
                    return HOBBIES;
                case "INTERNATIONAL":
                    return INTERNATIONAL;
                case "KIDS":
                    return KIDS;
                case "LIFESTYLE":
                    return LIFESTYLE;
                case "LUXURY":
                    return LUXURY;
                case "MAGAZINE":
                    return MAGAZINE;
                case "MEDITATION":
                    return MEDITATION;
                case "MEN":
                    return MEN;
                case "MEN_WOMEN":
                    return MEN_WOMEN;
                case "MOVIE":
                    return MOVIE;
                case "NEWLY_ADDED":
                    return NEWLY_ADDED;
                case "NEWS":
                    return NEWS;
                case "NEWSPAPER":
                    return NEWSPAPER;
                case "PODCAST":
                    return PODCAST;
                case "REGIONAL":
                    return REGIONAL;
                case "SCIENCE":
                    return SCIENCE;
                case "SCIENCE_TECH":
                    return SCIENCE_TECH;
                case "SPOTLIGHT":
                    return SPOTLIGHT;
                case "SPORTS":
                    return SPORTS;
                case "SPORTS_CARS":
                    return SPORTS_CARS;
                case "TECH":
                    return TECH;
                case "TRAVEL":
                    return TRAVEL;
                case "TRENDS":
                    return TRENDS;
                case "VIDEO":
                    return VIDEO;
                case "WINE":
                    return WINE;
                case "WOMEN":
                    return WOMEN;
                // Any non-null name without a case, such as "SPORT" instead of "SPORTS", returns
                // null rather than throwing.
                default:
                    return null;
            }
        }
        // Reached only when name was null; unknown non-null names return from the default branch
        // instead.
        return null;
    }
}
