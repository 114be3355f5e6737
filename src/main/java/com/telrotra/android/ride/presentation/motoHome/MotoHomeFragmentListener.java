/*
 * Callbacks a ride home fragment uses to reach its host: abstract methods cover dialogs, user
 * refresh, help, debt and payment results, while default methods let a host skip the rest.
 */
package com.telrotra.android.ride.presentation.motoHome;

import android.content.Intent;

import com.telrotra.android.core.common.paymentDialog.ProductType;

public interface MotoHomeFragmentListener {

  void showPreRideDialog(ProductType scooterTelrotra, String reservedTripId, boolean showPriceInfo, boolean forceOpenOnMap);

  void refreshUser(boolean refreshUserDetails);

  void onClickFloatingNotification();

  void payTimeSkip(String reservationId, String price);

  void onClickHelp();

  void showDebtScreen(double debt);

  /**
   * Defaults are mobility on, start-ride button hidden and no animation delay; every other default
   * is a no-op.
   */
  default boolean hasMobility() {
    return true;
  }

  int getLocationMode();

  default void onRideStateChange() {
  }

  /**
   * Returns a boxed Boolean, so a caller unboxing it gets a NullPointerException if an override
   * returns null.
   */
  default Boolean showStartRideButton() {
    return false;
  }

  void openKitchen();

  void requestAdditionalInfoFromUser(String message);

  void confirmStripePayment(String stripe_intent_id, String client_secret);

  void resolvePaymentResult(int requestCode, int resultCode, Intent result);

  default long getAnimationDelay() {
    return 0L;
  }

  default void tryToResolveDeepLink() {
  }

  default void onLocationFound(double latitude, double longitude) {}

  default void onMapClick() {}

  default void onLocationCheckSettingsCanceled() {}

  default void enableMap(boolean enable) {}
}
