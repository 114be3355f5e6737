/*
 * Hosts the ride map screen: MotoHomeFragment is installed as the root fragment, and the activity
 * wires the navigation drawer, location and connectivity receivers, support-ticket counts and
 * embedded campaign messages around it. It also serves as MainContract.View for MainPresenter,
 * which reports user details, debt, menu flags and payment requests back through the overridden
 * view methods. Most of those calls are forwarded to the map fragment, but only while it is the
 * current fragment. The shared paymentDialog field holds the most recently shown payment dialog.
 * onStart, showDebtScreen and resolvePaymentResult all read that field. The presenter and static
 * listeners are attached in onCreate and released in onDestroy.
 */
package com.telrotra.android.presentation.main;

import static org.koin.java.KoinJavaComponent.get;
import static org.koin.java.KoinJavaComponent.inject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telrotra.android.R;
import com.telrotra.android.R2;
import com.telrotra.android.common.helpers.navigation.AppNavigator;
import com.telrotra.android.core.common.custom.BottomHelpDialog;
import com.telrotra.android.core.common.custom.NonClickableToolbar;
import com.telrotra.android.core.common.helpers.ChatManager;
import com.telrotra.android.core.common.helpers.CrashlyticsHelper;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryHelper;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog;
import com.telrotra.android.core.common.paymentDialog.ProductType;
import com.telrotra.android.core.common.utils.BundleBuilder;
import com.telrotra.android.core.common.utils.CustomerSupportManager;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.GlideUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.swrve.data.EmbeddedAction;
import com.telrotra.android.core.swrve.data.EmbeddedCampaign;
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator;
import com.telrotra.android.presentation.base.ForegroundLocationServiceActivity;
import com.telrotra.android.presentation.receivers.LocationServiceDataProvider;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.presentation.motoHome.MotoHomeFragment;
import com.telrotra.android.ride.presentation.motoHome.MotoHomeFragmentListener;
import com.telrotra.android.ride.presentation.preRide.PreRidePaymentDialog;
import com.telrotra.metrics.sdk.MetricsSDK;

