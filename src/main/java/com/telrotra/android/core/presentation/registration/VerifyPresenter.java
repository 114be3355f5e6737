/*
 * Drives the phone verification screen: it enables the next button once the typed code has exactly
 * four characters, sends the code for checking, and asks for a new code by SMS. Two use cases do
 * the network work and report back through inner observer classes. Those observers hide the
 * loading state, show errors or mark the user valid, and send analytics events. Each public action
 * first checks that a view is attached and shows loading. Each observer callback checks view() for
 * null before using it, since a response can arrive after detachView.
 */
package com.telrotra.android.core.presentation.registration;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.ResendPhoneCode;
import com.telrotra.android.core.domain.interactor.user.VerifyPhone;
import com.telrotra.android.core.presentation.base.BasePresenter;

import retrofit2.HttpException;
import retrofit2.Response;

public class VerifyPresenter extends BasePresenter<VerifyContract.View> implements VerifyContract.VerifyPresenter {

    private final VerifyPhone verifyCodeUseCase;
    private final ResendPhoneCode resendPhoneCodeUseCase;
    private final UserPreferencesHelper preferencesHelper;
    private final CoreAnalytics analyticsHelper;
    /**
     * Set only by the code-input subscription in attachView; for example, "123" and "12345" give
     * false, while "1234" gives true.
     */
    private boolean tempCodeValid = false;

    public VerifyPresenter(VerifyPhone verifyCodeUseCase, ResendPhoneCode resendPhoneCodeUseCase,
                           UserPreferencesHelper preferencesHelper, CoreAnalytics analyticsHelper) {
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.resendPhoneCodeUseCase = resendPhoneCodeUseCase;
        this.preferencesHelper = preferencesHelper;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void attachView(VerifyContract.View baseView) {
        super.attachView(baseView);
        // Code input is watched on both code layouts (verify and re-verify). On the phone layout
        // tempCodeValid stays false.
        if ("VERIFY_CODE_LAYOUT".equals(view().fragmentType()) || "RE_VERIFY_CODE_LAYOUT".equals(view().fragmentType())) {
            view().tempCodeChanges().subscribe(new DefaultObserver<CharSequence>() {
                @Override
                public void onSuccess(CharSequence tempCode) {
                    tempCodeValid = tempCode.length() == 4;
                    view().enableNextButton(tempCodeValid);
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        verifyCodeUseCase.clear();
        resendPhoneCodeUseCase.clear();
    }

    /**
     * Package-private read of the last validity result; it stays false until a code layout has
     * emitted input.
     */
    boolean isTempCodeValid() {
        return tempCodeValid;
    }

    @Override
    public void verifyPhoneNumber(String code) {
        if (!isViewAttached()) return;
        view().showLoading();
        // A first-time check pairs the code with the temporary registration id stored in
        // preferences; this observer never has setRequest called, so onSuccess skips the
        // re-verification event.
        verifyCodeUseCase.execute(code, preferencesHelper.getPrefRegisterTempId(), new VerifyPhoneNumberObserver());
    }

    @Override
    public void reverifyUser(String code, String prefUserId) {
        if (!isViewAttached()) return;
        view().showLoading();
        VerifyPhoneNumberObserver verifyPhoneNumberObserver = new VerifyPhoneNumberObserver();
        // Marks this observer so that onSuccess, finding getRequest() non-null, also sends the
        // re-verification success event.
        verifyPhoneNumberObserver.setRequest(true);
        verifyCodeUseCase.execute(code, prefUserId, verifyPhoneNumberObserver);
    }

    @Override
    public void resendPhoneCode() {
        if (!isViewAttached()) return;
        view().showLoading();
        final String registerId = preferencesHelper.getPrefRegisterTempId();
        // Without a stored registration id nothing is sent; loading is hidden and no error is
        // shown.
        if (registerId != null) {
            resendPhoneCodeUseCase.execute(registerId, new ResendCodeObserver());
        } else {
            view().hideLoading();
        }
    }

    private class ResendCodeObserver extends DefaultObserver<Response<JsonObject>> {
        @Override
        public void onSuccess(Response<JsonObject> value) {
            // The analytics event and debug log run before the view check, so they still fire if
            // the view detached while the request was in flight.
            Bundle bundle = new Bundle();
            bundle.putString("country_selected", preferencesHelper.getRegisterCountry());
            bundle.putString("phone_number", preferencesHelper.getPrefRegisterPhone());
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SMS_CODE_REQUESTED", bundle);
            LogUtils.debugLog("", value.message() + " " + value.code() + " " + String.valueOf(value.body()));
            if (view() == null) return;
            view().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) return;
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private class VerifyPhoneNumberObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onError(Throwable e) {
            if (view() == null) return;
            view().hideLoading();
            // An HTTP 400 is treated as a wrong code and shows the invalidCode string. Any other
            // HTTP status sends the invalid-code event and shows a message built by
            // ErrorMessageFactory. Non-HTTP failures get the same message but send no event.
            if (e instanceof HttpException) {
                if (((HttpException) e).code() == 400) {
                    view().showError(view().context().getString(R.string.invalidCode));
                } else {
                    analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SMS_CODE_INVALID");
                    view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
                }
            } else {
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }

        @Override
        public void onSuccess(Response<JsonObject> value) {
            if (view() == null) return;
            view().hideLoading();
            // A response can reach onSuccess with a non-2xx status; only a 2xx status marks the
            // user valid and sends the success events.
            if (value.isSuccessful()) {
                view().userValid();
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SMS_CODE_SUCCESS");
                if (getRequest() != null) {
                    analyticsHelper.sendFirebaseEvent("INAPP_EVENT_REVERIFICATION_SUCCESS");
                }
            }
            // For example, status 200 calls userValid and sends the events, and status 400 skips
            // that block and shows the invalidCode string here. Any other status, such as 500,
            // only hides loading.
            if (value.code() == 400) {
                view().showError(view().context().getString(R.string.invalidCode));
            }
        }
    }
}
