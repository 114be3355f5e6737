/*
 * Shows an unlocking animation and an optional ad while the presenter starts a ride, then closes
 * with a result code and extras that describe the outcome. onCreate attaches the presenter,
 * creates the result intent, loads the ad and starts the looping animation, and only then asks the
 * presenter to start the ride from the RideData extra. The flags isAdFinished, isRideStarted and
 * isRideFailed control when the screen leaves: whichever of the ad and the ride outcome arrives
 * second triggers the success animation or the failure exit. Each ride callback calls setResult
 * before any finish, so the caller reads the outcome in its activity result.
 */
package com.telrotra.android.ride.presentation.lock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.info.InfoScreen;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityUnlockingScreenBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class HowToUnlockActivity extends BaseActivity implements HowToLockContract.UnlockView {

    /**
     * Result codes passed to setResult, one per outcome; the caller tells outcomes apart by these
     * values, and the string keys below name the extras in the result intent.
     */
    public static final int UNLOCK_SUCCESS_NORMAL = 2049;
    public static final int NEED_TO_CHECK_TERMS_RESULT = 2050;
    public static final int SCOOTER_ERROR_RESULT = 2052;
    public static final int SCOOTER_NETWORK_ERROR_RESULT = 2053;
    public static final int SCOOTER_MALFUNCTION_RESULT = 2054;
    public static final String REASON = "REASON";
    public static final String REQUEST = "REQUEST";
    public static final String DATA = "DATA";
    public static final String KEY = "KEY";
    public static final String ADDITIONAL_INFO = "ADDITIONAL_INFO";
    public static final String QR_CODE = "QR_CODE";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String TRIP_ID_RESULT = "TRIP_ID_RESULT";
    public static final String RIDE_DATA = "rideData";
    /**
     * Length in milliseconds of the ad countdown run by setUpAdProgress.
     */
    private static final int PROGRESS_TIME = 5000;

    private ActivityUnlockingScreenBinding binding;
    private final HowToUnlockPresenter howToUnlockPresenter =
            KoinJavaComponent.get(HowToUnlockPresenter.class);
    private final LottieHelper lottieHelper = KoinJavaComponent.get(LottieHelper.class);
    private final Lazy<CoreAnalytics> coreAnalytic = KoinJavaComponent.inject(CoreAnalytics.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
    /**
     * Set by the view callbacks once the presenter reports, and read together with isAdFinished,
     * so the screen leaves only when both the ride outcome and the ad are done.
     */
    private boolean isRideStarted = false;
    private boolean isRideFailed = false;
    private boolean isAdFinished = false;
    /**
     * Collects the result extras across callbacks and is handed to setResult by each of them; it
     * is created in onCreate before startRide, so it exists when the presenter answers.
     */
    private Intent rideStateIntent;

    @Override
    protected void initLayout() {
        super.initLayout();
        // onCreate uses binding right after super.onCreate returns, so it depends on this method
        // having run by then.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.makeFullScreen(getWindow());
        howToUnlockPresenter.attachView(this);
        setUpToolbar(binding.toolbar);
        rideStateIntent = new Intent();
        // The ad is set up before the ride is requested; with no stored ads, isAdFinished is
        // already true when the presenter answers, so that callback exits at once.
        setUpAdImage();
        startProgressAnimation();

        // The instanceof check also rejects a missing extra, because null is never an instance of
        // RideData.
        if (getIntent() != null && getIntent().getParcelableExtra(RIDE_DATA) instanceof RideData) {
            howToUnlockPresenter.startRide(getIntent().getParcelableExtra(RIDE_DATA));
        }
    }

    /**
     * Shows the looping unlocking animation, and keeps the dots on the label in step with its
     * progress.
     */
    private void startProgressAnimation() {
        binding.txtUnlocking.setText(R.string.unlockingThreeDots);

        binding.lottieUnlocking.addAnimatorUpdateListener(animation -> {
            Object animatedValue = animation.getAnimatedValue();
            if (animatedValue == null) {
                return;
            }

            // The animated value is treated as a fraction from 0 to 1 and scaled to a percentage:
            // 0.2 gives 20 and one dot, 0.5 gives 50 and two dots, 0.8 gives 80 and three dots.
            float animatedFraction = (float) animatedValue * 100f;

            String suffix = "";
            if (animatedFraction < 33f) {
                suffix = ".";
            } else if (animatedFraction >= 33f && animatedFraction < 66f) {
                suffix = "..";
            } else if (animatedFraction >= 66f) {
                suffix = "...";
            }

            // The listener can fire after onDestroy has cleared binding, so in that case the label
            // update is skipped.
            if (binding != null) {
                binding.txtUnlocking.setText(
                        String.format("%s%s", getString(R.string.unlocking), suffix));
            }
        });

        lottieHelper.startFromId(this, binding.lottieUnlocking, "unlocking", true);
    }

    /**
     * Swaps in the one-shot unlocked animation and finishes the activity when it ends; rideStarted
     * has already set the result code.
     */
    private void startSuccessAnimation() {
        // Removes the dot-updating listener so it cannot overwrite the unlocked label.
        binding.lottieUnlocking.removeAllUpdateListeners();

        binding.txtUnlocking.setText(R.string.unlocked);

        LottieTask<LottieComposition> unlocked =
                lottieHelper.fromIdString(this, "unlocked");

        // If the unlocked animation cannot be loaded, the screen closes at once, with no
        // transition, instead of waiting.
        if (unlocked == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The composition loads asynchronously, and the activity may be destroyed by then; in that
        // case it just finishes.
        unlocked.addListener(composition -> {

            if (binding == null) {
                finish();
                overridePendingTransition(0, 0);
                return;
            }

            // Scales the animation to the screen width minus 25 dp on each side; for example, a
            // 1080 px wide screen at 3x density gives 1080 - 150 = 930 px.
            lottieHelper.scaleView(binding.lottieUnlocking, composition,
                    UiUtils.getScreenMetrics(this).widthPixels - (2 * UiUtils.pxFromDp(this, 25f)));
            // Plays once so that onAnimationEnd fires and closes the screen; a repeating animation
            // would not reach its end.
            binding.lottieUnlocking.setRepeatCount(0);
            binding.lottieUnlocking.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
            binding.lottieUnlocking.playAnimation();
        });
    }

    /**
     * Closes without a transition animation; the caller receives whatever result was set before,
     * if any.
     */
    private void startFailProcess() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the stored ad list as JSON and shows only its first entry; the ad counts as finished
     * at once when there is no list, when the list is empty, or when the image fails to load.
     */
    private void setUpAdImage() {
        if (preferencesHelper.getAdScreens() != null) {
            // The TypeToken keeps the generic element type, so Gson builds InfoScreen objects
            // rather than untyped maps.
            Type listType = new TypeToken<ArrayList<InfoScreen>>() {
            }.getType();
            ArrayList<InfoScreen> adScreens =
                    APIService.Creator.gson.fromJson(preferencesHelper.getAdScreens(), listType);
            if (adScreens == null || adScreens.size() == 0) {
                isAdFinished = true;
                checkAnimationProcessConditions();
                return;
            }

            InfoScreen infoScreen = adScreens.get(0);

            GlideApp.with(this)
                    .load(infoScreen.getPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                            // Hides the ad area and counts the ad as done, so a failed image load
                            // does not hold up the exit.
                            binding.adLyt.setVisibility(View.GONE);
                            isAdFinished = true;
                            checkAnimationProcessConditions();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                            // The countdown starts only once the image is shown, so the 5 s ad
                            // time counts from display rather than from the request.
                            binding.adLyt.setVisibility(View.VISIBLE);
                            setUpAdProgress();
                            return false;
                        }
                    })
                    .centerCrop()
                    .into(binding.adImg);

            // The click-through button appears only when the ad has an onclick link.
            if (infoScreen.getOnclick() != null) {
                binding.btnAd.setVisibility(View.VISIBLE);

                binding.btnAd.setOnClickListener(v -> {
                    coreAnalytic.getValue().sendFirebaseEvent("INAPP_CLICK_UNLOCK_AD");

                    try {
                        // Opens the link in whatever app handles ACTION_VIEW; when no such app is
                        // installed, the toast is shown instead.
                        startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(infoScreen.getOnclick())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, getString(R.string.please_install_browser_to_see_the_ad),
                                Toast.LENGTH_SHORT).show();
                    }
                });

                binding.adImg.setOnClickListener(v -> coreAnalytic.getValue()
                        .sendFirebaseEvent("INAPP_CLICK_UNLOCK_AD_IMAGE"));
            }
        } else {
            isAdFinished = true;
            checkAnimationProcessConditions();
        }
    }

    /**
     * Runs the ad countdown bar and marks the ad finished when the countdown ends.
     */
    private void setUpAdProgress() {
        // Animates the progress property from 0 to PROGRESS_TIME * 10 = 50000, linearly over 5000
        // ms, which is 10 units per millisecond.
        ObjectAnimator animator =
                ObjectAnimator.ofInt(binding.progressBar, "progress", 0, PROGRESS_TIME * 10);

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(PROGRESS_TIME);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skipped when the activity has already been destroyed, since binding is null
                // then.
                if (binding != null) {
                    isAdFinished = true;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.adLyt.setVisibility(View.GONE);
                    checkAnimationProcessConditions();
                }
            }
        });
        animator.addUpdateListener(animation -> {
            // A failed ride cuts the ad short: once more than 1000 ms of the countdown have
            // played, the failure exit is taken without waiting for the countdown to end.
            if (isRideFailed && animation.getCurrentPlayTime() > 1000) {
                startFailProcess();
            }
        });

        animator.start();
    }

    /**
     * Called when the ad becomes finished; it acts on whichever ride outcome has already arrived,
     * and does nothing if the presenter has not answered yet.
     */
    private void checkAnimationProcessConditions() {
        if (isRideStarted) {
            startSuccessAnimation();
        }

        if (isRideFailed) {
            startFailProcess();
        }
    }

    /**
     * Back presses are ignored, so the screen closes only through the success or failure paths.
     */
    @Override
    public void onBackPressed() {

    }

    private void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public BasePresenter<?> presenter() {
        return howToUnlockPresenter;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_unlocking_screen;
    }

    @Override
    public void showLoading() {
        // Restarts the unlocking animation and resets the label.
        startProgressAnimation();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Marks the ride failed without setting a result code; like the other failures, the exit
        // waits for the ad.
        isRideFailed = true;

        if (isAdFinished) {
            startFailProcess();
        }
    }

    /**
     * Packs the scooter error fields into one bundle, which is stored under DATA; a null qrCode is
     * stored as a null entry.
     */
    private Bundle createData(String reason, String key, String additionalInfo, String qrCode) {
        Bundle data = new Bundle();
        data.putString(REASON, reason);
        data.putString(KEY, key);
        data.putString(ADDITIONAL_INFO, additionalInfo);
        data.putString(QR_CODE, qrCode);
        return data;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the animation listeners that check binding skip their
        // view work afterwards.
        binding = null;

        super.onDestroy();
    }

    @Override
    public void rideStarted(CurrentRide ride) {
        // Records the local start time together with the ride id in preferences before reporting
        // success.
        String startTime = DateUtils.getDateTime(System.currentTimeMillis());

        preferencesHelper.saveScooterRideData(startTime, ride.getId());
        rideStateIntent.putExtra(TRIP_ID_RESULT, ride);
        isRideStarted = true;

        // The result is set now so that it is already in place when the success animation later
        // finishes the activity; that animation still waits for the ad.
        this.setResult(UNLOCK_SUCCESS_NORMAL
                , rideStateIntent);

        if (isAdFinished) {
            startSuccessAnimation();
        }
    }

    @Override
    public void scooterError(String reason, String key, String additionalInfo,
            String qrCode) {
        isRideFailed = true;
        // Reason, key, additional info and QR code travel together as one bundle under DATA,
        // unlike the other failures, which put REASON directly on the intent.
        rideStateIntent.putExtra(DATA, createData(reason, key, additionalInfo, qrCode));
        this.setResult(SCOOTER_ERROR_RESULT, rideStateIntent);
        if (isAdFinished) {
            startFailProcess();
        }
    }

    @Override
    public void scooterNetworkError(String reason) {
        isRideFailed = true;
        rideStateIntent.putExtra(REASON, reason);
        this.setResult(SCOOTER_NETWORK_ERROR_RESULT, rideStateIntent);
        if (isAdFinished) {
            startFailProcess();
        }
    }

    @Override
    public void scooterMalfunction(String reason) {
        isRideFailed = true;
        rideStateIntent.putExtra(REASON, reason);
        this.setResult(SCOOTER_MALFUNCTION_RESULT, rideStateIntent);
        if (isAdFinished) {
            startFailProcess();
        }
    }

    @Override
    public void needToCheckTerms(String reason, String language, String code) {
        isRideFailed = true;
        rideStateIntent.putExtra(REASON, reason);
        rideStateIntent.putExtra(LANGUAGE, language);
        // Hands the original RideData back under REQUEST when the launching intent still carries
        // it.
        RideData rideData = getIntent().getParcelableExtra(RIDE_DATA);
        if (rideData != null) {
            rideStateIntent.putExtra(REQUEST, rideData);
        }
        this.setResult(NEED_TO_CHECK_TERMS_RESULT, rideStateIntent);
        if (isAdFinished) {
            startFailProcess();
        }
    }
}
