/*
 * Collects a cardholder name, card details from a custom card input widget, a country and a postal
 * code, then hands the resulting Stripe CardParams to the presenter for tokenizing. Results return
 * through view callbacks. A created token goes to presenter.addCreditCard. A confirmation request
 * starts a Stripe setup confirmation, whose result comes back through onActivityResult to the
 * onSetup callbacks, and success passes the payment method id to presenter.updateCreditCards. The
 * host activity must implement PaymentNavigator, which receives loading, error and navigation
 * events, while the Done menu button's look follows the widget's validation callback.
 */
package com.telrotra.android.core.presentation.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CardInputLayout;
import com.telrotra.android.core.common.helpers.StripeHelper;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.country.Country;
import com.telrotra.android.core.databinding.FragmentPaymentAddCardBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.telrotra.android.core.presentation.registration.CountryCodeActivity;
import com.stripe.android.model.Address;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.Token;

import java.util.HashMap;

import org.koin.java.KoinJavaComponent;

public class PaymentAddCardFragment extends BaseViewFragment<AddCardPresenter> implements
    AddCardContract.View,
    CardInputLayout.CardValidationListener,
    StripeHelper.SimpleSetupResultListener {

  /**
   * Menu item id for the Done action added in onCreateOptionsMenu.
   */
  private static final int DONE_BTN = 10000;
  /**
   * Both dependencies are resolved from Koin when the fragment object is constructed, so they
   * exist before onAttach or any view callback runs.
   */
  private final StripeHelper stripeHelper = KoinJavaComponent.get(StripeHelper.class);
  private final AddCardPresenter presenter = KoinJavaComponent.get(AddCardPresenter.class);
  private FragmentPaymentAddCardBinding binding = null;
  private boolean isCardNumberValid = false;
  private boolean isCardExpiryValid = false;
  private boolean isCardCvcValid = false;
  /**
   * Written only by the widget's isCardValid callback; validateCard refuses to submit while it is
   * false.
   */
  private boolean isCardValid = false;
  /**
   * Stays null until the options menu is created, and enableDoneButton does nothing while it is
   * null.
   */
  private MenuItem btnDone = null;
  /**
   * Set in onAttach; showLoading, hideLoading, showError and creditCardAdded call it without a
   * null check.
   */
  private PaymentNavigator paymentNavigator = null;

  public static PaymentAddCardFragment newInstance() {
    return new PaymentAddCardFragment();
  }

  @Override protected String getScreenLogName() {
    return "INAPP_SCREEN_ADD_PAYMENT_METHOD";
  }

  @Override protected View inflateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentPaymentAddCardBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override public AddCardPresenter getPresenter() {
    return presenter;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Without this, onCreateOptionsMenu is never called and the Done action is never added.
    setHasOptionsMenu(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time rather than later, when the first navigator call would otherwise fail.
    if (!(context instanceof PaymentNavigator)) {
      throw new ClassCastException(
          context + " must implement " + PaymentNavigator.class.getCanonicalName());
    }
    this.paymentNavigator = (PaymentNavigator) context;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    btnDone = menu.add(Menu.NONE, DONE_BTN, Menu.NONE, R.string.done);
    btnDone.setActionView(R.layout.action_bar_done_layout);
    btnDone.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    // The item shows a custom action view, so the click is wired on that view and triggers
    // validation directly.
    btnDone.getActionView().setOnClickListener(v -> validateCard());
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    enableDoneButton(false);
    // Registers this fragment so setup results resolved by the helper reach the onSetup callbacks.
    stripeHelper.setSimpleSetupResultListener(this);

    binding.fieldCardName.requestFocus();
    // Returns true for every editor action, consuming it; only IME_ACTION_NEXT moves focus into
    // the widget's card number field.
    binding.fieldCardName.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        binding.cardInputWidget.cardNumberRequestFocus();
      }
      return true;
    });

    // Focus moving to the name or postal code field resets the widget's underline height.
    binding.fieldCardName.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        binding.cardInputWidget.adjustUnderlineHeight(false);
      }
    });
    binding.zipCodeField.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        binding.cardInputWidget.adjustUnderlineHeight(false);
      }
    });
    binding.cardInputWidget.setCardValidationListener(this);
    binding.countryHolder.setOnClickListener(v -> onCountryDropDownClick());
  }

  private void onCountryDropDownClick() {
    binding.cardInputWidget.adjustUnderlineHeight(false);

    // Before attach there is no navigator, so the click only resets the underline.
    if (paymentNavigator == null) return;

    paymentNavigator.navigateToCountryPickerScreen();
  }

  @Override public void onHuaweiDevice() {
    binding.txtCountryName.setText(R.string.card_country_region);
    binding.txtCountryNameLabel.setText(R.string.card_country_region);
  }

  /**
   * Checks run in order: an empty name shows cardNameInvalid, a false validity flag or a null card
   * from the widget shows cardInvalid, and a missing activity skips submission without any
   * message.
   */
  public void validateCard() {
    if ((binding.fieldCardName.getText() != null) && binding.fieldCardName.getText()
        .toString()
        .isEmpty()) {
      showError(getString(R.string.cardNameInvalid));
      return;
    }
    if (isCardValid) {
      final CardParams card = binding.cardInputWidget.getCard();
      if (card != null) {
        if (getActivity() != null) {
          card.setName(optionalField(binding.fieldCardName.getText()));
          final Address.Builder addressBuilder = new Address.Builder();
          // The country is the text currently shown in the country label, whatever the picker last
          // wrote there.
          if (binding.txtCountryName.getText() != null) {
            addressBuilder.setCountry(binding.txtCountryName.getText().toString());
          }
          if (binding.zipCodeField.getText() != null) {
            addressBuilder.setPostalCode(optionalField(binding.zipCodeField.getText()));
          }
          card.setAddress(addressBuilder.build());
          // Progress is shown and the keyboard hidden before the asynchronous token request
          // starts.
          showProgress(true, true);
          UiUtils.hideSoftKeyboard(getActivity());

          // The token comes back through stripeTokenCreated.
          presenter.getStripeToken(stripeHelper.getStripe(), card);
        }
      } else {
        showError(getString(R.string.cardInvalid));
      }
    } else {
      showError(getString(R.string.cardInvalid));
    }
  }

  /**
   * Black text marks the action as active, and the divider color marks it inactive. The cast
   * requires the root of action_bar_done_layout to be a TextView.
   */
  public void enableDoneButton(boolean isActivated) {
    if (getActivity() != null && btnDone != null) {
      final TextView view = (TextView) btnDone.getActionView();
      view.setTextColor(
          ContextCompat.getColor(getActivity(),
              isActivated ? R.color.black : R.color.colorVerticalDivider));
      view.setActivated(isActivated);
    }
  }

  @Override public void hideRetry() {

  }

  @Override public void showRetry() {

  }

  private String optionalField(@Nullable Editable text) {
    // Maps a null Editable to an empty string, so the card name and postal code are never null.
    return text != null ? text.toString() : "";
  }

  @Override public void isCardValid(boolean valid) {
    this.isCardValid = valid;

    // Called by the card widget; the button is enabled only when the widget reports a valid card.
    enableDoneButton(valid && binding.fieldCardName.getText() != null);
  }

  /**
   * Called by the widget to move focus to the postal code field.
   */
  @Override public void requestBillingFiledFocus() {
    binding.zipCodeField.requestFocus();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Handles the country picker result. Only an OK result with data updates the flag, the label
    // and the focus.
    if (requestCode == CountryCodeActivity.COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      // The "COUNTRY" key must match the extra the picker activity puts in its result.
      final Country country = data.getParcelableExtra("COUNTRY");
      if (country != null) {
        binding.imgCountryFlag.setImageResource(country.getCountryFlag());
        binding.txtCountryName.setText(country.getCountryName());
        binding.zipCodeField.requestFocus();
      }
    }
    // Runs for every result, including the country picker's, so the helper is left to decide which
    // request codes belong to it.
    stripeHelper.resolveSetupResult(requestCode, data);
  }

  @Override public void showLoading() {
    paymentNavigator.showProgressLoader(true);
  }

  @Override public void hideLoading() {
    paymentNavigator.showProgressLoader(false);
  }

  @Override public void showError(String message) {
    paymentNavigator.onPaymentError(message);
  }

  @Override public Context context() {
    return getContext();
  }

  @Override public void onSetupSuccess(SetupIntent setupIntent) {
    // A successful setup passes the resulting payment method id to the presenter to refresh the
    // stored cards.
    presenter.updateCreditCards(setupIntent.getPaymentMethodId());
  }

  @Override public void onSetupNeedsConfirmation() {
    // Skips the UI work if the fragment is no longer attached to a context.
    if (getContext() == null) {
      return;
    }
    hideLoading();
    showError(getString(R.string.confirm_credit_card));
  }

  @Override public void onSetupError(Exception e) {
    hideLoading();
    showError(e.getMessage());

    HashMap<String, Object> params = new HashMap<>();
    params.put("error", e.getMessage());
  }

  @Override public void stripeTokenCreated(Token stripeToken) {
    if (getActivity() == null) {
      return;
    }
    // Passes the token to the presenter to register the card; skipped once the fragment has lost
    // its activity.
    presenter.addCreditCard(stripeToken);
  }

  @Override
  public void confirmSetupIntent(String paymentMethodId, String clientSecret) {
    if (getActivity() == null) {
      return;
    }
    // Starting the confirmation needs the activity; its result returns through onActivityResult.
    stripeHelper.confirmSetupIntent(getActivity(), paymentMethodId, clientSecret);
  }

  @Override public void creditCardAdded() {
    // Reports completion to the host activity, which decides where to navigate.
    paymentNavigator.onCardAdded();
  }
}
