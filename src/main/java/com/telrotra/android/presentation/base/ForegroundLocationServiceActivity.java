/*
 * Base activity that tracks whether GPS is on and the system location mode, and builds the shared
 * navigation drawer with a support-message badge. A receiver registered in onCreate reacts to
 * provider-change broadcasts: it re-reads GPS state and location mode, stores them, then calls the
 * subclass hooks locationEnabled or locationDisabled. The location manager and the mode are also
 * refreshed in each onStart. Location updates go through one static listener slot in
 * LocationServiceDataProvider; setUpLocationReceiver fills it and records this activity as owner,
 * so onDestroy clears it only if no later activity has taken it over. updateSupportView uses the
 * badge that initNavigationDrawer creates, so the drawer must be set up first.
 */
package com.telrotra.android.presentation.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.telrotra.android.R;
import com.telrotra.android.common.helpers.navigation.AppNavigator;
import com.telrotra.android.common.helpers.navigation.NavigationPosition;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.utils.BadgeDrawerArrowDrawable;
import com.telrotra.android.core.common.utils.CustomerSupportManager;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.presentation.receivers.LocationServiceDataProvider;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class ForegroundLocationServiceActivity extends NavigationActivity {

    private static final String TAG = ForegroundLocationServiceActivity.class.getSimpleName();

    private final Lazy<AppNavigator> navigator = KoinJavaComponent.inject(AppNavigator.class);
    private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);

    /**
     * Stays -1 until the system LOCATION_MODE setting has been read successfully.
     */
    protected int locationMode = -1;
    /**
     * Starts false and changes only through setupGpsEnabled or a provider-change broadcast.
     */
    private boolean gpsEnabled = false;
    private LocationManager mManager = null;

    private GpsSwitchStateReceiver gpsSwitchStateReceiver;

    // The activity whose listener currently fills the provider's single listener slot.
    protected static ForegroundLocationServiceActivity listenerOwner;

    protected ActionBarDrawerToggle toggle;
    private DrawerLayout drawer;
    protected BadgeDrawerArrowDrawable badgeDrawable;
    protected CustomerSupportManager customerSupportManager;

    @Override
    protected void onStart() {
        super.onStart();

        // Re-fetched and the mode re-read on every start, so values changed while the activity was
        // stopped are picked up.
        mManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        getCurrentLocationMode();
        LogUtils.debugLog(TAG, "Service binded.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered per instance and removed only in onDestroy, so GPS switches are also seen
        // while the activity is stopped.
        gpsSwitchStateReceiver = new GpsSwitchStateReceiver();
        registerReceiver(gpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Must pair with the registration in onCreate. The single listener slot in
        // LocationServiceDataProvider is only emptied if this activity filled it last.
        unregisterReceiver(gpsSwitchStateReceiver);
        if (listenerOwner == this) {
            clearLocationListener();
            listenerOwner = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the receiver after each provider-change broadcast, with gpsEnabled already
     * updated.
     */
    protected abstract void locationEnabled();
    protected abstract void locationDisabled();

    public void setupGpsEnabled() {
        this.gpsEnabled = true;
    }


    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public void setUpLocationReceiver(LocationServiceDataProvider.OnLocationUpdateListener locationReceiver) {
        // The provider holds one listener, so this replaces whatever listener another activity set
        // before.
        LocationServiceDataProvider.setOnLocationUpdateListener(locationReceiver);
        listenerOwner = this;
    }

    public void clearLocationListener() {
        // Empties the slot whatever its current owner is, and leaves listenerOwner unchanged.
        LocationServiceDataProvider.setOnLocationUpdateListener(null);
    }

    private class GpsSwitchStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an action is ignored rather than matched, since matching needs a
            // non-null string.
            if (intent.getAction() == null) {
                return;
            }

            if (!intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                return;
            }

            final boolean enabled = mManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Refreshed before the hooks run so they see the current locationMode as well as the
            // new GPS state.
            ForegroundLocationServiceActivity.this.getCurrentLocationMode();

            // Stored before the callback so isGpsEnabled inside locationEnabled or
            // locationDisabled gives the new value.
            gpsEnabled = enabled;
            if (enabled) {
                locationEnabled();
            } else {
                locationDisabled();
            }
        }
    }

    private void getCurrentLocationMode() {
        try {
            // If the setting is missing the exception is only logged and locationMode keeps its
            // previous value, which is -1 on first read.
            locationMode = Settings.Secure.getInt(ForegroundLocationServiceActivity.this.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void initNavigationDrawer(DrawerLayout drawer, Toolbar toolbar, NavigationView navigationView, ViewGroup navigationLayout, View contentView, TextView languageText, ImageView flagImage) {

        this.drawer = drawer;
        // A transparent scrim and no elevation, together with the content translation in
        // onDrawerSlide, make the drawer push the content aside instead of covering it with a
        // shadow.
        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0);

        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Raises the navigation view above its siblings, and the relayout is needed for
                // the new order to take effect.
                navigationView.bringToFront();
                navigationView.requestLayout();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Slide the main content along with the drawer
                if (contentView != null) {
                    // The content moves by the visible part of the drawer, for example a 300 px
                    // drawer at offset 0.5 shifts it 150 px, and offset 1 shifts it the full
                    // width.
                    float moveFactor = drawerView.getWidth() * slideOffset;
                    contentView.setTranslationX(moveFactor);
                }

                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public boolean onOptionsItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // The toolbar home button acts as back instead of toggling the drawer.
                if (id == android.R.id.home) {
                    ForegroundLocationServiceActivity.this.onBackPressed();
                    return true;
                }
                return super.onOptionsItemSelected(item);
            }
        };

        // The badge icon and the drawer listener are attached only when a support action bar
        // exists.
        if (getSupportActionBar() != null) {
            Context context = getSupportActionBar().getThemedContext();
            badgeDrawable = new BadgeDrawerArrowDrawable(context);
            badgeDrawable.setColor(getResources().getColor(R.color.black));
            // Hidden until updateSupportView reports a non-zero message count.
            badgeDrawable.setEnabled(false);
            toggle.setDrawerArrowDrawable(badgeDrawable);

            this.drawer.addDrawerListener(toggle);
            // Matches the toolbar icon to whether the drawer is currently open or closed.
            toggle.syncState();
        }

        // Each child of navigationLayout becomes a menu entry, its destination taken from its view
        // id.
        for (int i = 0; i < navigationLayout.getChildCount(); i++) {
            View child = navigationLayout.getChildAt(i);
            final NavigationPosition position = NavigationPosition.fromInt(child.getId());
            child.setOnClickListener(v -> {
                // Closes without animation before navigating, so the drawer is already shut when
                // the new screen appears.
                this.drawer.closeDrawer(navigationView, false);
                if (position == NavigationPosition.SUPPORT) {
                    // Opening support counts as reading the messages, so the stored count is reset
                    // to zero.
                    preferencesHelper.getValue().setSupportCount(0);
                }

                navigator.getValue().navigateDrawer(this, position, getNavController());
            });
        }

        LanguageModel language = getPrimaryLanguage();
        languageText.setText(language.getName());
        flagImage.setImageResource(language.getFlagImage());

        customerSupportManager = new CustomerSupportManager();
    }

    protected LanguageModel getPrimaryLanguage() {
        LanguageModel languageModel;
        // Maps the stored language code to a model; any code not listed, such as a bare "pt",
        // falls back to US English.
        switch (LokaliseManager.getLanguage(this)) {
            case "en":
                languageModel = LanguageModel.LANGUAGE_ENGLISH_USA;
                break;
            case "en_CA":
                languageModel = LanguageModel.LANGUAGE_ENGLISH_CANADA;
                break;
            case "en_AU":
                languageModel = LanguageModel.LANGUAGE_ENGLISH_AUSTRALIA;
                break;
            case "en_GB":
                languageModel = LanguageModel.LANGUAGE_ENGLISH_UK;
                break;
            case "it":
                languageModel = LanguageModel.LANGUAGE_ITALIAN;
                break;
            case "de":
                languageModel = LanguageModel.LANGUAGE_GERMAN;
                break;
            case "es":
                languageModel = LanguageModel.LANGUAGE_SPANISH;
                break;
            case "es_419":
                languageModel = LanguageModel.LANGUAGE_LATIN_AMERICA;
                break;
            case "fr":
                languageModel = LanguageModel.LANGUAGE_FRENCH;
                break;
            case "fr_CA":
                languageModel = LanguageModel.LANGUAGE_FRENCH_CANADA;
                break;
            case "sr":
                languageModel = LanguageModel.LANGUAGE_SERBIAN;
                break;
            case "pt_PT":
                languageModel = LanguageModel.LANGUAGE_PORTUGUESE;
                break;
            case "ru":
                languageModel = LanguageModel.LANGUAGE_RUSSIA;
                break;
            case "zh":
                languageModel = LanguageModel.LANGUAGE_CHINA;
                break;
            default:
                languageModel = LanguageModel.LANGUAGE_ENGLISH_USA;
        }
        return languageModel;
    }

    protected void updateSupportView(int numberOfMessages, TextView callingTextView) {

        // Zero hides the counter with INVISIBLE, which keeps its layout space, and also hides the
        // badge; any other value shows both.
        if (numberOfMessages == 0) {
            callingTextView.setVisibility(View.INVISIBLE);
            badgeDrawable.setEnabled(false);
        } else {
            callingTextView.setVisibility(View.VISIBLE);
            badgeDrawable.setEnabled(true);
        }
        // The text is set even for zero, so the hidden view never keeps an old count.
        callingTextView.setText(String.valueOf(numberOfMessages));

        badgeDrawable.setText(String.valueOf(numberOfMessages));
        // The count is saved so it persists beyond this view, and the drawer's support entry
        // resets it to zero.
        preferencesHelper.getValue().setSupportCount(numberOfMessages);
    }

    protected void closeSupportConnection(){
        customerSupportManager.closeConnection();
    }

    protected void enableDrawerMenu(boolean enable, DrawerLayout drawer){
        // LOCKED_CLOSED shuts the drawer and blocks opening it by swipe; UNLOCKED restores normal
        // use.
        if (!enable) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            LogUtils.debugLog(this, "Drawer closed!");
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            LogUtils.debugLog(this, "Drawer unlocked!");
        }
    }
}
