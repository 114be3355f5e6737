/*
 * Shows a vehicle or station details card that switches among three constraint layouts (default,
 * reserved, station) and forwards button taps to an OnScooterEventsListener. The constructors
 * inflate the views, bind them and their click handlers, then capture the three ConstraintSets.
 * setVehicle, setStation and inRideState fill in data, while showDefaultState, showReservedState
 * and showGarageDetailsState animate the card between sets. A reserved state runs a CountDownTimer
 * for what is left of a 1800-second window; the timer is cancelled on detach and resumed from the
 * saved end time on reattach. playVehicleAnimation cross-fades and slides between two image views
 * so that a new vehicle image replaces the old one.
 */
package com.telrotra.android.core.common.custom.vehicle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.BatteryStatusView;
import com.telrotra.android.core.common.custom.BottomMessageDialog;
import com.telrotra.android.core.common.custom.CheckableLottieView;
import com.telrotra.android.core.common.custom.StationVehicleCount;
import com.telrotra.android.core.common.utils.BottomMessageDialogFactory;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.GlideRequest;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.moto.Station;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.moto.VehicleConfig;
import com.telrotra.android.core.data.entity.moto.VehicleType;
import com.telrotra.android.core.data.entity.subscription.Subscription;
import com.zendesk.util.StringUtils;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class StartRideLayout extends LinearLayout {

    private TextView discountView;
    private ViewGroup rootLayout;
    private Button btnScan = null;
    private Button btnReserve = null;
    private Button btnCancel = null;
    private Button btnStartRide = null;
    private ConstraintLayout startRideLayout = null;
    private BatteryStatusView batteryStatusView;
    private TextView txtPricing = null;
    private TextView txtTitle = null;
    private ImageView mopedLogo = null;
    private ImageView imgVehicle = null;
    private ImageView imgVehicleOther = null;
    private TextView txtReserveMinutes;
    private TextView txtReserveSeconds;
    private LinearLayout lytRing;
    private CheckableLottieView lottieRing;
    /**
     * Shared by all three state methods so that each constraint change animates over the same 300
     * ms.
     */
    private AutoTransition autoTransition;
    /**
     * defaultSet is cloned from the inflated layout, while reservedSet and garageSet come from
     * separate layout files; each show*State method applies one of them to startRideLayout.
     */
    private ConstraintSet defaultSet;
    private ConstraintSet reservedSet;
    private ConstraintSet garageSet;
    /**
     * Non-null only while a countdown runs, which lets showReservedState and onAttachedToWindow
     * avoid starting a second timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Wall-clock time at which the countdown reaches zero, kept so that a reattach can resume with
     * the true remainder rather than the original duration.
     */
    private long reservationEndMillis;
    /**
     * Set on detach when a timer was running; cleared by the next attach or by cancelTimer.
     */
    private boolean resumeTimerOnAttach;
    private TextView txtStationTitle;
    private TextView txtStationUnlockPrice;
    private ImageView imgStationPreview;
    private Subscription subscription;
    private OnScooterEventsListener onScooterEventsListener;


    /**
     * Id passed to ringVehicle, and compared in inRideState to decide whether the vehicle image
     * has to change.
     */
    private String vehicleId;
    /**
     * These lists are built lazily on first use and reused afterwards; each holds one alpha and
     * one translation animator for a single image view.
     */
    private List<Animator> vehicleImageOriginalEnterAnimation;
    private List<Animator> vehicleImageOriginalExitAnimation;

    private List<Animator> vehicleImageReplacementEnterAnimation;
    private List<Animator> vehicleImageReplacementExitAnimation;

    /**
     * True when imgVehicle is the next view to receive an image; playVehicleAnimation flips it
     * after each call.
     */
    private boolean isPrimaryImage = true;

    /**
     * Passed unchanged to reserveVehicle on every reserve tap; set by setReservationMinutes.
     */
    private int reservationMinutes;
    private Vehicle vehicle;
    private StationVehicleCount stationVehicleCount;

    private Button btnUnlock;
    private ImageView btnExpandImage;
    private ViewGroup licencePlate;
    private TextView plateText;

    public StartRideLayout(Context context) {
        super(context);
        init(context);
    }

    public StartRideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StartRideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The detail layout is inflated into content_layout before setUpViews because the looked-up
     * views live in both layouts. setUpTransitions clones the bound startRideLayout, so it has to
     * run after setUpViews.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.vehicle_details_root_layout, this);
        FrameLayout contentLayout = findViewById(R.id.content_layout);
        LayoutInflater.from(context).inflate(R.layout.vehicle_details_layout, contentLayout);
        setUpViews();
        setUpTransitions();
    }

    private void setUpViews() {
        rootLayout = findViewById(R.id.main_root);
        discountView = findViewById(R.id.discount_view);
        btnScan = findViewById(R.id.btn_scan);
        btnReserve = findViewById(R.id.btn_reserve);
        btnCancel = findViewById(R.id.btn_cancel);
        btnStartRide = findViewById(R.id.btn_start_ride);
        startRideLayout = findViewById(R.id.lyt_root);
        batteryStatusView = findViewById(R.id.view_battery_status);
        txtTitle = findViewById(R.id.txt_vehicle_title);
        txtPricing = findViewById(R.id.txt_pricing);
        imgVehicle = findViewById(R.id.img_vehicle);
        imgVehicleOther = findViewById(R.id.img_vehicle_other);
        mopedLogo = findViewById(R.id.mimoto_moped_logo);
        txtReserveMinutes = findViewById(R.id.txt_minutes_left);
        txtReserveSeconds = findViewById(R.id.txt_seconds_left);
        lytRing = findViewById(R.id.lyt_ring);
        lottieRing = findViewById(R.id.lottie_ring);
        stationVehicleCount = findViewById(R.id.view_vehicle_count);
        txtStationTitle = findViewById(R.id.txt_station_title);
        txtStationUnlockPrice = findViewById(R.id.txt_unlock_price);
        imgStationPreview = findViewById(R.id.img_station);
        btnExpandImage = findViewById(R.id.btn_expand);
        btnUnlock = findViewById(R.id.btn_unlock_vehicle);
        btnUnlock = findViewById(R.id.btn_unlock_vehicle);
        licencePlate = findViewById(R.id.plate_card);
        plateText = findViewById(R.id.plate);

        imgStationPreview.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBtnLightGrey));

        // Animates appearance and layout changes of rootLayout's children over 200 ms.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(200);
        rootLayout.setLayoutTransition(layoutTransition);

        discountView.setVisibility(GONE);
        // Vehicles whose type matches MIMOTO, ignoring case, start through startMimoto with their
        // config; every other vehicle calls startScooter.
        btnScan.setOnClickListener(v -> {
            if (vehicle.getType() != null && vehicle.getType().equalsIgnoreCase("MIMOTO")) {
                onScooterEventsListener.startMimoto(vehicle.getConfig());
            } else {
                if (onScooterEventsListener != null) {
                    onScooterEventsListener.startScooter();
                }
            }
        });

        btnReserve.setOnClickListener(v -> {
            // The boolean is boxed and compared with FALSE, so a missing config or a
            // non-reservable vehicle sends reserveVehicle(null, false, minutes). The button stays
            // clickable even after setVehicle dims it, which leaves the listener to handle the
            // refusal.
            if(Boolean.FALSE.equals(vehicle.getConfig() != null && vehicle.getConfig().isReservable())) {
                if (onScooterEventsListener != null) {
                    onScooterEventsListener.reserveVehicle(null, false, reservationMinutes);
                }
            } else {
                if (onScooterEventsListener != null) {
                    onScooterEventsListener.reserveVehicle(vehicle, true, reservationMinutes);
                }
            }
        });

        // Cancelling asks for confirmation first: only the dialog's second button cancels the
        // reservation, and the action button's handler does nothing.
        btnCancel.setOnClickListener(view -> BottomMessageDialogFactory.createBottomMessageDialogWithTwoButtons(getContext(), BottomMessageDialogFactory.DialogType.CANCEL_RESERVATION, new BottomMessageDialog.DialogTwoButtonListener() {
            @Override
            public void onActionButtonClick() {

            }

            @Override
            public void onSecondButtonClick() {
                if (onScooterEventsListener != null) {
                    onScooterEventsListener.cancelVehicleReservation();
                }
            }
        }).show());

        // Rings whichever id was last stored by setVehicle, setVehicleId or inRideState.
        lytRing.setOnClickListener(view -> {
            if (onScooterEventsListener != null) {
                onScooterEventsListener.ringVehicle(vehicleId);
            }
        });

        btnStartRide.setOnClickListener(view -> {
            if (onScooterEventsListener != null) {
                onScooterEventsListener.startVehicleAfterReservation();
            }
        });

        btnUnlock.setOnClickListener(v -> {
            if (onScooterEventsListener != null) {
                onScooterEventsListener.unlockVehicle();
            }
        });
    }

    /**
     * The plate card is shown only when the vehicle, its config and its plate are all non-null.
     */
    private void setupPlates() {
        if (vehicle == null || vehicle.getConfig() == null || vehicle.getConfig().getLicencePlate() == null) {
            licencePlate.setVisibility(View.GONE);
        } else {
            this.plateText.setText(vehicle.getConfig().getLicencePlate());
            licencePlate.setVisibility(View.VISIBLE);
        }
     }

    /**
     * Returns at once while a countdown is running, so repeated calls for the same reservation
     * neither restart the timer nor rerun the transition.
     */
    public void showReservedState(String reservationStartTime) {
        if (countDownTimer != null) return;
        setupVehicleTitle();

        txtPricing.setVisibility(GONE);
        batteryStatusView.setVisibility(GONE);
        setupPlates();

        // The remaining time is 1800 seconds minus the seconds elapsed since the start timestamp,
        // which the arithmetic treats as epoch seconds. For a start 600 s ago this gives (1800 -
        // 600) * 1000 = 1,200,000 ms, shown as 20:00. A parse failure leaves the value at 0.
        long remainingMillis = 0;
        try {
            remainingMillis = (1_800 - (System.currentTimeMillis() / 1_000 - DateUtils.getTimestamp(reservationStartTime))) * 1_000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // beginDelayedTransition must come before applyTo so that the constraint change animates
        // with autoTransition.
        TransitionManager.beginDelayedTransition(startRideLayout, autoTransition);
        reservedSet.applyTo(startRideLayout);
        // An expired or unparsable reservation starts no timer, which leaves countDownTimer null
        // so a later call can try again.
        if (remainingMillis > 0) {
            setTimer(remainingMillis);
        }
    }

    /**
     * Restores the pricing and battery views that the reserved state hides, and stops any
     * countdown.
     */
    public void showDefaultState() {
        TransitionManager.beginDelayedTransition(startRideLayout, autoTransition);
        txtPricing.setVisibility(VISIBLE);
        batteryStatusView.setVisibility(VISIBLE);
        defaultSet.applyTo(startRideLayout);

        cancelTimer();
    }

    /**
     * Also clears resumeTimerOnAttach, so leaving the reserved state while detached keeps the
     * countdown from resuming on attach.
     */
    private void cancelTimer() {
        resumeTimerOnAttach = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes from the stored end time, clamped at 0. With nothing left, CountDownTimer
        // finishes at once and onFinish shows 00:00. Example: detached with the end at T+90 s and
        // reattached at T+30 s, this restarts a 60,000 ms timer.
        if (resumeTimerOnAttach && countDownTimer == null) {
            setTimer(Math.max(reservationEndMillis - System.currentTimeMillis(), 0));
        }
        resumeTimerOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // wasRunning is read before cancelTimer, because cancelTimer nulls the timer and clears
        // the resume flag; the flag is then set again so that onAttachedToWindow can resume.
        boolean wasRunning = countDownTimer != null;
        cancelTimer();
        resumeTimerOnAttach = wasRunning;
        super.onDetachedFromWindow();
    }

    /**
     * Same steps as showDefaultState, but applies the station constraint set, which keeps pricing
     * and battery visible.
     */
    public void showGarageDetailsState() {
        TransitionManager.beginDelayedTransition(startRideLayout, autoTransition);
        txtPricing.setVisibility(View.VISIBLE);
        batteryStatusView.setVisibility(View.VISIBLE);
        garageSet.applyTo(startRideLayout);

        cancelTimer();
    }

    /**
     * Records the end time first so that onAttachedToWindow can compute the remainder. The timer
     * ticks every 1000 ms, and both callers start it only when countDownTimer is null.
     */
    private void setTimer(long durationMillis) {
        reservationEndMillis = System.currentTimeMillis() + durationMillis;
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdownTime(millisUntilFinished, txtReserveMinutes, txtReserveSeconds);
            }

            @Override
            public void onFinish() {
                // Sets the display to 00:00 explicitly rather than relying on the last tick to
                // reach zero.
                txtReserveMinutes.setText("00");
                txtReserveSeconds.setText("00");
            }
        }.start();
    }

    /**
     * defaultSet copies startRideLayout's constraints as inflated, so later runtime constraint
     * edits are not part of it. The other two sets come from layout files and are applied to the
     * same view, so they depend on matching view ids.
     */
    private void setUpTransitions() {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(300);

        defaultSet = new ConstraintSet();
        defaultSet.clone(startRideLayout);

        reservedSet = new ConstraintSet();
        reservedSet.clone(getContext(), R.layout.vehicle_details_layout_reservation);

        garageSet = new ConstraintSet();
        garageSet.clone(getContext(), R.layout.vehicle_details_layout_station);
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setVehicle(Vehicle vehicle, boolean useMetricSystem) {
        this.vehicle = vehicle;
        this.vehicleId = vehicle.getId();
        // Any nonzero remaining-trip count counts as active, so setSubscription must be called
        // before setVehicle to affect the price. MOPED vehicles, matched case-sensitively on
        // getVehicleType, always get the standard price.
        boolean hasActiveSubscription = (subscription != null &&
                subscription.getData() != null &&
                subscription.getData().getRemainingTrips() != 0);
        SpannableStringBuilder vehiclePrice = hasActiveSubscription && !"MOPED".equals(vehicle.getVehicleType()) ?
                vehicle.getVehiclePrice(getContext(), subscription) :
                vehicle.getVehiclePrice(getContext());
        SpannableStringBuilder vehicleRange = vehicle.getVehicleRange(getContext(), useMetricSystem);
        txtPricing.setText(vehiclePrice);
        batteryStatusView.setRange(vehicleRange.toString());
        batteryStatusView.setBatteryLevel(vehicle.getPower());
        setupVehicleTitle();

        VehicleConfig vehicleConfig = vehicle.getConfig();
        // The ring control shows only for vehicles that have a config marked ringable.
        boolean showRing = vehicleConfig != null && vehicleConfig.isRingable();
        lytRing.setVisibility(showRing ? VISIBLE : GONE);
        // Non-reservable or config-less vehicles get a reserve button dimmed to 30% alpha, but its
        // click handler still runs.
        btnReserve.setAlpha(vehicleConfig != null && vehicleConfig.isReservable() ? 1f: .3f);

        // A missing config means 0%, which hides the discount view; a value of 15 fills the string
        // resource with "15%".
        int totalDiscountPercent = vehicleConfig == null ? 0 : vehicleConfig.getTotalDiscount();
        String discountedPriceText = getContext().getString(R.string.vehicle_discount_price, totalDiscountPercent + "%");
        setupDiscountView(totalDiscountPercent, discountedPriceText);
        setupPlates();
    }

    /**
     * Does nothing until a vehicle is set. Mopeds, matched on getType ignoring case, show the logo
     * in place of the text title.
     */
    private void setupVehicleTitle() {
        if (vehicle == null) return;
        String vehicleTypeName = vehicle.getVehicleTypeName(getContext());
        txtTitle.setText(vehicleTypeName);

        boolean isMoped = "MOPED".equalsIgnoreCase(vehicle.getType());
        txtTitle.setVisibility(isMoped ? GONE : VISIBLE);
        mopedLogo.setVisibility(isMoped ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility depends only on the percent: a positive percent with empty text shows the view
     * with whatever text it already had.
     */
    private void setupDiscountView(int totalDiscountPercent, @Nullable String discountedPriceText) {
        if (totalDiscountPercent > 0 && !StringUtils.isEmpty(discountedPriceText)) {
            discountView.setText(discountedPriceText);

        }
        discountView.setVisibility(totalDiscountPercent > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills in the station details and loads its photo; passing 0 to setupDiscountView hides any
     * discount left over from a vehicle.
     */
    public void setStation(Station station) {
        stationVehicleCount.showData(station);
        txtStationTitle.setText(station.getName());
        txtStationUnlockPrice.setText(station.getPricing().getFormattedPrice(getContext()));

        // The thumbnail loads with full disk caching and is shown while the full photo loads; the
        // photo is center-cropped and given 10 px rounded corners.
        GlideRequest<Drawable> thumbnailRequest = GlideApp.with(this)
                .load(station.getPhotoThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideApp.with(this)
                .load(station.getPhoto())
                .transform(new CenterCrop(), new RoundedCorners(10))
                .thumbnail(thumbnailRequest)
                .into(imgStationPreview);

        imgStationPreview.setOnClickListener(view -> onScooterEventsListener.showGaragePreview(imgStationPreview, station.getName(), station.getPhoto(), station.getDescription()));

        setupDiscountView(0, null);
    }

    public void setOnScooterEventsListener(OnScooterEventsListener onScooterEventsListener) {
        this.onScooterEventsListener = onScooterEventsListener;
    }

    /**
     * Two image views take turns: the one chosen by isPrimaryImage fades in and slides from the
     * right to its place, while the other fades out and slides right. The new image then loads
     * into the entering view and the flag flips. The animator lists are built once, so the slide
     * distance is imgVehicle's width at the first call in each branch; a width of 0 at that point
     * means no slide.
     */
    public void playVehicleAnimation(Vehicle vehicle) {
        if (isPrimaryImage) {
            if (vehicleImageOriginalEnterAnimation == null) {
                vehicleImageOriginalEnterAnimation = new LinkedList<>();
                vehicleImageOriginalEnterAnimation.add(createAlphaAnimator(imgVehicle, true));
                vehicleImageOriginalEnterAnimation.add(createTranslationXAnimator(imgVehicle, imgVehicle.getWidth(), 0));
            }
            if (vehicleImageReplacementExitAnimation == null) {
                vehicleImageReplacementExitAnimation = new LinkedList<>();
                vehicleImageReplacementExitAnimation.add(createAlphaAnimator(imgVehicleOther, false));
                vehicleImageReplacementExitAnimation.add(createTranslationXAnimator(imgVehicleOther, 0, imgVehicle.getWidth()));
            }

            start(vehicleImageOriginalEnterAnimation);
            start(vehicleImageReplacementExitAnimation);
        } else {
            if (vehicleImageReplacementEnterAnimation == null) {
                vehicleImageReplacementEnterAnimation = new LinkedList<>();
                vehicleImageReplacementEnterAnimation.add(createAlphaAnimator(imgVehicleOther, true));
                vehicleImageReplacementEnterAnimation.add(createTranslationXAnimator(imgVehicleOther, imgVehicle.getWidth(), 0));
            }
            if (vehicleImageOriginalExitAnimation == null) {
                vehicleImageOriginalExitAnimation = new LinkedList<>();
                vehicleImageOriginalExitAnimation.add(createAlphaAnimator(imgVehicle, false));
                vehicleImageOriginalExitAnimation.add(createTranslationXAnimator(imgVehicle, 0, imgVehicle.getWidth()));
            }
            start(vehicleImageReplacementEnterAnimation);
            start(vehicleImageOriginalExitAnimation);
        }

        // Uses the URL when one is present, and otherwise a drawable id from VehicleType; DATA
        // caching keeps the source data on disk.
        String imageUrl = vehicle.getImageUrl();
        if (imageUrl != null) {
            GlideApp.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new RoundedCorners(10)).into(isPrimaryImage ? imgVehicle : imgVehicleOther);
        } else {
            int image = VehicleType.getDetailedImage(vehicle);
            GlideApp.with(getContext()).load(image).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new RoundedCorners(10)).into(isPrimaryImage ? imgVehicle : imgVehicleOther);
        }
        isPrimaryImage = !isPrimaryImage;
    }

    /**
     * Fades over 300 ms, from 0 to 1 when fade_in is true and from 1 to 0 otherwise.
     */
    private Animator createAlphaAnimator(ImageView view, boolean fade_in) {
        float startAlpha = fade_in ? 0f : 1f;
        float endAlpha = fade_in ? 1f : 0f;

        Animator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, endAlpha);
        alphaAnimator.setDuration(300);

        return alphaAnimator;
    }


    /**
     * Runs for 500 ms, so the slide continues after the 300 ms fade has already reached full or
     * zero opacity.
     */
    public Animator createTranslationXAnimator(ImageView view, int startPositionX, int endPositionX) {
        Animator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", startPositionX, endPositionX);
        translationXAnimator.setDuration(500);
        return translationXAnimator;
    }

    /**
     * Wraps the list in a new AnimatorSet on each call, while the animators themselves are reused
     * across calls.
     */
    public void start(List<Animator> animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public void setReservationMinutes(int minutes) {
            this.reservationMinutes = minutes;
    }

    /**
     * Splits the whole seconds into minutes and seconds and pads each to two digits: 125,000 ms
     * gives 2 and 5, shown as 02 and 05. Minutes are not capped at 59, so 3,600,000 ms shows 60.
     */
    private void showCountdownTime(long millis, TextView minutesTextView, TextView secondsTextView) {
        int seconds = (int) ((millis / 1000) % 60);
        int minutes = (int) ((millis / 1000) / 60);

        String minutesString;
        if (minutes < 10) {
            minutesString = "0" + minutes;
        } else {
            minutesString = String.valueOf(minutes);
        }

        String secondsString;
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = String.valueOf(seconds);
        }


        minutesTextView.setText(minutesString);
        secondsTextView.setText(secondsString);
    }

    public void setVehicleId(String id) {
        vehicleId = id;
    }

    /**
     * Stores the vehicle in every case but changes the view only when reserved. The image
     * animation runs only if the id differs from the stored vehicleId, with Objects.equals
     * accepting nulls, and the string is passed on as the reservation start time.
     */
    public void inRideState(boolean isReserved, Vehicle vehicle, String singleValueForKey) {
        this.vehicle = vehicle;
        if (isReserved) {
            boolean vehicleChanged = !Objects.equals(vehicle.getId(), vehicleId);
            this.setVehicleId(vehicle.getId());
            if (vehicleChanged) {
                playVehicleAnimation(vehicle);
            }
            this.showReservedState(singleValueForKey);
        }
    }

    /**
     * Disabling dims the ring to 50% alpha, checks the Lottie view and asks UiUtils to vibrate the
     * phone with 200; enabling reverses the first three steps without vibrating.
     */
    public void setRingEnabled(boolean isEnabled) {
        lytRing.setEnabled(isEnabled);
        lytRing.setClickable(isEnabled);
        lytRing.setAlpha(isEnabled ? 1f : .5f);
        lottieRing.setChecked(!isEnabled);
        if (!isEnabled) {
            UiUtils.vibratePhone(getContext(), 200);
        }
    }

    /**
     * Hands the progress and the composition-loading task straight to the Lottie ring view.
     */
    public void setRingAnimation(float progress, LottieTask<LottieComposition> taskCallback) {
        lottieRing.setup(progress, taskCallback);
    }

    /**
     * INVISIBLE rather than GONE keeps rootLayout's space in the layout while it is hidden.
     */
    public void showContent(boolean isContentVisible) {
        rootLayout.setVisibility(isContentVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
