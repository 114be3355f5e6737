/*
 * Shows the about screen: the installed app version after a label, plus a feedback row that pushes
 * SendFeedbackFragment onto the host SettingsActivity's navigation stack.
 */
package com.telrotra.android.presentation.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.R;
import com.telrotra.android.core.databinding.FragmentAboutSettingsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.presentation.feedback.SendFeedbackFragment;

public class SettingsAboutFragment extends BaseFragment {

  public SettingsAboutFragment() {
  }

  private FragmentAboutSettingsBinding binding = null;

  public static SettingsAboutFragment newInstance() {
    Bundle args = new Bundle();
    SettingsAboutFragment fragment = new SettingsAboutFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View inflateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Set before inflation; SettingsActivity copies this title into its toolbar through
    // getFragmentTitle when the fragment transaction is reported.
    setFragmentTitle(getString(R.string.about_app));
    binding = FragmentAboutSettingsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    setupListeners();
  }

  private void setupListeners() {
    binding.lytFeedback.setOnClickListener(v -> onClickFeedback());
  }

  private void onClickFeedback() {
    // Casts the host to SettingsActivity, so this fragment must be hosted there; a detached
    // fragment ignores the tap.
    if (getActivity() != null)
      ((SettingsActivity) getActivity())
          .getNavController()
          .pushFragment(SendFeedbackFragment.newInstance());
  }

  private void setupViews() {
    if (getActivity() != null) {
      try {
        // Reads the PackageInfo of this app's own package with no extra flags.
        PackageInfo pInfo =
            getActivity()
                .getPackageManager()
                .getPackageInfo(getActivity().getPackageName(), 0);
        final String version = pInfo.versionName;
        final String appVersion = getString(R.string.app_version);
        // Shown as the app_version label, a space, then versionName.
        binding.txtAppVersion.setText(appVersion + " " + version);
      } catch (PackageManager.NameNotFoundException e) {
        // If the package is not found, only the stack trace is printed and the version text stays
        // as the layout left it.
        e.printStackTrace();
      }
    }
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_ABOUT_THIS_APP";
  }
}
