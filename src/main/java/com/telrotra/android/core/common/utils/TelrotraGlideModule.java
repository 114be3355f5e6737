/*
 * Registers the app's Glide module with the default AppGlideModule settings, as no method is
 * overridden.
 */
package com.telrotra.android.core.common.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class TelrotraGlideModule extends AppGlideModule {}
