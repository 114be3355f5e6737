/*
 * Wraps a photo address in a GlideUrl for Glide, returning null for a null address and attaching
 * request headers only when a token is present.
 */
package com.telrotra.android.core.common.utils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class GlideUtils {

    public static GlideUrl getProfileUrl(String token, String photoUrl) {
        GlideUrl picUrl = null;
        if (photoUrl == null) {
            return null;
        }

        if (token == null) {
            // Without a token the URL is fetched with no extra headers.
            picUrl = new GlideUrl(photoUrl);
        } else {
            // Headers do not enter the GlideUrl cache key, so the same URL requested with
            // different tokens shares one cached image.
            picUrl = new GlideUrl(photoUrl, new LazyHeaders.Builder()
                    .addHeader("x-access-token", token)
                    .addHeader("Accept", "image/jpg")
                    .build());
        }
        return picUrl;
    }
}
