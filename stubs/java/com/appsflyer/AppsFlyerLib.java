// Stand-in for the AppsFlyer attribution SDK (an ad service, not rebuilt here): the served SDK cannot be
// verified on a JVM (it links optional referrer libraries that are not there). Keeps the events in memory.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context, String devKey) {
        started = devKey != null && devKey.equals(this.devKey);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started) events.add(eventName);
    }

    /** The events logged since the SDK started, oldest first. */
    public List<String> loggedEvents() {
        return new ArrayList<>(events);
    }
}
