package conversion;

import java.util.List;
import java.util.Locale;

import converter.DateConverter;

/**
 * The DAOs' language converter instances (R8 merged them with other converters into a class that
 * takes a kind; the kind picks no behaviour here).
 */
public final class LanguageConverters {
    public LanguageConverters(int kind) {
    }

    public final List<Locale> toLanguages(String value) {
        return DateConverter.toLanguages(value);
    }

    public final List<Locale> toLocales(String value) {
        return DateConverter.toLanguages(value);
    }

    public final List<Locale> toLanguageList(String value) {
        return DateConverter.toLanguages(value);
    }

    public final List<Locale> parseLocales(String value) {
        return DateConverter.toLanguages(value);
    }

    public final String fromLanguages(List locales) {
        return DateConverter.fromLanguages(locales);
    }
}
