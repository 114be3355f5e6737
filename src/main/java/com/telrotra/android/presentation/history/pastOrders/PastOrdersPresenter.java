/*
 * Loads a user's order history one page at a time and, when needed, the currently open order, and
 * passes each result or error to the attached view. Each request gets its own observer: one sends
 * history pages to showPastOrders and the other sends the open order to updateOpenOrder. Both
 * fetch methods share the initialLoading flag, so only the first fetch shows the loading indicator
 * unless updateOrder sets the flag again. Results that arrive while no view is attached are
 * dropped, and detachView calls clear() on both use cases.
 */
package com.telrotra.android.presentation.history.pastOrders;

import android.content.Context;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.kitchen.order.OrderData;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.OpenOrder;
import com.telrotra.android.ride.domain.interactor.moto.PastOrders;

import java.util.List;

public class PastOrdersPresenter extends BasePresenter<PastOrdersContract.View> implements PastOrdersContract.Presenter {
    private final PastOrders pastOrdersUseCase;
    private final OpenOrder openOrderUseCase;
    /**
     * Starts true and is reset to false by whichever fetch runs first; updateOrder sets it back to
     * true so its refetch shows the loader again.
     */
    private boolean initialLoading = true;

    public PastOrdersPresenter(final PastOrders pastOrdersUseCase, final OpenOrder openOrderUseCase) {
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.openOrderUseCase = openOrderUseCase;
    }


    @Override
    public void detachView() {
        super.detachView();
        // Each use case this presenter executes is cleared here, so any use case added to the
        // presenter needs the same call.
        this.pastOrdersUseCase.clear();
        this.openOrderUseCase.clear();
    }

    /***
     * Fetches a user's past orders, based on the page number
     * @param pageNumber represents the page of the order list
     *
     */
    @Override
    public void getPastOrders(int pageNumber) {
        // With no attached view there is nothing to show a loader on or to deliver results to, so
        // no request is started.
        if (view() == null) {
            return;
        }
        // Later pages load without the loader, but the observer still calls hideLoading on every
        // result.
        if (this.initialLoading) {
            view().showLoading();
            this.initialLoading = false;
        }
        pastOrdersUseCase.execute(new PastOrdersObserver(), pageNumber);
    }

    /***
     * Fetches an order that is currently open
     */
    @Override
    public void getOpenOrder() {
        if (view() == null) {
            return;
        }
        if (this.initialLoading) {
            view().showLoading();
            this.initialLoading = false;
        }
        openOrderUseCase.execute(new OpenOrderObserver());
    }



    /**
     * Based on the current progress, fetches the open order when needed
     * @param progress represents the current order progress, may be null
     * @param ordersData is a list of OrderData retrieved from a data fetch
     */

    @Override
    public void updateOrder(final OrderProgress progress, final List<OrderData> ordersData) {
        // Case one: no progress is known yet, but the newest order (index 0) has a
        // delivery-in-progress status, so the open order is fetched with the loader shown again.
        if (progress == null && ordersData != null && !ordersData.isEmpty() && OrderProgress.isDeliveryInProgress(
                ordersData.get(0).getStatus())) { // when there is no progress and the top order is in delivery
            this.initialLoading = true;
            getOpenOrder();
        } else if (progress != null && ordersData != null && !ordersData.isEmpty()) {
            final OrderData topOrder = ordersData.get(0);
            // A null status can't be compared with the progress, so nothing is fetched.
            if (topOrder.getStatus() == null) {
                return;
            } else if (topOrder.getStatus().equals(progress.name())) {
                return;
            } else {
                getOpenOrder();
            }
        }
    }

    private class PastOrdersObserver extends DefaultObserver<OrdersHistory> {

        @Override
        public void onSuccess(OrdersHistory ordersHistory) {
            if (view() == null) {
                return;
            }

            view().hideLoading();
            view().showPastOrders(ordersHistory);
        }
        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            view().hideLoading();
            final Context context = view().context();
            // The Throwable is cast to Exception and wrapped in a DefaultErrorBundle, and
            // ErrorMessageFactory turns it into a message using the view's context.
            String errorMessage = ErrorMessageFactory.getMessage(context, new DefaultErrorBundle((Exception) e).getException());
            view().showError(errorMessage);
        }
    }

    /**
     * Follows the same steps as PastOrdersObserver, but a successful result goes to
     * updateOpenOrder instead of showPastOrders.
     */
    private class OpenOrderObserver extends DefaultObserver<OrdersHistory> {


        @Override
        public void onSuccess(OrdersHistory ordersHistory) {
            if (view() == null) {
                return;
            }
            view().hideLoading();
            view().updateOpenOrder(ordersHistory);
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            view().hideLoading();
            final Context context = view().context();
            String errorMessage = ErrorMessageFactory.getMessage(context, new DefaultErrorBundle((Exception) e).getException());
            view().showError(errorMessage);
        }
    }
}