import kotlin.Lazy;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class RideActivity extends ForegroundLocationServiceActivity
    implements LocationServiceDataProvider.OnLocationUpdateListener,
        CustomerSupportManager.SupportTicketsListener,
        MotoHomeFragmentListener,
        MainContract.View,
        LocationServiceDataProvider.OnCustomNotificationListener {

  /**
   * These bound views are handed to initNavigationDrawer in onCreate together with the language
   * label and flag.
   */
  @BindView(R2.id.root)
  ViewGroup rootLayout;

  @BindView(R2.id.drawer)
  DrawerLayout drawer;

  @BindView(R2.id.toolbar)
  NonClickableToolbar toolbar;

  @BindView(R2.id.navigation_view)
  NavigationView navigationView;

  @BindView(R2.id.navigation_menu)
  LinearLayout navigationMenu;

  @BindView(R2.id.content_main)
  FrameLayout contentMain;

  /**
   * Filled by updateUserInfo, both from presenter callbacks and after the settings screen returns
   * RESULT_OK.
   */
  @BindView(R2.id.users_name)
  TextView userNameField;

  @BindView(R2.id.trips_count)
  TextView totalTripsField;

  @BindView(R2.id.time_count)
  TextView totalMinutesField;

  /**
   * Refreshed from getPrimaryLanguage when the language screen returns RESULT_OK under request
   * code 102.
   */
  @BindView(R2.id.primary_language)
  TextView primaryLanguage;

  @BindView(R2.id.image_flag)
  ImageView imageLanguage;

  /**
   * Set from the stored support count on every resume and from updateUnreadTicketsCount when the
   * support manager reports a new count.
   */
  @BindView(R2.id.txtSupportCount)
  TextView txtSupportTicketCount;

  @BindView(R2.id.profileImage)
  ImageView profileImage;

  /**
   * Visible only while userPreferencesHelper reports a subscription; toggled on every user details
   * update.
   */
  @BindView(R2.id.side_menu_subscription_holder)
  LinearLayout sideMenuSubscriptionHolder;

  /**
   * Visibility of these menu entries is set in showExtraMenuOptions; the debug tools entry is
   * hidden there unconditionally.
   */
  @BindView(R2.id.txtMyTelrotra)
  TextView txtMyTelrotra;

  @BindView(R2.id.txtAudioGuide)
  TextView txtAudioGuide;

  @BindView(R2.id.txtMobilityBonus)
  TextView txtMobilityBonus;

  @BindView(R2.id.txtDebugTools)
  TextView txtDebugTools;

  /**
   * Most recent payment dialog. Each show path replaces it, and the request code given to
   * setTargetFragment tells the flows apart: 11113 debt, 11114 renewal, 11112 payTimeSkip, 21111
   * ride payment, 11116 pre-ride.
   */
  BottomPaymentDialog paymentDialog;

  /**
   * get resolves these from Koin while the activity is being constructed, whereas the inject
   * fields below resolve only on their first getValue call.
   */
  private final MainPresenter mainPresenter = get(MainPresenter.class);
  protected final CoreAnalytics analyticsHelper = get(CoreAnalytics.class);
  private final UserPreferencesHelper userPreferencesHelper = get(UserPreferencesHelper.class);
  protected final PreferencesHelper preferencesHelper = get(PreferencesHelper.class);
  private final RideDeliveryHelper rideDeliveryHelper = get(RideDeliveryHelper.class);
  private final FirebaseRemoteConfig firebaseRemoteConfig = get(FirebaseRemoteConfig.class);

  private final Lazy<KitchenNavigator> kitchenNavigator = inject(KitchenNavigator.class);
  private final Lazy<RideNavigator> rideNavigator = inject(RideNavigator.class);
  private final Lazy<AppNavigator> appNavigator = inject(AppNavigator.class);
  private final Lazy<CoreNavigator> coreNavigator = inject(CoreNavigator.class);

  private final MetricsSDK metricsSDK = get(MetricsSDK.class);

  @Override
  protected int layoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected boolean isMainActivity() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    analyticsHelper.updateSwrveUserProperty("marketing_version", "1");
    // Installs MotoHomeFragment as the root fragment in content_main_fragment; getScooterFragment
    // returns it only while it is the current fragment.
    setUpFragmentNavigation(
        savedInstanceState, R.id.content_main_fragment, MotoHomeFragment.newInstance());

    setUpToolbar(toolbar, false, false);
    UiUtils.makeFullScreen(getWindow());
    initNavigationDrawer(
        drawer,
        toolbar,
        navigationView,
        navigationMenu,
        rootLayout,
        primaryLanguage,
        imageLanguage);

    customerSupportManager.setSupportTicketsListener(this);
    // The presenter is attached here and detached in onDestroy, so view callbacks arrive only
    // between those points.
    mainPresenter.attachView(this);

    setUpLocationReceiver(this);
    registerConnectivityReceiver();

    mainPresenter.sortAppLanguages(LanguageModel.values());

    setUpFullScreenFeatures();

    // Both this listener and the notification listener below are static slots, which onDestroy
    // clears only if this activity still owns them.
    listenForSwrveMessage();

    LocationServiceDataProvider.setOnCustomNotificationListener(this);
  }

  private void listenForSwrveMessage() {
    metricsSDK.setEmbeddedMessageListener(message -> {

      // Message data that cannot be turned into a campaign yields null and is ignored.
      EmbeddedCampaign campaign = getEmbeddedCampaignHelper().getEmbeddedCampaignFromJson(message.getData());
      if (campaign != null) {
        onSwrveMessageAction(campaign);
      }
    });
  }

  private void onSwrveMessageAction(EmbeddedCampaign campaign) {
      appNavigator.getValue().navigateToSwrve(this, campaign);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The user is refreshed on every start unless the current payment dialog reports a payment in
    // progress; with no dialog shown yet, the refresh always runs, with skipping of recent
    // refreshes disabled.
    if (paymentDialog == null || !paymentDialog.isPaymentInProgress()) {
      refreshUser(false);
    }
    mainPresenter.getConfig();
  }

  private void initDeliveryStatus() {
    // Started on every resume and on reconnection; the listener is removed again in onPause.
    rideDeliveryHelper.startDeliverySync();
  }

  @Override
  public void onBackPressed() {
    // If drawer is open we need to close it before we navigate
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    initDeliveryStatus();
    updateSupportView(preferencesHelper.getSupportCount(), txtSupportTicketCount);
    customerSupportManager.getUnreadMessagesCount(null);
    // Restores the ride distance saved in preferences, since distance updates can arrive while the
    // activity is not resumed.
    if(isScooterInRide()) {
      getScooterFragment().updateDistanceInRide(preferencesHelper.getCurrentScooterDistance());
    }
    updateRemoteConfigValues();
  }

  private void updateRemoteConfigValues() {
    // Only requests a fetch; activation of the fetched values is not done here.
    firebaseRemoteConfig.fetch();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with initDeliveryStatus in onResume.
    rideDeliveryHelper.removeRideDeliveryListener();
  }

  @Override
  protected void onDestroy() {
    closeSupportConnection();
    if(mainPresenter != null) {
      mainPresenter.detachView();
    }
    // Clears the static listeners set in onCreate so the provider stops holding and calling into
    // this destroyed activity, but only while no newer activity has filled the slots since.
    if (listenerOwner == this) {
      LocationServiceDataProvider.setOnCustomNotificationListener(null);
      metricsSDK.setEmbeddedMessageListener(null);
    }
    super.onDestroy();
  }

  @Override
  public void onChangedConnectivity(boolean isConnected) {
    super.onChangedConnectivity(isConnected);
    // After connectivity returns, the config fetch and delivery sync from onStart and onResume are
    // repeated.
    if (isConnected) {
      mainPresenter.getConfig();
      rideDeliveryHelper.startDeliverySync();
    }
  }

  private void setUpFullScreenFeatures() {
    // Each inset pass pads the message bar by the action bar height and offsets the map overlay by
    // the status bar inset plus that height, for example 24 + 56 = 80 px. The insets are returned
    // unchanged.
    ViewCompat.setOnApplyWindowInsetsListener(
        drawer,
        (v, insets) -> {
          final int actionBarHeight = UiUtils.getActionBarHeight(RideActivity.this);
          if (getMessageBar() != null) {
            getMessageBar().setTopPadding(actionBarHeight);
          }

          if (getScooterFragment() != null) {
            getScooterFragment()
                .updateMapOverlayAttributes(insets.getSystemWindowInsetTop() + actionBarHeight);
          }

          return insets;
        });
  }

  protected void enableDrawerMenu(boolean enable) {
    enableDrawerMenu(enable, drawer);
  }

  /**
   * Returns null whenever another fragment is on top, which is why every caller null-checks the
   * result.
   */
  protected MotoHomeFragment getScooterFragment() {
    // check if the current fragment is the scooter fragment
    if (getNavController().getCurrentFrag() instanceof MotoHomeFragment) {
      return (MotoHomeFragment) getNavController().getCurrentFrag();
    }
    return null;
  }

  private boolean isLockingInProgress() {
    return getScooterFragment() != null && getScooterFragment().presenter().isLockingInProgress();
  }

  private boolean isScooterInRide() {
    return getScooterFragment() != null && getScooterFragment().isScooterInRide();
  }

  /**
   * Updates the map's user info and the subscription menu entry, then offers renewal at most once
   * while the saved shown flag stays true. The offer is skipped during a ride, for a null user, or
   * when there is no first subscription. Only the status "past_due" opens the payment dialog, with
   * request code 11114.
   */
  private void handleUsersSubscriptionStatus(UserQuery user) {

    if (getScooterFragment() != null) {
      getScooterFragment().updateUserInfo();
    }

    if (userPreferencesHelper.hasSubscription()) {
      sideMenuSubscriptionHolder.setVisibility(View.VISIBLE);
    } else {
      sideMenuSubscriptionHolder.setVisibility(View.GONE);
    }

    if (userPreferencesHelper.isRenewalDialogShown()
        || isScooterInRide()
        || user == null
        || user.getFirstSubscription() == null) {
      return;
    }

    if ("past_due".equals(user.getFirstSubscription().getStatus())) {
      // Subscription renewal is past due, offer to pay again
      paymentDialog = BottomPaymentDialog.newInstance(user.getFirstSubscription().toSubscriptionPaymentData());
      paymentDialog.setTargetFragment(getScooterFragment(), 11114);
      getNavController().showDialogFragmentWithTarget(paymentDialog);
      userPreferencesHelper.saveRenewalDialogShown(true);
    }
  }

  //////// CLICK LISTENERS FOR DRAWER MENU //////////

  public void onClickLanguage() {
    // The drawer closes without animation before the new screen starts.
    drawer.closeDrawer(navigationView, false);
    appNavigator.getValue().navigateToLanguageScreen(this);
  }

  public void onUserHeader() {
    drawer.closeDrawer(navigationView, false);
    appNavigator.getValue().navigateToSettingsScreen(this);
  }

  @Override
  public void onClickHelp() {
    analyticsHelper.sendFirebaseEvent("INAPP_CLICK_HELP");
    analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_HELP_LANDING");
    // The dialog's options are built from the stored rules screens; each option opens its own
    // screen through the navigators.
    BottomHelpDialog helpDialog = new BottomHelpDialog(this,preferencesHelper.getRulesScreens(),
            new BottomHelpDialog.OnOptionClickListener() {
      @Override
      public void onCityRulesClick() {
        appNavigator.getValue().navigateToRulesActivity(RideActivity.this);
      }

      @Override
      public void onTutorialClick() {
      }

      @Override
      public void onReportProblemClick() {
        // The report screen needs a position, so it opens only while the map fragment is current
        // and after its location helper returns the last lat/lng.
        final MotoHomeFragment scooterFragment = getScooterFragment();
        if (scooterFragment != null) {
          scooterFragment.getLocationHelper().getLastLocation(
                  (lat, lng) -> rideNavigator.getValue().navigateToReportIssueScreen(RideActivity.this, lat, lng));
        }
      }

      @Override
      public void onContactSupportClick() {
        coreNavigator.getValue().navigateToSupportScreen(RideActivity.this);
      }
    });
    helpDialog.show();
  }

  @Override
  public void onClickFloatingNotification() {
    // Builds a local helmet campaign from string resources and sends it through the same
    // navigateToSwrve path as received embedded messages.
    final EmbeddedCampaign fakeCampaign =
        new EmbeddedCampaign(
            getString(R.string.helmet_verification_unlock_helmet_title),
            getString(R.string.helmet_verification_unlock_helmet_text),
            getString(R.string.verify_helmet),
            R.drawable.bg_scooter_helmet, EmbeddedAction.SCOOTER_HELMET);
    appNavigator.getValue().navigateToSwrve(this, fakeCampaign);
  }

  /////////////// CLICK LISTENER METHODS FINISH //////////////

  @Override
  public void locationEnabled() {
    enableMap(true);
  }

  @Override
  public void locationDisabled() {
    enableMap(false);
  }

  @Override
  public void onLocationChanged(LatLng lastLatLng) {
    // Updates are forwarded only while a trip id is stored and the map fragment is current; the
    // fragment receives the trip id, not the new LatLng.
    if (preferencesHelper.getCurrentTripId() != null) {
      final MotoHomeFragment scooterFragment = getScooterFragment();
      if (scooterFragment != null) {
        scooterFragment.updateLocationInRide(preferencesHelper.getCurrentTripId());
      }
    }
  }

  @Override
  public void onDistanceChanged(float distance) {
    if (getScooterFragment() != null) {
      getScooterFragment().updateDistanceInRide(distance);
    }
  }

  @Override
  public void updateUnreadTicketsCount(int unreadCount) {
    updateSupportView(unreadCount, txtSupportTicketCount);
  }

  @Override
  public void saveUserDetails(UserQuery user) {
    // Save user details
    userPreferencesHelper.saveUserInfo(user);

    // Runs even for a null user, so the view and subscription state are always refreshed after a
    // save.
    mainPresenter.showUserDetails(user);
    handleUsersSubscriptionStatus(user);
    // Analytics, chat, crash reporting, support identity and push token are set only for a
    // non-null user.
    if (user != null){
      analyticsHelper.updateUser(user);
      String fullName = user.getFullName(this);

      ChatManager.setUpVisitor(fullName, user.getEmail(), user.getPhone());
      CrashlyticsHelper.setUserEmail(user.getEmail());

      Identity identity = new AnonymousIdentity.Builder()
              .withEmailIdentifier(user.getEmail())
              .withNameIdentifier(fullName)
              .build();
      Zendesk.INSTANCE.setIdentity(identity);

      // The token arrives asynchronously; a failed task is dropped without retrying.
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
        if (task.isSuccessful()) {
          mainPresenter.tryToUpdateNotificationId(user, task.getResult());
        }
      });

      analyticsHelper.identifyUser(user.getId());
    }
  }

  @Override
  public void saveUserDetailsFailed(boolean forceUpdate) {
    // A forced update failure signs the user out. Otherwise, cached preferences are shown if
    // present, and with no cached user nothing changes.
    if (forceUpdate) {
      signOutUser();
    } else if (getUserFromPrefs() != null) {
      // Present fallback data from preferences
      mainPresenter.showUserDetails(getUserFromPrefs());
    }
  }

  @Override
  public void updateUserInfo(
      String name, String avatar, int totalTrips, int totalDurationOfTrips) {

    userNameField.setText(name);
    // For example, 12 trips and 340 minutes render as 12 plus the lowercased trips string, and 340
    // plus the min string.
    String trips = totalTrips + " " + getString(R.string.trips).toLowerCase();
    String minutes = totalDurationOfTrips + " " + getString(R.string.min);
    totalTripsField.setText(trips);
    totalMinutesField.setText(minutes);

    // A null avatar leaves the current image in place. Otherwise Glide loads a URL built with the
    // access token, caches it on disk and crops it to a circle.
    if (avatar != null) {
      GlideApp.with(this)
          .load(GlideUtils.getProfileUrl(userPreferencesHelper.getAccessToken(), avatar))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.drawable.user_placeholder)
          .apply(RequestOptions.circleCropTransform())
          .into(profileImage);
    }
  }

  @Override
  public void showDebtScreen(double debt) {
    UserQuery currentUser = getUserFromPrefs();
    // A non-zero debt, including a negative one, with a cached user either updates a visible debt
    // dialog (code 11113) in place or opens a new one. The else branch runs when debt is 0 or
    // there is no cached user, and dismisses any debt dialog.
    if (debt != 0 && currentUser != null) {
      String title = getString(R.string.current_balance);
      String description = getString(R.string.your_account_balance_is_negative);
      String debtCurrency = currentUser.getDebtDoubleLocale(LokaliseManager.getPhoneLocale(this));
      if (paymentDialog != null
          && paymentDialog.isVisible()
          && paymentDialog.getTargetRequestCode() == 11113) {
        // Update everything from the bundle
        paymentDialog.update(
            BundleBuilder.create()
                .putString("title", title)
                .putString("description", description)
                .putDouble("debt", debt)
                .putString("debt_with_currency", debtCurrency)
                .bundle());
      } else {
        // Show a new debt dialog
        paymentDialog = BottomPaymentDialog.newInstance(debt, title, description, debtCurrency);
        paymentDialog.setTargetFragment(getScooterFragment(), 11113);
        getNavController().showDialogFragmentWithTarget(paymentDialog);
      }
    } else if (paymentDialog != null
        && paymentDialog.getTargetRequestCode() == 11113) {
      paymentDialog.dismissAllowingStateLoss();
    }
  }

  @Override
  public void onUserFlagged() {
    rideNavigator.getValue().navigateToFinesScreen(this);
  }

  @Override
  public void appNeedsUpdate() {
    coreNavigator.getValue().navigateToUpdateScreen(this);
  }

  @Override
  public void requestAdditionalInfoFromUser(String forceUpdate) {
    // The seen flag is stored before navigating to the mandatory info screen.
    preferencesHelper.setMandatoryInfoSeen(true);
    coreNavigator.getValue().navigateToMandatoryScreenForResult(this, forceUpdate);
  }

  @Override
  public void showExtraMenuOptions(
      boolean showMyTelrotra, boolean showMobilityBonus, boolean showKitchen) {
    // Show side menu options
    txtMyTelrotra.setVisibility(showMyTelrotra ? View.VISIBLE : View.GONE);
    txtMobilityBonus.setVisibility(showMobilityBonus ? View.VISIBLE : View.GONE);
    // The audio guide entry follows the kitchen flag.
    txtAudioGuide.setVisibility(showKitchen ? View.VISIBLE : View.GONE);
    txtDebugTools.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    // Progress is shown inside the map fragment when it is current, otherwise at activity level;
    // hideLoading mirrors this choice.
    if (getScooterFragment() != null) {
      getScooterFragment().showProgressInFragment(true, true);
    } else {
      showProgress(true);
    }
  }

  @Override
  public void hideLoading() {
    if (isLockingInProgress()) {
      // Keep the progress while the scooter is being locked
      return;
    }
    if (getScooterFragment() != null) {
      getScooterFragment().showProgressInFragment(false);
    } else {
      showProgress(false);
    }
  }

  @Override
  public void showError(String message) {
    if (getMessageBar() != null) {
      // Errors are shown as type 0 for 1000 ms and are dropped when no message bar exists.
      getMessageBar().setType(0);
      getMessageBar().setText(message);
      getMessageBar().show(1000L);
    }
  }

  @Override
  public void showRetry() {
  }

  @Override
  public void hideRetry() {
  }

  @Override
  public int getLocationMode() {
    return locationMode;
  }

  @Override
  public Context context() {
    return this;
  }

  @Override
  public void refreshUser(boolean skipIfRefreshedRecently) {
    // The flag is passed straight to the presenter; onStart and request code 228 pass false.
    mainPresenter.getUserDetails(skipIfRefreshedRecently);
  }

  @Override
  public void confirmStripePayment(String paymentIntentId, String clientSecret) {
    // Request code 21111 is among the codes onActivityResult forwards to the map fragment.
    paymentDialog = BottomPaymentDialog.newRideInstance(paymentIntentId, clientSecret);
    paymentDialog.setTargetFragment(getScooterFragment(), 21111);
    getNavController().showDialogFragmentWithTarget(paymentDialog);
  }

  @Override
  public void payTimeSkip(String paymentIntentId, String clientSecret) {
    // Request code 11112 is not in onActivityResult's forwarding list, so its results fall through
    // to super.
    paymentDialog = BottomPaymentDialog.newInstance(paymentIntentId, clientSecret);
    paymentDialog.setTargetFragment(getScooterFragment(), 11112);
    getNavController().showDialogFragmentWithTarget(paymentDialog);
  }

  @Override
  public void resolvePaymentResult(int requestCode, int resultCode, Intent data) {
    // Without a dialog the result is dropped.
    if (paymentDialog != null) {
      paymentDialog.resolvePaymentDialogResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request codes 102, 101 and 228 are handled here, and 1008 goes to the current payment
    // dialog. The listed codes go to the map fragment only while it is current and are otherwise
    // dropped. Every other code, including 11112 and 11114, reaches super.
    switch (requestCode) {
      case 102:
        handleChangeLanguageRequestCode(resultCode);
        break;
      case 101:
        handleChangeSettingsRequestCode(resultCode);
        break;
      case 228:
        // Update user details
        refreshUser(false);
        break;
      case 1008:
        // The identity-check SDK's result goes to the pre-ride dialog that started it.
        resolvePaymentResult(requestCode, resultCode, data);
        break;
      case 202:
      case 221:
      case 231:
      case 100:
      case 201:
      case 206:
      case 207:
      case 212:
      case 213:
      case 222:
      case 224:
      case 230:
      case 232:
      case 233:
      case 11113:
      case 11116:
      case 21111:
        // Screens that the map starts through this activity (fine photo, helmet check, group invitation, quiz, reaction test) answer the map.
        if (getScooterFragment() != null) getScooterFragment().onActivityResult(requestCode, resultCode, data);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  private void handleChangeSettingsRequestCode(int resultCode) {
    // Re-renders the drawer header from cached preferences instead of fetching the user again.
    if (resultCode == RESULT_OK) {
      final UserQuery user = getUserFromPrefs();
      if (user != null) {
        updateUserInfo(
            user.getFullName(this), user.getAvatar(), user.getNumberOfTrips(), user.getTotalLengthOfTrips());
      }
    }
  }

  private void handleChangeLanguageRequestCode(int resultCode) {
    if (resultCode == RESULT_OK) {
      final LanguageModel primary = getPrimaryLanguage();
      primaryLanguage.setText(primary.getName());
      imageLanguage.setImageResource(primary.getFlagImage());
    }
  }

  @Override
  public void openKitchen() {
    kitchenNavigator.getValue().navigateToKitchenScreen(this, null);
  }

  @Override
  public void showPreRideDialog(ProductType productType, String tripId, boolean onboardingSkip, boolean isRenter) {

    final FragNavController controller = getNavController();
    if (controller == null) {
      // No navigation controller available, the flow cannot continue
      return;
    }
    // Request code 11116 is in onActivityResult's forwarding list, so results reach the map
    // fragment.
    paymentDialog = PreRidePaymentDialog.newInstance(productType, tripId, onboardingSkip, isRenter);
    paymentDialog.setTargetFragment(getScooterFragment(), 11116);
    controller.showDialogFragmentWithTarget(paymentDialog);
  }

  @Override
  public void onSyncKitchen() {
  }

  @Override
  public BasePresenter<?> presenter() {
    return mainPresenter;
  }

  @Override
  public void onSyncRide() {
    // Ride sync is forwarded only while the map fragment is current.
    if (getScooterFragment() != null) {
      getScooterFragment().syncRide();
    }
  }

  @Override
  public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {}
}
