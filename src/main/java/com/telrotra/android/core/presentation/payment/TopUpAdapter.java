/*
 * Shows wallet top-up packages as tappable cards in a RecyclerView. Each card shows the integer
 * price, a two-colour "you get" line with the locale-formatted price, and an optional bonus
 * section built from the package's promo balance changes. loadPackages swaps in a new list and
 * rebinds every row. A card tap is sent to the single listener set through setClickListener, along
 * with the on-screen label, the value formatted to two decimals and the upper-cased currency. The
 * listener is read when the tap happens, so it can be set before or after binding.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.utils.NumberUtils;
import com.telrotra.android.core.data.entity.payment.BalanceChangesItem;
import com.telrotra.android.core.data.entity.payment.CurrencyModel;
import com.telrotra.android.core.data.entity.payment.WalletPackage;
import com.telrotra.android.core.data.entity.utils.SimpleSpanBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference in loadPackages, so after the first load this is the caller's own
     * list, not a copy.
     */
    private List<WalletPackage> walletPackages = new ArrayList<>();
    private OnWalletPackageClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_up_amount, parent, false);
        return new WalletPackageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WalletPackage wp = walletPackages.get(position);
        ((WalletPackageHolder) holder).render(wp);

    }

    @Override
    public int getItemCount() {
        return walletPackages.size();
    }

    /**
     * Clears the current list before swapping. After an earlier load, that is the list the caller
     * passed then. The new list is then kept by reference, and notifyDataSetChanged redraws every
     * row.
     */
    void loadPackages(List<WalletPackage> packages) {
        walletPackages.clear();
        this.walletPackages = packages;
        notifyDataSetChanged();
    }

    class WalletPackageHolder extends RecyclerView.ViewHolder {
        private final TextView txtAmount, txtTopUp, txtBonus, txtBonusLabel, txtBonusGreen;
        private final LinearLayout holderBonus;
        private final MaterialCardView cardRoot;

        WalletPackageHolder(View itemView) {
            super(itemView);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            txtTopUp = itemView.findViewById(R.id.txt_top_up);
            txtBonus = itemView.findViewById(R.id.txt_bonus);
            txtBonusLabel = itemView.findViewById(R.id.txt_bonus_label);
            txtBonusGreen = itemView.findViewById(R.id.txt_bonus_green);
            holderBonus = itemView.findViewById(R.id.holder_bonus);
            cardRoot = itemView.findViewById(R.id.lyt_root);
        }

        private Context getContext() {
            return txtAmount.getContext();
        }

        /**
         * Sets the price texts every time. The bonus views are only written when the package has
         * at least one balance change with a promo.
         */
        private void render(final WalletPackage walletPackage) {
            final String priceInt = walletPackage.getPriceInt();
            final String priceDoubleLocale = walletPackage.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(getContext()));
            txtAmount.setText(priceInt);

            final SpannableStringBuilder sp = new SimpleSpanBuilder()
                    .appendWithSpace(getContext().getString(R.string.you_get), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTxtGrey)))
                    .appendWithSpace(priceDoubleLocale, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)))
                    .build();

            txtTopUp.setText(sp);
            txtBonusLabel.setText(getContext().getString(R.string.bonus).toLowerCase());

            // Builds the label from the texts already on screen. The bonus part is added only when
            // the green text is not blank. The value uses Locale.US, so 9.5 always becomes "9.50"
            // with a dot, whatever the phone locale.
            cardRoot.setOnClickListener(v -> {
                if (clickListener != null) {
                    final String topUpText = txtTopUp.getText().toString();
                    final String bonusText = txtBonusGreen.getText().toString();
                    final String label = bonusText.trim().isEmpty() ? topUpText : topUpText + " " + bonusText;
                    final String valueText = String.format(Locale.US, "%.2f", walletPackage.value());

                    clickListener.onPackageClicked(walletPackage, label, valueText, walletPackage.getCurrency().toUpperCase());
                }
            });

            // An empty balance-change list returns here before any bonus view is touched.
            if (walletPackage.getBalanceChanges().size() == 0) return;
            for (BalanceChangesItem balanceChange : walletPackage.getBalanceChanges()) {

                // Each promo change writes to the same views, so when several exist the last one
                // in the list is what shows.
                if (balanceChange.getPromo() != null) {

                    // The promo total is amount times promo value. For example, amount 3 and promo
                    // value 0.5 give 1.5, which is then passed through NumberUtils.tryInt after
                    // the currency symbol.
                    final double promoValueInt = balanceChange.getAmount() * balanceChange.getPromo().value();
                    final String promoSymbol = CurrencyModel.symbol(balanceChange.getPromo().getCurrency()) + NumberUtils.tryInt(promoValueInt);

                    // Produces "+ " followed by the free_unlocks string filled with the amount,
                    // then "(amount x symbol value)". The (int) cast truncates, so an amount of
                    // 2.7 shows as 2 inside the brackets.
                    final StringBuilder bonusText = new StringBuilder()
                            .append("+ ")
                            .append(String.format(getContext().getString(R.string.free_unlocks), NumberUtils.tryInt(balanceChange.getAmount())))
                            .append(" (")
                            .append((int) balanceChange.getAmount())
                            .append(" x ")
                            .append(CurrencyModel.symbol(balanceChange.getPromo().getCurrency()))
                            .append(NumberUtils.tryInt(balanceChange.getPromo().value()))
                            .append(")");

                    // A total of zero or less hides the green line with GONE but only makes
                    // holderBonus INVISIBLE. The bonus block therefore keeps its space, and card
                    // heights stay the same.
                    txtBonusGreen.setVisibility(promoValueInt > 0 ? View.VISIBLE : View.GONE);
                    txtBonusGreen.setText(bonusText);
                    txtBonus.setText(promoSymbol);
                    holderBonus.setVisibility(promoValueInt > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    public void setClickListener(OnWalletPackageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the tapped package plus the label, value and currency strings built in the click
     * handler above.
     */
    interface OnWalletPackageClickListener {
        void onPackageClicked(WalletPackage walletPackage, String topUpText, String value, String currency);
    }
}
