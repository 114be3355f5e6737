/*
 * Feeds a RecyclerView with a paged list of past trips and adds a progress footer row while the
 * next page loads. The footer is a blank PastTrip appended to the same list that holds the trips.
 * While isLoaderVisible is true, getItemViewType treats the last position as the footer, so
 * addLoading and removeLoading must be paired around each page request. A trip row shows the date,
 * the start and return times, the duration, the price (with an optional HBZ price whose suffix is
 * superscripted) and a route image loaded through Glide. A click passes the trip's invoice URL to
 * the listener.
 */
package com.telrotra.android.presentation.history.pastTrips;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrotra.android.R;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.moto.PastTrip;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PastTripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    /**
     * Holds the loaded trips plus, while a page is loading, one trailing blank placeholder; its
     * size is also the item count.
     */
    private final List<PastTrip> pastTrips = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isLoaderVisible = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the bottom progress layout.
        if (viewType == VIEW_TYPE_ITEM)
            return new PastTripHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_past_trip, parent, false));
        else
            return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_bottom_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only trip rows are bound; a progress row has no data to show.
        if (holder instanceof PastTripHolder) {
            final PastTrip pastTrip = pastTrips.get(position);
            ((PastTripHolder) holder).render(pastTrip);
            // The lambda captures the trip and the position as they were at bind time. Clicks on
            // trips without an invoice URL are ignored.
            holder.itemView.setOnClickListener((v) -> {
                if (pastTrip.getInvoiceUrl() == null) {
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, pastTrip.getInvoiceUrl(), v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return pastTrips.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while the flag is set. For example,
        // 10 trips plus the placeholder give size 11, so position 10 is the loader.
        return (isLoaderVisible && (position == pastTrips.size() - 1)) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Appends a blank placeholder without notifying the RecyclerView; the fragment posts
     * notifyItemInserted itself.
     */
    void addLoading() {
        isLoaderVisible = true;
        pastTrips.add(new PastTrip());
    }

    /**
     * Removes the last element, which is expected to be the placeholder. On an empty list pos is
     * -1 and get throws IndexOutOfBoundsException, so this must follow addLoading.
     */
    void removeLoading() {
        isLoaderVisible = false;
        int pos = pastTrips.size() - 1;
        PastTrip item = pastTrips.get(pos);
        // A null entry at the end is left in place and no removal is notified.
        if (item != null) {
            pastTrips.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * New trips are appended after the existing ones and every row is rebound; a null list makes
     * ArrayList.addAll throw NullPointerException.
     */
    void updatePastTrips(List<PastTrip> trips) {
        pastTrips.addAll(trips);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String url, View view);
    }

    // View Holder classes
    class PastTripHolder extends RecyclerView.ViewHolder {
        private final TextView price, time, date, duration;
        private final ImageView imageView;

        PastTripHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.no_of_items_textView);
            price = itemView.findViewById(R.id.price_textView);
            time = itemView.findViewById(R.id.time_textView);
            duration = itemView.findViewById(R.id.duration);
            imageView = itemView.findViewById(R.id.image);
        }

        /**
         * Both timestamps are parsed first. Nothing from a later step is shown unless the creation
         * time parses, and time, duration and price are shown only if the return time parses too.
         */
        private void render(PastTrip pastTrip) {
            String startDate = pastTrip.getCreatedAt();
            String endDate = pastTrip.getReturnTime();
            final DateUtils.DateTime order = DateUtils.getDateTime(startDate);
            final DateUtils.DateTime returnTime = DateUtils.getDateTime(endDate);
            // If the creation time doesn't parse, none of the text views are touched, so a
            // recycled holder keeps its earlier text; only the image is updated.
            if (order != null) {
                String time, duration, date = "", price, hbzPrice = null;
                // Builds the date as "<dayName>, <monthName> <day>" from the parsed creation time.
                date += order.getDayName() + ", " + order.getMonthName() + " " + order.getDay();
                // Builds the time range as "HH:MM - HH:MM" from the start and return times, with
                // each part passed through formatTime.
                if (endDate != null && returnTime != null) {
                    time = DateUtils.formatTime(order.getHour()) + ":" + DateUtils.formatTime(order.getMin()) + " - " + DateUtils.formatTime(returnTime.getHour()) + ":"
                            + DateUtils.formatTime(returnTime.getMin());
                    try {
                        long desiredTimestamp = DateUtils.getTimestamp(endDate);
                        long currentTimestamp = DateUtils.getTimestamp(startDate);
                        // The timestamp difference is cast to int. For example, a difference of
                        // 7500 gives hrs 2 and min 5.
                        int seconds = (int) (desiredTimestamp - currentTimestamp);
                        int hrs = seconds / 3600, min = (seconds % 3600) / 60;
                        duration = DateUtils.formatTime(hrs) + ":" + DateUtils.formatTime(min);
                        // Float values are compared exactly against zero. A zero total shows the
                        // free string in upper case. Otherwise the price is formatted in the
                        // phone's locale, and a nonzero HBZ price is also formatted with
                        // Locale.US, so it always uses a dot as the decimal point.
                        if (pastTrip.getTotalPrice() == 0.0f) {
                            price = this.price.getContext().getString(R.string.free).toUpperCase();
                        } else {
                            if (pastTrip.getHbzPrice() == 0.0f) {
                                price = pastTrip.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(this.price.getContext()));
                            } else {
                                hbzPrice = String.format(Locale.US, "%.2f", pastTrip.getHbzPrice()) + " HBZ";
                                price = pastTrip.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(this.price.getContext()));
                            }
                        }
                        // The date is set only after duration and price have been computed, so a
                        // ParseException from getTimestamp skips every text update in this branch.
                        this.date.setText(date);

                        if (hbzPrice == null) {
                            this.price.setText(price);
                        } else {
                            // For example, with hbzPrice "12.50 HBZ" and price "3.00", the text
                            // becomes "12.50 HBZ (3.00)". Its length is 16 and the suffix "
                            // (3.00)" is 7 long, so start = 16 - 7 - 3 = 6 and the span covers
                            // indices 6 to 9, which is "HBZ". The -3 depends on hbzPrice ending
                            // with that three-letter suffix.
                            String priceBeforeHBZ = " (" + price + ")";
                            price = hbzPrice + priceBeforeHBZ;
                            SpannableStringBuilder sb = new SpannableStringBuilder(price);
                            int start = price.length() - priceBeforeHBZ.length() - 3;
                            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
                            sb.setSpan(superscriptSpan, start, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Makes the superscripted suffix half the normal text size.
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
                            sb.setSpan(sizeSpan, start, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.price.setText(sb);
                        }
                        this.time.setText(time);

                        this.duration.setText(duration);
                    } catch (ParseException e) {
                        // On a parse failure the stack trace is printed and the row keeps whatever
                        // text it had before.
                        e.printStackTrace();
                    }
                } else {
                    // Without a usable return time only the date is shown; the other fields are
                    // cleared so a recycled row shows no stale values.
                    this.date.setText(date);
                    this.price.setText("");
                    this.time.setText("");
                    this.duration.setText("");
                }
            }
            // With no route image the placeholder drawable is loaded. Otherwise the URL is loaded,
            // with the placeholder shown while loading and on error. Both paths use a SimpleTarget
            // that sets the drawable on imageView directly.
            final String finalImage = pastTrip.getRouteImage();
            if (finalImage == null) {
                GlideApp.with(imageView.getContext())
                        .load(R.drawable.past_trip_placeholder).dontAnimate().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
            } else {
                GlideApp.with(imageView.getContext())
                        .load(finalImage)
                        .placeholder(R.drawable.past_trip_placeholder)
                        .error(R.drawable.past_trip_placeholder)
                        .dontAnimate()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }
                        });
            }
        }

    }

    /**
     * Row for the loading footer; the adapter only looks up the progress bar and never changes it.
     */
    class ProgressHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;


        ProgressHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.bottom_progress_bar);
        }
    }
}
