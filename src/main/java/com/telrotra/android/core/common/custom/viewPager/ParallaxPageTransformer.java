package com.telrotra.android.core.common.custom.viewPager;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves chosen child views of each page at another speed than the page while swiping, which
 * gives a parallax effect. A factor above 1 moves the view faster than its page.
 */
public class ParallaxPageTransformer implements ViewPager2.PageTransformer {

    private final List<ParallaxTransformInformation> viewsToParallax = new ArrayList<>();

    public ParallaxPageTransformer addViewToParallax(ParallaxTransformInformation viewInfo) {
        viewsToParallax.add(viewInfo);
        return this;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        // Pages off screen are left as they are.
        if (position < -1 || position > 1) return;
        for (ParallaxTransformInformation info : viewsToParallax) {
            View view = page.findViewById(info.resource);
            if (view == null) continue;
            if (position <= 0 && info.isExitDefined()) {
                view.setTranslationX(-position * pageWidth / info.parallaxExitEffect);
            } else if (position > 0 && info.isEnterDefined()) {
                view.setTranslationX(-position * pageWidth / info.parallaxEnterEffect);
            }
        }
    }

    /**
     * A view of the page (by id) and how strongly it moves when the page comes in and goes out.
     * A factor of 0 leaves the view moving with its page.
     */
    public static class ParallaxTransformInformation {

        @IdRes
        final int resource;
        final float parallaxEnterEffect;
        final float parallaxExitEffect;

        public ParallaxTransformInformation(@IdRes int resource, float parallaxEnterEffect, float parallaxExitEffect) {
            this.resource = resource;
            this.parallaxEnterEffect = parallaxEnterEffect;
            this.parallaxExitEffect = parallaxExitEffect;
        }

        boolean isEnterDefined() {
            return parallaxEnterEffect != 0f;
        }

        boolean isExitDefined() {
            return parallaxExitEffect != 0f;
        }
    }
}
