/*
 * Runs the wallet screen's two requests: loading top-up packages and switching auto-reload on or
 * off. Each request shows loading before its use case starts. Its observer hides loading and then
 * passes the result, or an error message built by ErrorMessageFactory, to the view. Requests are
 * dropped when no view is attached. The callbacks check the view again because it can detach while
 * a use case is still running.
 */
package com.telrotra.android.core.presentation.payment;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.payment.WalletPackage;
import com.telrotra.android.core.data.entity.user.ProfileInfo;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.payment.GetPackages;
import com.telrotra.android.core.domain.interactor.user.UpdateUser;
import com.telrotra.android.core.presentation.base.BasePresenter;

import java.util.List;

public class WalletPresenter extends BasePresenter<PaymentContract.WalletView> implements PaymentContract.WalletPresenter {
    private final GetPackages getPackagesUseCase;
    private final UpdateUser updateUserUseCase;

    public WalletPresenter(final GetPackages getPackages, final UpdateUser updateUser) {
        this.getPackagesUseCase = getPackages;
        this.updateUserUseCase = updateUser;
    }

    /**
     * Only the packages use case is cleared on detach; updateUserUseCase is left as is here.
     */
    @Override
    public void detachView() {
        super.detachView();
        getPackagesUseCase.clear();
    }

    @Override
    public void getPackages() {
        if (!isViewAttached()) return;

        view().showLoading();
        getPackagesUseCase.execute(new GetPackagesObservable());
    }

    /**
     * Sends the checkbox state as a ProfileInfo for the UserProperty.TOP_UP property.
     */
    void updateAutoReload(final boolean isChecked) {
        if (!isViewAttached()) return;

        view().showLoading();
        updateUserUseCase.execute(ProfileInfo.create(isChecked, UserProperty.TOP_UP), new UpdateUserObservable());
    }

    private class GetPackagesObservable extends DefaultObserver<List<WalletPackage>> {

        @Override
        protected void onSuccess(List<WalletPackage> packages) {
            if (view() != null) {
                view().hideLoading();
                view().updatePackages(packages);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    private class UpdateUserObservable extends DefaultObserver<UserQuery> {

        @Override
        protected void onSuccess(UserQuery userQuery) {
            if (view() != null) {
                view().hideLoading();
                view().autoReloadUpdated(userQuery);
            }
        }

        /**
         * Calls autoReloadUpdated with null before showing the error, so the view can undo the
         * toggle it sent.
         */
        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().autoReloadUpdated(null);
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }
}
