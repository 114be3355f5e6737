/*
 * Wraps the Google Pay client for card payments whose tokens are formatted by Stripe's
 * GooglePayConfig. A listener must be set first, because checkIfReadyToPay and
 * resolveGooglePayResult return early without one. checkIfReadyToPay sends a minimal card request
 * and reports whether the device can pay. payWithGoogle builds a full request for one price and
 * opens the payment sheet from the given activity. The sheet's outcome comes back as an activity
 * result, which the caller must forward to resolveGooglePayResult; that method turns it into
 * success, error or cancel calls on the listener.
 */
package com.telrotra.android.core.common.helpers.googlePay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.telrotra.android.core.R;
import com.stripe.android.GooglePayConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayHelper {

	/**
	 * Request code attached when the payment sheet is launched; resolveGooglePayResult ignores any
	 * result that carries a different code.
	 */
	private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 53;
	private final Application application;
	private final PaymentsClient paymentsClient;
	/**
	 * Receives every outcome; set it through setGooglePayListener before calling checkIfReadyToPay
	 * or resolveGooglePayResult, since both return early while it is null.
	 */
	private GooglePayListener googlePayListener;

	public GooglePayHelper(Application application) {
		this.application = application;
		// The client targets the production Google Pay environment rather than the test one.
		this.paymentsClient = Wallet.getPaymentsClient(application,
				new Wallet.WalletOptions.Builder()
						.setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
						.build());
	}

	/**
	 * Checks whether the user can pay with a supported payment method and reports the result
	 * to the listener.
	 */
	public void checkIfReadyToPay() {
		// Construct an isReadyToPayRequest object
		if (googlePayListener == null) return;
		try {
			IsReadyToPayRequest request = createIsReadyToPayRequest();
			Task<Boolean> task = paymentsClient.isReadyToPay(request);
			// The listener is called later, when the task completes; it gets true only when the
			// task succeeded and its result is Boolean TRUE, so a failed task or a null result
			// both report false.
			task.addOnCompleteListener(taskReadyToPay -> {
				googlePayListener.isReadyToPay(taskReadyToPay.isSuccessful()
						&& Boolean.TRUE.equals(taskReadyToPay.getResult()));
			});
		} catch (JSONException e) {
			e.printStackTrace();
			// If building the JSON fails, the listener still gets an answer, reported as not
			// ready.
			googlePayListener.isReadyToPay(false);
		}
	}

	/**
	 * Describes only the accepted card methods, with no tokenization or transaction data, which
	 * the readiness check needs: two auth methods and five card networks, under API version 2.0.
	 */
	private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
		JSONArray allowedAuthMethods = new JSONArray();
		allowedAuthMethods.put("PAN_ONLY");
		allowedAuthMethods.put("CRYPTOGRAM_3DS");

		JSONArray allowedCardNetworks = new JSONArray();
		allowedCardNetworks.put("AMEX");
		allowedCardNetworks.put("DISCOVER");
		allowedCardNetworks.put("JCB");
		allowedCardNetworks.put("MASTERCARD");
		allowedCardNetworks.put("VISA");

		JSONObject cardPaymentMethod = new JSONObject()
				.put("type", "CARD")
				.put("parameters", new JSONObject()
						.put("allowedAuthMethods", allowedAuthMethods)
						.put("allowedCardNetworks", allowedCardNetworks));

		JSONObject baseRequest = new JSONObject();
		baseRequest.put("apiVersion", 2);
		baseRequest.put("apiVersionMinor", 0);
		baseRequest.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod));
		return IsReadyToPayRequest.fromJson(baseRequest.toString());
	}

	/**
	 * Builds the full sheet request. It uses the same card methods as the readiness check, plus a
	 * required full billing address without phone and the tokenization spec from GooglePayConfig.
	 * It adds a final total in the given currency with country IE, a merchant name and a required
	 * email. The price goes into totalPrice exactly as the caller passes it.
	 */
	private PaymentDataRequest createPaymentDataRequest(String price, String currency_code) throws JSONException {
		JSONObject cardPaymentMethod = null;
		GooglePayConfig gPayConfig = new GooglePayConfig(application);
		JSONObject tokenizationSpec = gPayConfig.getTokenizationSpecification();
		cardPaymentMethod = new JSONObject()
				.put("type", "CARD")
				.put(
						"parameters",
						new JSONObject()
								.put(
										"allowedAuthMethods",
										new JSONArray()
												.put("PAN_ONLY")
												.put("CRYPTOGRAM_3DS"))
								.put(
										"allowedCardNetworks",
										new JSONArray()
												.put("AMEX")
												.put("DISCOVER")
												.put("JCB")
												.put("MASTERCARD")
												.put("VISA"))

								// require billing address
								.put("billingAddressRequired", true)
								.put(
										"billingAddressParameters",
										new JSONObject()
												.put("format", "FULL")
												.put("phoneNumberRequired", false)))

				.put("tokenizationSpecification", tokenizationSpec);
		// create google pay payment data request object
		JSONObject transactionInfo = new JSONObject()
				.put("totalPrice", price)
				.put("totalPriceStatus", "FINAL")
				.put("countryCode", "IE")
				.put("currencyCode", currency_code);

		JSONObject merchantInfo = new JSONObject()
				.put("merchantName", "Example Merchant");

		JSONObject paymentDataRequestJson = new JSONObject()
				.put("apiVersion", 2)
				.put("apiVersionMinor", 0)
				.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
				.put("transactionInfo", transactionInfo)
				.put("merchantInfo", merchantInfo)
				.put("emailRequired", true);  // request user's email

		return PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
	}

	public void payWithGoogle(Activity activity, String price, String currency_code) {
		try {
			PaymentDataRequest request = createPaymentDataRequest(price, currency_code);
			Task<PaymentData> task = paymentsClient.loadPaymentData(request);
			// Opens the payment sheet from the activity; the result returns later to that activity
			// with LOAD_PAYMENT_DATA_REQUEST_CODE, not to this method.
			AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE);
		} catch (JSONException e) {
			// A JSON failure here is only printed; no listener method is called, so the caller
			// gets no callback for this attempt.
			e.printStackTrace();
		}
	}

	/**
	 * Expects the activity result arguments unchanged. Only the payment sheet's request code is
	 * handled, and result codes other than OK, error and cancelled end without any callback.
	 */
	public void resolveGooglePayResult(int requestCode, int resultCode, Intent data) {
		if (googlePayListener == null) return;
		switch (requestCode) {
			case LOAD_PAYMENT_DATA_REQUEST_CODE:
				switch (resultCode) {
					case Activity.RESULT_OK:
						// Payment data parsed from the returned intent; if it is missing, the
						// listener gets the generic unexpected error text.
						PaymentData paymentData = PaymentData.getFromIntent(data);
						if (paymentData == null) {
							googlePayListener.onPayError(application.getString(R.string.exception_message_unexpected_error));
							return;
						}
						try {
							// The payment data is handed over as parsed JSON, so the listener
							// reads everything it needs from that object.
							googlePayListener.onPaySuccess(new JSONObject(paymentData.toJson()));
						} catch (JSONException | NullPointerException e) {
							e.printStackTrace();
							googlePayListener.onPayError(application.getString(R.string.exception_message_unexpected_error));
						}
						break;
					case AutoResolveHelper.RESULT_ERROR:
						// The status carried by the intent supplies the error text; when none is
						// present, the generic unexpected error string is used instead.
						Status status = AutoResolveHelper.getStatusFromIntent(data);
						String statusMessage = (status != null)
								? status.getStatusMessage()
								: application.getString(R.string.exception_message_unexpected_error);
						if (googlePayListener != null)
							googlePayListener.onPayError(statusMessage);
						break;
					case Activity.RESULT_CANCELED:
						googlePayListener.onPayCancelled();
						break;
				}
				break;
		}
	}

	public void setGooglePayListener(GooglePayListener googlePayListener) {
		this.googlePayListener = googlePayListener;
	}
}
