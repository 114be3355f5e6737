/*
 * Locks, unlocks and looks up the address of the user's own vehicle for the scooter screen. Each
 * public method returns at once if no view is attached; otherwise it puts the view into a waiting
 * or loading state and starts one use case. Lock and unlock results are stored as user info before
 * scooterLocked or scooterUnlocked is called, and a found address is stored before it is shown.
 * Failures become text from ErrorMessageFactory, shown through myTelrotraError with a lock or
 * unlock title, or through showError for the address.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.util.Pair;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress;
import com.telrotra.android.ride.domain.interactor.myTelrotra.LockMyTelrotra;
import com.telrotra.android.ride.domain.interactor.myTelrotra.UnlockMyTelrotra;
import com.mapbox.geojson.Point;

public class MyTelrotraScooterPresenter extends BasePresenter<MyTelrotraScooterContract.View> implements MyTelrotraScooterContract.Presenter {

    private final GetLocationAddress getLocationAddressUseCase;
    private final LockMyTelrotra lockMyTelrotraUseCase;
    private final UnlockMyTelrotra unlockMyTelrotraUseCase;
    private final UserPreferencesHelper userPreferencesHelper;

    public MyTelrotraScooterPresenter(GetLocationAddress getLocationAddressUseCase, LockMyTelrotra lockMyTelrotraUseCase, UnlockMyTelrotra unlockMyTelrotraUseCase, UserPreferencesHelper userPreferencesHelper) {
        this.getLocationAddressUseCase = getLocationAddressUseCase;
        this.lockMyTelrotraUseCase = lockMyTelrotraUseCase;
        this.unlockMyTelrotraUseCase = unlockMyTelrotraUseCase;
        this.userPreferencesHelper = userPreferencesHelper;
    }

    @Override
    public void lockMyTelrotra(String vehicleId) {
        // With no view attached no request is sent at all.
        if (!isViewAttached()) return;
        // The button is put in its waiting state before the request; scooterLocked,
        // scooterUnlocked or myTelrotraError ends it.
        view().lockingButtonWaitingState();
        lockMyTelrotraUseCase.execute(vehicleId, new LockMyTelrotraObserver());
    }

    @Override
    public void unlockMyTelrotra(String vehicleId) {
        if (!isViewAttached()) return;
        // Same flow as lockMyTelrotra, ending in scooterUnlocked or in myTelrotraError with the
        // unable_to_unlock title.
        view().lockingButtonWaitingState();
        unlockMyTelrotraUseCase.execute(vehicleId, new UnlockMyTelrotraObserver());
    }

    @Override
    public void getAddress(Point location) {
        if(!isViewAttached()) return;
        // showLoading is matched by hideLoading in both the success and error paths of
        // GetLocationAddressObserver.
        view().showLoading();
        getLocationAddressUseCase.execute(location, new GetLocationAddressObserver());
    }

    @Override
    public void detachView() {
        super.detachView();
        // All three use cases are cleared after the base detach.
        lockMyTelrotraUseCase.clear();
        unlockMyTelrotraUseCase.clear();
        getLocationAddressUseCase.clear();
    }

    private class LockMyTelrotraObserver extends DefaultObserver<UserQuery> {

        @Override
        protected void onSuccess(UserQuery userQuery) {
            // Saved before the view check so the new vehicle state is kept even if the screen has
            // gone.
            userPreferencesHelper.saveUserInfo(userQuery);

            if(view() != null)
                view().scooterLocked();
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                DefaultErrorBundle errorBundle = new DefaultErrorBundle((Exception) e);
                String errorMessage = ErrorMessageFactory.getMessage(view().context(), errorBundle.getException());
                // The title is a string resource id, unable_to_lock here and unable_to_unlock for
                // the unlock observer.
                view().myTelrotraError(R.string.unable_to_lock, errorMessage);
            }
        }
    }

    private class UnlockMyTelrotraObserver extends DefaultObserver<UserQuery> {

        @Override
        protected void onSuccess(UserQuery userQuery) {
            userPreferencesHelper.saveUserInfo(userQuery);

            if(view() != null)
                view().scooterUnlocked();
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                DefaultErrorBundle errorBundle = new DefaultErrorBundle((Exception) e);
                String errorMessage = ErrorMessageFactory.getMessage(view().context(), errorBundle.getException());
                view().myTelrotraError(R.string.unable_to_unlock, errorMessage);
            }
        }
    }

    private class GetLocationAddressObserver extends DefaultObserver<Pair<String, String>> {

        @Override
        protected void onSuccess(Pair<String, String> addresses) {
            // Only the first string is stored, and MyTelrotraMapFragment shows that stored value
            // as its location label; showAddress gets the first string as address and the second
            // as description.
            userPreferencesHelper.saveMyTelrotraAddress(addresses.first);

            if (view() != null) {
                view().hideLoading();
                view().showAddress(addresses.first, addresses.second);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                // Loading is hidden on failure too, so the loading state ends whenever a view is
                // attached.
                view().hideLoading();
                DefaultErrorBundle errorBundle = new DefaultErrorBundle((Exception) e);
                String errorMessage = ErrorMessageFactory.getMessage(view().context(), errorBundle.getException());
                view().showError(errorMessage);
            }
        }
    }
}
