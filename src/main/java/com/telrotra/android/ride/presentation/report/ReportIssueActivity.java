/*
 * Collects an issue report for a vehicle: the user picks one reason chip, may scan the vehicle's
 * QR code and write a comment, and the screen shows the street and city for the coordinates passed
 * in the latitude and longitude extras. The scan, comment and verification screens answer through
 * onActivityResult, where request codes 218, 219 and 220 fill vehicleCode, fill savedComment or
 * trigger sending. The report button sends at once for the couldn't-find-vehicle reason and
 * otherwise first needs verification to return RESULT_OK. ReportIssuePresenter does the address
 * lookup and upload and calls back locationFound, reportFinished and the loading and error
 * methods.
 */
package com.telrotra.android.ride.presentation.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.PermissionUtils;
import com.telrotra.android.core.data.entity.moto.Report;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.databinding.ActivityReportIssueBinding;
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ReportIssueActivity extends BaseActivity implements ReportIssueContract.View {

    public static final String LATITUDE_EXTRA = "latitude_extra";
    public static final String LONGITUDE_EXTRA = "longitude_extra";
    /**
     * Result key under which the comment screen returns its text.
     */
    public static final String COMMENT_INTENT_CODE = "comment_code";

    private final ReportIssuePresenter presenter = KoinJavaComponent.get(ReportIssuePresenter.class);
    private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(CoreAnalytics.class);
    private final Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);
    private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);

    private ActivityReportIssueBinding binding = null;
    /**
     * Text of the checked chip, or empty when none is checked; it also decides whether the report
     * button is enabled.
     */
    private String reportReason = "";
    /**
     * Stays null until a comment result arrives; an empty returned comment sets it to an empty
     * string.
     */
    private String savedComment;
    private String vehicleCode; //scan QR code string
    /**
     * Null unless both coordinate extras are present.
     */
    private Report.Location location;

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        // Attached before getLocationAddress, which does nothing while no view is attached.
        presenter.attachView(this);
        setUpToolbar(binding.toolbar, true, false);
        getDataFromIntent();
        setUpViews();
        setUpListeners();
        // Point.fromLngLat takes longitude first; a missing extra falls back to 0.0, so the lookup
        // runs even when location stayed null.
        presenter.getLocationAddress(Point.fromLngLat(getIntent().getDoubleExtra(LONGITUDE_EXTRA, 0.0),
                getIntent().getDoubleExtra(LATITUDE_EXTRA, 0.0)));
        binding.reportIssueHolder.post(() -> binding.reportIssueHolder.setPadding(0,
                preferencesHelper.getValue().getStatusBarHeight(),
                0,
                0));
    }

    private void setUpListeners() {
        binding.scanIdText.setOnClickListener(v -> {
            onScanLayoutClicked();
        });
        // Passes the current comment so the comment screen can pre-fill it.
        binding.commentText.setOnClickListener(v -> rideNavigator.getValue().navigateToCommentActivity(this, savedComment));
        binding.reportIssueBtn.setOnClickListener(v -> onReportBtnClick());
    }

    private void onScanLayoutClicked() {
        // Without camera permission it asks under request code 1005, and
        // onRequestPermissionsResult opens the scanner once it is granted.
        if (PermissionUtils.isPermissionNotGranted(this, Manifest.permission.CAMERA)) {
            PermissionUtils.requestPermission(this,
                    1005,
                    R.string.permission_rationale_camera,
                    new String[]{Manifest.permission.CAMERA},
                    false);
        } else {
            rideNavigator.getValue().navigateToQRCodeScreenForReport(this);
        }
    }

    private void onReportBtnClick() {
        // The reason is compared case-insensitively with the localized couldn't-find-vehicle
        // label, so only that reason skips verification. Every other reason opens the verification
        // screen with request code 220, and handleImageResult sends the report when it returns
        // RESULT_OK.
        if (!reportReason.equalsIgnoreCase(getString(R.string.couldnt_find_vehicle))) {
            rideNavigator.getValue().navigateToVerifyScooterScreen(this,
                    MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_FROM_ISSUE,
                    220);
        } else {
            createAndSendReport();
        }
    }

    private void getDataFromIntent() {
        // Both extras must be present; one alone leaves location null.
        if (getIntent() != null && getIntent().hasExtra(LATITUDE_EXTRA)
                && getIntent().hasExtra(LONGITUDE_EXTRA)) {
            location = new Report.Location();
            location.setLat(getIntent().getDoubleExtra(LATITUDE_EXTRA, 0.0));
            location.setLon(getIntent().getDoubleExtra(LONGITUDE_EXTRA, 0.0));
        }
    }

    private void setUpViews() {
        List<String> issues = generateListOfIssues();
        for (int i = 0; i < issues.size(); i++) {
            // Each chip is inflated against the group for its layout parameters but not attached,
            // then added explicitly.
            Chip chip = (Chip) LayoutInflater.from(this).inflate(
                    R.layout.chip_report_issue, binding.reasonsGroup, false);
            chip.setText(issues.get(i));
            binding.reasonsGroup.addView(chip);
        }
        binding.reasonsGroup.setOnCheckedChangeListener((chipGroup, id) -> {
            // An id of -1 means no chip is checked, so unchecking the selected chip empties the
            // reason and disables the report button.
            reportReason = (id != -1) ? ((Chip) chipGroup.findViewById(id)).getText().toString() : "";
            binding.reportIssueBtn.setEnabled(!reportReason.isEmpty());
        });
    }

    private void createAndSendReport() {
        // The reason is upper-cased for the request, and vehicleCode and savedComment may still be
        // null. The image comes from preferences, and the presenter clears it after either success
        // or failure.
        Report report = new Report(vehicleCode,
                reportReason.toUpperCase(),
                location,
                savedComment,
                preferencesHelper.getValue().getScooterLocationImage());
        presenter.reportIssue(report);
    }

    private List<String> generateListOfIssues() {
        // The order here is the chip order on screen.
        List<String> issues = new ArrayList<>();
        issues.add(getString(R.string.brake));
        issues.add(getString(R.string.throttle));
        issues.add(getString(R.string.kickstand));
        issues.add(getString(R.string.lights));
        issues.add(getString(R.string.connectivity));
        issues.add(getString(R.string.locking_issue));
        issues.add(getString(R.string.couldnt_find_vehicle));
        issues.add(getString(R.string.bad_parking));
        issues.add(getString(R.string.vandalism));
        return issues;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1005:
                // An empty grantResults means the request was interrupted; a denial leads to
                // nothing further.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    rideNavigator.getValue().navigateToQRCodeScreenForReport(this);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 218:
                handleScanResult(resultCode, data);
                break;
            case 219:
                handleCommentResult(resultCode, data);
                break;
            case 220:
                handleImageResult(resultCode);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleScanResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK answer must carry data; the code is stored even when null, but the label
            // changes only for a non-null code.
            String scanCode = data.getStringExtra("qrCode");
            vehicleCode = scanCode;
            if (vehicleCode != null) {
                binding.scanIdText.setText(getString(R.string.vehicle_with_code, vehicleCode));
            }
        }
    }

    private void handleCommentResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String commentCode = data.getStringExtra(COMMENT_INTENT_CODE);
            // A null or empty comment resets savedComment to empty and restores the placeholder
            // label.
            if (commentCode != null && !commentCode.equalsIgnoreCase("")) {
                savedComment = commentCode;
                binding.commentText.setText(commentCode);
            } else {
                savedComment = "";
                binding.commentText.setText(getString(R.string.write_comment_three_dots));
            }
        }
    }

    private void handleImageResult(int resultCode) {
        // Only a successful verification sends the report; any other result leaves the screen as
        // it was.
        if (resultCode == RESULT_OK) {
            createAndSendReport();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void locationFound(String streetName, String cityName) {
        binding.addressLayout.setVisibility(View.VISIBLE);
        binding.streetNameText.setText(streetName);
        binding.cityNameText.setText(cityName);
        // Each line hides itself when its text is null or empty while the address layout stays
        // visible.
        binding.streetNameText.setVisibility(streetName != null && !streetName.isEmpty() ? View.VISIBLE : View.GONE);
        binding.cityNameText.setVisibility(cityName != null && !cityName.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reportFinished() {
        Bundle bundle = new Bundle();
        bundle.putString("vehicle_id", vehicleCode);
        // Formatted latitude first, e.g. 52.5 and 13.4 give "52.5, 13.4"; null when no location
        // was passed.
        bundle.putString("location", location != null ? location.getLat() + ", " + location.getLon() : null);
        bundle.putString("issue_tag", reportReason);
        bundle.putString("comment", savedComment);

        analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_REPORT_ISSUE_SUCCESS", bundle);
        // Type.REPORT makes the submitted screen show the report texts and track its own screen
        // event.
        rideNavigator.getValue().navigateToReportSubmittedActivity(this, ReportSubmittedActivity.Type.REPORT);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showRetry() {
        //Do not need it for now
    }

    @Override
    public void hideRetry() {
        //Do not need it for now
    }

    @Override
    public void showError(String message) {
        if (getMessageBar() != null) {
            getMessageBar().setType(0);
            getMessageBar().setText(message);
            getMessageBar().show(1000L);
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_report_issue;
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
    protected String getScreenLogName() {
        return "INAPP_SCREEN_REPORT_ISSUE";
    }
}
