/*
 * Wraps the Stripe CardInputWidget with an underline that thickens while a card field has focus
 * and thins when the CVC field reports Done. It passes validity changes to an optional
 * CardValidationListener. Pressing Done on the CVC field also asks that listener to move focus to
 * the billing field. getCard reads the entered data back as Stripe CardParams.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.R;
import com.stripe.android.model.CardParams;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;

/**
 * This class is custom layout for handling Stripe card input
 * widget and some logic connected with it.
 */
public class CardInputLayout extends FrameLayout {

    /**
     * Callback for the host. isCardValid reports each validity change, and
     * requestBillingFiledFocus fires when Done is pressed in the CVC field.
     */
    public interface CardValidationListener {
        void isCardValid(boolean isValid);
        void requestBillingFiledFocus();
    }

    private View cardUnderline;
    private CardInputWidget cardInputWidget;
    /**
     * Null until setCardValidationListener is called. The validity callback checks for null, but
     * the CVC Done handler calls it directly, so set it before the user can reach that field.
     */
    private CardValidationListener cardValidationListener;

    public CardInputLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CardInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.card_input_layout, this);
        setUpViews();
    }

    private void setUpViews() {
        cardUnderline = findViewById(R.id.card_underline_view);
        cardInputWidget = findViewById(R.id.stripe_card_input_widget);
        // Disable postal code
        cardInputWidget.setPostalCodeEnabled(false);

        // Every focus change, including moving between the widget's own fields, sets the thick
        // underline. Only the CVC Done action thins it again.
        cardInputWidget.setCardInputListener(new CardInputListener() {
            @Override
            public void onFocusChange(FocusField focusField) {
                // Adjust height
                adjustUnderlineHeight(true);
            }

            @Override
            public void onCardComplete() {
                // Ignore
            }

            @Override
            public void onExpirationComplete() {
                // Ignore
            }

            @Override
            public void onCvcComplete() {
                // Ignore
            }
        });

        // Add card validity callback
        cardInputWidget.setCardValidCallback((isValid, invalidFields) -> {
            if (cardValidationListener == null) return;
            cardValidationListener.isCardValid(isValid);
        });

        ((EditText) cardInputWidget.findViewById(R.id.cvc_edit_text)).setOnEditorActionListener(
                (view, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        adjustUnderlineHeight(false);
                        cardValidationListener.requestBillingFiledFocus();
                    }
                    // Returning false leaves the Done action unconsumed, so the system's default
                    // handling still runs.
                    return false;
                });
    }

    /**
     * This method is called on card input field on focus change listener
     *
     * @param inFocus boolean that indicates is field in focus
     */
    public void adjustUnderlineHeight(boolean inFocus) {
        // Converts dp to pixels and truncates. For example, at density 2.0, 2.4 dp is 4.8 px and
        // becomes 4, and 0.8 dp is 1.6 px and becomes 1.
        ViewGroup.LayoutParams layoutParams = cardUnderline.getLayoutParams();
        int underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (inFocus) ? 2.4f : 0.8f,
                getContext().getResources().getDisplayMetrics());
        layoutParams.height = underlineHeight;
        cardUnderline.setLayoutParams(layoutParams);
    }

    public void cardNumberRequestFocus() {
        cardInputWidget.findViewById(R.id.card_number_edit_text).requestFocus();
    }

    /**
     * @return Returns all credit card data as Stripe CardParams object
     * */
    public CardParams getCard() {
        // Returns null only if the widget was never found. Otherwise it returns whatever the
        // widget reports for its current input.
        return (cardInputWidget != null) ? cardInputWidget.getCardParams() : null;
    }

    public void setCardValidationListener(CardValidationListener cardValidationListener) {
        this.cardValidationListener = cardValidationListener;
    }
}
