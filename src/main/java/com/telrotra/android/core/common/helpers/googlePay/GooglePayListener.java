/*
 * Callbacks through which GooglePayHelper reports readiness and payment success, error or
 * cancellation.
 */
package com.telrotra.android.core.common.helpers.googlePay;

import org.json.JSONObject;

public interface GooglePayListener {

  void onPaySuccess(JSONObject paymentData);

  void onPayError(String errorMessage);

  void onPayCancelled();

  void isReadyToPay(boolean readyToPay);
}
