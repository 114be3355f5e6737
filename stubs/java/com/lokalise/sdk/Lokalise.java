// Stand-in for the Lokalise Android SDK (not served by the registry): no remote translations;
// strings come from the app's own resources.
package com.lokalise.sdk;

public final class Lokalise {
    private Lokalise() {}

    /** No translation bundle is downloaded: the app's own resources are the translations. */
    public static void updateTranslations() {}

    public static void setLocale(String language) {}

    public static void setLocale(String language, String region) {}
}
