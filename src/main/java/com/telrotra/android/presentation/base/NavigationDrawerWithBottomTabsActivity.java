/*
 * Abstract activity base that hosts two bottom tabs, ride and kitchen, alongside a navigation
 * drawer, with fragments switched through the inherited nav controller. Subclasses supply the tab
 * resources and each tab's root fragment; initBottomTabsWithNavigation builds the tabs, shows the
 * ride tab, and only then registers itself as the tab listener. Each later tab selection is pushed
 * onto a FragmentHistory that onBackPressed walks back through. The drawer toggle carries a badge
 * drawable: its colour follows the selected tab and the scroll fraction passed to onScroll, and
 * its text follows the support count. Order progress updates show a badge on the kitchen tab.
 */
package com.telrotra.android.presentation.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telrotra.android.R;
import com.telrotra.android.common.helpers.navigation.AppNavigator;
import com.telrotra.android.common.helpers.navigation.NavigationPosition;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryListener;
import com.telrotra.android.core.common.utils.BadgeDrawerArrowDrawable;
import com.telrotra.android.core.common.utils.CustomerSupportManager;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;
import com.telrotra.android.core.common.utils.FragmentHistory;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.KitchenConfig;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.presentation.main.OnKitchenDataChanged;
import com.telrotra.android.core.presentation.main.OnKitchenInteractionListener;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class NavigationDrawerWithBottomTabsActivity extends NavigationActivity implements
        BaseFragment.FragmentNavigation, FragNavController.TransactionListener,
        FragNavController.RootFragmentListener, TabLayout.OnTabSelectedListener,
        OnKitchenDataChanged, RideDeliveryListener {

    /**
     * Tab positions. getRootFragment also uses them as keys, so their values must match the row
     * order returned by tabItems.
     */
    public static final int RIDE_TAB = 0;
    public static final int KITCHEN_TAB = 1;

    /**
     * Bundle key for the selected tab position, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private final String SELECTED_TAB_POSITION = "selected_tab_position";

    /**
     * Sized to the number of tabItems rows; holds tab positions in the order they were selected,
     * for back navigation.
     */
    private FragmentHistory fragmentHistory;
    private TabLayout bottomTabLayout;
    private DrawerLayout drawer;
    protected ActionBarDrawerToggle toggle;
    protected BadgeDrawerArrowDrawable badgeDrawable;
    /**
     * Badge resource last chosen by onOrderProgressChange; loadBadge reads this field, so it must
     * be assigned before loadBadge runs or the animation starts.
     */
    private int badgeRes;
    protected CustomerSupportManager customerSupportManager;
    /**
     * Last fraction passed to onScroll. It starts at 1, which blends to pure black, and
     * setBadgeDrawable reapplies it when a non-ride tab is selected.
     */
    protected float tab2colorProgress = 1;
    /**
     * Koin lazies, resolved on the first getValue call.
     */
    private final Lazy<AppNavigator> navigator = KoinJavaComponent.inject(AppNavigator.class);
    private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);

    /**
     * One row per tab: entries 0 and 1 are drawable ids combined by UiUtils.setDrawableSelector,
     * and entry 2 is the label's string resource. The row count sets both the tab count and the
     * history size.
     */
    protected abstract int[][] tabItems();

    protected abstract Fragment provideRideFragment();

    protected abstract Fragment provideKitchenFragment();

    /**
     * Call once the views exist and before any tab interaction, because fragmentHistory is created
     * here and every tab callback uses it.
     */
    protected void initBottomTabsWithNavigation(
            final TabLayout bottomTabLayout,
            final DrawerLayout drawer) {
        fragmentHistory = new FragmentHistory(tabItems().length);
        this.bottomTabLayout = bottomTabLayout;
        this.drawer = drawer;
        initBottomTabs();
        // The listener is registered after the initial switch, so building and showing the first
        // tab pushes nothing onto fragmentHistory.
        switchTab(RIDE_TAB);
        changeTabState(true, bottomTabLayout.getTabAt(RIDE_TAB));
        this.bottomTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent (it is only written if bottomTabLayout was set),
        // so restoring falls back to the ride tab.
        int savedIndex = savedInstanceState.getInt(SELECTED_TAB_POSITION);
        if (bottomTabLayout != null) {
            bottomTabLayout.selectTab(bottomTabLayout.getTabAt(savedIndex), true);
        }
        setBadgeDrawable(savedIndex);
    }

    @Override
    public Fragment getRootFragment(int index) {
        // Only RIDE_TAB and KITCHEN_TAB have roots; any other index throws, so tabItems must not
        // return more than two rows.
        switch (index) {
            case RIDE_TAB:
                return provideRideFragment();
            case KITCHEN_TAB:
                return provideKitchenFragment();
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

    private void initBottomTabs() {
        if (bottomTabLayout != null) {
            for (int i = 0; i < tabItems().length; i++) {
                // Each tab is added empty, then fetched back by index and given the inflated
                // custom view that changeTabState later looks into.
                bottomTabLayout.addTab(bottomTabLayout.newTab());
                TabLayout.Tab tab = bottomTabLayout.getTabAt(i);
                if (tab != null) tab.setCustomView(getTabView(i));
            }
        }
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        ImageView tabIcon = view.findViewById(R.id.tab_icon);
        TextView tabText = view.findViewById(R.id.tab_text);
        tabIcon.setImageDrawable(UiUtils.setDrawableSelector(this, tabItems()[position][0],
                tabItems()[position][1]));
        tabText.setText(tabItems()[position][2]);
        return view;
    }

    public void switchTab(int position) {
        getNavController().switchTab(position);
    }

    private void changeTabState(boolean selected, TabLayout.Tab tab) {
        if (tab == null) return;
        if (tab.getCustomView() == null) return;
        TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
        // Selected labels turn black; unselected ones use colorTabUnselected. Icons are left to
        // the selector drawable.
        tabText.setTextColor(selected ? ContextCompat.getColor(this, R.color.md_black_1000) :
                ContextCompat.getColor(this, R.color.colorTabUnselected));
    }

    public int[][] getTabIcons() {
        return tabItems();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The badge colour is updated first, then the position is recorded and the fragment
        // switched. The previous tab's label is reset separately by onTabUnselected.
        setBadgeDrawable(tab.getPosition());
        fragmentHistory.push(tab.getPosition());
        switchTab(tab.getPosition());
        changeTabState(true, tab);
    }

    private void scrollCurrentFragmentToTop() {
        // Only notifies the current fragment, and only if it implements
        // OnKitchenInteractionListener; other fragments are left untouched.
        if (getNavController().getCurrentFrag() instanceof OnKitchenInteractionListener)
            ((OnKitchenInteractionListener) getNavController().getCurrentFrag()).onTabSelected();
    }

    private void setBadgeDrawable(int tabPosition) {

        KitchenConfig config = preferencesHelper.getValue().getKitchenConfig();
        // The ride tab, or a kitchen config that is present but disabled, forces a black badge. A
        // null config counts as enabled and falls through to the last scroll fraction; for
        // example, 0.5 gives a grey midway between white and black.
        if (tabPosition == 0 || (config != null && !config.getEnabled())) {
            setBadgeDrawableColor(ContextCompat.getColor(this, R.color.black));
            return;
        }
        onScroll(tab2colorProgress);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        changeTabState(false, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab notifies its fragment, clears the nav stack, then switches to the same
        // position again so its root is shown.
        scrollCurrentFragmentToTop();
        getNavController().clearStack();
        switchTab(tab.getPosition());
    }

    @Override
    public void onBackPressed() {
        // Deeper fragments inside a tab are popped by the superclass first; tab history is only
        // consulted once the tab is at its root.
        if (!getNavController().isRootFragment()) {
            super.onBackPressed();
        } else {
            if (fragmentHistory.isEmpty()) {
                super.onBackPressed();
            } else {

                // With two or more entries, the popped position is selected; selecting fires
                // onTabSelected, which pushes that position onto the history again.
                if (fragmentHistory.getStackSize() > 1) {
                    int position = fragmentHistory.popPrevious();
                    bottomTabLayout.selectTab(bottomTabLayout.getTabAt(position));
                } else {
                    // With one entry left, back exits if the history reports being on its root;
                    // otherwise the ride tab (position 0) is shown first and the history is
                    // cleared, so the next back press reaches the isEmpty branch and exits.
                    if (fragmentHistory.isOnRoot()) {
                        fragmentHistory.emptyStack();
                        super.onBackPressed();
                    } else {
                        bottomTabLayout.selectTab(bottomTabLayout.getTabAt(0));
                        fragmentHistory.emptyStack();
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    }

    protected void initNavigationDrawer(final DrawerLayout drawerLayout, Toolbar toolbar, final NavigationView menuView, ViewGroup drawerChildLayout, final View mainContentView, TextView currentLanguageText, ImageView currentLanguageImage) {
        this.drawer = drawerLayout;

        // With a transparent scrim and no elevation the content is not dimmed; onDrawerSlide
        // shifts the content sideways instead.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0);

        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Raising the menu on open keeps it above the translated content view so it
                // receives touches.
                menuView.bringToFront();
                menuView.requestLayout();
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerParent, float slideOffset) {
                if (mainContentView != null) {
                    // The content is shifted by the drawer's width times the open fraction; for
                    // example, a 300 px drawer at offset 0.5 moves it 150 px.
                    float moveFactor = (drawerParent.getWidth() * slideOffset);
                    mainContentView.setTranslationX(moveFactor);
                }
                super.onDrawerSlide(drawerParent, slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                // The home button triggers this activity's back handling instead of the toggle's
                // default behaviour.
                if (item.getItemId() == android.R.id.home) {
                    NavigationDrawerWithBottomTabsActivity.this.onBackPressed();
                    return true;
                }
                return super.onOptionsItemSelected(item);
            }
        };
        // The badge drawable and toggle listener are only set up when a support action bar exists;
        // setBadgeDrawableColor checks for a null badgeDrawable.
        if (getSupportActionBar() != null) {
            badgeDrawable = new BadgeDrawerArrowDrawable(getSupportActionBar().getThemedContext());
            badgeDrawable.setColor(getResources().getColor(R.color.black));
            badgeDrawable.setEnabled(false);
            toggle.setDrawerArrowDrawable(badgeDrawable);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
        }
        for (int i = 0; i < drawerChildLayout.getChildCount(); i++) {
            View view = drawerChildLayout.getChildAt(i);
            // Each child view's id is mapped to a NavigationPosition once and captured by its
            // click listener.
            final NavigationPosition position = NavigationPosition.fromInt(view.getId());
            view.setOnClickListener(v -> {
                // The drawer closes without animation before navigating; opening SUPPORT also
                // resets the stored support count to 0.
                drawer.closeDrawer(menuView, false);
                if (position == NavigationPosition.SUPPORT) {
                    preferencesHelper.getValue().setSupportCount(0);
                }
                navigator.getValue().navigateDrawer(this, position, getNavController());
            });
        }

        LanguageModel language = getPrimaryLanguage();
        currentLanguageText.setText(language.getName());
        currentLanguageImage.setImageResource(language.getFlagImage());
        // closeSupportConnection depends on this manager, so it must not be called before this
        // method.
        customerSupportManager = new CustomerSupportManager();
    }

    protected LanguageModel getPrimaryLanguage(){
        LanguageModel model;
        // Codes are matched as exact strings, so "fr_CA" and "fr" map to different models; any
        // unmatched code, including a regional variant not listed, falls back to US English.
        String localizationLanguage = LokaliseManager.getLanguage(this);
        switch (localizationLanguage) {
            case "es_419":
                model = LanguageModel.LANGUAGE_LATIN_AMERICA;
                break;
            case "zh":
                model = LanguageModel.LANGUAGE_CHINA;
                break;
            case "fr_CA":
                model = LanguageModel.LANGUAGE_FRENCH_CANADA;
                break;
            case "pt_PT":
                model = LanguageModel.LANGUAGE_PORTUGUESE;
                break;
            case "fr":
                model = LanguageModel.LANGUAGE_FRENCH;
                break;
            case "de":
                model = LanguageModel.LANGUAGE_GERMAN;
                break;
            case "it":
                model = LanguageModel.LANGUAGE_ITALIAN;
                break;
            case "sr":
                model = LanguageModel.LANGUAGE_SERBIAN;
                break;
            case "ru":
                model = LanguageModel.LANGUAGE_RUSSIA;
                break;
            case "es":
                model = LanguageModel.LANGUAGE_SPANISH;
                break;
            case "en_CA":
                model = LanguageModel.LANGUAGE_ENGLISH_CANADA;
                break;
            case "en_GB":
                model = LanguageModel.LANGUAGE_ENGLISH_UK;
                break;
            case "en_AU":
                model = LanguageModel.LANGUAGE_ENGLISH_AUSTRALIA;
                break;
            case "en":
                model = LanguageModel.LANGUAGE_ENGLISH_USA;
                break;
            default:
                model = LanguageModel.LANGUAGE_ENGLISH_USA;
                break;
        }
        return model;
    }

    @Override
    public void pushFragment(Fragment fragment, FragNavTransactionOptions transactionOptions) {
        super.pushFragment(fragment, transactionOptions);
    }

    @Override
    public void addFragment(Fragment fragment, int tab) {
        super.addFragment(fragment, tab);
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {
        // The toolbar is refreshed on every tab transaction, provided both the action bar and the
        // nav controller exist.
        if (getSupportActionBar() != null && getNavController() != null) {
            updateToolbar(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the nav controller's state and the selected tab position are saved, so
        // onRestoreInstanceState can reselect the tab.
        if (getNavController() != null) {
            getNavController().onSaveInstanceState(outState);
        }
        if (bottomTabLayout != null) {
            outState.putInt(SELECTED_TAB_POSITION, bottomTabLayout.getSelectedTabPosition());
        }
    }

    /**
     * Disabling locks the drawer closed, which blocks both swipe and toggle opening; enabling
     * unlocks it.
     */
    protected void enableDrawerMenu(boolean enable, DrawerLayout drawerLayout) {
        if (!enable){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            LogUtils.debugLog(this, "Drawer closed!");
            return;
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        LogUtils.debugLog(this, "Drawer unlocked!");
    }

    protected void closeSupportConnection(){
        customerSupportManager.closeConnection();
    }

    protected void updateSupportView(int count, TextView textView) {
        // A count of 0 hides the text view and disables the badge, but both still receive the text
        // "0", and the count is written to preferences either way.
        if(count == 0){
            textView.setVisibility(View.INVISIBLE);
            badgeDrawable.setEnabled(false);
        }else {
            textView.setVisibility(View.VISIBLE);
            badgeDrawable.setEnabled(true);
        }
        textView.setText(String.valueOf(count));
        badgeDrawable.setText(String.valueOf(count));
        preferencesHelper.getValue().setSupportCount(count);
    }

    @Override
    public void onScroll(float fraction) {
        this.tab2colorProgress = fraction;
        // blendARGB runs from white at fraction 0 to black at 1; for example, 0.25 gives a colour
        // that is 75% white and 25% black.
        setBadgeDrawableColor(ColorUtils.blendARGB(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.black), fraction));
    }

    private void setBadgeDrawableColor(int color) {
        if (badgeDrawable == null) return;
        badgeDrawable.setColor(color);
    }

    @Override
    public void onOrderProgressChange(OrderProgress orderProgress) {

        // The badge is placed on the kitchen tab's view, looked up by the badge_icon id.
        TabLayout.Tab rideTab = bottomTabLayout.getTabAt(KITCHEN_TAB);

        if (rideTab == null) return;

        ImageView badgeIcon = rideTab.view.findViewById(R.id.badge_icon);

        if (badgeIcon == null) return;

        // When no delivery is in progress, the image is cleared and the view removed from layout,
        // so a stale badge does not stay visible.
        if (!OrderProgress.isDeliveryInProgress(orderProgress)) {
            badgeIcon.setImageDrawable(null);
            badgeIcon.setVisibility(View.GONE);
            return;
        }
        // The home badge is loaded directly; any other badge is loaded at the start of a rotation
        // animation.
        badgeRes = OrderProgress.getCorrectBadgeDrawable(orderProgress);
        if (badgeRes == R.drawable.ic_home_badge) {
            loadBadge(badgeIcon);
            return;
        }

        animateBadge(badgeIcon);
    }

    private void animateBadge(final ImageView badgeIcon) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotation_animation);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Loading on animation start swaps the image as the rotation begins; the end and
                // repeat callbacks do nothing.
                loadBadge(badgeIcon);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        badgeIcon.startAnimation(anim);
    }

    private void loadBadge(ImageView badgeIcon) {
        badgeIcon.setVisibility(View.VISIBLE);
        // The view is made visible before this check, so on a destroyed activity it stays visible
        // with whatever image it already had.
        if (isDestroyed()) return;
        GlideApp.with(this)
                .load(badgeRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(badgeIcon);
    }
}
