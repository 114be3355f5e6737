/*
 * Runs the address lookup and the report upload for the report screen and passes their outcomes to
 * the attached view. Each call returns early when no view is attached; otherwise it shows loading
 * and hands an inner observer to its use case. The observers hide loading, then deliver the
 * address pair, signal that the report finished, or show an error message. The scooter location
 * image stored in preferences is cleared whenever an upload ends, whether it succeeded or failed.
 */
package com.telrotra.android.ride.presentation.report;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.moto.Report;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress;
import com.telrotra.android.ride.domain.interactor.moto.ReportScooter;
import com.mapbox.geojson.Point;

import retrofit2.Response;

public class ReportIssuePresenter extends BasePresenter<ReportIssueContract.View>
        implements ReportIssueContract.Presenter {

    private final GetLocationAddress getLocationAddressUseCase;
    private final ReportScooter reportScooterUseCase;
    private final PreferencesHelper preferencesHelper;

    public ReportIssuePresenter(GetLocationAddress getLocationAddressUseCase,
                                ReportScooter reportScooterUseCase,
                                PreferencesHelper preferencesHelper) {
        this.getLocationAddressUseCase = getLocationAddressUseCase;
        this.reportScooterUseCase = reportScooterUseCase;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void detachView() {
        // Clears both use cases before super.detachView removes the view.
        reportScooterUseCase.clear();
        getLocationAddressUseCase.clear();
        super.detachView();
    }

    @Override
    public void getLocationAddress(Point location) {
        if (view() == null) {
            return;
        }
        view().showLoading();
        ReportIssuePresenter.GetLocationAddressObserver locationAddressObserver =
                new ReportIssuePresenter.GetLocationAddressObserver();
        getLocationAddressUseCase.execute(location, locationAddressObserver);
    }

    @Override
    public void reportIssue(Report report) {
        if (view() == null) {
            return;
        }
        view().showLoading();
        reportScooterUseCase.execute(report, new ReportIssuePresenter.ReportScooterObserver());
    }

    /**
     * Callbacks check view() again because the upload can finish after the view is detached.
     */
    private class ReportScooterObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onSuccess(Response<JsonObject> response) {
            if (view() != null) {
                view().hideLoading();
                view().reportFinished();
            }
            // Cleared even when no view is attached, so a later report does not send the same
            // image.
            preferencesHelper.setScooterLocationImage(null);
        }

        @Override
        public void onError(Throwable e) {
            preferencesHelper.setScooterLocationImage(null);
            if (view() != null) {
                view().hideLoading();
                // The Throwable is cast to Exception and wrapped, and the message is built with
                // the view's context.
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }

    /**
     * Pair.first is the street name and second the city, matching the parameter order of
     * locationFound.
     */
    private class GetLocationAddressObserver extends DefaultObserver<Pair<String, String>> {

        @Override
        protected void onSuccess(Pair<String, String> stringStringPair) {
            if (view() != null) {
                view().hideLoading();
                view().locationFound(stringStringPair.first, stringStringPair.second);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
            }
        }
    }
}
