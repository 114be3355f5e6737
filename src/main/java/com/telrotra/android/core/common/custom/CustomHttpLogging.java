/*
 * An OkHttp logger that pretty-prints JSON bodies. Messages not starting with "{" are logged as
 * they are. A message that starts with "{" but fails to parse is also logged unchanged. A Gson
 * instance is built for each JSON message.
 */
package com.telrotra.android.core.common.custom;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.telrotra.android.core.common.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class CustomHttpLogging implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        // Only object bodies are formatted. Headers, status lines and arrays starting with "["
        // skip parsing.
        if (!message.startsWith("{")) {
            LogUtils.debugLog("OkHttp", message);
            return;
        }

        try {
            final Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .create();

            final JsonParser jp = new JsonParser();
            final JsonElement je = jp.parse(message);

            LogUtils.debugLog("OkHttp", gson.toJson(je));
        } catch (JsonSyntaxException m) {
            LogUtils.debugLog("OkHttp", message);
        }
    }
}
