/*
 * Pairs the past-orders screen with its presenter: the fragment requests a page of orders or the
 * open order and reports progress changes with its current list, and history comes back through
 * the View callbacks.
 */
package com.telrotra.android.presentation.history.pastOrders;

import com.telrotra.android.core.data.entity.kitchen.order.OrderData;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory;
import com.telrotra.android.core.presentation.base.BaseView;

import java.util.List;

public class PastOrdersContract  {

  interface View extends BaseView {

    void showPastOrders(OrdersHistory historyData);

    void updateOpenOrder(OrdersHistory openOrders);

  }

  public interface Presenter {

    void getPastOrders(int page);

    void getOpenOrder();

    void updateOrder(final OrderProgress orderProgress, final List<OrderData> items);
  }
}
