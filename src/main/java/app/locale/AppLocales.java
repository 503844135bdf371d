/*
 * Value type over a platform LocaleList. fromLanguageTags parses a comma-separated tag string, and
 * EMPTY is shared for null or empty input. Equality, hash and text all come from the wrapped list.
 * LocaleHelper decides when two locales count as the same, and LocaleListApi wraps the platform
 * calls.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

import q0.LocaleScripts;

public final class AppLocales {
    public static final AppLocales EMPTY;
    public final LocaleListPlatform localeList;

    public AppLocales(LocaleListPlatformImpl localeListPlatform) {
        this.localeList = localeListPlatform;
    }

    public static AppLocales fromLanguageTags(String languageTags) {
        if (languageTags != null && !languageTags.isEmpty()) {
            // The -1 limit keeps trailing empty entries, so "en," yields two tags. Each tag is
            // parsed on its own, and the platform list rejects repeated locales such as "en,en"
            // with IllegalArgumentException.
            String[] strArrSplit = languageTags.split(",", -1);
            int length = strArrSplit.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = LocaleHelper.toLocale(strArrSplit[i]);
            }
            return new AppLocales(new LocaleListPlatformImpl(LocaleListApi.ofLocales(localeArr)));
        }
        return EMPTY;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AppLocales) && this.localeList.equals(((AppLocales) obj).localeList);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }

    public static final class LocaleHelper {
        /**
         * The English and Arabic pseudo-locales; the check below treats either one as unequal to
         * any locale other than itself.
         */
        public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

        public static Locale toLocale(String tag) {
            return Locale.forLanguageTag(tag);
        }

        public static boolean isEquivalent(Locale locale1, Locale locale2) {
            // Equal locales match at once. Different languages never match, nor does any pair
            // involving a pseudo-locale, even en against en-XA. Otherwise the maximized scripts
            // must be equal. If the first locale has no script, the countries decide: a first
            // locale with no country matches any country, and otherwise the countries must be
            // equal.
            if (locale1.equals(locale2)) {
                return true;
            }
            if (!locale1.getLanguage().equals(locale2.getLanguage())) {
                return false;
            }
            for (Locale locale : PSEUDO_LOCALES) {
                if (locale.equals(locale1) || locale.equals(locale2)) {
                    return false;
                }
            }
            String scriptOf = LocaleScripts.scriptOf(LocaleScripts.maximize(LocaleScripts.canonicalize(locale1)));
            if (scriptOf.isEmpty()) {
                String country = locale1.getCountry();
                return country.isEmpty() || country.equals(locale2.getCountry());
            }
            return scriptOf.equals(LocaleScripts.scriptOf(LocaleScripts.maximize(LocaleScripts.canonicalize(locale2))));
        }
    }

    static {
        LocaleList localeListOfLocales;
        // A zero-length array gives the empty list that EMPTY, and so every null or empty parse,
        // shares.
        localeListOfLocales = LocaleListApi.ofLocales(new Locale[0]);
        EMPTY = new AppLocales(new LocaleListPlatformImpl(localeListOfLocales));
    }

    public static final class LocaleListApi {
        /**
         * The platform default list with the default locale moved to the front.
         */
        public static LocaleList getAdjustedDefault() {
            LocaleList adjustedDefault;
            adjustedDefault = LocaleList.getAdjustedDefault();
            return adjustedDefault;
        }

        public static LocaleList getSystemDefault() {
            LocaleList localeListDefault;
            localeListDefault = LocaleList.getDefault();
            return localeListDefault;
        }

        public static LocaleList ofLocales(Locale... localeArr) {
            LocaleList localeList;
            localeList = new LocaleList(localeArr);
            return localeList;
        }
    }
}
