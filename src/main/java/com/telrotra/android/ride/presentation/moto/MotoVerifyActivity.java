/*
 * Runs the vehicle photo step of a ride. It picks a camera flow from the launching intent, shows a
 * MotoCameraFragment with matching toolbar, flash and hint views, and takes the picture through
 * that fragment's scanner view. startCameraProgress and endCameraProgress are the public hooks for
 * the capture's progress and its result; the decoded image is kept in imageByteArray and
 * previewed. Helmet flows then swap in MotoProcessingFragment: getImageParams and getUserId_2
 * expose the image and user id, and onHelmetVerification receives the outcome. Other flows end in
 * navigateToProperScreen, which returns a result, finishes, or opens the parking verification
 * screen.
 */
package com.telrotra.android.ride.presentation.moto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrotra.android.core.common.custom.CheckableImageView;
import com.telrotra.android.core.common.custom.camera.ZXingScannerView;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.utils.BitmapWithBase64;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.shared.helpers.BackPressListener;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.databinding.ActivityMotoCameraBinding;
import com.telrotra.android.ride.presentation.motoCamera.MotoCameraFragment;
import com.telrotra.android.ride.presentation.motoCamera.MotoHelmetVerificationFragment;
import com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MotoVerifyActivity extends NavigationActivity
        implements BackPressListener, MotoProcessingFragment.OnHelmetProcessingListener {

    /**
     * Intent extra holding the ordinal of a CameraFlow value; onCreate indexes CameraFlow.values()
     * with it and defaults to 0, which is VERIFY_SCOOTER.
     */
    public static final String CAMERA_FLOW_PARAM = "CAMERA_FLOW_PARAM";
    /**
     * Intent extra holding a request code that is only forwarded to the parking verification
     * screen in the authorization flow.
     */
    public static final String REQUEST_CODE_PARAM = "REQUEST_CODE_PARAM";

    /**
     * QR_CODE and RESERVED are read from the launching intent and copied unchanged into the result
     * when a mandatory helmet check is granted.
     */
    public static final String QR_CODE = "qrCode";
    public static final String RESERVED = "reserved";
    /**
     * Result extra set to true when the fine flow finishes.
     */
    public static final String APPLY_FINE = "applyFine";
    public static final String HELMET_CHECK = "helmetCheck";
    public static final String NEED_AUTHORIZATION = "needAuthorization";


    /**
     * Flows are sent between screens by ordinal, both in CAMERA_FLOW_PARAM and to
     * MotoHelmetVerificationFragment. Reordering or inserting constants therefore changes what
     * already-built intents mean.
     */
    public enum CameraFlow {
        VERIFY_SCOOTER,
        VERIFY_SCOOTER_FROM_ISSUE,
        VERIFY_SCOOTER_WITH_AUTHORIZATION,
        VERIFY_SCOOTER_WITH_FINE,
        VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK,
        VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK;
     }

    private CameraFlow currentCameraFlow;
    /**
     * The Lazy fields resolve from Koin on their first getValue call, while preferencesHelper is
     * resolved eagerly when the activity is constructed.
     */
    private Lazy<LottieHelper> lottieHelper = KoinJavaComponent.inject(LottieHelper.class);
    private Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);
    private Lazy<RideAnalytics> analyticsHelper = KoinJavaComponent.inject(RideAnalytics.class);
    private Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);

    private PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);

    /**
     * Filled by endCameraProgress from the capture's base64 string and handed out unchanged by
     * getImageParams; it stays null until a capture succeeds.
     */
    public byte[] imageByteArray;

    private ActivityMotoCameraBinding b = null;
    private AnimatedVectorDrawableCompat checkMark;
    private int requestCode;
    /**
     * Cleared through isBackPressedEnabled; while false, onBackPressed ignores both the system
     * back press and the toolbar home button.
     */
    private boolean backPressedEnabled = true;

    @Override
    protected void initLayout() {
        super.initLayout();
        b = DataBindingUtil.setContentView(this, layoutId());
        b.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        setupListeners();

        // A missing extra gives ordinal 0, which is VERIFY_SCOOTER. An int outside 0..5 throws
        // ArrayIndexOutOfBoundsException from the values() lookup.
        currentCameraFlow = getIntent() != null ?
                CameraFlow.values()[getIntent().getIntExtra(CAMERA_FLOW_PARAM, 0)]
                : CameraFlow.VERIFY_SCOOTER;



        // Both helmet flows pass 1 to the camera fragment; the mandatory one also supplies the
        // helmet-check layout. Every other flow uses the no-argument camera fragment.
        switch (currentCameraFlow) {
            case VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK: {
                setUpFragmentNavigation(savedInstanceState,
                        R.id.content_main,
                        MotoCameraFragment.newInstance(1)
                        );
                break;
            }
            case VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK: {
                setUpFragmentNavigation(savedInstanceState,
                        R.id.content_main,
                        MotoCameraFragment.newInstance(1, R.layout.fragment_helmet_check_layout)
                );
                break;
            }
            default:
                setUpFragmentNavigation(savedInstanceState, R.id.content_main, MotoCameraFragment.newInstance());
                break;
        }

        // The back arrow is hidden only for the mandatory helmet check, so that check cannot be
        // skipped from the toolbar.
        setUpToolbar(b.toolbar, true, shouldShowBackButton());

        requestCode = getIntent() != null ? getIntent().getIntExtra(REQUEST_CODE_PARAM, 0) : 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b.previewImage.setTransitionName(UiUtils.Constants.TRANSITION_NAME_PREVIEW_IMAGE);
        }

        setUpViews();
        // Posting defers the padding until the view is laid out. The stored status bar height then
        // pushes the toolbar below the status bar of the full-screen window.
        b.toolbarHolder.post(() -> b.toolbarHolder.setPadding(0,preferencesHelper.getStatusBarHeight(),0,0));
    }

    /**
     * True for every flow except VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK.
     */
    private boolean shouldShowBackButton() {
        return !CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK.equals(currentCameraFlow);
    }

    private void setupListeners() {
        b.btnTakePhoto.setOnClickListener(view -> onTakePhotoClick());
        b.btnFlash.setOnClickListener(this::onClickBtnFlash);
    }
    private void setUpViews() {
        // The check mark's end callback is what moves non-helmet flows forward. endCameraProgress
        // starts the animation, and navigateToProperScreen runs once it finishes.
        checkMark = AnimatedVectorDrawableCompat.create(this, R.drawable.animated_check_mark_white);
        if (checkMark != null) {
            checkMark.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    navigateToProperScreen();
                }
            });
        }
        // The helmet flows hide the flash button, and the mandatory one also hides the shutter
        // button. The issue flow and the default flow show a delayed hint bubble and loop the
        // "parking-explain" animation.
        switch (currentCameraFlow) {
            case VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK:
            {
                if (b != null) {
                    b.toolbarTitle.setText(R.string.helmet_verification);
                    b.btnFlash.setVisibility(View.GONE);
                }
                break;
            }
            case VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK:
                if (b != null) {
                    b.toolbarTitle.setText("");
                    b.btnFlash.setVisibility(View.GONE);
                    b.btnTakePhoto.setVisibility(View.GONE);
                    b.toolbarHolder.setBackground(null);
                }
                break;
            case VERIFY_SCOOTER_FROM_ISSUE:
            {
                if (b != null) {
                    b.toolbarTitle.setText(R.string.take_photo_title);
                    b.bubbleMessageView.setMessage(getString(R.string.please_take_photo_of_the_vehicle));
                    showBubbleMessage();
                    lottieHelper.getValue().startFromId(this, b.animationView, "parking-explain", true);
                }
                break;
            }
            default:
                b.bubbleMessageView.setMessage(getString(R.string.takeParkingPhoto));
                showBubbleMessage();
                lottieHelper.getValue().startFromId(this, b.animationView, "parking-explain", true);
                break;
        }
    }

    /**
     * Toggles the torch on the current camera fragment's scanner and mirrors the resulting state
     * onto the checkable button. A RuntimeException from the camera shows a "no flash" toast
     * instead. Nothing happens when the camera fragment is not showing.
     */
    public void onClickBtnFlash(View v) {
        ZXingScannerView cameraView = getQRCodeScanner();
        if (cameraView != null) {
            try {
                cameraView.toggleFlash();
                ((CheckableImageView) v).setChecked(cameraView.getFlash());
            } catch (RuntimeException e) {
                Toast.makeText(this, getString(R.string.no_flash_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    void showBubbleMessage() {
        // Shows the hint bubble 888 ms later on the main thread. The null check covers a binding
        // that is gone by then.
        Completable.timer(888, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (b != null) {
                        b.bubbleMessageView.show();
                    }
                })
                .subscribe();
    }

    /**
     * The processing and helmet fragments turn back off while their upload runs.
     */
    @Override
    public void isBackPressedEnabled(boolean enabled) {
        backPressedEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        if (!backPressedEnabled) return;
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public ZXingScannerView getQRCodeScanner() {
        // Returns null whenever the processing or helmet fragment has replaced the camera
        // fragment. Flash and shutter clicks rely on this to do nothing there.
        if (getNavController().getCurrentFrag() instanceof MotoCameraFragment) {
            return ((MotoCameraFragment) getNavController().getCurrentFrag()).getScannerView();
        } else return null;
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        // The processing screen removes the toolbar's navigation and title. The helmet result
        // screen keeps a transparent toolbar over a white background, passing false for the
        // argument that onCreate fills from shouldShowBackButton.
        if (fragment instanceof MotoProcessingFragment) {
            setUpToolbar(b.toolbar, false, false);
            b.toolbarTitle.setText("");
        }
        if (fragment instanceof MotoHelmetVerificationFragment) {
            setUpToolbar(b.toolbar, true, false);
            b.toolbarTitle.setText("");
            b.parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            b.toolbarHolder.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

    }

    public void startCameraProgress() {
        // The mandatory helmet flow has no visible shutter button, so its progress indicator is
        // not shown.
        if (CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK.equals(currentCameraFlow)) return;
        b.btnTakePhoto.setVisibility(View.INVISIBLE);
        b.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A null result does nothing: the progress bar stays visible and the shutter button stays as
     * it was. Otherwise the base64 image is decoded, kept in imageByteArray, and loaded by Glide
     * at the preview view's current size.
     */
    public void endCameraProgress(BitmapWithBase64 bitmapWithBase64) {
        if (bitmapWithBase64 != null) {
            imageByteArray = Base64.decode(bitmapWithBase64.getBase64(), Base64.DEFAULT);
            GlideApp.with(this)
                    .asBitmap()
                    .load(imageByteArray)
                    .fitCenter()
                    .into(new CustomTarget<Bitmap>(b.previewImage.getWidth(), b.previewImage.getHeight()) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            b.progressBar.setVisibility(View.INVISIBLE);
                            // Helmet flows go straight on to processing without a preview. Other
                            // flows store the base64 image in preferences, show the preview, and
                            // put the animated check mark on the shutter button. The check mark's
                            // end callback then calls navigateToProperScreen.
                            if (CameraFlow.VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK == currentCameraFlow ||
                                    CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK == currentCameraFlow) {
                                b.progressBar.setVisibility(View.INVISIBLE);
                                navigateToProperScreen();
                            } else {
                                preferencesHelper.setScooterLocationImage(bitmapWithBase64.getBase64());
                                if (checkMark != null) checkMark.start();
                                b.btnTakePhoto.setImageDrawable(checkMark);
                                b.btnTakePhoto.setVisibility(View.VISIBLE);
                                b.previewImage.setVisibility(View.VISIBLE);
                                b.previewImage.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Helmet flows swap to MotoProcessingFragment and stay in this activity. The fine flow returns
     * RESULT_OK with APPLY_FINE set to true. The authorization flow opens the parking verification
     * screen without finishing this activity. VERIFY_SCOOTER and VERIFY_SCOOTER_FROM_ISSUE return
     * a plain RESULT_OK.
     */
    private void navigateToProperScreen() {
        switch (currentCameraFlow) {
            case VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK:
            case VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK:
                getNavController().replaceFragment(MotoProcessingFragment.newInstance());
                break;
            case VERIFY_SCOOTER_WITH_FINE:
                Intent intent = new Intent();
                intent.putExtra(APPLY_FINE, true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);

                break;
            case VERIFY_SCOOTER_WITH_AUTHORIZATION:
                rideNavigator.getValue().navigateToVerifyParkingScreen(
                        this,
                        userPreferencesHelper.getValue().getUserLocation(),
                        b.previewImage, requestCode);
                break;
            default:
                setResult(Activity.RESULT_OK);
                finish();
                overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_moto_camera;
    }

    @Override
    public void onHelmetVerification(boolean granted, String errorMessage) {
        if (getNavController() != null) {
            if (CameraFlow.VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK.equals(currentCameraFlow)) {
                getNavController().replaceFragment(
                        MotoHelmetVerificationFragment.newInstance(
                                currentCameraFlow.ordinal(),
                                granted,
                                errorMessage
                        ));
            } else if (CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK.equals(currentCameraFlow)) {
                if (!granted) {
                    getNavController().replaceFragment(
                            MotoHelmetVerificationFragment.newInstance(
                                    currentCameraFlow.ordinal(),
                                    granted,
                                    null
                            ));
                } else {
                    Intent i = new Intent();
                    if (getIntent() != null) {
                        i.putExtra(QR_CODE, getIntent().getStringExtra(QR_CODE));
                        i.putExtra(RESERVED, getIntent().getBooleanExtra(RESERVED, false));
                        setResult(Activity.RESULT_OK, i);
                    }
                    finish();
                    overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);
                }
            }
        }
    }

    /**
     * Returns null when no capture has been decoded yet.
     */
    @Nullable
    @Override
    public byte[] getImageParams() {
        return imageByteArray;
    }

    @Nullable
    @Override
    public String getUserId_2() {
        // Returns null when no user is stored in preferences; otherwise returns that user's id.
        if (getUserFromPrefs() == null) return null;
        return getUserFromPrefs().getId();
    }

    public void onTakePhotoClick() {
        // Does nothing unless the camera fragment is showing. The shutter is disabled so that
        // repeated taps cannot start a second capture, and the picture is requested at the preview
        // view's current size.
        if (getQRCodeScanner() == null) return;
        analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_TAKE_PARKING_PHOTO");
        b.bubbleMessageView.hide();
        b.btnTakePhoto.setEnabled(false);
        getQRCodeScanner().takePicture(b.previewImage.getWidth(), b.previewImage.getHeight());
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }
}
