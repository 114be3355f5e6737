/*
 * Renders a paged list of orders in a RecyclerView; each row shows status, update time, item
 * count, kitchen name, price and a strip of dish thumbnails. updatePastOrders appends each page to
 * the backing list, and updateOngoingOrder writes its first entry. addLoading and removeLoading
 * push and pop an empty OrderData at the end, which getItemViewType turns into a progress row.
 * Orders whose status counts as ongoing get a track button and no row click, and when the first
 * order is ongoing, the first two rows show section headers. Clicks reach the owner through the
 * two listener interfaces.
 */
package com.telrotra.android.presentation.history.pastOrders;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.R;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.kitchen.Media;
import com.telrotra.android.core.data.entity.kitchen.MediaFiles;
import com.telrotra.android.core.data.entity.kitchen.order.OrderData;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;

import java.util.ArrayList;
import java.util.List;

public class PastOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The row width is split into six slots; with seven or more foods the sixth slot shows a counter
   * instead of a picture.
   */
  private static final int MAX_IMAGES_NUM = 6;
  /**
   * Each slot's height is its width divided by this ratio, so a 53 dp slot becomes 80 dp tall.
   */
  private static final double IMAGE_RATIO = 0.666;

  private static final int VIEW_TYPE_ITEM = 1;
  private static final int VIEW_TYPE_LOADING = 2;
  private final List<OrderData> pastOrders = new ArrayList<>();
  private boolean isLoaderVisible = false;
  private OnItemClickListener onItemClickListener;
  private OnTrackOrderClickListener onTrackOrderClickListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
    // Any view type other than VIEW_TYPE_ITEM builds the bottom progress row.
    if (viewType == VIEW_TYPE_ITEM) {
      return new PastOrdersAdapter.PastOrdersHolder(
              LayoutInflater.from(parent.getContext()).inflate(
                      R.layout.item_past_order,
                      parent, false));
    } else {
      return new PastOrdersAdapter.ProgressHolder(
              LayoutInflater.from(parent.getContext()).inflate(
                      R.layout.recycler_bottom_progress_item,
                      parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Progress rows have nothing to bind, so only order rows are rendered.
    if (holder instanceof PastOrdersAdapter.PastOrdersHolder) {
      final OrderData data = pastOrders.get(position);
      PastOrdersHolder pastOrderViewHolder = (PastOrdersHolder) holder;
      pastOrderViewHolder.render(data, position);
      // Rows are recycled, so an ongoing order clears any click listener left by an earlier
      // binding; finished orders send the tapped order to onItemClickListener when one is set.
      if (!isOngoing(data)) {
        holder.itemView.setOnClickListener(v -> {
          if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data);
          }
        });
      } else {
        holder.itemView.setOnClickListener(null);
      }
    }
  }

  public List<OrderData> getItems() {
    // Returns the adapter's own list rather than a copy, including the loading placeholder while
    // one is shown.
    return pastOrders;
  }

  @Override
  public int getItemCount() {
    return pastOrders.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last position is a progress row, and only while the loader flag is set; with 11
    // entries and the loader on, position 10 is the loader.
    return isLoaderVisible && position == pastOrders.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
  }

  void addLoading() {
    isLoaderVisible = true;
    // The placeholder is appended without a notify, so the caller must announce the insert.
    pastOrders.add(new OrderData());
  }

  void removeLoading() {
    isLoaderVisible = false;
    // Expects addLoading to have run first, because it drops whatever entry is last; on an empty
    // list, get(-1) throws IndexOutOfBoundsException.
    int position = pastOrders.size() - 1;
    OrderData item = pastOrders.get(position);
    if (item != null) {
      pastOrders.remove(position);
      notifyItemRemoved(position);
    }
  }

  void updatePastOrders(List<OrderData> pastOrders) {
    // New pages go after the existing entries, and the whole list is redrawn.
    this.pastOrders.addAll(pastOrders);
    notifyDataSetChanged();
  }

  void updateOngoingOrder(List<OrderData> pastOrders) {
    if (pastOrders != null && !pastOrders.isEmpty()) {
      // Only the first element of the given list is used, written into slot 0.
      OrderData ongoingOrder = pastOrders.get(0);

      if (this.pastOrders.isEmpty()) {
        this.pastOrders.add(ongoingOrder);
      } else {
        this.pastOrders.set(0, ongoingOrder);
        notifyItemChanged(0);
      }
      // Position 1 is redrawn too, because its section header depends on whether item 0 is
      // ongoing.
      if (this.pastOrders.size() > 1) {
        notifyItemChanged(1);
      }
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnTrackOrderClickListener(OnTrackOrderClickListener onTrackOrderClickListener) {
    this.onTrackOrderClickListener = onTrackOrderClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(OrderData orderData);
  }

  public interface OnTrackOrderClickListener {
    void onTrackOrderClick(OrderData orderData);
  }

  class ProgressHolder extends RecyclerView.ViewHolder {
    private final ProgressBar progressBar;

    ProgressHolder(View view) {
      super(view);
      progressBar = view.findViewById(R.id.bottom_progress_bar);
    }
  }

  class PastOrdersHolder extends RecyclerView.ViewHolder {

    private final TextView statusTextVIew;
    private final TextView timeTextView;
    private final TextView noOfItemsTextView;
    private final TextView kitchenCityTextView;
    private final TextView priceTextView;
    private final TextView sectionStatusTextView;
    private final Button trackOrderButton;
    private final LinearLayout linearLayout;

    PastOrdersHolder(View view) {
      super(view);
      statusTextVIew = view.findViewById(R.id.status_past_order_text_view);
      timeTextView = view.findViewById(R.id.time_past_order_text_view);
      noOfItemsTextView = view.findViewById(R.id.no_of_items_past_order_text_view);
      kitchenCityTextView = view.findViewById(R.id.kitchen_city_past_order_text_view);
      priceTextView = view.findViewById(R.id.price_past_order_text_view);
      trackOrderButton = view.findViewById(R.id.track_order_btn_past_order);
      sectionStatusTextView = view.findViewById(R.id.section_status_past_order);
      linearLayout = view.findViewById(R.id.container_layout_past_order_text_view);
    }

    /**
     * Fills one order row; the position decides whether a section header is drawn, and the food
     * count decides how many thumbnail slots are built.
     */
    private void render(OrderData data, int position) {
      if (data.getStatus() != null) {
        statusTextVIew.setText(getOrderStatusString(data.getStatus()));
      } else {
        statusTextVIew.setText(null);
      }
      String date = DateUtils.getFormattedDateTime(data.getUpdatedAt());
      timeTextView.setText(date);
      noOfItemsTextView.setText(
              noOfItemsTextView.getContext()
                      .getString(R.string.number_of_items, String.valueOf(data.getTotalFoodCount())));
      kitchenCityTextView.setText(data.getKitchen() == null ? null : data.getKitchen().getName());
      String price = data.getPrice((Application) priceTextView.getContext().getApplicationContext());
      priceTextView.setText(price);
      // 48 and 40 dp of margins come off the screen width before it is split into six slots. If
      // dpFromPx gives 411, then 411 - 88 = 323, integer division by 6 gives 53, and the height
      // rounds 53 × 1.5015 to 80 dp.
      int totalMargin = 48 + 40;
      int totalDpImages = Math.round(UiUtils.dpFromPx(priceTextView.getContext(), getScreenWidth())) - totalMargin;
      int itemWidth = totalDpImages / MAX_IMAGES_NUM;
      int itemHeight = (int) Math.round(itemWidth * (1 / IMAGE_RATIO));
      ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
      // The thumbnail container gets the slot height, converted from dp to pixels for the current
      // display.
      layoutParams.height =
              Math.round(
                      TypedValue.applyDimension(
                              TypedValue.COMPLEX_UNIT_DIP,
                              itemHeight,
                              linearLayout.getContext().getResources().getDisplayMetrics()));
      linearLayout.setLayoutParams(layoutParams);

      if (data.getStatus() != null) {
        // Headers appear only on rows 0 and 1 when row 0 is ongoing; each header reads ongoing or
        // completed from that row's own status.
        if (shouldDrawTitleHeader(position)) {
          boolean isOngoing = OrderProgress.isDeliveryInProgress(data.getStatus());
          sectionStatusTextView.setText(isOngoing ? R.string.ongoing : R.string.completed);
          sectionStatusTextView.setVisibility(View.VISIBLE);
        } else {
          sectionStatusTextView.setVisibility(View.GONE);
        }
      }

      // Only ongoing orders show the track button, which passes the order to
      // onTrackOrderClickListener when one is set.
      if (isOngoing(data)) {
        trackOrderButton.setVisibility(View.VISIBLE);
        trackOrderButton.setOnClickListener(
                view -> {
                  if (onTrackOrderClickListener != null) {
                    onTrackOrderClickListener.onTrackOrderClick(data);
                  }
                });
      } else {
        trackOrderButton.setVisibility(View.GONE);
      }

      LayoutInflater vi =
              (LayoutInflater)
                      linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Thumbnails from a recycled row are cleared before the new ones are added.
      linearLayout.removeAllViews();
      for (int i = 0; i < data.getFoods().size(); i++) {
        // Indexes 0 to 4 always get images; index 5 gets an image only when there are exactly six
        // foods. With more foods, a counter takes slot 5 and the loop ends; seven foods give five
        // images and "2 + ".
        if (i < MAX_IMAGES_NUM - 1) {
          inflateImage(data, itemWidth, i, vi);
        } else if (data.getFoods().size() == MAX_IMAGES_NUM || data.getFoods().size() == MAX_IMAGES_NUM -1) {
          inflateImage(data, itemWidth, i, vi);
        } else {
          inflateText(data, itemWidth, itemHeight, vi);
          return;
        }
      }
    }

    @StringRes
    private int getOrderStatusString(String status) {
      // valueOf throws IllegalArgumentException when the status names no OrderProgress constant.
      // FINALIZED shares the processing label, COMPLETED shares the delivered label, and any other
      // constant falls to completed.
      final OrderProgress progress = OrderProgress.valueOf(status);
      switch (progress) {
        case OPEN:
          return R.string.open;
        case FINALIZED:
        case PROCESSING:
          return R.string.processing;
        case PREPARING:
          return R.string.preparing;
        case DELIVERING:
          return R.string.delivering;
        case PICKINGUP:
          return R.string.delivering_pickup_ready;
        case DELIVERED:
        case COMPLETED:
          return R.string.delivered;
        case CANCELED:
          return R.string.canceled;
        default:
          return R.string.completed;
      }
    }

    private boolean shouldDrawTitleHeader(int position) {
      // Reads item 0 of the list, so headers appear only when the list's first order is ongoing.
      return (position == 0 || position == 1) && isOngoing(pastOrders.get(0));
    }

    private void inflateText(OrderData data, int itemWidth, int itemHeight, LayoutInflater vi) {
      View menu_item_layout =
              vi.inflate(R.layout.item_image_dish_gray_past_order, null);

      TextView textView = (TextView) menu_item_layout;
      // The result equals the foods not drawn as images, size minus 5.
      int remaining = data.getFoods().size() - MAX_IMAGES_NUM + 1;
      linearLayout.addView(menu_item_layout);
      textView.setText(String.format("%s %s ", remaining, "+"));

      ViewGroup.LayoutParams layoutParams = menu_item_layout.getLayoutParams();
      layoutParams.width =
              Math.round(
                      TypedValue.applyDimension(
                              TypedValue.COMPLEX_UNIT_DIP,
                              itemWidth,
                              menu_item_layout.getContext().getResources().getDisplayMetrics()));
      layoutParams.height =
              Math.round(
                      TypedValue.applyDimension(
                              TypedValue.COMPLEX_UNIT_DIP,
                              itemHeight,
                              menu_item_layout.getContext().getResources().getDisplayMetrics()));
      menu_item_layout.setLayoutParams(layoutParams);
    }

    private void inflateImage(OrderData data, int itemWidth, int i, LayoutInflater vi) {
      View menu_item_layout =
              vi.inflate(R.layout.item_image_dish_past_order, null);

      ImageView imageView = (ImageView) menu_item_layout;
      // Without a small thumbnail the URL is null, and with no fallback or error drawable set,
      // Glide shows the dish placeholder.
      Media media = MediaFiles.getSmallThumbnail(data.getFoods().get(i).getMedia());
      String mediaURL = media != null ? media.getUrl() : null;
      GlideApp.with(menu_item_layout.getContext())
              .load(mediaURL)
              .dontAnimate()
              .placeholder(R.drawable.ic_dish_placeholder)
              .into(imageView);
      linearLayout.addView(menu_item_layout);

      ViewGroup.LayoutParams layoutParams = menu_item_layout.getLayoutParams();
      // This is the same object as layoutParams; the cast holds because LinearLayout hands out
      // MarginLayoutParams subclasses. Each image gets the slot width and an 8 dp right margin.
      ViewGroup.MarginLayoutParams marginLayoutParams =
              (ViewGroup.MarginLayoutParams) menu_item_layout.getLayoutParams();
      layoutParams.width =
              Math.round(
                      TypedValue.applyDimension(
                              TypedValue.COMPLEX_UNIT_DIP,
                              itemWidth,
                              linearLayout.getContext().getResources().getDisplayMetrics()));
      marginLayoutParams.rightMargin =
              Math.round(
                      TypedValue.applyDimension(
                              TypedValue.COMPLEX_UNIT_DIP,
                              8,
                              linearLayout.getContext().getResources().getDisplayMetrics()));
      menu_item_layout.setLayoutParams(marginLayoutParams);
      menu_item_layout.setLayoutParams(layoutParams);
    }
  }

  private int getScreenWidth() {
    // Uses the system display metrics rather than the activity window's to get the pixel width.
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  private boolean isOngoing(OrderData orderData) {
    // A null status counts as finished, and an unknown status name makes valueOf throw. Six
    // statuses count as ongoing; DELIVERED, COMPLETED, CANCELED and any others count as finished.
    if (orderData.getStatus() == null) {
      return false;
    }
    OrderProgress progress = OrderProgress.valueOf(orderData.getStatus());
    return progress.equals(OrderProgress.OPEN) ||
            progress.equals(OrderProgress.FINALIZED) ||
            progress.equals(OrderProgress.PROCESSING) ||
            progress.equals(OrderProgress.PREPARING) ||
            progress.equals(OrderProgress.PICKINGUP) ||
            progress.equals(OrderProgress.DELIVERING);
  }
}
