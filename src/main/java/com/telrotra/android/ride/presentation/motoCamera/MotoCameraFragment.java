/*
 * Shows a live camera preview inside one of two layouts and hands captured photos to the hosting
 * MotoVerifyActivity. inflateView picks the layout from the fragment arguments. The
 * ZXingScannerView is built only once the CAMERA permission is held, either directly from
 * onViewCreated or after a grant reaches onRequestPermissionsResult. The scanner goes into the
 * scannerView container of whichever binding was inflated, and onResume and onPause start and stop
 * its camera. Picture compression callbacks and the helmet Continue button are forwarded to the
 * activity, which is cast to MotoVerifyActivity without a type check.
 */
package com.telrotra.android.ride.presentation.motoCamera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.core.common.custom.camera.BarcodeScannerView;
import com.telrotra.android.core.common.custom.camera.QRCodeViewFinder;
import com.telrotra.android.core.common.custom.camera.ZXingScannerView;
import com.telrotra.android.core.data.entity.utils.BitmapWithBase64;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.databinding.FragmentEndRideScooterBinding;
import com.telrotra.android.ride.databinding.FragmentHelmetCheckLayoutBinding;
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity;

import kotlin.Lazy;

import me.dm7.barcodescanner.core.IViewFinder;

import org.koin.java.KoinJavaComponent;

public class MotoCameraFragment extends BaseFragment implements BarcodeScannerView.OnPictureTakenCallback {

  /**
   * Argument keys written by the factory methods and read back in inflateView and onResume.
   */
  public static final String CAMERA_ID  = "CAMERA_ID";
  public static final String LAYOUT_PARAM  = "LAYOUT_PARAM";
  /**
   * Layout used when no layout id is given; any other id, whatever it is, selects the helmet
   * binding.
   */
  private static final int DEFAULT_LAYOUT = R.layout.fragment_end_ride_scooter;

  /**
   * Created in inflateView for both layouts and returned from the scanner's createViewFinderView,
   * so it must exist before askForCameraPermission builds the scanner.
   */
  private QRCodeViewFinder qrCodeViewFinder;
  /**
   * Stays null until the camera permission is held; each use here checks for null, and
   * getScannerView can return null.
   */
  private ZXingScannerView scannerView;
  /**
   * inflateView sets exactly one of the two bindings and leaves the other null, so later code
   * tells the layouts apart by which binding is non-null.
   */
  private FragmentEndRideScooterBinding scooterBinding = null;
  private FragmentHelmetCheckLayoutBinding helmetBinding = null;
  /**
   * Resolved from Koin lazily, on the first getValue call.
   */
  private final Lazy<RideAnalytics> coreAnalytic = KoinJavaComponent.inject(RideAnalytics.class);

  /**
   * Without arguments the fragment gets the default layout, and onResume falls back to the
   * no-argument startCamera.
   */
  public static MotoCameraFragment newInstance() {
    return new MotoCameraFragment();
  }

  public static MotoCameraFragment newInstance(int cameraId) {
    return newInstance(cameraId, DEFAULT_LAYOUT);
  }

  public static MotoCameraFragment newInstance(int cameraId, int layoutId) {
    Bundle bundle = new Bundle();
    bundle.putInt(CAMERA_ID, cameraId);
    bundle.putInt(LAYOUT_PARAM, layoutId);
    final MotoCameraFragment fragment = newInstance();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    askForCameraPermission();
    if (helmetBinding != null) {
      helmetBinding.btnContinue.setOnClickListener(this::onHelmetValidationClick);
    }
  }

  private void onHelmetValidationClick(View view) {
    // The button is disabled before the activity check, so repeated taps cannot send a second
    // photo request; nothing here enables it again.
    view.setEnabled(false);
    if (getActivity() == null) {
      return;
    }
    ((MotoVerifyActivity) getActivity()).onTakePhotoClick();
  }

