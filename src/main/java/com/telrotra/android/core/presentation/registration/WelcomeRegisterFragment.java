/*
 * Shows the first page of registration: a bottom sheet offering email or social sign-up, plus
 * terms text whose links open web pages. The sheet opens after a short delay and snaps back to
 * expanded whenever it is dragged, so it cannot be dismissed by swiping. Clicks go to
 * RegisterActivity for navigation, and link taps also send an analytics event. The binding lives
 * from inflateView until onDestroyView.
 */
package com.telrotra.android.core.presentation.registration;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telrotra.android.core.common.extnFunctions.LoginExtKt;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.databinding.FragmentRegisterWelcomeBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WelcomeRegisterFragment extends BaseFragment {

  private FragmentRegisterWelcomeBinding binding = null;

  private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(CoreAnalytics.class);
  private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);

  private static final String ARG_POSITION = "ARG_POSITION";

  private BottomSheetBehavior<View> bottomSheetBehavior;

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentRegisterWelcomeBinding.inflate(inflater, container, false);

    View view = binding.getRoot();

    if (getArguments() != null) {
      // The root view is tagged with the index passed to newInstance.
      view.setTag(getArguments().getInt(ARG_POSITION));
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    setUpBottomSheet();
    update();
  }

  private void setupViews(){
    binding.welcomeLayout.txtEmail.setOnClickListener(v -> onClickSignUp());

    binding.welcomeLayout.lytSocial.setOnClickListener(v -> onClickSocial());
  }

  @Override
  public void onHuaweiDevice() {
    // Hides the Google sign-in icon when the base class reports a Huawei device.
    binding.welcomeLayout.imgGoogle.setVisibility(View.GONE);
  }

  private void setUpBottomSheet() {
    bottomSheetBehavior = BottomSheetBehavior.from(binding.welcomeLayout.bottomSheet);
    /* set Callback */
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // A drag immediately sets the sheet back to expanded, so the user cannot collapse it.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      }
      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
      }
    });

    // Expands the sheet 500 ms after setup; the Handler posts on the looper of the calling thread.
    new Handler().postDelayed(() -> {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    },500);

    if (getContext() != null) {
      LoginExtKt.setupTermsSpannable(binding.welcomeLayout.textviewBySigning,
              createSpannable("terms-of-service"),
              createSpannable("privacy-policy"),
              createSpannable("city-rules"));
    }
  }

  /**
   * Each link gets its own span built around its path, which chooses both the analytics event and
   * the page that opens.
   */
  private NoUnderlineSpannable createSpannable(String urlPath) {
    return new NoUnderlineSpannable() {
      @Override
      public void onClick(View widget) {
        if (getActivity() == null) {
          return;
        }

        // A path with no matching case sends no event but still opens the page.
        switch (urlPath) {
          case "terms-of-service":
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_TERMS_AND_CONDITIONS", null);
            break;
          case "privacy-policy":
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_PRIVACY_POLICY", null);
            break;
          case "city-rules":
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_CITY_RULES", null);
            break;
        }

        // The page address is the fixed site base followed by the path, e.g. privacy-policy.
        coreNavigator.getValue().navigateToWebViewScreen(getActivity(), "https://www.company.example/" + urlPath);
      }
    };
  }

  private void onClickSignUp() {
    if (getActivity() != null) {
      analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_SIGNUP_EMAIL");
      ((RegisterActivity) getActivity()).navigateToRegister();
    }
  }

  private void onClickSocial() {
    if (getActivity() != null) {
      ((RegisterActivity) getActivity()).navigateToSocialLogIn();
    }
  }

  public void update() {
    // Hides the keyboard, which may still be open when the user comes back from a page with text
    // input.
    if (getActivity() != null) {
      UiUtils.hideSoftKeyboard(getActivity());
    }
  }

  @Override
  public void onDestroyView() {
    // Dropped before super so the view hierarchy is not kept after it is destroyed; later clicks
    // would have no binding to use.
    binding = null;
    super.onDestroyView();
  }

  public static WelcomeRegisterFragment newInstance(int index) {
    WelcomeRegisterFragment fragment = new WelcomeRegisterFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_POSITION, index);
    fragment.setArguments(args);

    return fragment;
  }
}
