/*
 * Shows promo codes in a RecyclerView, one layout per row, with a border background on the first
 * row only. Each row shows the code's description and a "used/limit" counter. refreshList swaps in
 * a new list and redraws everything.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.payment.PromoCode;

import java.util.ArrayList;
import java.util.List;

public class PromoCodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String EURO = "euro";
    private static final String FREE = "free";

    private final Context context;

    /**
     * Never null after construction, so getItemCount can call size directly.
     */
    private List<PromoCode> promoCodes;

    public PromoCodesAdapter(Context context, List<PromoCode> promoCodes) {
        this.context = context;

        // A null list becomes an empty one, which gives zero rows.
        if (promoCodes != null) {
            this.promoCodes = promoCodes;
        } else {
            this.promoCodes = new ArrayList<>();
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promo_code_layout, parent, false);
        return new PromoCodeHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromoCode promoCode = promoCodes.get(position);
        PromoCodeHolder promoCodeHolder = (PromoCodeHolder) holder;

        // The first row gets the top-and-bottom border; other rows get back the holder's original
        // background, since a recycled holder may have been at position 0 before.
        if (position == 0) {
            promoCodeHolder.itemView.setBackgroundResource(R.drawable.top_and_bottom_border);
        } else {
            promoCodeHolder.itemView.setBackground(promoCodeHolder.defaultBackground);
        }

        promoCodeHolder.render(promoCode);
    }

    @Override public int getItemCount() {
        return promoCodes.size();
    }

    /**
     * Empties the old list before swapping the reference, so any other reference to that old list
     * sees it empty.
     */
    public void refreshList(List<PromoCode> promos) {
        this.promoCodes.clear();
        this.promoCodes = promos;
        this.notifyDataSetChanged();
    }

    class PromoCodeHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView name;
        private final TextView desc;
        private final TextView expiry;
        /**
         * Captured from the inflated layout when the holder is created, before any bind changes
         * it.
         */
        private final Drawable defaultBackground;

        public PromoCodeHolder(View itemView) {
            super(itemView);

            defaultBackground = itemView.getBackground();

            image = itemView.findViewById(R.id.promo_code_image);
            name = itemView.findViewById(R.id.promo_code_name);
            desc = itemView.findViewById(R.id.promo_code_desc);
            expiry = itemView.findViewById(R.id.promo_code_expiry);
        }

        private void render(PromoCode promoCode) {
            // intValue drops any fraction, e.g. timesUsed 2.0 and limit 5.0 give "2/5".
            final String promoLimit = promoCode.getTimesUsed().intValue() + "/" + promoCode.getLimit().intValue();
            String promoName = promoCode.getDescription();
            name.setText(promoName);
            expiry.setText(promoLimit);
        }
    }
}
