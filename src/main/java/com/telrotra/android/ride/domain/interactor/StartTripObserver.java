/*
 * Turns failures from a start trip request into calls on abstract callbacks that subclasses
 * implement, after hiding the view's loading state. HTTP errors have their body parsed as JSON,
 * and the field present (reason, time, url, or none) picks the error model deserialised with the
 * shared Gson instance and how message, key and details are built. Most paths then report through
 * scooterError and send the raw body or message to uploadScooterError for tracking. I/O failures
 * other than timeouts become an offline error, and any other throwable is reported as a timeout.
 */
package com.telrotra.android.ride.domain.interactor;

import android.os.Bundle;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.common.utils.NumberUtils;
import com.telrotra.android.core.data.entity.error.MessageError;
import com.telrotra.android.core.data.entity.error.MessageWithReasonError;
import com.telrotra.android.core.data.entity.error.MessageWithTimeError;
import com.telrotra.android.core.data.entity.error.MessageWithUrlError;
import com.telrotra.android.core.data.entity.payment.CurrencyModel;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Observer that maps errors from starting a trip to view callbacks.
 */
public abstract class StartTripObserver<T> extends DefaultViewObserver<T> {

    /**
     * Does nothing when no view is attached; every later branch reads strings through the view's
     * context.
     */
    @Override
    public void onError(Throwable e) {
        if (getView() == null) {
            return;
        }

        getView().hideLoading();
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            try {
                // If the body cannot be read or is not JSON, control jumps to the IOException and
                // JSONException handler below.
                String errorBody = exception.response().errorBody().string();
                JSONObject json = new JSONObject(errorBody);
                String message;
                String key = "";
                String details = "";

                // optString yields an empty string for a missing field, so each test checks
                // whether that field is present with a non-empty value, and the first match wins.
                if (!json.optString("reason").isEmpty()) {
                    // Order vehicle not available response
                    MessageWithReasonError error = APIService.Creator.gson.fromJson(errorBody, MessageWithReasonError.class);
                    String reason = error.getReason();
                    key = error.getKey();
                    message = getView().context().getString(R.string.scooter_not_available);

                    // A no_terms key hands the reason and the phone's language code to the terms
                    // check and returns, so no error is shown or uploaded.
                    if ("no_terms".equals(key)) {
                        needToCheckTerms(reason, LokaliseManager.getPhoneLocale(getView().context())
                                .getLanguage());
                        return;
                    } else if ("too_young".equals(key)) {
                        // The reason itself is shown as the error text
                        scooterError(reason, key, null);
                        return;
                    } else if(!reason.equalsIgnoreCase("bad_code")) {
                        // Any other reason except a bad code is reported as a malfunction
                        scooterMalfunction(reason);
                    }
                }
                else if (!json.optString("time").isEmpty()) {
                    MessageWithTimeError error = APIService.Creator.gson.fromJson(errorBody, MessageWithTimeError.class);
                    key = error.getKey();
                    // The message holds only a number: a time of 120000 becomes 120000 / 1000 + 60
                    // = 180.
                    message = String.valueOf((error.getTime() / 1000) + 60);
                    // Details join the currency symbol and the skip price converted from
                    // hundredths, e.g. 250 becomes 2.50, and trim removes surrounding whitespace.
                    details = String.format(
                            "%s%s",
                            CurrencyModel.symbol(error.getCurrency()),
                            NumberUtils.twoDecimals(error.getSkipPrice()/100.0))
                            .trim();
                }
                else if (!json.optString("url").isEmpty()) {
                    MessageWithUrlError error = APIService.Creator.gson.fromJson(errorBody, MessageWithUrlError.class);
                    key = error.getKey();
                    message = error.getMessage();
                    details = error.getUrl();
                }
                else {
                    // Defaults to standard message error
                    try {
                        MessageError error = APIService.Creator.gson.fromJson(errorBody, MessageError.class);
                        key = error.getKey();
                        try {
                            // The key is used as a string resource name; if that lookup throws,
                            // the server's own message is shown instead.
                            message = AppUtils.getStringResourceByName(getView().context(), key);
                        } catch (Exception exc) {
                            message = error.getMessage();
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        message = getView().context().getString(R.string.exception_message_unexpected_error);
                    }
                }

                // Show message serve error
                scooterError(message, key, details);

                // Tracking View error
                Bundle bundleError = new Bundle();
                // The upload carries the raw server body, not the text shown to the user.
                bundleError.putString("error_message", errorBody);
                uploadScooterError(bundleError);

            } catch (IOException | JSONException err) {
                err.printStackTrace();
                String errorMessage = getView().context().getString(R.string.exception_message_unexpected_error);
                scooterNetworkError(errorMessage);

                Bundle bundleError = new Bundle();
                bundleError.putString("error_message", errorMessage);
                uploadScooterError(bundleError);
            }

        } else if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            scooterNetworkError(getView().context().getString(R.string.offline));

            String errorMessage = getView().context().getString(R.string.offline);
            Bundle bundleError = new Bundle();
            bundleError.putString("error_message", errorMessage);
            uploadScooterError(bundleError);

        } else {
            // Any other failure is treated as a timeout
            scooterNetworkError(getView().context().getString(R.string.timeoutError));
        }
    }

    /**
     * Receives a Bundle whose error_message entry holds either the raw error body or the message
     * that was shown.
     */
    protected abstract void uploadScooterError(Bundle bundleError);

    /**
     * Called with the server's reason and the phone locale's language code when the key is
     * no_terms.
     */
    protected abstract void needToCheckTerms(String message, String language);

    /**
     * details may be an empty string, and it is null for the too_young case.
     */
    protected abstract void scooterError(String s, String key, String details);

    /**
     * Called before the generic error for any reason other than bad_code.
     */
    protected abstract void scooterMalfunction(String s);

    /**
     * Despite the parameter name, it receives offline, timeout or unexpected-error text.
     */
    protected abstract void scooterNetworkError(String offline);

}
