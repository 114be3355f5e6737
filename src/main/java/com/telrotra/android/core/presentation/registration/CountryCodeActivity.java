/*
 * A full-screen country picker that hosts CountryCodeFragment. It returns the chosen country to
 * the caller as the COUNTRY extra with RESULT_OK. setupViews reads its views from the binding made
 * in initLayout, and the binding starts null, so initLayout must have run before setupViews.
 * Finishing hides the keyboard and plays a slide-out animation.
 */
package com.telrotra.android.core.presentation.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.country.Country;
import com.telrotra.android.core.databinding.ActivityCountryCodeBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

public class CountryCodeActivity extends NavigationActivity {
    public static final String SHOW_CALLING_CODE = "showCallingCode";
    /**
     * The request code callers use when starting this screen for a result.
     */
    public static final int COUNTRY_REQUEST_CODE = 12345;
    public static final String COUNTRY = "COUNTRY";
    Toolbar toolbar;
    TextView toolbarTitle;

    private boolean showCallingCode = false;
    private ActivityCountryCodeBinding binding = null;

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        setupViews();

        // A missing extra defaults to showing calling codes. A null intent turns them off.
        showCallingCode = getIntent() != null && getIntent().getBooleanExtra(SHOW_CALLING_CODE, true);

        setUpFragmentNavigation(savedInstanceState, R.id.content_country_code, CountryCodeFragment.newInstance(showCallingCode));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        toolbarTitle.setText(R.string.country_code);
    }

    private void setupViews() {
        toolbar = binding.toolbar;
        toolbarTitle = binding.toolbarTitle;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public BasePresenter<?> presenter() {
        return null;
    }

    /**
     * Sends the chosen country back as the COUNTRY extra and closes the picker.
     */
    public void changeCountry(final Country country) {
        Intent intent = new Intent();
        intent.putExtra(COUNTRY, country);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The keyboard is hidden before finishing so it does not stay open from the search field. The
     * transition is overridden after super.finish so the slide-out animation is the one that
     * plays.
     */
    @Override
    public void finish() {
        UiUtils.hideSoftKeyboard(this);
        super.finish();
        overridePendingTransition(R.anim.activity_stay, R.anim.slide_out);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_COUNTRY_PICKER";
    }

    /**
     * Fragment transactions need no handling on this screen.
     */
    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {

    }
}
