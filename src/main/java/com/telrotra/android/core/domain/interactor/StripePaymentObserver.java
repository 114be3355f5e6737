/*
 * Error handler for payment calls. It reads an HTTP error body as a MessageWithUrlError, then
 * passes its url to requestAdditionalInfoFromUser for key "data_pls", or calls
 * requestTermsFromUser for key "no_terms". Any other error, and any body that cannot be read or
 * parsed, falls through to the generic ErrorMessageFactory message.
 */
package com.telrotra.android.core.domain.interactor;

import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.error.MessageWithUrlError;
import com.telrotra.android.core.data.repository.remote.APIService;

import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.HttpException;

public abstract class StripePaymentObserver<T> extends DefaultViewObserver<T> {

    @Override public void onError(Throwable t) {

        // Returns before hideLoading when there is no view, so nothing is shown.
        if (getView() == null) return;

        getView().hideLoading();

        if (t instanceof HttpException) {
            HttpException he = (HttpException) t;
            try {
                // Reads a clone of the body's buffered bytes, so the original errorBody is not
                // consumed. Only bytes already loaded into the source's buffer are copied.
                String errorString = cloneResponseBody(he.response().errorBody()).string();

                MessageWithUrlError messageError =
                        APIService.Creator.gson.fromJson(errorString, MessageWithUrlError.class);
                String key = messageError.getKey();
                String url = messageError.getUrl();
                if ("data_pls".equals(key)) {
                    requestAdditionalInfoFromUser(url);
                    return;
                }
                if ("no_terms".equals(key)) {
                    requestTermsFromUser();
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        getView().showError(ErrorMessageFactory.getMessage(getView().context(), t));
    }

    private ResponseBody cloneResponseBody(ResponseBody responseBody) {
        Buffer sink = responseBody.source().getBuffer().clone();
        return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), sink);
    }

    protected void requestTermsFromUser() {
    }

    protected abstract void requestAdditionalInfoFromUser(String url);




}
