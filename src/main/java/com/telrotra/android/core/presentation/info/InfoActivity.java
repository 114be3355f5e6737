/*
 * Shows a short run of ID-verification info pages in a ViewPager2 that cannot be swiped, and
 * returns a result to its caller. populateInfoScreens builds the page list from intent extras
 * before setUpViewPager hands that list to InfoAdapter. Each page change records currentPage and
 * calls updateToolbar. updateToolbar invalidates the options menu, so onCreateOptionsMenu can swap
 * the next button for the verify button and show the later item on a verify-id page. The verify
 * button returns RESULT_OK carrying any VERIFY_ID extra, while the next, up and back controls move
 * the pager by hand.
 */
package com.telrotra.android.core.presentation.info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.viewPager.ParallaxPageTransformer;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.info.InfoScreen;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.ActivityInfoBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class InfoActivity extends BaseActivity {

    public static final String INFO_SCREENS_TUTORIAL = "INFO_SCREENS_TUTORIAL";
    /**
     * Boolean intent extra that switches the adapter into dynamic mode; dynamic mode makes every
     * page change in this screen smooth-scroll.
     */
    public static final String INFO_SCREENS = "INFO_SCREENS";
    /**
     * Boolean intent extra that, when true, adds a verify-id page.
     */
    public static final String SCAN_ID = "scan_id";
    /**
     * Serializable intent extra; when present it adds a verify-id page, hides the later item, and
     * is copied into the result intent.
     */
    public static final String VERIFY_ID = "qrCode";
    protected ActivityInfoBinding binding;

    private InfoAdapter infoAdapter;
    private List<InfoScreen> infoScreens = new ArrayList<>();
    /**
     * Resolved through Koin only on the first getValue call, here in populateInfoScreens.
     */
    private final Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);
    private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(CoreAnalytics.class);
    /**
     * Stays -1 until a page is selected or a saved value is restored, and onResume skips its
     * refresh while it is -1.
     */
    private int currentPage = -1;

    @Override
    protected void initLayout() {
        super.initLayout();
        // onCreate uses binding straight after super.onCreate, so this must have run by then.
        binding = DataBindingUtil.setContentView(this, layoutId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupListeners();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");

        UiUtils.makeFullScreen(getWindow());
        // The list must be filled before setUpViewPager, because the adapter is built from this
        // same list reference and is not notified of later additions.
        populateInfoScreens();
        binding.btnNext.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setUpViewPager();
    }

    private void setupListeners() {
        binding.btnNext.setOnClickListener(view -> onNextClick());
        binding.btnVerify.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (getIntent() != null && getIntent().getSerializableExtra(VERIFY_ID) != null) {
                intent.putExtra(VERIFY_ID, getIntent().getSerializableExtra(VERIFY_ID));
            }
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_menu, menu);
        MenuItem btnLater = menu.findItem(R.id.btn_later);
        // False when the list is empty, which leaves the next button showing. Otherwise it is true
        // only when the current page's photo is exactly "verify-id".
        boolean isOnVerifyPage = binding.viewPagerInfo != null && infoScreens != null && !infoScreens.isEmpty() && infoScreens.get(binding.viewPagerInfo.getCurrentItem()).getPhoto().equals("verify-id");
        // The later item shows only on a verify-id page reached without a VERIFY_ID extra, which
        // means only the SCAN_ID path.
        btnLater.setVisible(isOnVerifyPage && getIntent().getSerializableExtra(VERIFY_ID) == null);
        binding.btnVerify.setVisibility(isOnVerifyPage ? View.VISIBLE : View.GONE);
        binding.btnNext.setVisibility(isOnVerifyPage ? View.GONE : View.VISIBLE);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem btnLater = menu.findItem(R.id.btn_later);
        SpannableString spanString = new SpannableString(btnLater.getTitle().toString());
        // Re-applied on every menu preparation so the later title is always small black text; the
        // spans cover the whole title.
        spanString.setSpan(new TextAppearanceSpan(this, android.R.style.TextAppearance_Small), 0, spanString.length(), 0);
        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        btnLater.setTitle(spanString);
        return true;
    }

    private void onNextClick() {
        // Worked example with both extras set (two pages): on page 0, next is 1 and last is 1.
        // With one page, next is 1 and last is 0, so the screen finishes at once.
        int nextPageIdx = binding.viewPagerInfo.getCurrentItem() + 1;
        int lastPageIdx = infoScreens.size() - 1;
        boolean hasAccount = getUserFromPrefs() != null && getUserFromPrefs().getLicense() != null ? true : false;
        boolean allowGoBack = (getCallingActivity() == null || hasAccount) && nextPageIdx == lastPageIdx ? true : false;

        if (nextPageIdx > lastPageIdx) {
            finish();
            return;
        }

        // Without a calling activity (not started for a result), the pager always advances.
        // allowGoBack is only consulted past this point.
        if (getCallingActivity() == null) {
            binding.viewPagerInfo.setCurrentItem(nextPageIdx, infoAdapter.isDynamic());
            return;
        }

        // Past the early return, this holds only when the stored user has a license and the next
        // page is the last one, so that user skips the final page.
        if (allowGoBack) {
            finish();
        } else {
            binding.viewPagerInfo.setCurrentItem(nextPageIdx, infoAdapter.isDynamic());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.btn_later) {
            finish();
            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_VERIFY_ID_SKIP");
        }
        // Runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the binding's views are not held past destruction.
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds only the current page, which re-runs its holder's render, for example restarting
        // a video or Lottie animation.
        if (infoAdapter != null && currentPage != -1) {
            infoAdapter.notifyItemChanged(currentPage);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under this key so onRestoreInstanceState can give onResume a page to refresh
        // after recreation.
        outState.putInt("currentPage", currentPage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentPage = savedInstanceState.getInt("currentPage");
    }

    private void setUpViewPager() {
        infoAdapter = new InfoAdapter(this, infoScreens);
        // Read without a default-true fallback, so a missing extra means non-dynamic, and page
        // changes then jump without animation.
        infoAdapter.setDynamic(getIntent() != null && getIntent().getBooleanExtra(INFO_SCREENS, false));

        // Swiping is off, so pages change only through onNextClick, onBackPressed and the menu
        // handlers.
        binding.viewPagerInfo.setUserInputEnabled(false);
        ParallaxPageTransformer parallaxPageTransformer = new ParallaxPageTransformer().addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.img_info, 2.0f, 2.0f));
        binding.viewPagerInfo.setPageTransformer(parallaxPageTransformer);

        binding.viewPagerInfo.setAdapter(infoAdapter);
        binding.viewPagerInfo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Kept in step with the pager for onResume and onSaveInstanceState.
                currentPage = position;
                updateToolbar(position);
            }
        });
    }

    private void populateInfoScreens() {
        int minimumAge = userPreferencesHelper.getValue().getMinimumAge();

        // A VERIFY_ID extra adds a verify-id screen; SCAN_ID below adds one too, giving a second
        // verify-id screen when both are set.
        if (getIntent() != null && getIntent().getSerializableExtra(VERIFY_ID) != null) {
            infoScreens.add(InfoScreen.create("", getString(R.string.verify_your_id), getString(R.string.verify_description_age, String.valueOf(minimumAge)), "verify-id"));
        }

        boolean scanIdEnabled = getIntent() != null && getIntent().getBooleanExtra(SCAN_ID, false);
        if (scanIdEnabled) {
            infoScreens.add(InfoScreen.create("", getString(R.string.verify_your_id), getString(R.string.verify_description_age, String.valueOf(minimumAge)), "verify-id"));
        }
    }

    private void updateToolbar(final int position) {
        // Triggers onCreateOptionsMenu again so button visibility matches the new page.
        invalidateOptionsMenu();

        boolean isOnIdScanScreen = infoScreens != null && infoScreens.get(position).getPhoto().equals("verify-id");
        if (getSupportActionBar() != null) {
            // The up arrow shows on every page after the first, and on a verify-id page even at
            // position 0.
            getSupportActionBar().setDisplayHomeAsUpEnabled(position > 0 || isOnIdScanScreen);
            getSupportActionBar().setDisplayShowHomeEnabled(position > 0 || isOnIdScanScreen);
        }

        if (isOnIdScanScreen) {
            // The dark icon goes on verify-id pages and the light icon on all others.
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_white);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page, back performs the default action. On any later page, back steps one
        // page earlier instead.
        if (binding.viewPagerInfo.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            binding.viewPagerInfo.setCurrentItem(binding.viewPagerInfo.getCurrentItem() - 1, infoAdapter.isDynamic());
            if (!infoAdapter.isDynamic()) {
                // Non-dynamic mode also rebinds every page after stepping back.
                infoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     *
     * @return Layout id
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_VERIFY_ID";
    }

    @Override
    public BasePresenter<?> presenter() {
        // No presenter is supplied for this screen.
        return null;
    }
}
