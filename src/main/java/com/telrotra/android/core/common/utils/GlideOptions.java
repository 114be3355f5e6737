package com.telrotra.android.core.common.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, in the form Glide's annotation processor gives (written by
 * hand: no processor runs in this build). {@link GlideRequests} stores its defaults as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    public GlideOptions() {
    }
}
