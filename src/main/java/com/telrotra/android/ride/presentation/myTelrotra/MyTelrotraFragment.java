/*
 * Shows the first paired vehicle stored on the user: battery, range, last heartbeat time and
 * address, plus a button that locks or unlocks it. The vehicle is read from preferences on each
 * use, and the address is shown from cache and then refreshed through the scooter presenter. Lock
 * results come back through scooterLocked, scooterUnlocked or the error callbacks, which move the
 * button between its states. Tapping the address opens the map fragment only while the arrow is
 * visible.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieTask;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MyTelrotraUnlockingButton;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.ConverterUtils;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.myTelrotra.MyTelrotraVehicle;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentMyTelrotraBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.mapbox.geojson.Point;

import org.koin.java.KoinJavaComponent;

public class MyTelrotraFragment extends BaseViewFragment<MyTelrotraScooterPresenter> implements MyTelrotraScooterContract.View {
  /**
   * Resolved eagerly from Koin at construction and returned from getPresenter.
   */
  private final MyTelrotraScooterPresenter presenter =
          (MyTelrotraScooterPresenter) KoinJavaComponent.get(MyTelrotraScooterPresenter.class);
  private FragmentMyTelrotraBinding binding = null;
  private final UserPreferencesHelper userPreferencesHelper =
          (UserPreferencesHelper) KoinJavaComponent.get(UserPreferencesHelper.class);

  public static MyTelrotraFragment newInstance() {
    return new MyTelrotraFragment();
  }

  @Override
  public MyTelrotraScooterPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentMyTelrotraBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpAnimations();
    setUpViews();
    setUpListeners();
  }

  private void setUpListeners() {
    binding.btnUnlocking.setOnClickListener(v -> onUnlockingButtonClick());
    binding.lytAddressInfo.setOnClickListener(v -> onAddressInfoClick());
  }

  private void onUnlockingButtonClick() {
    MyTelrotraVehicle myTelrotra = getMyTelrotra();
    // The action follows the stored locked flag, not the button's current state: locked means
    // unlock, anything else means lock.
    if (myTelrotra.getLocked())
      presenter().unlockMyTelrotra(myTelrotra.getId());
    else presenter().lockMyTelrotra(myTelrotra.getId());
  }

  private void onAddressInfoClick() {
    // The arrow is hidden while showLoading is in effect, so the map cannot be opened during
    // loading.
    if (binding.btnArrow.getVisibility() != View.VISIBLE) {
      return;
    }

    // Assumes the host is MyTelrotraActivity and pushes the map above this screen.
    if (getActivity() != null) {
      ((MyTelrotraActivity) getActivity()).pushFragment(MyTelrotraMapFragment.newInstance(), null);
    }
  }

  private void setUpAnimations() {
    // setup animations for the unlocking button
    Pair<LottieTask, LottieTask> lottieTaskPair = new Pair<>(LottieHelper.fromId(getActivity(), "unlocking"), LottieHelper.fromId(getActivity(), "unlocked"));
    // Width is the screen width minus a 25dp margin on each side; if 25dp is 75px, a 1080px screen
    // gives 930px.
    float buttonWidth = UiUtils.getScreenMetrics(getActivity()).widthPixels - (UiUtils.pxFromDp(getActivity(), 25) * 2);
    binding.btnUnlocking.setLottieTasks(lottieTaskPair.first, lottieTaskPair.second, buttonWidth);
  }

  private void setUpViews() {
    MyTelrotraVehicle myTelrotra = getMyTelrotra();
    // The int cast drops the fraction, so a power of 87.9 shows as 87%.
    String battery = ((int) myTelrotra.getPower()) + "%";
    String range = ConverterUtils.units(getContext(), userPreferencesHelper.getUnits(getActivity()), myTelrotra.getRange(), 1);
    DateUtils.DateTime dateTime = DateUtils.getDateTime(myTelrotra.getHeartbeat());
    // Builds day, month name, then hour and minute, for example 5 May, 14:30.
    String date = dateTime.getDay() + " " + dateTime.getMonthName() + ", " + dateTime.getHour() + ":" + dateTime.getMin();

    binding.btnUnlocking.setState(myTelrotra.getLocked() ? MyTelrotraUnlockingButton.State.LOCKED : MyTelrotraUnlockingButton.State.UNLOCKED);
    binding.txtBattery.setText(battery);
    binding.txtRange.setText(range);
    binding.txtDate.setText(date);
    // The cached address appears at once and is later overwritten by showAddress when getAddress
    // returns; the point is built longitude first, as Point.fromLngLat requires.
    binding.txtAddress.setText(userPreferencesHelper.getMyTelrotraAddress());
    presenter().getAddress(Point.fromLngLat(myTelrotra.getLon(), myTelrotra.getLat()));
  }

  @Override
  public void scooterLocked() {
    changeLockingButtonStatus(MyTelrotraUnlockingButton.State.LOCKED_SUCCESS);
  }

  @Override
  public void scooterUnlocked() {
    changeLockingButtonStatus(MyTelrotraUnlockingButton.State.UNLOCKED_SUCCESS);
  }

  @Override
  public void showError(String message) {
    // Both error paths reset the button to its state before the request, so it leaves the waiting
    // animation.
    binding.btnUnlocking.resetToPreviousState();
    DialogFactory.createSimpleOkDialog(context(), getString(R.string.warning), message).show();
  }

  @Override
  public void myTelrotraError(int messageResId, String error) {
    binding.btnUnlocking.resetToPreviousState();
    DialogFactory.createSimpleOkDialog(context(), getString(messageResId), error).show();
  }

  @Override
  public void showLoading() {
    // Loading swaps the arrow for a progress bar; hideLoading swaps them back.
    binding.btnArrow.setVisibility(View.INVISIBLE);
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    binding.progressBar.setVisibility(View.INVISIBLE);
    binding.btnArrow.setVisibility(View.VISIBLE);
  }

  @Override
  public void showRetry() {

  }

  @Override
  public void hideRetry() {

  }

  @Override
  public Context context() {
    return getActivity();
  }

  @Override
  public void showAddress(String main, String detail) {
    binding.txtAddress.setText(main);
  }

  @Override
  public void lockingButtonWaitingState() {
    changeLockingButtonProgressStatus();
  }

  public void changeLockingButtonStatus(MyTelrotraUnlockingButton.State state) {
    binding.btnUnlocking.setState(state);
  }

  public void changeLockingButtonProgressStatus() {
    // Picks the waiting state from the current one: UNLOCKED goes to LOCKING, and every other
    // state goes to UNLOCKING.
    binding.btnUnlocking.setState(binding.btnUnlocking.getCurrentState() == MyTelrotraUnlockingButton.State.UNLOCKED ? MyTelrotraUnlockingButton.State.LOCKING : MyTelrotraUnlockingButton.State.UNLOCKING);
  }

  private MyTelrotraVehicle getMyTelrotra() {
    // Reads the stored user on each call and casts the list's first element, so it needs at least
    // one entry.
    return (MyTelrotraVehicle) getUserFromPrefs().getMyhelbiz().get(0);
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_MY_TELROTRA_STATUS";
  }
}
