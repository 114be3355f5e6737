/*
 * Hosts code capture: a MotoQRScannerFragment is the root fragment, and MotoCodeFragment is pushed
 * on top for typing a code. handleQrCode returns a code to the caller under the "qrCode" extra
 * with RESULT_OK and finishes. After each fragment transaction, the toolbar title, colour and home
 * setup and the Lottie animation switch on whether the root fragment is showing. The soft-input
 * mode is set to resize when the code fragment is added and reset to nothing on every back press.
 */
package com.telrotra.android.ride.presentation.motoCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.common.custom.camera.ZXingScannerView;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityMotoQrcodeBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MotoQRCodeActivity extends NavigationActivity {

  /**
   * Request code passed along when the code fragment is added.
   */
  public static final int MOTO_CODE_REQUEST = 1;

  private final Lazy<LottieHelper> lottieHelper = KoinJavaComponent.inject(LottieHelper.class);
  private ActivityMotoQrcodeBinding binding = null;
  private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);

  @Override
  protected void initLayout() {
    super.initLayout();
    // The binding is assigned here; onCreate and the toolbar and animation helpers read it without
    // null checks.
    binding = DataBindingUtil.setContentView(this, layoutId());
    binding.setLifecycleOwner(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BasicActivityExtensionKt.asFullScreen(this);
    setUpFragmentNavigation(savedInstanceState, R.id.content_main, MotoQRScannerFragment.newInstance());
    setUpToolbar(binding.toolbar, true, true);
    // Starts with the scanner animation because the root fragment shows first;
    // updateLottieAnimation switches it afterwards.
    startQRCameraAnimation();
    // Posted so the height is read after the first layout pass, since getHeight is 0 before
    // layout. The toolbar is padded by the status bar height because the activity is full screen.
    binding.navigationMainLayout.post(() -> {
      if (binding.navigationMainLayout != null) {
        preferencesHelper.getValue().setScreenHeight(binding.navigationMainLayout.getHeight());
        binding.toolbar.setPadding(0, preferencesHelper.getValue().getStatusBarHeight(), 0, 0);
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Resetting to ADJUST_NOTHING undoes the resize mode set in navigateToMotoCodeFragment, so the
    // window no longer shrinks for the keyboard.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    UiUtils.hideSoftKeyboard(this);
    super.onBackPressed();
    overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);
  }

  @Override
  protected int layoutId() {
    return R.layout.activity_moto_qrcode;
  }

  @Override
  public BasePresenter<?> presenter() {
    return null;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Nullable
  public ZXingScannerView getQRCodeScanner() {
    // Returns null whenever another fragment, such as the code fragment, is current.
    if (getNavController().getCurrentFrag() instanceof MotoQRScannerFragment) {
      return ((MotoQRScannerFragment) getNavController().getCurrentFrag()).getScannerView();
    }
    return null;
  }

  public void handleQrCode(final String rawQR) {
    //Remove visible keyboard
    UiUtils.hideSoftKeyboard(this);
    final Intent resultIntent = new Intent();
    resultIntent.putExtra("qrCode", rawQR);
    // The caller reads the code from the "qrCode" extra.
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  @Override
  public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    // isRootFragment is true only while the scanner fragment is current. It drives the toolbar
    // title and colour, the last setUpToolbar argument and the choice of animation.
    setProperToolbar(getNavController().isRootFragment());
    updateLottieAnimation();
  }

  private void updateLottieAnimation() {
    if (getNavController().isRootFragment()) {
      startQRCameraAnimation();
    } else {
      startQRCodeAnimation();
    }
  }

  private void startQRCameraAnimation() {
    lottieHelper.getValue().startFromId(this, binding.animationView, "scan-qr", true);
  }

  private void startQRCodeAnimation() {
    lottieHelper.getValue().startFromId(this, binding.animationView, "type-code-light", true);
  }

  private void setProperToolbar(final boolean isRootFragment) {
    setUpToolbar(binding.toolbar, true, isRootFragment);
    binding.toolbarTitle.setText(isRootFragment ? R.string.scanQR : R.string.enterQR);
    binding.toolbarTitle.setTextColor(isRootFragment ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
  }

  public void navigateToMotoCodeFragment() {
    // Resize mode lets the window shrink for the keyboard while the code field is in use.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    addFragment(MotoCodeFragment.newInstance(), MOTO_CODE_REQUEST);
  }

  public void popQrCodeFragment() {
    // Popping goes through onBackPressed, so the soft-input reset, keyboard hiding and slide-out
    // transition also run.
    onBackPressed();
  }
}
