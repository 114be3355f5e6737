/*
 * Shows a list of payment methods as a RecyclerView and picks one of five row layouts for each
 * item from its position, its kind (credit card or not) and its opened and faded flags.
 * getItemViewType makes that choice, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it through CreditCardHolder or CreditCardOpenedHolder. openPaymentType
 * and closePaymentType change the flags on the shared items and then redraw the whole list, so the
 * next layout pass sees new view types. Clicks go to an optional OnItemClickListener, and only for
 * CreditCard items.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.PaymentType;

import java.util.List;

public class PaymentTypeAdapter<T extends PaymentType> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row layout codes returned by getItemViewType and switched on when creating and binding rows;
     * FADED_PRIMARY is only produced for a faded non-card item at position 0.
     */
    private static final int VIEW_TYPE_REGULAR = 1;
    private static final int VIEW_TYPE_OPENED = 2;
    private static final int VIEW_TYPE_PRIMARY = 3;
    private static final int VIEW_TYPE_FADED = 4;
    private static final int VIEW_TYPE_FADED_PRIMARY = 5;

    /**
     * Fixed for the adapter's life; when true the expiry line shows the item's type value (or
     * nothing) instead of the bold primary label.
     */
    private final boolean inDebt;

    /**
     * Replaced wholesale by refreshList; items are also changed in place by updateHbzCoin,
     * openPaymentType and closePaymentType.
     */
    private List<T> paymentTypes;

    /**
     * May stay null; every click path checks it before calling.
     */
    private OnItemClickListener<T> onItemClickListener;


    public PaymentTypeAdapter(List<T> paymentTypes, boolean inDebt) {
        this.paymentTypes = paymentTypes;
        this.inDebt = inDebt;
    }

    /**
     * Only VIEW_TYPE_OPENED gets the holder with the make-primary and delete buttons; any unknown
     * code falls back to the regular layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_FADED_PRIMARY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.primary_payment_type_faded, parent, false);
                return new CreditCardHolder(view);
            case VIEW_TYPE_PRIMARY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.credit_card_primary, parent, false);
                return new CreditCardHolder(view);
            case VIEW_TYPE_OPENED:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.credit_card_opened, parent, false);
                return new CreditCardOpenedHolder(view);
            case VIEW_TYPE_FADED:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.credit_card_faded, parent, false);
                return new CreditCardHolder(view);
            case VIEW_TYPE_REGULAR:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.credit_card_regular, parent, false);
                return new CreditCardHolder(view);
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T paymentType = paymentTypes.get(position);

        // The holder's own view type decides the render call, so it always matches the layout
        // chosen in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PRIMARY:
                ((CreditCardHolder) holder).render(paymentType, true);
                break;
            case VIEW_TYPE_OPENED:
                CreditCardOpenedHolder creditCardFadedHolder = (CreditCardOpenedHolder) holder;
                // An opened card at the top is the default card, so the make-primary button stays
                // visible but the expiry line shows the primary label.
                if (position == 0) {
                    creditCardFadedHolder.render(paymentType, true, false);
                } else {
                    // For an opened card further down, the make-primary button is hidden when the
                    // first item is CASH.
                    creditCardFadedHolder.render(paymentType,
                            false,
                            paymentTypes.get(0).getMethod() == PaymentType.Method.CASH);
                }
                break;
            // All these use the two-argument render, and only the row at position 0 counts as the
            // default card.
            case VIEW_TYPE_FADED_PRIMARY:
            case VIEW_TYPE_FADED:
            case VIEW_TYPE_REGULAR:
            default:
                ((CreditCardHolder) holder).render(paymentType, position == 0);
                break;
        }

        // The lambda keeps the position from bind time; non-card rows still get a listener but it
        // does nothing for them.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null && paymentType instanceof CreditCard) {
                onItemClickListener.onItemClick(paymentType, position, view);
            }
        });
    }

    @Override public int getItemCount() {
        return paymentTypes.size();
    }

    /**
     * Cards: position 0 and neither opened nor faded gives PRIMARY, otherwise opened gives OPENED,
     * otherwise faded gives FADED, else REGULAR. So a faded card at position 0 is FADED, and an
     * opened card stays OPENED even though openPaymentType also fades it.
     */
    @Override public int getItemViewType(int position) {
        PaymentType paymentType = getPaymentTypes().get(position);

        if (paymentType instanceof CreditCard) {
            if (position == 0
                    && !((CreditCard) paymentType).isOpened()
                    && !paymentType.isFaded()) {
                return VIEW_TYPE_PRIMARY;
            } else if (((CreditCard) paymentType).isOpened()) {
                return VIEW_TYPE_OPENED;
            } else if (paymentType.isFaded()) {
                return VIEW_TYPE_FADED;
            }
        } else {
            // Non-card items get a special layout only at position 0; further down they are
            // REGULAR even when faded.
            if (position == 0) {
                if (paymentType.isFaded()) {
                    return VIEW_TYPE_FADED_PRIMARY;
                }
                return VIEW_TYPE_PRIMARY;
            }
        }
        return VIEW_TYPE_REGULAR;
    }

    /**
     * The previously held list is emptied before the reference is swapped, so any other reference
     * to that old list sees it empty afterwards.
     */
    void refreshList(List<T> updatedPaymentMethods) {
        this.paymentTypes.clear();
        this.paymentTypes = updatedPaymentMethods;
        this.notifyDataSetChanged();
    }

    /**
     * Writes the given text as the description of the first COIN item only, then redraws the list
     * once and stops; a list with no COIN item is left unchanged.
     */
    void updateHbzCoin(String value) {
        if (getItemCount() == 0) return;

        for (int i = 0; i < getItemCount(); i++) {
            T paymentType = paymentTypes.get(i);

            if (paymentType.getMethod() == PaymentType.Method.COIN) {
                paymentType.setTypeDesc(value);
                this.paymentTypes.set(i, paymentType);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Binds the image, name, expiry and description views that are common to every row layout.
     */
    class CreditCardHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView name;
        private final TextView expiry;
        private final TextView desc;

        CreditCardHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.credit_card_image);
            name = itemView.findViewById(R.id.credit_card_name);
            expiry = itemView.findViewById(R.id.credit_card_expiry);
            // Some layouts have no description view, so desc can be null; render checks for that.
            desc = itemView.findViewById(R.id.credit_card_desc);
        }

        private void render(T paymentType, boolean isDefaultCard) {
            image.setBackgroundResource(paymentType.getResImage());

            // Every layout except FADED gets the styled (bold) name, including FADED_PRIMARY;
            // FADED gets the same text without spans.
            if (getItemViewType() != VIEW_TYPE_FADED) {
                name.setText(convertSlugToNameBold(paymentType, name.getContext()));
            } else {
                name.setText(convertSlugToName(paymentType, name.getContext()));
            }

            // A null description hides the view and clears its text, so a recycled row never shows
            // an old description.
            if (desc != null) {
                desc.setVisibility(paymentType.getTypeDesc() != null ? View.VISIBLE : View.GONE);
                desc.setText(paymentType.getTypeDesc() != null
                        ? paymentType.getTypeDesc()
                        : "");
            }
            // In debt mode a type value starting with "0" leaves the expiry line empty, e.g.
            // "0.00" gives "" while "12.50" is shown in secondary colour.
            if (inDebt) {
                if (!paymentType.getTypeValue().startsWith("0")) {
                    expiry.setTextColor(
                            ContextCompat.getColor(expiry.getContext(),
                                    R.color.colorSearchSecondaryText));
                    expiry.setTypeface(expiry.getTypeface(), Typeface.NORMAL);
                    expiry.setText(paymentType.getTypeValue());
                } else {
                    expiry.setText("");
                }
            } else {
                // Not in debt: the default row shows the primary string in caps, black and bold.
                if (isDefaultCard) {
                    expiry.setAllCaps(true);
                    expiry.setTextColor(
                            ContextCompat.getColor(expiry.getContext(),
                                    R.color.md_black_1000));
                    expiry.setTypeface(expiry.getTypeface(), Typeface.BOLD);
                    expiry.setText(R.string.primary);
                } else {
                    // Caps, colour and typeface are reset here because a recycled holder may have
                    // last shown the bold primary label.
                    expiry.setAllCaps(false);
                    expiry.setTextColor(
                            ContextCompat.getColor(expiry.getContext(),
                                    R.color.colorSearchSecondaryText));
                    expiry.setTypeface(expiry.getTypeface(), Typeface.NORMAL);
                    expiry.setText(paymentType.getTypeValue());
                }
            }
        }
    }

    /**
     * Row for an opened card; adds make-primary and delete buttons on top of the common fields.
     */
    class CreditCardOpenedHolder extends CreditCardHolder {

        private final TextView makePrimary;
        private final TextView deleteCard;

        public CreditCardOpenedHolder(View itemView) {
            super(itemView);
            makePrimary = itemView.findViewById(R.id.make_primary_card);
            deleteCard = itemView.findViewById(R.id.delete_card);
        }

        /**
         * Draws the common fields first, then shows the make-primary button unless isDefaultCash
         * is true and reattaches both button listeners to this item.
         */
        private void render(T creditCard, boolean isDefaultCard, boolean isDefaultCash) {
            super.render(creditCard, isDefaultCard);
            makePrimary.setVisibility(isDefaultCash ? View.GONE : View.VISIBLE);
            // Listeners are replaced on every bind so they always refer to the item now shown, and
            // they fire only for CreditCard items.
            makePrimary.setOnClickListener(v -> {
                if (onItemClickListener != null && creditCard instanceof CreditCard) {
                    onItemClickListener.onMakePrimaryClick((CreditCard) creditCard);
                }
            });
            deleteCard.setOnClickListener(v -> {
                if (onItemClickListener != null && creditCard instanceof CreditCard) {
                    onItemClickListener.onDeleteClick((CreditCard) creditCard);
                }
            });
        }
    }

    /**
     * CARD example: brand "visa" and last4 "4242" give "VISA (4242)". CASH is "Telrotra" followed by
     * the upper-cased cash string. Unknown methods give an empty name.
     */
    private String convertSlugToName(T s, Context context) {
        switch (s.getMethod()) {
            case CASH:
                // toString drops the span from styleText, so the faded row shows plain text.
                return UiUtils.styleText(context,
                        "Telrotra" + context.getString(R.string.cash).toUpperCase(),
                        R.color.md_black_1000)
                        .toString();
            case COIN:
                return UiUtils.styleText(context, s.getTypeName(), R.color.md_black_1000).toString();
            case CARD:
                final CreditCard card = (CreditCard) s;
                String creditCard = card.getBrand().toUpperCase()
                        + " (" + card.getLast4() + ")";

                return creditCard;

            default:
                return "";
        }
    }

    /**
     * Same labels as convertSlugToName but keeps the spans: CASH and COIN are coloured black, and
     * CARD gets its label styled by stylePrimaryText with the secondary and primary colour spans
     * and the brand as originally cased.
     */
    private SpannableStringBuilder convertSlugToNameBold(T s, Context context) {
        switch (s.getMethod()) {
            case CASH:
                return UiUtils.styleText(context,
                        "Telrotra" + context.getString(R.string.cash).toUpperCase(),
                        R.color.md_black_1000);
            case COIN:
                return UiUtils.styleText(context, s.getTypeName(), R.color.md_black_1000);
            case CARD:
                final CreditCard card = (CreditCard) s;
                String creditCard = card.getBrand().toUpperCase()
                        + " (" + card.getLast4() + ")";

                return UiUtils.stylePrimaryText(getSpanColor(context, R.color.colorSearchSecondaryText),
                        getSpanColor(context, R.color.colorSearchPrimaryText),
                        creditCard, card.getBrand(), false);

            default:
                return SpannableStringBuilder.valueOf("");
        }
    }

    /**
     * Wraps a colour resource in a new span each call, so every styled string gets its own span
     * object.
     */
    private ForegroundColorSpan getSpanColor(Context context, int color) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, color));
    }

    private List<T> getPaymentTypes() {
        return paymentTypes;
    }

    /**
     * Clears opened on every card and sets faded on every item, the chosen one included, then
     * opens the given card and redraws. The opened card still gets the OPENED layout because
     * getItemViewType checks opened before faded.
     */
    void openPaymentType(CreditCard creditCard) {
        for (T paymentType : paymentTypes) {
            if (paymentType instanceof CreditCard) {
                CreditCard card = (CreditCard) paymentType;
                card.setOpened(false);
                if (!creditCard.getId().equals(card.getId())) {
                    paymentType.setFaded(true);
                }
            }
            paymentType.setFaded(true);
        }
        // Set on the object passed in, so it only affects the list when that same object is in it.
        creditCard.setOpened(true);
        notifyDataSetChanged();
    }

    /**
     * Clears opened and faded on every item, so rows go back to PRIMARY or REGULAR layouts after
     * the redraw.
     */
    void closePaymentType() {
        for (T paymentType : paymentTypes) {
            if (paymentType instanceof CreditCard) {
                ((CreditCard) paymentType).setOpened(false);
                paymentType.setFaded(false);
            }
            paymentType.setFaded(false);
        }
        notifyDataSetChanged();
    }

    /**
     * onItemClick comes from row clicks; onDeleteClick and onMakePrimaryClick come only from the
     * buttons on an opened row.
     */
    public interface OnItemClickListener<T> {

        void onItemClick(T paymentType, int position, View view);

        void onDeleteClick(CreditCard creditCard);

        void onMakePrimaryClick(CreditCard creditCard);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
