// Stand-in for the Lokalise Android SDK (not served by the registry): no remote translations;
// strings come from the app's own resources.
package com.lokalise.sdk;

import android.content.Context;

public final class LokaliseContextWrapper {
    private LokaliseContextWrapper() {}

    /** Hands the context on unchanged: its resources are the app's own. */
    public static Context wrap(Context base) {
        return base;
    }
}
