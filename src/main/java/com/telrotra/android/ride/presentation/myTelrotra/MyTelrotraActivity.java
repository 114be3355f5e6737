/*
 * Chooses the root screen from the stored user record and then drives navigation between the
 * MyTelrotra fragments. Fragments call the navigateTo methods to move forward, and the pairing
 * presenter answers through myTelrotraError or myTelrotraConnected, both of which clear the stack.
 * onFragmentTransaction keeps the soft keyboard, location button and toolbar title in step with
 * whichever fragment is on top.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityMyTelrotraBinding;

import org.koin.java.KoinJavaComponent;

/**
 * Hosts the MyTelrotra flow: landing or status screen at the root, with code entry, waiting and map
 * screens pushed on top.
 */
public class MyTelrotraActivity extends NavigationActivity implements MyTelrotraContract.View {
  private ActivityMyTelrotraBinding binding = null;
  /**
   * All three dependencies are resolved from Koin eagerly when the activity object is constructed,
   * not lazily.
   */
  private final UserPreferencesHelper userPreferencesHelper =
      (UserPreferencesHelper) KoinJavaComponent.get(UserPreferencesHelper.class);
  private final PreferencesHelper preferencesHelper =
      (PreferencesHelper) KoinJavaComponent.get(PreferencesHelper.class);
  private final MyTelrotraPresenter presenter =
      (MyTelrotraPresenter) KoinJavaComponent.get(MyTelrotraPresenter.class);

  @Override
  protected void initLayout() {
    super.initLayout();
    binding = DataBindingUtil.setContentView(this, layoutId());
    // Setting the lifecycle owner lets LiveData expressions in the layout update the bound views.
    binding.setLifecycleOwner(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BasicActivityExtensionKt.asFullScreen(this);
    presenter.attachView(this);

    FragNavTransactionOptions.Builder fragNavTransactionOptionsBuilder = FragNavTransactionOptions.newBuilder();
    // Animation order is enter, exit, pop-enter, pop-exit, so a pushed screen slides in from the
    // right and going back slides it out to the right.
    fragNavTransactionOptionsBuilder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    UserQuery user = APIService.Creator.gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery.class);
    // Only an empty vehicle list selects the landing screen; a missing user, a null list or any
    // entry leads to the status screen. For example, a stored user with one paired vehicle starts
    // on MyTelrotraFragment.
    if (user == null || user.getMyhelbiz() == null || !user.getMyhelbiz().isEmpty()) {
      setUpFragmentNavigation(savedInstanceState, R.id.content_main, MyTelrotraFragment.newInstance(),
              fragNavTransactionOptionsBuilder.build());
    } else {
      setUpFragmentNavigation(savedInstanceState, R.id.content_main, MyTelrotraLandingFragment.newInstance(),
              fragNavTransactionOptionsBuilder.build());
    }
    // if we are showing snack messages - set proper padding to it's message bar
    UiUtils.makeFullScreen(getWindow());
    setUpToolbar(binding.toolbar, true, false);
    if (getMessageBar() != null)
      getMessageBar().setTopPadding(preferencesHelper.getStatusBarHeight());

    // Because the window is made full screen, the toolbar and message bar are padded down by the
    // status bar height so they don't sit beneath it.
    binding.toolbarLayout.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0);
    binding.fabLocation.setOnClickListener(v -> onClickFabLocation());
  }

  /**
   * The location button acts only while the map fragment is on top; on other screens it is also
   * hidden by onFragmentTransaction.
   */
  private void onClickFabLocation() {
    if (getNavController().getCurrentFrag() instanceof MyTelrotraMapFragment) {
      ((MyTelrotraMapFragment) getNavController().getCurrentFrag()).fabLocationZoom();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    // The keyboard opens only for the code entry screen and closes for every other fragment; the
    // location button and title show only on the map.
    boolean mapFragment = fragment instanceof MyTelrotraMapFragment;
    boolean codeFragment = fragment instanceof MyTelrotraCodeFragment;

    if (codeFragment)
      UiUtils.showSoftKeyboard(this);
    else
      UiUtils.hideSoftKeyboard(this);

    if (mapFragment) {
      binding.fabLocation.setVisibility(View.VISIBLE);
      binding.titleToolbar.setVisibility(View.VISIBLE);
    }
    else {
      binding.fabLocation.setVisibility(View.INVISIBLE);
      binding.titleToolbar.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Replaces the current fragment instead of pushing, so the status screen takes the place of
   * whatever was on top.
   */
  public void navigateToMyTelrotraFragment() {
    getNavController().replaceFragment(MyTelrotraFragment.newInstance());
  }

  public void navigateToCodeFragment() {
    getNavController().pushFragment(MyTelrotraCodeFragment.newInstance());
  }

  public void navigateToConnectingFragment(String code) {
    getNavController().pushFragment(MyTelrotraWaitingFragment.newInstance(code));
  }

  @Override
  protected int layoutId() {
    return R.layout.activity_my_telrotra;
  }

  @Override
  public void myTelrotraError(int messageResId, String error) {
    DialogFactory.createSimpleOkDialog(this, getString(messageResId), error).show();
    // After the error dialog is shown, the flow returns to the root screen.
    getNavController().clearStack();
  }

  @Override
  public void myTelrotraConnected() {
    // Clearing first leaves only the root, which replaceFragment then swaps out: landing, code,
    // waiting becomes just the status screen.
    getNavController().clearStack();
    navigateToMyTelrotraFragment();
  }

  public MyTelrotraPresenter getPresenter() {
    return presenter;
  }

  @Override
  public BasePresenter<?> presenter() {
    return presenter;
  }

  /**
   * Loading, retry and generic errors are no-ops here; pairing failures surface through
   * myTelrotraError instead.
   */
  @Override
  public void showError(String message) {

  }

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
  public Context context() {
    return this;
  }
}
