/*
 * Shows the past-orders tab. It builds a new PastOrdersAdapter for each new view, requests page 1
 * from the presenter, and loads further pages on scroll, taking the page number from the next link
 * of the latest response. Results arrive through showPastOrders, which clears the loading row and
 * appends, and through updateOpenOrder, which refreshes the first entry. While resumed, the
 * fragment listens to RideDeliveryHelper and forwards progress changes and sync requests. A row
 * click opens the reorder screen, and the track button opens the delivery screen.
 */
package com.telrotra.android.presentation.history.pastOrders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.core.common.extnFunctions.StringExtensionsKt;
import com.telrotra.android.core.common.helpers.PaginationListener;
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryHelper;
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryListener;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory;
import com.telrotra.android.core.data.entity.moto.HistoryLinks;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.telrotra.android.databinding.FragmentPastOrdersBinding;
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PastOrdersFragment extends BaseViewFragment<PastOrdersPresenter> implements PastOrdersContract.View,
        RideDeliveryListener {

  /**
   * First page number; showPastOrders also compares against it to decide whether a loading row
   * must be removed.
   */
  public static final int PAGE_START = 1;

  private FragmentPastOrdersBinding binding = null;
  private final Lazy<KitchenNavigator> kitchenNavigator = KoinJavaComponent.inject(KitchenNavigator.class);
  private final RideDeliveryHelper rideDeliveryHelper = KoinJavaComponent.get(RideDeliveryHelper.class);

  private final PastOrdersPresenter presenter = KoinJavaComponent.get(PastOrdersPresenter.class);

  private PastOrdersAdapter adapter;

  /**
   * Paging state that the scroll listener reads: isLoading holds back new requests until a page
   * arrives, and isLastPage stops them for good.
   */
  private boolean isLastPage = false;
  private boolean isLoading = false;
  private int currentPage = PAGE_START;
  private HistoryLinks historyLinks;

  public static PastOrdersFragment newInstance() {
    return new PastOrdersFragment();
  }

  @Override
  public PastOrdersPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected View inflateView(
          LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    binding = FragmentPastOrdersBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fragment can outlive its view inside the pager, so paging state is reset before the list
    // is rebuilt and page 1 is requested again.
    currentPage = PAGE_START;
    isLastPage = false;
    isLoading = false;
    historyLinks = null;
    setupPastOrders();
    presenter().getPastOrders(PAGE_START);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Delivery updates reach this fragment only between onResume and onPause.
    rideDeliveryHelper.setRideDeliveryListener(this);
    rideDeliveryHelper.startDeliverySync();
  }

  @Override
  public void onPause() {
    super.onPause();
    rideDeliveryHelper.removeRideDeliveryListener();
  }

  private void setupPastOrders() {
    adapter = new PastOrdersAdapter();
    adapter.setOnItemClickListener(orderData -> kitchenNavigator.getValue().navigateToReorderScreen(getActivity(), orderData));
    adapter.setOnTrackOrderClickListener(orderData -> kitchenNavigator.getValue().navigateToDeliveryActivity(getActivity(), orderData));

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
    binding.pastOrdersRecyclerview.setLayoutManager(linearLayoutManager);
    binding.pastOrdersRecyclerview.setAdapter(adapter);
    // The scroll listener reads isLoading and isLastPage through these overrides; loadMoreItems
    // marks a load as running before it fetches.
    binding.pastOrdersRecyclerview.addOnScrollListener(
            new PaginationListener(linearLayoutManager) {
              @Override
              protected void loadMoreItems() {
                isLoading = true;
                getNewOrders();
              }

              @Override
              public boolean isLastPage() {
                return isLastPage;
              }

              @Override
              public boolean isLoading() {
                return isLoading;
              }
            });
  }

  private void getNewOrders() {
    if (historyLinks == null || historyLinks.getNext() == null || historyLinks.getLast() == null) {
      return;
    }
    // If the next link carries page=3 while currentPage is 2, page 3 is requested; a missing or
    // non-increasing page number marks the last page instead.
    Integer nexPage = StringExtensionsKt.getIntLinkParam(historyLinks.getNext(), "page");
    if (nexPage != null && currentPage < nexPage) {
      currentPage = nexPage;
      adapter.addLoading();
      // The loader row was added without a notify, so the insert is announced in a posted runnable
      // that runs after the current scroll callback.
      binding.pastOrdersRecyclerview.post(
              () -> adapter.notifyItemInserted(adapter.getItemCount() - 1));
      presenter().getPastOrders(currentPage);
    } else {
      isLastPage = true;
    }
  }

  @Override
  public void showError(String message) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showRetry() {

  }

  @Override
  public void hideRetry() {

  }

  @Override
  public void showPastOrders(OrdersHistory historyData) {
    if (historyData == null) {
      return;
    }
    // A response without links keeps the earlier ones, so the next page is still taken from the
    // last links received.
    if (historyData.getLinks() != null) {
      historyLinks = historyData.getLinks();
    }
    if (adapter != null) {
      // Every page after the first was requested with a loading row, which must be removed before
      // new data is appended so it does not end up mid-list.
      if (currentPage != PAGE_START) {
        adapter.removeLoading();
        isLoading = false;
      }
      adapter.updatePastOrders(historyData.getData());
      // The empty-state view shows only when the list has no entries at all.
      binding.itemHistoryNoOrders.constraintLayoutNoOrders.setVisibility(
              adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void updateOpenOrder(OrdersHistory historyData) {
    if (historyData == null) {
      return;
    }
    if (adapter != null) {
      // Paging links and loader state are handled only by showPastOrders.
      adapter.updateOngoingOrder(historyData.getData());
    }
  }

  @Override
  public Context context() {
    return getActivity();
  }

  @Override
  public void onDestroyView() {
    if (binding != null) {
      // The RecyclerView lets go of the adapter before the binding is dropped; onViewCreated
      // builds a new adapter.
      binding.pastOrdersRecyclerview.setAdapter(null);
    }
    binding = null;
    adapter = null;
    super.onDestroyView();
  }

  @Override
  public void onOrderProgressChange(OrderProgress orderProgress) {
     // Passes the adapter's live list to the presenter together with the new progress.
     presenter().updateOrder(orderProgress, adapter.getItems());
  }

  @Override
  public void updateOrderStatus(long orderServerId) {
    rideDeliveryHelper.syncDeliveryStatus(orderServerId);
  }

  @Override
  public void stopUpdates() {
    rideDeliveryHelper.stopDeliveryUpdates();
  }
}
