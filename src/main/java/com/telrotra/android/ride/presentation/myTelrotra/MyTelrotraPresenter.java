/*
 * Pairs the user with a vehicle from a scanned QR code. pairMyTelrotra starts the use case with
 * the code. On success the returned user data is stored before the view is told. On failure the
 * error becomes a readable message, shown under the unable_to_pair title.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.myTelrotra.PairMyTelrotra;

public class MyTelrotraPresenter extends BasePresenter<MyTelrotraContract.View> implements MyTelrotraContract.Presenter {

    private final PairMyTelrotra pairMyTelrotraUseCase;
    private final UserPreferencesHelper userPreferencesHelper;

    public MyTelrotraPresenter(PairMyTelrotra pairMyTelrotraUseCase, UserPreferencesHelper userPreferencesHelper){
        this.pairMyTelrotraUseCase = pairMyTelrotraUseCase;
        this.userPreferencesHelper = userPreferencesHelper;
    }

    @Override
    public void detachView() {
        super.detachView();
        pairMyTelrotraUseCase.clear();
    }

    @Override
    public void pairMyTelrotra(String qrCode) {
        PairMyTelrotraObserver observer = new PairMyTelrotraObserver();
        // The QR code is kept on the observer as its request, alongside being passed to the use
        // case.
        observer.setRequest(qrCode);
        pairMyTelrotraUseCase.execute(qrCode, observer);
    }

    private class PairMyTelrotraObserver extends DefaultObserver<UserQuery> {

        @Override
        protected void onSuccess(UserQuery userQuery) {
            // User info is saved before the view check, so the pairing result is kept even if the
            // view has already detached.
            userPreferencesHelper.saveUserInfo(userQuery);

            if (view() != null) {
                view().hideLoading();
                view().myTelrotraConnected();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                DefaultErrorBundle errorBundle = new DefaultErrorBundle((Exception) e);
                // ErrorMessageFactory needs the view's context to build the text, which is why
                // this runs only while a view is attached.
                String errorMessage = ErrorMessageFactory.getMessage(view().context(), errorBundle.getException());
                view().myTelrotraError(R.string.unable_to_pair, errorMessage);
            }
        }
    }
}
