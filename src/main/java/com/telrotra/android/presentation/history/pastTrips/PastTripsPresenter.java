/*
 * Loads one page of past trips through the PastTripsList use case and passes the response, or an
 * error message built with the view's context, to the attached view. The initialLoading flag makes
 * only the first request show the loader, and every result hides it. Requests and results are
 * ignored while no view is attached, and detachView calls clear() on the use case.
 */
package com.telrotra.android.presentation.history.pastTrips;

import android.content.Context;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.moto.PastTripsResponse;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.PastTripsList;

public class PastTripsPresenter extends BasePresenter<PastTripsContract.View> implements PastTripsContract.Presenter {
    private final PastTripsList pastTripsListUseCase;
    /**
     * True until the first getPastTrips call shows the loader; nothing here sets it back, so later
     * pages load without it.
     */
    private boolean initialLoading = true;

    public PastTripsPresenter(final PastTripsList pastTripsListUseCase) {
        this.pastTripsListUseCase = pastTripsListUseCase;
    }


    @Override
    public void detachView() {
        super.detachView();
        this.pastTripsListUseCase.clear();
    }

    @Override
    public void getPastTrips(int pageNumber) {
        if (view() == null) {
            return;
        }
        if (this.initialLoading) {
            view().showLoading();
            this.initialLoading = false;
        }
        // Each call gets a new observer, with the page number passed as the use case parameter.
        pastTripsListUseCase.execute(new PastTripsObserver(), pageNumber);
    }



    private class PastTripsObserver extends DefaultObserver<PastTripsResponse> {

        @Override
        public void onSuccess(PastTripsResponse pastTripsResponse) {
            if (view() == null) {
                return;
            }

            view().hideLoading();
            view().showPastTrips(pastTripsResponse);
        }
        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            view().hideLoading();
            final Context context = view().context();
            // The Throwable is cast to Exception and wrapped in a DefaultErrorBundle before
            // ErrorMessageFactory turns it into a message.
            String errorMessage = ErrorMessageFactory.getMessage(context, new DefaultErrorBundle((Exception) e).getException());
            view().showError(errorMessage);
        }
    }


}
