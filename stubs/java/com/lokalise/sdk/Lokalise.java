// Stand-in for the Lokalise Android SDK (not served by the registry): no remote translations;
// strings come from the app's own resources.
package com.lokalise.sdk;

import java.util.Locale;

public final class Lokalise {
    private static Locale locale;

    private Lokalise() {}

    /** No translation bundle is downloaded: the app's own resources are the translations. */
    public static void updateTranslations() {}

    public static void setLocale(String language) {
        locale = new Locale(language);
    }

    public static void setLocale(String language, String region) {
        locale = new Locale(language, region);
    }

    /** The locale last set, or null. */
    public static Locale getLocale() { return locale; }
}
