/*
 * Shows a live camera QR scanner inside the fragment layout and passes each decoded text to the
 * hosting MotoQRCodeActivity. It also lets the user switch to manual code entry or toggle the
 * flash. onViewCreated wires the buttons and checks the camera permission; once it is granted,
 * askForCameraPermission builds a ZXingScannerView whose viewfinder masks everything around
 * squareFrame. onResume and onPause start and stop the camera only after that view exists. A
 * permission result re-enters the same check, and returning from the code screen with RESULT_OK
 * restores the frame and the code button.
 */
package com.telrotra.android.ride.presentation.motoCamera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CheckableFab;
import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.core.common.custom.camera.QRCodeViewFinder;
import com.telrotra.android.core.common.custom.camera.ZXingScannerView;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.databinding.FragmentQrScannerBinding;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.core.IViewFinder;

public class MotoQRScannerFragment extends BaseFragment implements ZXingScannerView.ResultHandler {

  /**
   * Created in inflateView and configured in askForCameraPermission; the scanner view returns this
   * instance from createViewFinderView, so these settings decide how the scanner frame is drawn.
   */
  private QRCodeViewFinder qrCodeViewFinder;
  /**
   * Stays null until the camera permission is granted and askForCameraPermission builds it, which
   * is why the lifecycle and result methods check it first.
   */
  ZXingScannerView scannerView;
  private FragmentQrScannerBinding binding = null;

  public static MotoQRScannerFragment newInstance() {
    return new MotoQRScannerFragment();
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentQrScannerBinding.inflate(inflater, container, false);

    qrCodeViewFinder = new QRCodeViewFinder(getActivity());

    // When checked, the flash button shows a black background with a white icon; otherwise it
    // shows the primary background with a black icon.
    binding.btnFlash.setCheckedBackground(ContextCompat.getColor(getActivity(), R.color.md_black_1000));
    binding.btnFlash.setCheckedIcon(R.drawable.flash_button_white);
    binding.btnFlash.setDefaultBackground(ContextCompat.getColor(getActivity(), R.color.colorPrimaryBackground));
    binding.btnFlash.setDefaultIcon(R.drawable.flash_button_black);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupListeners();

    // onViewCreated runs before onResume, so when the permission is already held the scanner
    // exists in time for the first startCamera call.
    askForCameraPermission();
  }

  private void setupListeners() {
    binding.btnCode.setOnClickListener(this::onClickBtnCode);
    binding.btnFlash.setOnClickListener(this::onClickBtnFlash);
  }

  private void onClickBtnCode(View view) {
    if (getActivity() != null) {
      // The code button stays disabled until onActivityResult sees MOTO_CODE_REQUEST with
      // RESULT_OK and re-enables it.
      enableCodeBtn(false);
      ((MotoQRCodeActivity) getActivity()).navigateToMotoCodeFragment();
      binding.squareFrame.setVisibility(View.GONE);
    }
  }

  private void onClickBtnFlash(View view) {
    // Any RuntimeException from toggling is shown as the no-flash toast; on success the button's
    // checked state is read back from the scanner rather than flipped locally.
    try {
      scannerView.toggleFlash();
      ((CheckableFab) view).setChecked(scannerView.getFlash());
    } catch (RuntimeException e) {
      Toast.makeText(getActivity(), getString(R.string.no_flash_found), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (scannerView != null) {
      scannerView.setResultHandler(this);
      scannerView.startCamera();
      // Keeps the flash button in step with the flash state the scanner reports after the camera
      // restarts.
      binding.btnFlash.setChecked(scannerView.getFlash());
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (scannerView != null) {
      scannerView.stopCamera();
    }
  }

  @Override
  public void handleResult(Result result) {
    if (getActivity() != null)
      ((MotoQRCodeActivity) getActivity()).handleQrCode(result.getText());
  }

  private void askForCameraPermission() {
    if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

      // Request code 1005 must match the case handled in onRequestPermissionsResult.
      requestCameraPermission(getActivity(), 1005);
    } else {
      debugLog("Camera permission has already been granted. Scanning for QR Code...");

      qrCodeViewFinder.setFrameRect(binding.squareFrame);
      qrCodeViewFinder.setMaskColor(ContextCompat.getColor(getContext(), R.color.transparent_black_65));
      qrCodeViewFinder.setBorderColor(Color.TRANSPARENT);
      // The pixel value is truncated by the int cast, so 5.25 px becomes a 5 px border.
      float dp2 = UiUtils.pxFromDp(getActivity(), 2);
      qrCodeViewFinder.setBorderStrokeWidth((int) dp2);
      // Anonymous subclass that swaps in the configured viewfinder in place of the library
      // default.
      scannerView = new ZXingScannerView(getActivity()) {
        @Override
        protected IViewFinder createViewFinderView(Context context) {
          return qrCodeViewFinder;
        }
      };
      binding.scannerView.addView(scannerView);
      binding.mainOverlay.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case 1005: {
        // A grant re-runs the check, which now takes the granted branch and builds the scanner.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          askForCameraPermission();
        }
        debugLog("Camera permission granted!");
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
            && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
          // A denial asks again through a message bar when a rationale should be shown; otherwise
          // nothing more is requested.
          requestCameraPermission(getActivity(), requestCode);
        }
        break;
      }
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * With a rationale to show, a message bar offers an action that requests the permission and a
   * dismiss that leaves the screen through onBackPressed; with no message bar, nothing is
   * requested. Without a rationale, the permission is requested directly.
   */
  private void requestCameraPermission(Activity activity, int requestCode) {
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
      MessageBar messageBar = getSnackMessage();

      if (messageBar != null) {
        messageBar.setText(R.string.permission_rationale_camera);
        messageBar.getDismissBtn().setOnClickListener(view -> {
          messageBar.dismiss();
          activity.onBackPressed();
        });
        messageBar.getActionBtn().setOnClickListener(view -> {
          ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
          messageBar.dismiss();
        });
        messageBar.getActionBtn().setVisibility(View.VISIBLE);
        messageBar.setType(2);
        messageBar.show();
      }
    } else {
      ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }
  }

  @Override
  public void onDestroyView() {
    if (getActivity() != null) {
      // Dismisses the activity's message bar before the view goes away.
      MessageBar messageBar = ((MotoQRCodeActivity) getActivity()).getMessageBar();
      if (messageBar != null)
        messageBar.dismiss();
    }
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful return from the code screen restores the scanning UI, and only while the
    // scanner and both buttons exist.
    if (requestCode == MotoQRCodeActivity.MOTO_CODE_REQUEST && resultCode == Activity.RESULT_OK && scannerView != null && binding.btnFlash != null && binding.btnCode != null) {
      binding.btnFlash.setChecked(scannerView.getFlash());
      enableCodeBtn(true);
      binding.squareFrame.setVisibility(View.VISIBLE);
      // After 100 ms on the main thread, the scanner is laid out again once the frame is visible
      // once more.
      Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
          .doOnComplete(() -> {
            if (scannerView != null)
              scannerView.requestLayout();
          })
          .subscribe();
    }
  }

  /**
   * Sets both enabled and clickable so the button ignores taps while manual entry is open.
   */
  private void enableCodeBtn(boolean enabled) {
    binding.btnCode.setEnabled(enabled);
    binding.btnCode.setClickable(enabled);
  }

  public ZXingScannerView getScannerView() {
    return scannerView;
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_SCAN_QR_CODE";
  }
}
