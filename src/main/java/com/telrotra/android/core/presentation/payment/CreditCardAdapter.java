/*
 * Shows a list of payment methods, picking one of nine row layouts per item. getItemViewType maps
 * each item's method (and, for Samsung Pay, its description) to a view-type constant, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder casts the holder back by the
 * same method, renders it and sets a click handler that passes the position and item to the
 * listener. Binding a Google Pay row records its position for getGooglePosition and
 * isGooglePayAdded. The isDialog flag hides card details and arrows when the list is shown in a
 * dialog.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.RecyclerViewSimpleClickListener;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.PaymentType;
import com.telrotra.android.core.data.entity.payment.TinabaConfig;

import java.util.List;

public class CreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The view-type values only need to be distinct. getItemViewType produces them and
   * onCreateViewHolder turns each one into a holder class.
   */
  private static final int VIEW_TYPE_CREDIT_CARD = 1;
  private static final int VIEW_TYPE_TINABA = 2;
  private static final int VIEW_TYPE_ALIPAY = 3;
  private static final int VIEW_TYPE_GOOGLE_PAY = 4;
  private static final int VIEW_TYPE_ADD_CARD = 5;
  private static final int VIEW_TYPE_EPAY = 6;
  private static final int VIEW_TYPE_SAMSUNG_PAY = 7;
  /**
   * Samsung Pay has two view types: the available row or an unavailable row that shows an error
   * text, chosen by the item's description.
   */
  private static final int VIEW_TYPE_SAMSUNG_PAY_NOT_AVAILABLE = 8;
  private static final int VIEW_TYPE_PAYPAL = 9;
  private final TinabaConfig tinabaConfig;
  private final boolean isDialog;
  private final List<PaymentType> paymentTypes;
  private RecyclerViewSimpleClickListener<PaymentType> clickListener;
  /**
   * Both Google Pay fields are written only while a Google Pay row is being bound. Until that row
   * has been bound they stay at 0 and false, and clear() does not reset them.
   */
  private int googlePosition = 0;
  private boolean isGooglePayAdded = false;
  /**
   * Built once from the context's colors and reused for every card name by convertSlugToNameBold.
   */
  private final ForegroundColorSpan STYLE_PRIMARY;
  private final ForegroundColorSpan STYLE_SECONDARY;

  public CreditCardAdapter(
      Context context, List<PaymentType> paymentTypes, TinabaConfig tinabaConfig, boolean isDialog) {
    STYLE_PRIMARY =
        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSearchPrimaryText));
    STYLE_SECONDARY =
        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSearchSecondaryText));
    // The list is stored, not copied, so clear() empties the caller's list. Changes to the list
    // still need the usual adapter notify calls.
    this.paymentTypes = paymentTypes;
    this.tinabaConfig = tinabaConfig;
    this.isDialog = isDialog;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each layout is inflated with attachToRoot false because RecyclerView attaches the row
    // itself. The holder class returned here must be the one onBindViewHolder casts to for the
    // same item. getItemViewType returns only the nine constants, so the default branch is not
    // reached by its values.
    switch (viewType) {
      case VIEW_TYPE_CREDIT_CARD:
        return new CreditCardHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_regular, parent, false));
      case VIEW_TYPE_TINABA:
        return new TinabaHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_payment, parent, false));
      case VIEW_TYPE_ALIPAY:
        return new AliHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_payment, parent, false));
      case VIEW_TYPE_GOOGLE_PAY:
        return new GooglePayHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_regular, parent, false));
      // AddCardHolder has no render step, so this layout is shown exactly as inflated.
      case VIEW_TYPE_ADD_CARD:
        return new AddCardHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_add, parent, false));
      case VIEW_TYPE_EPAY:
        return new EpayHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_payment, parent, false));
      case VIEW_TYPE_SAMSUNG_PAY:
        return new SamsungPayHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_regular, parent, false));
      case VIEW_TYPE_SAMSUNG_PAY_NOT_AVAILABLE:
        return new SamsungPayNotAvailableHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.samsung_pay_unavailable, parent, false));
      case VIEW_TYPE_PAYPAL:
        return new PayPalHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_payment, parent, false));
      default:
        return new CreditCardHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_regular, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The method switch must route to the same holder class that getItemViewType chose, or the
    // cast throws ClassCastException. A CARD item must also be a CreditCard instance, because it
    // is cast to one.
    final PaymentType type = paymentTypes.get(position);
    switch (type.getMethod()) {
      case CARD:
        ((CreditCardHolder) holder).render((CreditCard) type);
        break;
      case TINABA:
        ((TinabaHolder) holder).render(type, tinabaConfig);
        break;
      case ALI_PAY:
        ((AliHolder) holder).render(type, tinabaConfig);
        break;
      case GOOGLE_PAY:
        // Recording happens as a side effect of binding. The values therefore reflect the last
        // Google Pay row that RecyclerView bound, not a scan of the list.
        isGooglePayAdded = true;
        googlePosition = position;
        ((GooglePayHolder) holder).render(type);
        break;
      case EPAY:
        ((EpayHolder) holder).render(type);
        break;
      case PAYPAL:
        ((PayPalHolder) holder).render(type);
        break;
      case SAMSUNG:
        final String typeDesc = type.getTypeDesc();
        // Samsung Pay counts as available only when the description is non-null and empty. For
        // example, "" gives the normal row, while "Not supported" gives the unavailable row with
        // that text as its error. This test is repeated in getItemViewType, and the two must stay
        // identical.
        if (typeDesc != null && typeDesc.isEmpty()) {
          ((SamsungPayHolder) holder).render(type);
        } else {
          ((SamsungPayNotAvailableHolder) holder).render(type);
        }

        break;
      // ADD_CARD items land here. Their holder is not rendered but still gets the click handler
      // below.
      default:
        // Not handled
    }

    // The handler is replaced on every bind and captures this bind's position and item.
    // clickListener is read at click time, so a listener set after binding still receives clicks.
    holder.itemView.setOnClickListener(
        v -> {
          if (clickListener != null) {
            clickListener.onClickListener(v, position, type);
          }
        });
  }

  @Override
  public int getItemCount() {
    return paymentTypes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Methods are checked in order. CARD and any method not listed fall through to the credit-card
    // view type.
    if (paymentTypes.get(position).getMethod() == PaymentType.Method.ADD_CARD) {
      return VIEW_TYPE_ADD_CARD;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.TINABA) {
      return VIEW_TYPE_TINABA;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.ALI_PAY) {
      return VIEW_TYPE_ALIPAY;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.GOOGLE_PAY) {
      return VIEW_TYPE_GOOGLE_PAY;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.EPAY) {
      return VIEW_TYPE_EPAY;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.PAYPAL) {
      return VIEW_TYPE_PAYPAL;
    } else if (paymentTypes.get(position).getMethod() == PaymentType.Method.SAMSUNG) {
      // The availability rule must match the one in onBindViewHolder so that the cast there
      // matches the holder created for this type.
      String typeDesc = paymentTypes.get(position).getTypeDesc();
      if (typeDesc != null && typeDesc.isEmpty()) {
        return VIEW_TYPE_SAMSUNG_PAY;
      } else {
        return VIEW_TYPE_SAMSUNG_PAY_NOT_AVAILABLE;
      }
    } else {
      return VIEW_TYPE_CREDIT_CARD;
    }
  }

  /**
   * Combines the card's type name and brand into one styled string using the two color spans built
   * in the constructor. How the spans are applied is decided by UiUtils.stylePrimaryText.
   */
  private SpannableStringBuilder convertSlugToNameBold(CreditCard creditCard) {
    return UiUtils.stylePrimaryText(
        STYLE_SECONDARY,
        STYLE_PRIMARY,
        creditCard.getTypeName(),
        creditCard.getBrand(),
        false);
  }

  public void setClickListener(RecyclerViewSimpleClickListener<PaymentType> clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * This does not notify RecyclerView and leaves the Google Pay position and flag unchanged.
   */
  public void clear() {
    paymentTypes.clear();
  }

  /**
   * A value of 0 is ambiguous: Google Pay may be at index 0 or may never have been bound. Check
   * isGooglePayAdded first.
   */
  public int getGooglePosition() {
    return googlePosition;
  }

  public boolean isGooglePayAdded() {
    return isGooglePayAdded;
  }

  /**
   * Row for a saved card in the credit_card_regular layout, showing its image, styled name,
   * description and expiry value.
   */
  class CreditCardHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView name;
    private final TextView expiry;
    private final TextView desc;
    private final ImageView arrow;

    CreditCardHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.credit_card_image);
      name = itemView.findViewById(R.id.credit_card_name);
      expiry = itemView.findViewById(R.id.credit_card_expiry);
      desc = itemView.findViewById(R.id.credit_card_desc);
      arrow = itemView.findViewById(R.id.arrow_image);
    }

    private void render(CreditCard creditCard) {
      image.setImageDrawable(
          AppCompatResources.getDrawable(
              image.getContext(),
              creditCard.getResImage()));

      name.setText(convertSlugToNameBold(creditCard));

      // desc is null-checked because findViewById returns null when the layout lacks that view.
      // The text falls back to "" so a recycled row does not keep the previous card's description.
      if (desc != null) {
        desc.setVisibility(creditCard.getTypeDesc() != null && !isDialog ? View.VISIBLE : View.GONE);
        desc.setText(creditCard.getTypeDesc() != null ? creditCard.getTypeDesc() : "");
      }

      // Color and typeface are set on every bind because holders are recycled. Passing
      // Typeface.NORMAL with the current typeface drops any bold or italic style.
      expiry.setVisibility(!isDialog ? View.VISIBLE : View.GONE);
      expiry.setTextColor(ContextCompat.getColor(expiry.getContext(), R.color.colorSearchSecondaryText));
      expiry.setTypeface(expiry.getTypeface(), Typeface.NORMAL);
      expiry.setText(creditCard.getTypeValue());

      // Card rows never show the arrow.
      arrow.setVisibility(View.GONE);
    }
  }

  class TinabaHolder extends RecyclerView.ViewHolder {
    private final TextView paymentNameText;
    private final TextView tinabaBonusText;
    private final ImageView img_payment;
    private final FrameLayout tinabaBonusLayout;

    TinabaHolder(View itemView) {
      super(itemView);
      paymentNameText = itemView.findViewById(R.id.txt_payment_name);
      tinabaBonusText = itemView.findViewById(R.id.txt_tinaba_big);
      img_payment = itemView.findViewById(R.id.img_payment);
      tinabaBonusLayout = itemView.findViewById(R.id.lyt_bonus);
    }

    private void render(PaymentType paymentType, TinabaConfig tinabaConfig) {
      paymentNameText.setText(paymentType.getTypeName());
      img_payment.setImageDrawable(
          AppCompatResources.getDrawable(img_payment.getContext(), paymentType.getResImage()));
        // tinabaConfig must be non-null here. The price text is always set, and the bonus layout
        // is made visible when getBonus() is non-zero.
        String value = tinabaConfig.getPriceInt();
        tinabaBonusText.setText(value);
        if (tinabaConfig.getBonus() != 0.0) {
          tinabaBonusLayout.setVisibility(View.VISIBLE);
        }
    }
  }

  /**
   * Alipay row in the item_other_payment layout, showing only the name and image.
   */
  class AliHolder extends RecyclerView.ViewHolder {
    private final TextView paymentNameText;
    private final ImageView img_payment;

    AliHolder(View itemView) {
      super(itemView);
      paymentNameText = itemView.findViewById(R.id.txt_payment_name);
      img_payment = itemView.findViewById(R.id.img_payment);
    }

    private void render(PaymentType paymentType, TinabaConfig tinabaConfig) {
      paymentNameText.setText(paymentType.getTypeName());
      img_payment.setImageDrawable(
          AppCompatResources.getDrawable(img_payment.getContext(), paymentType.getResImage()));
    }
  }

  /**
   * PayPal row in the item_other_payment layout, showing only the name and image.
   */
  class PayPalHolder extends RecyclerView.ViewHolder {
    private final TextView paymentNameText;
    private final ImageView img_payment;

    PayPalHolder(View itemView) {
      super(itemView);
      paymentNameText = itemView.findViewById(R.id.txt_payment_name);
      img_payment = itemView.findViewById(R.id.img_payment);
    }

    private void render(PaymentType paymentType) {
      paymentNameText.setText(paymentType.getTypeName());
      img_payment.setImageDrawable(
          AppCompatResources.getDrawable(img_payment.getContext(), paymentType.getResImage()));
    }
  }

  /**
   * Reuses the card layout but sets only the image, name and arrow. The expiry and description
   * views keep their layout defaults.
   */
  class GooglePayHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView name;
    private final ImageView arrow;

    GooglePayHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.credit_card_image);
      name = itemView.findViewById(R.id.credit_card_name);
      arrow = itemView.findViewById(R.id.arrow_image);
    }

    private void render(PaymentType paymentType) {
      image.setImageDrawable(
          AppCompatResources.getDrawable(image.getContext(), paymentType.getResImage()));
      name.setText(paymentType.getTypeName());
      // The arrow is hidden in dialog mode, as the card rows hide their details.
      arrow.setVisibility(isDialog ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Uses the shared other-payment layout. Its arrow view has the tinaba_arrow id and is shown on
   * every bind.
   */
  class EpayHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private final ImageView image;
    private final ImageView arrow;

    EpayHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.txt_payment_name);
      image = itemView.findViewById(R.id.img_payment);
      arrow = itemView.findViewById(R.id.tinaba_arrow);
    }

    private void render(PaymentType paymentType) {
      image.setImageDrawable(
          AppCompatResources.getDrawable(image.getContext(), paymentType.getResImage()));
      name.setText(paymentType.getTypeName());
      arrow.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Available Samsung Pay row in the card layout. Its arrow is shown even in dialog mode.
   */
  class SamsungPayHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView name;
    private final ImageView arrow;

    SamsungPayHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.credit_card_image);
      name = itemView.findViewById(R.id.credit_card_name);
      arrow = itemView.findViewById(R.id.arrow_image);
    }

    private void render(PaymentType paymentType) {
      image.setImageDrawable(
          AppCompatResources.getDrawable(image.getContext(), paymentType.getResImage()));
      name.setText(paymentType.getTypeName());
      arrow.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Unavailable Samsung Pay row. The item's non-empty (or null) description is shown as the error
   * text.
   */
  class SamsungPayNotAvailableHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView name;
    private final TextView error;

    SamsungPayNotAvailableHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.credit_card_image);
      name = itemView.findViewById(R.id.credit_card_name);
      error = itemView.findViewById(R.id.txt_samsung_error);
    }

    private void render(PaymentType paymentType) {
      image.setImageDrawable(
          AppCompatResources.getDrawable(image.getContext(), paymentType.getResImage()));
      name.setText(paymentType.getTypeName());
      error.setText(paymentType.getTypeDesc());
    }
  }

  /**
   * Static "add card" row with nothing to bind. Clicks still reach the listener through
   * onBindViewHolder.
   */
  class AddCardHolder extends RecyclerView.ViewHolder {
    AddCardHolder(View itemView) {
      super(itemView);
    }
  }
}
