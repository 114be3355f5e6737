/*
 * Landing screen for users with no paired vehicle: shows the product price from the stored config
 * and sends the user either to code entry in the host activity or to the shop page in a web view.
 * Without a stored config the screen sets no text and attaches no listeners.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.payment.CurrencyModel;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraLandingBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MyTelrotraLandingFragment extends BaseFragment {
  private FragmentMyTelrotraLandingBinding binding = null;
  private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);

  public static MyTelrotraLandingFragment newInstance() {
    return new MyTelrotraLandingFragment();
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
    binding = FragmentMyTelrotraLandingBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpViews();
  }

  private void setUpViews() {
    Config config = getConfigFromPrefs();
    // A missing config skips both the price text and every click listener, so none of the links
    // respond.
    if (config == null)
      return;

    // The stored price is divided by 100 and prefixed with the currency symbol and a space before
    // being inserted into the learn-more text.
    String price = CurrencyModel.symbol(config.getMyhelbiz().getCurrency()) + " " + (config.getMyhelbiz().getPrice() / 100L);
    binding.txtLearnMore.setText(getString(R.string.myhelbiz_price_learn_more, price));

    // Assumes the host is MyTelrotraActivity.
    binding.txtConnectVehicle.setOnClickListener(v -> {
      ((MyTelrotraActivity) getActivity()).navigateToCodeFragment();
    });

    binding.txtLearnMore.setOnClickListener(v -> navigateToShop());
    binding.txtShopVehicles.setOnClickListener(v -> navigateToShop());
  }

  private void navigateToShop() {
    // Config is read again at click time; both learn-more and shop links open the same configured
    // URL.
    Config config = getConfigFromPrefs();
    if (config == null)
      return;

    coreNavigator.getValue().navigateToWebViewScreen(getActivity(), config.getMyhelbiz().getUrl());
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_MY_TELROTRA_LANDING";
  }
}
