/*
 * Hosts the settings screens under a fragment navigator with slide animations and acts as the view
 * for SettingsPresenter. The presenter reports user data, profile images, account deletion,
 * loading and errors back here. The activity starts on the settings list, or on the profile screen
 * when launched with the deeplink extra. A profile photo goes through runtime permission checks,
 * then ImageFetcher's camera or gallery intent, and the returned image is uploaded from
 * onActivityResult. The ixsafen flow starts with getIxsafenToken, continues when onIxsafenToken
 * hands the configuration to IxsafenManager, and its result under request code 1008 is resolved
 * back into this activity.
 */
package com.telrotra.android.presentation.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.R;
import com.telrotra.android.core.common.custom.PickImageDialog;
import com.telrotra.android.core.common.custom.extensions.BottomInfoDialogExtKt;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration;
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenManager;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;
import com.telrotra.android.core.common.utils.ImageFetcher;
import com.telrotra.android.core.common.utils.PermissionUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.databinding.ActivitySettingsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.presentation.settings.SettingsContract;
import com.telrotra.android.core.presentation.settings.SettingsPresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.presentation.feedback.SendFeedbackFragment;

import java.util.Objects;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SettingsActivity extends NavigationActivity
    implements SettingsContract.View,
    PickImageDialog.OnImageOptionDialogDismissed,
    IxsafenManager.IxsafenStatusListener {

  SettingsPresenter settingsPresenter = KoinJavaComponent.get(SettingsPresenter.class);

  private final Lazy<CoreAnalytics> coreAnalytics =
      KoinJavaComponent.inject(CoreAnalytics.class);
  private final ImageFetcher imageFetcher =
          KoinJavaComponent.get(ImageFetcher.class);
  private final IxsafenManager ixsafenManager =
          KoinJavaComponent.get(IxsafenManager.class);

  private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
  private final Lazy<UserPreferencesHelper> userPreferencesHelper =
      KoinJavaComponent.inject(UserPreferencesHelper.class);

  /**
   * Only the presence of this extra is checked in onCreate; its value is not read here.
   */
  public static final String PROFILE_DEEPLINK_ACTION = "profile_deeplink_action";
  protected static final String PHONE_NUMBER_START_CHAR = "+";

  private ActivitySettingsBinding binding = null;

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
    // Posted to run after layout; it pads the toolbar's top by the stored status bar height so the
    // toolbar sits below the status bar.
    binding.settingsHolder.post(() -> binding.toolbar.setPadding(0,  preferencesHelper.getStatusBarHeight(), 0, 0));

    FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
    // These four slide animations go into the options passed to the navigator below for its
    // transactions.
    builder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    // A null Intent, or one without PROFILE_DEEPLINK_ACTION, starts on SettingsListFragment;
    // otherwise the profile SettingsFragment is the root screen.
    if (getIntent() == null || !getIntent().hasExtra(PROFILE_DEEPLINK_ACTION))
      setUpFragmentNavigation(
          savedInstanceState, R.id.content_settings, SettingsListFragment.newInstance(),
          builder.build());
    else
      setUpFragmentNavigation(
          savedInstanceState, R.id.content_settings, SettingsFragment.newInstance(), builder.build());

    setUpToolbar(binding.toolbar, true, false);
    settingsPresenter.attachView(this);
    // The presenter is attached first so it has a view when getUserDetails runs. Details are
    // fetched only when no user is stored in preferences.
    if (getUserFromPrefs() == null)
      settingsPresenter.getUserDetails();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 1008:
        // Passes the result to IxsafenManager, which reports back through this activity's
        // status-listener methods.
        resolveIxsafen(resultCode, data);
        break;
      case 2001:
      case 2002:
        // For codes 2001 and 2002 the returned data is uploaded as the profile image, but only on
        // RESULT_OK while SettingsFragment is on top. A null Intent gives a null Uri, which is
        // passed on as it is.
        if (resultCode == RESULT_OK && getNavController().getCurrentFrag() instanceof SettingsFragment) {
          Uri selectedImageUri = null;
          if (data != null) selectedImageUri = data.getData();
          uploadProfileImage(selectedImageUri);
        }
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // grantResults is not read; both permissions are checked again from the system, so a grant
    // made earlier also counts.
    boolean cameraGranted =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED;

    boolean storageGranted = checkStoragePermission();

    // 1002 continues a gallery pick, 1003 and 1005 continue a camera shot once their single
    // permission is granted, and 1006 asks for both. Example for 1006: if storage is granted but
    // the camera is denied, only CAMERA is asked again under 1005, and granting it opens the
    // camera. If the camera is granted but storage is denied, storage is asked again under 1003.
    switch (requestCode) {
      case 1002:
        if (storageGranted) {
          dispatchPickFromGalleryIntent();
        }
        break;
      case 1003:
        if (storageGranted) {
          dispatchTakePictureIntent();
        }
        break;
      case 1005:
        if (cameraGranted) {
          dispatchTakePictureIntent();
        }
        break;
      case 1006:
        if (cameraGranted && storageGranted) {
          dispatchTakePictureIntent();
        } else if (!cameraGranted) {
          PermissionUtils.requestPermission(
              this,
              1005,
              new String[]{Manifest.permission.CAMERA},
              false);
        } else {
          PermissionUtils.requestPermission(
              this,
              1003,
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
              false);
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;
    }
  }

  /**
   * On every API level, the WRITE_EXTERNAL_STORAGE runtime grant decides.
   */
  private boolean checkStoragePermission() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    } else {
      return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
  }

  private void dispatchTakePictureIntent() {
    imageFetcher.takeImageWithCamera(this, null, "com.telrotra.android.fileprovider");
  }

  private void dispatchPickFromGalleryIntent() {
    imageFetcher.fetchImageFromGallery(this, null);
  }

  /**
   * For a photo, missing camera or storage grants are requested together under 1006; for the
   * gallery, a missing storage grant is requested under 1002. onRequestPermissionsResult resumes
   * from those codes. Option numbers other than 0 and 1 do nothing.
   */
  public void handleProfileImageUploadOptionsClick(int optionNumber) {
    // 0: take a photo with the camera
    if (optionNumber == 0) {
      if (PermissionUtils.isPermissionNotGranted(this, Manifest.permission.CAMERA)
          || PermissionUtils.isPermissionNotGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

        PermissionUtils.requestPermission(
            this,
            1006,
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            false);
      } else dispatchTakePictureIntent();
    }

    // 1: pick an image from the gallery
    if (optionNumber == 1) {
      if (PermissionUtils.isPermissionNotGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        PermissionUtils.requestPermission(
            this, 1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false);
      } else {
        dispatchPickFromGalleryIntent();
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Clears any dialog fragment held by the navigator before the activity is torn down.
    getNavController().clearDialogFragment();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The keyboard is hidden only when UpdateSettingsFragment or SendFeedbackFragment is on top.
    // RESULT_OK with an empty Intent is set on every back press before the superclass handles it.
    if (getNavController().getCurrentFrag() instanceof UpdateSettingsFragment || getNavController().getCurrentFrag() instanceof SendFeedbackFragment)
      UiUtils.hideSoftKeyboard(this);
    setResult(RESULT_OK, new Intent());
    super.onBackPressed();
  }

  @Override
  protected int layoutId() {
    return R.layout.activity_settings;
  }

  @Override
  public BasePresenter<?> presenter() {
    return settingsPresenter;
  }

  @Override
  public Context context() {
    return this;
  }

  @Override
  public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    // The toolbar shows the title of each BaseFragment the navigator switches to; any other
    // fragment leaves the previous title.
    if (fragment instanceof BaseFragment)
      binding.toolbarTitle.setText(((BaseFragment) fragment).getFragmentTitle());
  }

  @Override
  public void updateUserSettings(UserQuery user, boolean shouldRefreshViews) {
    // The user is saved first, then userInfoSet is given the user's Gson JSON. Only a true answer
    // refreshes the visible list or profile screen (when shouldRefreshViews is set) and updates
    // the analytics user.
    userPreferencesHelper.getValue().saveUserInfo(user);

    if (userPreferencesHelper.getValue().userInfoSet(APIService.Creator.gson.toJson(user))) {

      if (shouldRefreshViews) {
        if (getSettingsList() != null) getSettingsList().initViews();
        if (getSettingsProfile() != null) getSettingsProfile().initViews();
      }
      coreAnalytics.getValue().updateUser(user);
    }
  }

  @Override
  public void updateUserImage(Bitmap picture) {
    // Only the fragment currently on top receives the picture, since both getters return null for
    // any other screen.
    if (getSettingsProfile() != null) getSettingsProfile().updateImage(picture);
    if (getSettingsList() != null) getSettingsList().updateImage(picture);
  }

  @Override
  public void userDeleted(UserQuery userQuery) {
    // While preferences say a scooter ride is active, the account deletion does not sign the user
    // out.
    if (!preferencesHelper.isScooterInRide()) signOutUser();
  }

  @Override
  public void onIxsafenToken(IxsafenConfiguration configuration) {
    ixsafenManager.startSettingsFlow(this, configuration);
  }

  /**
   * Also called from onActivityResult, possibly with a null Uri, which reaches the presenter
   * unchanged.
   */
  public void uploadProfileImage(Uri selectedImageUri) {
    settingsPresenter.uploadProfileImage(selectedImageUri);
  }

  @Override
  public void onPictureOptionClick(int position, View view) {
    // The picker dialog is closed before the permission and intent flow starts. Analytics are
    // logged only for positions 0 and 1, after that flow has begun.
    getNavController().clearDialogFragment();
    handleProfileImageUploadOptionsClick(position);
    switch (position) {
      case 0:
        coreAnalytics.getValue().sendFirebaseEvent("INAPP_SCREEN_ADD_PROFILE_PHOTO");
        break;
      case 1:
        coreAnalytics.getValue().sendFirebaseEvent("INAPP_SCREEN_PROFILE_PHOTO_GALLERY");
        break;
    }
  }

  @Override
  public void onPickImageCancelClick() {
    getNavController().clearDialogFragment();
  }

  @Override
  public void showLoading() {
    showProgress(true, true);
  }

  @Override
  public void hideLoading() {
    showProgress(false);
  }

  @Override
  public void showRetry() { }

  @Override
  public void hideRetry() { }

  @Override
  public void showError(String message) {
    // Nothing is shown when the activity has no message bar. Otherwise the action button is hidden
    // and the message shows for 2000 ms (2 × SECOND_IN_MILLIS).
    if (getMessageBar() != null) {
      getMessageBar().getActionBtn().setVisibility(View.GONE);
      getMessageBar().setText(message);
      getMessageBar().setType(0);
      getMessageBar().show(DateUtils.SECOND_IN_MILLIS * 2);
    }
  }

  /**
   * Returns the navigator's current fragment only when it is a SettingsListFragment, otherwise
   * null, so callers reach just the visible list screen.
   */
  private SettingsListFragment getSettingsList() {
    if (getNavController().getCurrentFrag() instanceof SettingsListFragment)
      return (SettingsListFragment) getNavController().getCurrentFrag();
    else return null;
  }

  /**
   * The same check for the profile SettingsFragment.
   */
  private SettingsFragment getSettingsProfile() {
    if (getNavController().getCurrentFrag() instanceof SettingsFragment)
      return (SettingsFragment) getNavController().getCurrentFrag();
    else return null;
  }

  /**
   * Hides the keyboard and, if popBack is set, pops the editing screen before deciding. The
   * presenter is called only when the value changed and is non-empty: old "a" with new "b" sends
   * "b", while new "a" or "" sends nothing. oldValue may be null, but newValue must not be, since
   * isEmpty is called on it.
   */
  public void updateProfile(
      String oldValue, String newValue, UserProperty userProperty, boolean popBack) {
    UiUtils.hideSoftKeyboard(this);
    if (popBack) getNavController().popFragment();
    if (!Objects.equals(oldValue, newValue) && !newValue.isEmpty()) {
      settingsPresenter.updateUser(newValue, userProperty);
    }
  }

  /**
   * First step of the ixsafen sequence; onIxsafenToken then starts IxsafenManager's settings flow
   * with the configuration it receives.
   */
  public void getIxsafenToken() {
    settingsPresenter.getIxsafenToken();
  }

  private void resolveIxsafen(int resultCode, Intent data) {
    ixsafenManager.resolveResult(resultCode, data, this);
  }

  @Override
  public void userExited() {

  }

  @Override
  public void onError(@Nullable String message) {
    // A null message falls back to the generic unexpected-error text; the dialog uses the error
    // title, a done button and the error icon.
    BottomInfoDialogExtKt.showBottomErrorDialog(
        this,
        this.getString(R.string.error),
        message != null ? message
            : this.getString(R.string.exception_message_unexpected_error),
        this.getString(R.string.done),
        R.drawable.ic_error_bottom_dialog,
        null,
        false,
        true);
  }

  @Override
  public void onIxsafenVerification() {
    settingsPresenter.checkIxsafen();
  }
}
