/*
 * Lists the selectable languages and applies a new choice. On view creation it reads the current
 * app language and gives it to a LanguageAdapter, together with the sorted list from
 * PreferencesHelper; if no LanguageModel entry has that code, the English-USA code is used
 * instead. Clicking a different language stores it as the primary language. With a stored user it
 * also switches the app and help-center locales, logs analytics and asks LanguagePresenter to
 * update the user's language; languageUpdated then sends the app back to its root screen. Without
 * a stored user it signs out instead.
 */
package com.telrotra.android.presentation.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.common.helpers.navigation.AppNavigator;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.navigation.RootNavigator;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentLanguageBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.telrotra.android.core.presentation.settings.LanguageAdapter;
import com.telrotra.android.core.presentation.settings.LanguagePresenter;
import com.telrotra.android.core.presentation.settings.SettingsContract;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import zendesk.support.Support;

public class LanguageFragment extends BaseViewFragment<LanguagePresenter>
    implements SettingsContract.LanguageView {

  /**
   * Attached in onCreate, so its loading, error and languageUpdated callbacks land on this
   * fragment.
   */
  private final LanguagePresenter languagePresenter = KoinJavaComponent.get(LanguagePresenter.class);
  private final Lazy<PreferencesHelper> preferencesHelper =
      KoinJavaComponent.inject(PreferencesHelper.class);
  private final Lazy<UserPreferencesHelper> userPreferencesHelperLazy =
      KoinJavaComponent.inject(UserPreferencesHelper.class);
  private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(
      CoreAnalytics.class);
  private final Lazy<AppNavigator> navigator =
      KoinJavaComponent.inject(AppNavigator.class);

  private final Lazy<RootNavigator> rootNavigator = KoinJavaComponent.inject(RootNavigator.class);

  private FragmentLanguageBinding binding = null;

  public LanguageFragment() {
  }

  public static LanguageFragment newInstance() {
    Bundle args = new Bundle();
    LanguageFragment fragment = new LanguageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    languagePresenter.attachView(this);
  }

  @Override
  protected View inflateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentLanguageBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String language = LokaliseManager.getLanguage(getContext());

    // The adapter only receives a code some LanguageModel entry has; an unknown stored code falls
    // back to the English-USA entry's code for the checked row.
    LanguageAdapter adapter = new LanguageAdapter(
        checkIfLanguageExist(language) ?
            language
            : LanguageModel.LANGUAGE_ENGLISH_USA.getLanguageCode(),
        preferencesHelper.getValue().getSortedLanguages());
    binding.languageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.languageRecycler.setAdapter(adapter);
    adapter.setOnItemClickListener(
        (view1, languageModel) -> {
          // Compares against the code read when the view was made, so tapping that row stores and
          // sends nothing.
          if (languageModel.getLanguageCode().equals(language)) return;

          // Stored before the user check, so the choice is kept even on the sign-out path.
          preferencesHelper.getValue().setPrimaryLanguage(languageModel.getLanguageCode());

          if (getUserFromPrefs() != null) {
            setNewLocale(languageModel.getLanguageCode());
            trackLanguageChange(languageModel.getLanguageCode());
            // Only "es_419", in any letter case, goes to the presenter as "es_XL"; every other
            // code is sent unchanged, while the locale change and analytics above still use the
            // original code.
            boolean localeWithCountry = languageModel.getLanguageCode().equalsIgnoreCase("es_419");
            languagePresenter.updateLanguage(
                localeWithCountry ? "es_XL" : languageModel.getLanguageCode());
          } else {
            signOutUser(preferencesHelper.getValue(), userPreferencesHelperLazy.getValue());
          }
        });
  }

  /**
   * Applies the code to the app locale through LokaliseManager, then picks the Support help-center
   * locale. Several codes share one locale: "en_GB" gives Locale("en-US") and "fr_CA" gives
   * Locale("fr"). Any unlisted code, such as "de", is passed to Locale as it is.
   */
  private void setNewLocale(String languageCode) {
    LokaliseManager.changeLocale(getActivity(), languageCode);

    switch (languageCode) {
      case "es_419":
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale("es"));
        break;
      case "en":
      case "en_AU":
      case "en_CA":
      case "en_GB":
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale("en-US"));
        break;
      case "zh":
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale("zh-hk"));
        break;
      case "fr_CA":
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale("fr"));
        break;
      case "pt_PT":
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale("pt"));
        break;
      default:
        Support.INSTANCE.setHelpCenterLocaleOverride(new Locale(languageCode));
        break;
    }
  }

  /**
   * Sends one Firebase event carrying the new code under "language_changed_to" and also stores
   * that code as the "language" user property.
   */
  private void trackLanguageChange(String newLanguage) {
    Bundle eventParams = new Bundle();
    eventParams.putString("language_changed_to", newLanguage);
    analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_LANGUAGE_CHANGED", eventParams);
    analyticsHelper.getValue().setupFirebaseProperty("language", newLanguage);
  }

  @Override
  public void languageUpdated(UserQuery userQuery) {
    // Navigating to root needs an Activity, so if the fragment is already detached the callback
    // does nothing.
    if (getActivity() != null)
      rootNavigator.getValue().navigateToRoot(getActivity());
  }

  @Override
  public void showLoading() {
    showProgress(true);
  }

  @Override
  public void hideLoading() {
    showProgress(false);
  }

  @Override
  public void showError(String message) {
    showSnackMessage(message, 0);
  }

  @Override
  public Context context() {
    return getActivity();
  }

  @Override
  public void showRetry() { }

  @Override
  public void hideRetry() { }

  /**
   * A linear scan with exact, case-sensitive String.equals, so a code that differs only in letter
   * case counts as missing.
   */
  private boolean checkIfLanguageExist(String code) {
    for (LanguageModel languageModel : LanguageModel.values())
      if (code.equals(languageModel.getLanguageCode())) return true;
    return false;
  }

  @Override
  public LanguagePresenter getPresenter() {
    return languagePresenter;
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_CHOOSE_LANGUAGE";
  }
}
