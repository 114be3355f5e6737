/*
 * Validates and applies a promo code for AddPromoCodeDialogActivity. On attach it watches the code
 * field and enables the add button only for non-empty text. addPromoCode shows loading and runs
 * the use case, storing the code on the observer. Success hides loading, notifies the view and
 * logs an analytics event carrying the code. Every failure logs a failure event; IOExceptions go
 * to the general message bar, and all other errors go to the inline panel.
 */
package com.telrotra.android.core.presentation.payment;

import android.os.Bundle;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.data.entity.payment.ReferralCode;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.payment.AddPromoCode;
import com.telrotra.android.core.presentation.base.BasePresenter;

import java.io.IOException;

public class AddPromoCodePresenter extends BasePresenter<PaymentContract.AddPromoCodeView> implements PaymentContract.AddPromoCodePresenter {
    private final AddPromoCode addPromoCodeUseCase;
    private final CoreAnalytics analyticsHelper;

    public AddPromoCodePresenter(AddPromoCode addPromoCodeUseCase, CoreAnalytics analyticsHelper) {
        this.addPromoCodeUseCase = addPromoCodeUseCase;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void attachView(PaymentContract.AddPromoCodeView baseView) {
        super.attachView(baseView);
        // The subscription lives for as long as the view's text stream does. Each emission toggles
        // the button, so clearing the field (length 0) disables it again.
        view().promoCodeChanged().subscribe(new DefaultObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        view().enableAddPromoCodeButton(charSequence.length() != 0);
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        addPromoCodeUseCase.clear();
    }

    @Override
    public void addPromoCode(ReferralCode referralCode) {
        if (!isViewAttached()) return;

        view().showLoading();
        AddPromoCodeObserver observer = new AddPromoCodeObserver();
        // The code is kept on the observer so that onSuccess can put it into the analytics event.
        observer.setRequest(referralCode.getCode());
        addPromoCodeUseCase.execute(referralCode, observer);
    }

    private class AddPromoCodeObserver extends DefaultObserver<UserQuery> {
        @Override
        public void onSuccess(UserQuery userQuery) {
            if (view() != null) {
                view().hideLoading();
                view().promoCodeAdded(userQuery);

                Bundle bundle = new Bundle();
                bundle.putString("promo_code", getRequest().toString());
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_PROMO_CODE_ADDED", bundle);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();

                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_PROMO_CODE_FAIL");

                String errorMessage = ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException());
                // IOExceptions are shown as a general error. Every other failure counts as a
                // rejected code and appears in the inline panel.
                if(exception instanceof IOException){
                    view().showError(errorMessage);
                    return;
                }
                view().promoCodeError(errorMessage);
            }
        }
    }
}
