/*
 * Loads the two pieces of data the free-ride view needs through two use cases: the user's referral
 * code and the config that holds the referral reward. Each request is skipped unless a view is
 * attached. The results go back through inner observers, which check the view again before
 * updating it. Detaching the view clears both use cases.
 */
package com.telrotra.android.ride.presentation.freeRide;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.payment.ReferralCode;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.GetConfig;
import com.telrotra.android.core.domain.interactor.user.UserReferralCode;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class FreeRidePresenter extends BasePresenter<FreeRideContract.View> implements FreeRideContract.Presenter {

    private final UserReferralCode userReferralCodeUseCase;
    private final GetConfig getConfigUseCase;

    public FreeRidePresenter(UserReferralCode userReferralCodeUseCase, GetConfig getConfigUseCase) {
        this.userReferralCodeUseCase = userReferralCodeUseCase;
        this.getConfigUseCase = getConfigUseCase;
    }

    @Override
    public void attachView(FreeRideContract.View view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        // Both use cases are cleared after detaching, so each can be started again for the next
        // view.
        super.detachView();
        userReferralCodeUseCase.clear();
        getConfigUseCase.clear();

    }

    @Override
    public void getReferralCode() {
        if (!isViewAttached()) return;
        userReferralCodeUseCase.execute(new PromoCodeObserver());
    }

    @Override
    public void getReferralText() {
        if (!isViewAttached()) return;
        // This loading indicator is hidden in both the success and error callbacks of
        // GetConfigObservable. The referral-code request shows no indicator.
        view().showLoading();
        getConfigUseCase.execute(new GetConfigObservable());
    }

    private final class PromoCodeObserver extends DefaultObserver<ReferralCode> {

        /**
         * Results can arrive after detachView, so each callback checks for a view before touching
         * it.
         */
        @Override public void onSuccess(ReferralCode code) {
            if(view() != null)
                view().showReferralCode(code.getCode());
        }

        @Override public void onError(Throwable e) {
            if(view() != null)
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private final class GetConfigObservable extends DefaultObserver<Config> {

        @Override public void onSuccess(Config config) {
            if (view() != null) {
                view().hideLoading();
                // Only the Referral part of Config is forwarded; the view formats its amount and
                // currency.
                view().populateReferralText(config.getReferral());
            }
        }

        @Override public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }
}