  @Override
  protected View inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final Bundle bundle = getArguments();
    // A missing bundle or missing key falls back to DEFAULT_LAYOUT. For example, newInstance()
    // with no bundle gets the scooter layout.
    final int layoutParam = bundle != null ? bundle.getInt(LAYOUT_PARAM, DEFAULT_LAYOUT) : DEFAULT_LAYOUT;
    if (layoutParam != DEFAULT_LAYOUT) {
      helmetBinding = FragmentHelmetCheckLayoutBinding.inflate(inflater, container, false);
      qrCodeViewFinder = new QRCodeViewFinder(getActivity(), true);
      return helmetBinding.getRoot();
    } else {
      scooterBinding = FragmentEndRideScooterBinding.inflate(inflater, container, false);
      qrCodeViewFinder = new QRCodeViewFinder(getActivity(), true);
      return scooterBinding.getRoot();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    if (scannerView != null) {
      if (getArguments() != null) {
        // Bundles built by the factories always hold CAMERA_ID; a bundle without that key would
        // make getInt return 0.
        this.scannerView.startCamera(getArguments().getInt(CAMERA_ID));
      } else {
        this.scannerView.startCamera();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (this.scannerView != null) {
      // Releases the camera while paused; onResume opens it again.
      this.scannerView.stopCamera();
    }
  }

  private void askForCameraPermission() {
    if (getActivity() == null) {
      return;
    }

    // Check for the CAMERA permission
    final int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
    if (permission != PackageManager.PERMISSION_GRANTED) {
      // 1005 is the request code that onRequestPermissionsResult matches to recognise this
      // request.
      requestCameraPermission(getActivity(), 1005);
    } else {
      // CAMERA permission has already been granted, start camera preview
      debugLog("Camera permission has already been granted.");
      // Anonymous subclass so the scanner draws the shared qrCodeViewFinder instead of building
      // its own.
      scannerView = new ZXingScannerView(getActivity()) {
        @Override
        protected IViewFinder createViewFinderView(Context context) {
          return qrCodeViewFinder;
        }
      };
      if (scooterBinding != null) {
        scooterBinding.scannerView.addView(scannerView);
      }
      if (helmetBinding != null) {
        helmetBinding.scannerView.addView(scannerView);
      }
      // Registering this fragment routes compression start, finish and error into the three
      // callback methods below.
      scannerView.setOnPictureTakenCallback(this);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // After a grant, askForCameraPermission runs again and builds the scanner. After a denial, the
    // request is made again while a rationale can still be shown.
    if (requestCode == 1005) {
      // Received permission result for camera permission
      // Check if the only required permission has been granted
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Camera permission has been granted, preview can be displayed
        this.askForCameraPermission();
      }

      debugLog("Camera permission granted!");

      // After a denial that can no longer show a rationale, nothing more is requested and
      // scannerView stays null.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
          && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
        requestCameraPermission(getActivity(), requestCode);
      }

    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * If getSnackMessage returns null on the rationale path, no permission request is made at all.
   */
  private void requestCameraPermission(final Activity act, final int requestCode) {
    // Permission has not been granted and must be requested.
    if (ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.CAMERA)) {
      // Provide an additional rationale to the user if the permission was not granted
      // and the user would benefit from additional context for the use of the permission.
      // For example if the user has previously denied the permission.

      final MessageBar messageBar = getSnackMessage();
      if (messageBar != null) {
        messageBar.setText(R.string.permission_rationale_camera);
        // Declining the rationale leaves the screen through the activity's back handling instead
        // of asking again.
        messageBar.getDismissBtn().setOnClickListener(view -> {
          messageBar.dismiss();
          act.onBackPressed();
        });
        messageBar.getActionBtn().setOnClickListener(view-> {
          // The result arrives in onRequestPermissionsResult with the same request code.
          ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, requestCode);
          messageBar.dismiss();
        });
        messageBar.getActionBtn().setVisibility(View.VISIBLE);
        messageBar.setType(2);
        messageBar.show();
      }

    } else {
      // Camera permission has not been granted yet. Request it directly.
      ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, requestCode);
    }
  }

  @Override
  public void onDestroyView() {
    // Dismisses the activity's message bar so a rationale bar left open does not outlive this
    // view.
    if (getActivity() != null) {
      //Remove snack bar
      final MessageBar messageBar = ((MotoVerifyActivity) getActivity()).getMessageBar();
      if (messageBar != null) {
        messageBar.dismiss();
      }
    }
    super.onDestroyView();
  }

  public ZXingScannerView getScannerView() {
    return scannerView;
  }

  @Override
  public void pictureCompressionStarted() {
    if (getActivity() != null) {
      ((MotoVerifyActivity) getActivity()).startCameraProgress();
    }
  }

  @Override
  public void pictureCompressionFinished(BitmapWithBase64 bitmapWithBase64) {
    if (getActivity() != null) {
      // The analytics event is sent only while attached, just before the bitmap goes to the
      // activity.
      coreAnalytic.getValue().sendFirebaseEvent("INAPP_EVENT_PARKING_PHOTO_UPLOADED");
      ((MotoVerifyActivity) getActivity()).endCameraProgress(bitmapWithBase64);
    }
  }

  @Override
  public void pictureCompressionError(Throwable error) {
    if (getActivity() != null) {
      ((MotoVerifyActivity) getActivity()).endCameraProgress(null);
    }
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_TAKE_VEHICLE_PHOTO";
  }

}
