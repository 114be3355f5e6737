/*
 * Shows a fixed list of payment method rows in a RecyclerView, built once in the constructor from
 * the screen's flags. Row 1 can use a faded layout depending on cryptoEnabled. Taps are forwarded
 * with their position to an optional listener, and getPaymentMethod maps that position back to the
 * chosen method.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final List<PaymentMethod> paymentMethodList = new ArrayList<>();
  private final boolean cryptoEnabled;
  private static final int VIEW_TYPE_REGULAR = 1;
  private static final int VIEW_TYPE_FADED = 2;

  /**
   * Example: walletPayment false and inCreditCardDept false give the card and crypto rows, so the
   * count is 2. With inCreditCardDept true, only the card row remains. With walletPayment true,
   * there is a single coin row whose description is tenOff.
   */
  PaymentMethodAdapter(Context context, boolean walletPayment, boolean inCreditCardDept, boolean cryptoEnabled) {
    this.context = context;
    this.cryptoEnabled = cryptoEnabled;

    if (!walletPayment) {
      paymentMethodList.add(new PaymentMethod(context.getString(R.string.cardTypes),
              R.drawable.credit_card, ""));
      if (!inCreditCardDept) {
        paymentMethodList.add(new PaymentMethod(context.getString(R.string.crypto),
                R.drawable.credit_card, ""));
      }
    } else {
      paymentMethodList.add(new PaymentMethod(context.getString(R.string.hbzCoinType),
              R.drawable.ic_hbz_logo, context.getString(R.string.tenOff)));
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (viewType == VIEW_TYPE_FADED) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_method_item_layout_faded, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_method_item_layout, parent, false);
    }
    return new PaymentMethodHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    PaymentMethod item = paymentMethodList.get(position);
    ((PaymentMethodHolder) holder).render(item, position);
    // The position is captured at bind time. The listener field is read on each click, so one set
    // after binding still receives taps.
    holder.itemView.setOnClickListener(v -> {
      if (onItemClickListener != null) onItemClickListener.onItemClick(position, v);
    });
  }

  @Override public int getItemCount() {
    return paymentMethodList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 1, the crypto row, varies: it is regular when cryptoEnabled and faded
    // otherwise. Other positions get the superclass type 0, which onCreateViewHolder inflates with
    // the regular layout.
    switch (position) {
      case 1: {
        return cryptoEnabled ? VIEW_TYPE_REGULAR : VIEW_TYPE_FADED;
      }
      default: {
        return super.getItemViewType(position);
      }
    }
  }

  class PaymentMethodHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView name;
    private final TextView description;

    PaymentMethodHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.method_image);
      name = itemView.findViewById(R.id.method_name);
      description = itemView.findViewById(R.id.method_desc);
    }

    private void render(PaymentMethod paymentMethod, int position) {
      // The first row gets the top and bottom border background.
      if (position == 0) itemView.setBackgroundResource(R.drawable.top_and_bottom_border);
      image.setImageResource(paymentMethod.getImageRes());
      name.setText(paymentMethod.getName());
      description.setText(paymentMethod.getDescription());

      // Rows built with an empty description, such as the card and crypto rows, hide the
      // description view.
      if (paymentMethod.getDescription().isEmpty()) description.setVisibility(View.GONE);
    }
  }

  PaymentMethod getPaymentMethod(final int position) {
    return paymentMethodList.get(position);
  }

  public void setOnItemClickListener(OnItemClickListener onItemInSelectedListener) {
    this.onItemClickListener = onItemInSelectedListener;
  }

  /**
   * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
   */
  private OnItemClickListener onItemClickListener;

  public interface OnItemClickListener {
    void onItemClick(int position, View v);
  }
}
