// Stand-in for the Lokalise Android SDK (not served by the registry): no remote translations;
// strings come from the app's own resources.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseResources {
    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    /** The app's string resource named key, or null when there is none. */
    public String getString(String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
