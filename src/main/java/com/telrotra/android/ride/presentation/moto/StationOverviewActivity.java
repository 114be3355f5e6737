/*
 * Shows one parking station full screen, with its title, directions and image taken from intent
 * extras. When launched with STATION_IS_WITH_TRANSITION on a fresh start, the details panel stays
 * hidden until the shared-element enter transition ends, and then shows. Tapping the image or the
 * collapse button hides the details and goes back, so they do not show during the exit transition.
 */
package com.telrotra.android.ride.presentation.moto;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.databinding.ActivityStationOverviewBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class StationOverviewActivity extends BaseActivity {

    public static final String STATION_TITLE_KEY = "STATION_TITLE_KEY";
    public static final String STATION_DIRECTIONS_KEY = "STATION_DIRECTIONS_KEY";
    public static final String STATION_IMAGE_KEY = "STATION_IMAGE_KEY";
    public static final String STATION_IS_WITH_TRANSITION = "STATION_IS_WITH_TRANSITION";
    private ActivityStationOverviewBinding b;
    /**
     * Kept in a field so that onTransitionEnd can remove the same instance from the shared-element
     * enter transition.
     */
    Transition.TransitionListener transitionListener;

    @Override
    protected void initLayout() {
        super.initLayout();
        b = DataBindingUtil.setContentView(this, layoutId());
        b.setLifecycleOwner(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the full-screen,
        // content-transition and exit-transition setup runs ahead of super.onCreate.
        UiUtils.makeFullScreen(getWindow());
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Explode());

        super.onCreate(savedInstanceState);
        setupListeners();
        // The grey background fills the image area until Glide delivers the station picture. If
        // the load fails, the grey stays.
        b.imgGarage.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBtnLightGrey));

        Intent i = getIntent();
        if(i != null) {
            // With a shared-element transition, the details stay hidden until the enter transition
            // ends. Without one, or on a recreation, where no enter transition plays, they are
            // shown at once.
            if (savedInstanceState == null && getIntent().getBooleanExtra(StationOverviewActivity.STATION_IS_WITH_TRANSITION, false)) {
                setTransitionListener();
            } else {
               b.lytDetails.setVisibility(View.VISIBLE);
            }

            String title = i.getStringExtra(StationOverviewActivity.STATION_TITLE_KEY);
            b.txtGarageTitle.setText(title != null ? title : "");

            String directions = i.getStringExtra(StationOverviewActivity.STATION_DIRECTIONS_KEY);
            b.txtGarageDirections.setText(directions != null ? directions : "");

            // Once the image is ready, any postponed enter transition is started and the image is
            // set. A load failure never reaches onResourceReady.
            GlideApp.with(this)
                    .load(getIntent().getStringExtra(STATION_IMAGE_KEY))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                         startPostponedEnterTransition();
                          b.imgGarage.setImageDrawable(resource);
                        }
                    });
        }


    }

    private void setupListeners() {
        b.btnCollapse.setOnClickListener(view -> onCollapseClick());
        b.imgGarage.setOnClickListener(view -> onImageClick());
    }

    private void onCollapseClick() {
        // The details are hidden before going back so they do not show during the exit animation;
        // onImageClick does the same.
        b.lytDetails.setVisibility(View.INVISIBLE);
        onBackPressed();
    }

    private void onImageClick() {
        b.lytDetails.setVisibility(View.INVISIBLE);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The binding is cleared here so that a transition end arriving after destruction skips
        // its view update through the null check.
        b = null;
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_station_overview;
    }

    private void setTransitionListener() {
        transitionListener = new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                if (b != null) {
                    b.lytDetails.setVisibility(View.VISIBLE);
                }

                // The listener removes itself after the first end, so the details are shown once
                // per enter transition.
                getWindow().getSharedElementEnterTransition().removeListener(transitionListener);
            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }

            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }
        };

        getWindow().getSharedElementEnterTransition().addListener(transitionListener);
    }

    @Override
    protected String getScreenLogName() {
        // Screen name handed to the base activity for logging.
        return "INAPP_SCREEN_PARKING_STATION";
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }
}
