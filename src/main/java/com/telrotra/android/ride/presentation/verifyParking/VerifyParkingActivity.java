/*
 * Shows the progress of a parking photo check and returns its outcome to the caller. onCreate
 * reads the request code and starts the upload through the presenter. The presenter then calls
 * back updateProgress, uploadFinished, and one of photoProcessFinished or the photoProcessFailed
 * overloads. Each outcome ends the running progress bar and goes through showPopUp, which plays a
 * success or fail animation and then either sets RESULT_OK or opens the bad parking screen before
 * finishing. The single objectAnimator field holds the progress bar animation that is running.
 */
package com.telrotra.android.ride.presentation.verifyParking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrotra.android.core.common.custom.popup.PopUpViewGroup;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.ParkingState;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.LastParking;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.databinding.ActivityVerifyParkingBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class VerifyParkingActivity extends BaseActivity implements VerifyParkingContract.View {

    /**
     * The presenter and the preferences are resolved from Koin when the activity is built;
     * analytics and the navigator are Lazy and are resolved at the first getValue().
     */
    private final VerifyParkingPresenter presenter = (VerifyParkingPresenter) KoinJavaComponent.get(VerifyParkingPresenter.class);
    private final PreferencesHelper preferencesHelper = (PreferencesHelper) KoinJavaComponent.get(PreferencesHelper.class);
    private final Lazy<RideAnalytics> analyticsHelper = KoinJavaComponent.inject(RideAnalytics.class);
    private final Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);

    private ActivityVerifyParkingBinding binding = null;
    private ObjectAnimator objectAnimator;

    /**
     * Intent extra key for the user's Location, read by startPhotoUpload and by the result
     * callbacks; the same string is used as the analytics bundle key.
     */
    public static final String USER_LOCATION = "userLocation";
    public static final String REQUEST_CODE_PARAM = "REQUEST_CODE_PARAM";

    /**
     * Defaults to 0 when there is no intent or extra; 221 changes the texts in setUpViews, and the
     * value is passed on to the bad parking screen.
     */
    private int requestCode;

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_PARKING_VERIFIER";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_verify_parking;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // onDestroy clears this binding, and the animator callback checks it for null before
        // touching views.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    public BasePresenter<?> presenter() {
        return presenter;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        presenter.attachView(this);
        setUpViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.parkingImage.setTransitionName(UiUtils.Constants.TRANSITION_NAME_PREVIEW_IMAGE);
        }
        startPhotoUpload();
        // Posted so it runs after the toolbar is laid out; the top padding equals the stored
        // status bar height.
        binding.toolbar.post(() -> binding.toolbar.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0));
    }

    /**
     * The back button does nothing while the check runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void updateProgress(ParkingState processState) {
        updateProgressScreen(processState);
    }

    private void setUpViews() {
        Intent intent = getIntent();
        if (intent != null) {
            this.requestCode = getIntent().getIntExtra(REQUEST_CODE_PARAM, 0);
        } else {
            this.requestCode = 0;
        }

        if (this.requestCode == 221) { // the ride is being paused
            binding.titleText.setText(R.string.wait_pause);
            binding.warningText.setText(R.string.rideNotEndedParkingWithPause);
        }
    }

    private void updateProgressScreen(ParkingState processState) {
        binding.progressText.setText(processState.getMessageRes());
        // Only these two states start a bar; bar 3 is started by the end of bar 2, not by a state.
        switch (processState) {
            case UPLOADING_PHOTO:
                updateProgressColor(binding.progressView1, 5_000);
                break;
            case PROCESSING_PHOTO:
                updateProgressColor(binding.progressView2, 3_000);
                break;
        }
        // Only in the upload state is the stored Base64 photo decoded and shown, sized to the
        // screen width and the image view's max height; a null image leaves the view unchanged.
        if (processState == ParkingState.UPLOADING_PHOTO) {
            String imageString = preferencesHelper.getScooterLocationImage();
            if (imageString != null) {
                byte[] imageData = Base64.decode(imageString, Base64.DEFAULT);
                GlideApp.with(context()).asBitmap().load(imageData).fitCenter().into(new CustomTarget<Bitmap>(UiUtils.getScreenMetrics(this).widthPixels, binding.parkingImage.getMaxHeight()) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.parkingImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }

        }
    }

    @Override
    public void uploadFinished() {
        finishCurrentProgress();
        // The upload bar is ended first, which jumps it to full; then the processing bar starts
        // and the presenter is asked to process.
        updateProgressScreen(ParkingState.PROCESSING_PHOTO);
        presenter.startProcessingPhoto();
    }

    @Override
    public void photoProcessFinished(String errorMessage) {
        Location userLocation = null;
        // "TIMEDOUT" still counts as success, but it is reported with its own event that carries
        // the user location; any other value, null included, is logged as an approval.
        if ("TIMEDOUT".equals(errorMessage)) {
            if (getIntent() != null) {
                userLocation = getIntent().getParcelableExtra(USER_LOCATION);
            }
            Bundle bundle = new Bundle();
            if (userLocation != null) {
                bundle.putString(USER_LOCATION, userLocation.getLatitude() + ", " + userLocation.getLongitude());
            }
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_PARKING_TIMEOUT_SUCCESS", bundle);
        } else {
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_PARKING_APPROVAL_SUCCESS");
        }
        finishCurrentProgress();
        // A null error message selects the success path in showPopUp.
        showPopUp(null, null);
    }

    @Override
    public void photoProcessFailed(String errorMessage) {
        finishCurrentProgress();
        showPopUp(errorMessage, null);
        Location userLocation = null;
        if (getIntent() != null) {
            userLocation = getIntent().getParcelableExtra(USER_LOCATION);
        }
        Bundle bundle = new Bundle();
        if (userLocation != null) {
            bundle.putString(USER_LOCATION, userLocation.getLatitude() + ", " + userLocation.getLongitude());
        }
        analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_PARKING_FAIL", bundle);
    }

    /**
     * A failure that carries a ride with a last parking shows the fail pop-up with the ride's
     * parking status; otherwise the screen finishes without setting a result, which Android
     * delivers as RESULT_CANCELED.
     */
    @Override
    public void photoProcessFailed(CurrentRide currentRide) {
        finishCurrentProgress();
        Location userLocation;
        Bundle bundle;
        if (currentRide != null && currentRide.getLastParking() != null) {
            showPopUp(currentRide.getParkingStatus(), currentRide.getLastParking());
            userLocation = null;
            if (getIntent() != null) {
                userLocation = getIntent().getParcelableExtra(USER_LOCATION);
            }
            bundle = new Bundle();
            if (userLocation != null) {
                bundle.putString(USER_LOCATION, userLocation.getLatitude() + ", " + userLocation.getLongitude());
            }
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_PARKING_FAIL", bundle);
        } else {
            finish();
        }

    }

    /**
     * The base view callbacks are left empty; progress and outcomes are shown through the parking
     * callbacks instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    private void showPopUp(String errorMessage, LastParking lastParking) {
        int result;
        String parkingError;
        String animationFilename;
        // A null message means success with the "parking-success" animation; otherwise
        // "parking-fail" plays and the message maps to a reason, e.g. "MECHLOCK_OPEN" becomes
        // "CABLE_NOT_LOCKED" and any unlisted value becomes "BAD_ZONE".
        if (errorMessage == null) {
            result = Activity.RESULT_OK;
            parkingError = null;
            animationFilename = "parking-success";
        } else {
            result = Activity.RESULT_CANCELED;
            animationFilename = "parking-fail";
            switch (errorMessage) {
                case "BAD_WITH_MESSAGE":
                    parkingError = errorMessage;
                    break;
                case "BAD_PHOTO":
                    parkingError = errorMessage;
                    break;
                case "MECHLOCK_OPEN":
                    parkingError = "CABLE_NOT_LOCKED";
                    break;
                case "MECHLOCK_NOT_SECURED":
                    parkingError = "CABLE_NOT_LOCKED_PROPERLY";
                    break;
                default:
                    parkingError = "BAD_ZONE";
                    break;
            }
        }

        PopUpViewGroup popUp = PopUpFactory.createLottiePopUp(this, LottieHelper.fromId(this, animationFilename), () -> {
            // -1 is the value of Activity.RESULT_OK, so this and the direct path compute the same
            // success flag.
            continueParkingFlow(result == -1, parkingError, lastParking);
        });
        // A null pop-up means no animation task was available, so the flow continues at once.
        if (popUp == null) {
            continueParkingFlow(result == Activity.RESULT_OK, parkingError, lastParking);
        } else {
            // Not cancelable, so the flow goes on only through the animation end callback.
            popUp.setCancelable(false);
            popUp.show();
        }

    }

    /**
     * Success only sets RESULT_OK; failure opens the bad parking screen with the reason and the
     * request code, and adds the last parking when there is one; finish runs in both cases.
     */
    private void continueParkingFlow(boolean isSuccess, String reason, LastParking lastParking) {
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
        } else {
            if (lastParking == null) {
                rideNavigator.getValue().navigateToBadParkingScreen(this, reason, this.requestCode);
            }
            if (lastParking != null) {
                rideNavigator.getValue().navigateToBadParkingScreen(this, reason, lastParking, this.requestCode);

            }
        }
        finish();
    }

    /**
     * end() jumps the running bar to its final value; dropping the reference keeps a later call
     * from ending it again.
     */
    private void finishCurrentProgress() {
        if (objectAnimator != null) {
            objectAnimator.end();
            objectAnimator = null;
        }
    }

    /**
     * Animates the progress bar to full over the given duration
     */
    private void updateProgressColor(ProgressBar progressBar, long duration) {
        // Does nothing once onDestroy has cleared the binding.
        if (progressBar != null && binding != null) {
            if (objectAnimator != null) {
                objectAnimator = null;
            }
            // Animates from the bar's current progress to 100 over the duration, e.g. 5000 ms
            // during upload.
            objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", 100);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.setDuration(duration);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (binding != null) {
                        // When bar 2 ends, bar 3 runs for 42 seconds to cover the processing wait;
                        // the binding check stops this chain after destroy.
                        if (progressBar.getId() == binding.progressView2.getId()) {
                            updateProgressColor(binding.progressView3, 42_000);
                        }
                    }
                }
            });
            objectAnimator.start();
        }
    }


    private void startPhotoUpload() {
        String imageString = preferencesHelper.getScooterLocationImage();
        String rideId = preferencesHelper.getCurrentTripId();
        Location userLocation = null;
        if (getIntent() != null) {
            userLocation = getIntent().getParcelableExtra(USER_LOCATION);
        }

        // Photo, trip id and location are all required; if any is missing, no upload starts and
        // the screen finishes without a result.
        if (imageString != null && rideId != null && userLocation != null) {
            presenter.uploadPhoto(imageString, rideId, userLocation.getLatitude(), userLocation.getLongitude());
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared so that animator callbacks arriving after destroy skip their view work.
        binding = null;
        super.onDestroy();
    }
}
