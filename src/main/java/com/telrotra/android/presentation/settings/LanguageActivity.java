/*
 * Shows the language picker: it puts LanguageFragment in the content_main container under a
 * collapsing app bar. Each app-bar offset change is passed, with the small toolbar title and the
 * header, to handleOnOffsetChanged. Both titles get the same joined text. Leaving with back
 * reports RESULT_OK to the caller.
 */
package com.telrotra.android.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.R;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.databinding.ActivityLanguageBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import org.koin.java.KoinJavaComponent;

public class LanguageActivity extends NavigationActivity
    implements AppBarLayout.OnOffsetChangedListener {

  private ActivityLanguageBinding binding = null;
  private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);

  @Override
  protected void initLayout() {
    super.initLayout();
    // The binding is kept so onCreate can reach the toolbar, app bar and titles, so it must
    // already be assigned when those reads run after super.onCreate.
    binding = DataBindingUtil.setContentView(this, layoutId());
    binding.setLifecycleOwner(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BasicActivityExtensionKt.asFullScreen(this);
    setUpFragmentNavigation(
        savedInstanceState, R.id.content_main, LanguageFragment.newInstance());
    setUpToolbar(binding.toolbar, true, false);
    binding.appBarLayout.addOnOffsetChangedListener(this);
    // A zero-length animation to INVISIBLE hides the small toolbar title at once, so only the
    // header title shows at the start.
    UiUtils.startAlphaAnimation(binding.toolbarTitle, 0L, View.INVISIBLE);

    setTitles();

    // Posted so the padding is applied after the view is attached; it pushes the app bar content
    // below the status bar by the stored status bar height.
    binding.appBarLayout.post(
        () -> binding
            .appBarLayout
            .setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0));
  }

  @Override
  public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    updateToolbar(false);
  }

  @Override
  public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
    handleOnOffsetChanged(appBarLayout, verticalOffset, binding.toolbarTitle,
        binding.header);
  }

  @Override
  public void onBackPressed() {
    // Returns RESULT_OK with an empty Intent whether or not a language was changed.
    setResult(Activity.RESULT_OK, new Intent());
    super.onBackPressed();
  }

  private void setTitles() {
    // Built as the choose text, a space, then the language text, so word order follows the two
    // string resources.
    String title = getString(R.string.choose) + " " + getString(R.string.language);
    binding.toolbarTitle.setText(title);
    binding.title.setText(title);
  }

  @Override
  protected int layoutId() {
    return R.layout.activity_language;
  }

  @Override
  public BasePresenter<?> presenter() {
    return null;
  }
}
