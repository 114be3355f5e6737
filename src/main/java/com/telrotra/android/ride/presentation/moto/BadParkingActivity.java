/*
 * Shows why a parking attempt was rejected and offers the next step. The intent carries a reason
 * string, a request code and an optional LastParking. setupViews copies views out of the binding
 * that initLayout creates. configureViews then reads the extras, and setupUI fills the image,
 * title, description and button, either from the LastParking instructions or from a resource set
 * chosen by reason. The stored reason and request code later decide what onClickBtnAction opens,
 * and onBackPressed does nothing, so the action button is the way on.
 */
package com.telrotra.android.ride.presentation.moto;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.moto.LastParking;
import com.telrotra.android.core.data.entity.moto.ParkingInstructions;
import com.telrotra.android.core.data.entity.moto.ParkingType;
import com.telrotra.android.core.databinding.ActivityBadParkingBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.presentation.howToPark.HowToParkMode;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class BadParkingActivity extends BaseActivity {

    private final Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);
    private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);

    /**
     * Key for the reason extra, which is matched against the REASON_ constants' string values; for
     * example REASON_CABLE_UNLOCKED is matched by "CABLE_NOT_LOCKED", not by its own name.
     */
    public static final String ERROR_PARAM = "ERROR_PARAM";

    public static final String REQUEST_CODE_PARAM = "REQUEST_CODE_PARAM";
    /**
     * This key carries a Parcelable LastParking, not a number.
     */
    public static final String REQUEST_CODE_LAST_PARKING = "REQUEST_CODE_LAST_PARKING";

    public static final String REASON_BAD_ZONE = "BAD_ZONE";
    public static final String REASON_BAD_WITH_MESSAGE = "BAD_WITH_MESSAGE";
    public static final String REASON_CABLE_UNLOCKED = "CABLE_NOT_LOCKED";
    public static final String REASON_FROG_CABLE_UNLOCKED = "REASON_FROG_CABLE_UNLOCKED";

    public static final String REASON_PHOTO_ERROR = "BAD_PHOTO";
    public static final String REASON_CABLE_NOT_SECURED = "CABLE_NOT_LOCKED_PROPERLY";

    Button btnAction;

    TextView titleText;
    TextView descText;
    TextView txtWarning;
    ImageView coverImage;
    TextView photoExamplesText;
    Toolbar toolbar;
    /**
     * The initial photo reason is overwritten in configureViews, which falls back to
     * REASON_BAD_ZONE when the extra is absent.
     */
    private String reason = REASON_PHOTO_ERROR;
    private int requestCode;
    private ActivityBadParkingBinding binding;
    private LastParking lastParking;

    @Override
    protected void initLayout() {
        super.initLayout();
        // setupViews reads every view from this binding, so the binding must exist before it runs.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be copied from the binding before setUpToolbar gets the toolbar field, which
        // is null until then.
        setupViews();
        setUpToolbar(toolbar, true, false);
        UiUtils.makeFullScreen(getWindow());
        configureViews();
    }

    private void setupViews() {
        toolbar = binding.toolbar;
        coverImage = binding.coverImage;
        titleText = binding.titleText;
        descText = binding.descText;
        photoExamplesText = binding.photoExamplesText;
        btnAction = binding.btnAction;
        txtWarning = binding.warningText;

        binding.btnAction.setOnClickListener(view -> onClickBtnAction());
        binding.photoExamplesText.setOnClickListener(view -> onClickPhotoExamplesText());
    }

    private void configureViews() {
        // A missing intent gives request code 0. A code of 221 only swaps the warning text;
        // onClickBtnAction passes the code on to the next screen.
        requestCode = getIntent() == null ? 0 : getIntent().getIntExtra(REQUEST_CODE_PARAM, 0);

        if(requestCode == 221){
            txtWarning.setText(R.string.correctMistakesWithPause);
        }

        // With no reason extra the screen shows the zone image, title and findParkingZone label,
        // and a click clears the activity stack.
        reason = getIntent().getStringExtra(ERROR_PARAM) == null ? REASON_BAD_ZONE :
                getIntent().getStringExtra(ERROR_PARAM);

        lastParking = getIntent().getParcelableExtra(REQUEST_CODE_LAST_PARKING);
        setupUI(reason, lastParking);
    }

    /**
     * The photo examples link is shown only for the photo reason, whether or not LastParking is
     * given. When LastParking is present, its instructions supply the image URL and all three
     * texts and the method returns early, so the reason then affects only that link and the
     * button's action.
     */
    private void setupUI(@NonNull String reason, LastParking lastParking) {
        photoExamplesText.setVisibility(reason.equals(REASON_PHOTO_ERROR) ? View.VISIBLE : View.GONE);

        if (lastParking != null) {
            ParkingInstructions instructions = lastParking.getInstructions();

            GlideApp.with(this)
                    .load(lastParking.getInstructions().getImage())
                    .into(coverImage);

            titleText.setText(instructions.getTitle());
            descText.setText(instructions.getMessage());
            btnAction.setText(instructions.getButton());

            return;
        }

        int image, title, btnText, description;

        // Each case picks four resource ids; BAD_ZONE, BAD_WITH_MESSAGE and any unrecognised
        // reason share the parking-zone set.
        switch (reason) {
            case REASON_CABLE_NOT_SECURED:
                image = R.drawable.ic_cable_lock_not_properly;
                title = R.string.cable_lock_not_attached;
                description = R.string.attach_cable_lock;
                btnText = R.string.try_again;
                break;
            case REASON_CABLE_UNLOCKED:
                image = R.drawable.ic_cable_lock_not_connected;
                title = R.string.cable_lock_not_inserted;
                description = R.string.insert_cable_lock;
                btnText = R.string.try_again;
                break;
            case REASON_FROG_CABLE_UNLOCKED:
                image = R.drawable.ic_frog_not_locked;
                title = R.string.frog_lock_not_inserted_title;
                description = R.string.frog_lock_not_inserted_description;
                btnText = R.string.try_again;
                break;
            case REASON_PHOTO_ERROR:
                image = R.drawable.ic_imoroperly_parked_image;
                title = R.string.cantVerifyYourPhoto;
                description = R.string.clearPhotoScooter;
                btnText = R.string.retakePhoto;
                break;
            case REASON_BAD_ZONE:
            case REASON_BAD_WITH_MESSAGE:
            default:
                image = R.drawable.ic_park_zone_image;
                title = R.string.parkingOnlyInZone;
                description = R.string.ensureParkedInsideApprovedZones;
                btnText = R.string.findParkingZone;
                break;
        }

        coverImage.setImageResource(image);
        titleText.setText(title);
        descText.setText(description);
        btnAction.setText(btnText);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed is empty, so the home arrow is consumed and the screen stays open.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        //Don't go back to the last state
    }

    /**
     * Acts on the stored reason, not on the layout that was shown. Zone and frog-lock reasons
     * clear the stack, even though the frog-lock layout labels the button try_again. Cable reasons
     * open the how-to-park flow in verify mode for a mechanical lock. The photo reason and any
     * unrecognised reason open scooter verification with authorization. Both navigation paths pass
     * requestCode along and finish this screen.
     */
    public void onClickBtnAction() {
        switch (reason) {
            case REASON_BAD_ZONE:
            case REASON_FROG_CABLE_UNLOCKED:
            case REASON_BAD_WITH_MESSAGE:
                clearActivityStack();
                break;
            case REASON_CABLE_UNLOCKED:
            case REASON_CABLE_NOT_SECURED:
                rideNavigator.getValue().navigateToHowToParkScreenAfterBadParking(requestCode, this,
                        HowToParkMode.SHOULD_VERIFY, ParkingType.MECHLOCK);
                finish();
                break;
            case REASON_PHOTO_ERROR:
            default:
                rideNavigator.getValue().navigateToVerifyScooterScreen(this,
                        MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_AUTHORIZATION, requestCode);
                finish();
                break;
        }
    }

    private void onClickPhotoExamplesText() {
        coreNavigator.getValue().navigateToWebViewScreen(this,
                "https://scooters.example/parking-examples");
    }

    @Override
    protected void onDestroy() {
        // Releasing the binding lets the view hierarchy it references be collected once the
        // activity is gone.
        binding = null;
        super.onDestroy();
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_bad_parking;
    }

    @NotNull
    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_BAD_PARKING_REASON";
    }
}
