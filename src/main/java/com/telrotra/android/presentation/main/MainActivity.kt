/*
 * Runs the main screen, which switches between a hub layout (a greeting, a grid of service cards,
 * an optional campaign card and a content area) and a full-screen map state, using a MotionLayout
 * transition between the R.id.hub and R.id.map constraint sets. HubViewModel flows drive it: new
 * service items rebuild the grid, and the grid's next layout pass calls initHub. initHub then
 * calls setupHubMap, which sizes content_main from the measured heights of the other views and
 * re-posts itself until those heights are known. The last pass hides the loading shimmer and may
 * resolve a pending deep link. The hubMode, initialSetup and currentLocation fields hold state
 * shared across these callbacks. Because hubRoot is assigned only in initLayout, initLayout must
 * run before any of the setup calls in onCreate touch it.
 */
package com.telrotra.android.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.telrotra.android.R
import com.telrotra.android.common.helpers.deepLink.DeepLinkHelper
import com.telrotra.android.common.helpers.navigation.AppNavigator
import com.telrotra.android.core.common.custom.MotionTransitionListener
import com.telrotra.android.core.common.extnFunctions.getMeasurements
import com.telrotra.android.core.common.extnFunctions.setRecyclerViewsLifecycleOwner
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.taxi.RideBookingHelper
import com.telrotra.android.core.common.helpers.taxi.RideBookingListener
import com.telrotra.android.core.common.paymentDialog.ProductType
import com.telrotra.android.core.shared.extensions.getPx
import com.telrotra.android.core.shared.extensions.setHomeIconPadding
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.ui.greeting.Greeting
import com.telrotra.android.databinding.ActivityMainBinding
import com.telrotra.android.databinding.HubRootBinding
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceHandler
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.hub.data.entity.hasMobilityOnly
import com.telrotra.android.presentation.hub.ui.HubItemDecoration
import com.telrotra.android.presentation.hub.vm.HubViewModel
import com.telrotra.android.ride.presentation.rideRating.RideReviewDialog
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : RideActivity(), HubClickListener,
    MotionTransitionListener,
    HubServiceHandler,
    SwrveCampaignListener,
    RideBookingListener,
    DeepLinkHelper.OnMapDeepLinkListener,
    DeepLinkHelper.OnKitchenLinkListener {

    /**
     * True while no location parameters have arrived, GPS is on and the initial setup is still
     * running; initHub returns early in that case, so the hub is not sized before a location is
     * known.
     */
    private val hubNotReady: Boolean
        get() = viewModel.locationParams.value == null && initialSetup && isGpsEnabled()

    lateinit var b: ActivityMainBinding

    /**
     * Set only by onLocationFound and passed to taxi navigation; it stays null until a location
     * arrives.
     */
    private var currentLocation: Point? = null

    private lateinit var hubRoot: HubRootBinding

    internal val viewModel: HubViewModel by viewModel()

    private val taxiBookingHelper: RideBookingHelper by inject()
    private val kitchenNavigator: KitchenNavigator by inject()
    private val appNavigator: AppNavigator by inject()
    private val coreNavigator: CoreNavigator by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()

    /**
     * Starts true and becomes false only when initServiceRecycler removes existing item
     * decorations, which happens on a column-count rebuild after the first setup. While it is
     * true, initHub sends the first-open events and hideShimmer resolves deep links.
     */
    private var initialSetup = true
    private val additionalSpacing = getPx(16)
    private val screenPadding = getPx(24)
    /**
     * Mirrors whether the MotionLayout rests at the hub state; it is written only in
     * onTransitionCompleted and gates setupHubMap, back handling and returnToHub.
     */
    private var hubMode = true

    /**
     * Lazy so that resources are read only once the activity is set up, not while the property
     * initializers run.
     */
    private val animationDuration by lazy {
        resources.getInteger(R.integer.hub_animation_duration)
    }

    /**
     * One-shot listener: after the campaign card's next layout pass it recomputes the hub heights
     * and then unregisters itself.
     */
    private val swrveCardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            setupHubMap()
            hubRoot.swrveCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * One-shot listener: after the services grid's next layout pass it runs initHub and then
     * unregisters itself.
     */
    private val serviceCardsListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            initHub()
            hubRoot.servicesList.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Deep link conditions are checked against the launch intent before super.onCreate runs.
        deepLinkHelper.resolveDeepLinkConditions(intent, this)
        super.onCreate(savedInstanceState)
        // Each of these setup steps reads hubRoot, and most of them post their work so that view
        // sizes have been measured by the time it runs.
        saveScreenHeight()
        setupToolbar(false)
        setupActionBarHeight()
        setupFullScreenMap()
        setupObservers()
        deepLinkHelper.setOnMapDeepLinkListener(this)
        deepLinkHelper.setOnKitchenLinkListener(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the already running activity go through the same deep link check as
        // the launch intent.
        deepLinkHelper.resolveDeepLinkConditions(intent, this)
    }

    override fun initLayout() {
        b = DataBindingUtil.setContentView(this, layoutId())
        b.lifecycleOwner = this
        b.hubHandler = this
        b.vm = viewModel

        b.root.setRecyclerViewsLifecycleOwner(lifecycle)

        // hubRoot must be set before setupViews, which reads it for every view it assigns.
        hubRoot = b.main
        setupViews()
    }

    /**
     * Collection starts inside a posted block, so it begins only after the view hierarchy has been
     * attached. swrveCardData is not filtered for null, so a null value reaches
     * handleSwrveCardVisibility and hides the campaign group. Any non-null error is passed to
     * onHubServicesError.
     */
    private fun setupObservers() = hubRoot.toolbar.post {
        withData(viewModel.greetingMessage.filterNotNull(), this::updateGreetingMessage)
        withData(viewModel.hubServices.filterNotNull(), this::setupHubServices)
        withData(viewModel.gpsEnabled.filterNotNull(), this::onGpsStateChange)
        withData(viewModel.swrveCardData, this::handleSwrveCardVisibility)
        withData(viewModel.error.filterNotNull()) { viewModel.onHubServicesError() }
    }

    private fun setupViews() {
        // Copies views from the binding into the inherited fields that the base activity works
        // with.
        contentMain = hubRoot.contentMain
        toolbar = hubRoot.toolbar
        rootLayout = hubRoot.rootLayout

        hubRoot.hubLayout.setTransitionListener(this)
        sideMenuSubscriptionHolder = b.headerNavigation.holderSubscriptions
        userNameField = b.headerNavigation.userNameField
        totalTripsField = b.headerNavigation.totalTripsField
        totalMinutesField = b.headerNavigation.totalMinutesField
        profileImage = b.headerNavigation.profileImage
        navigationView = b.navView
        navigationMenu = b.navMenu
        primaryLanguage = b.txtLanguage
        imageLanguage = b.btnLanguage
        txtSupportTicketCount = b.txtSupportNum
        txtMobilityBonus = b.txtMobilityBonus
        txtMyTelrotra = b.txtMyTelrotra
        txtAudioGuide = b.txtAudioGuide
        txtDebugTools = b.txtDebugTools
        drawer = b.drawerLayout

        setupDrawerIconStartPadding()
    }

    /**
     * A null campaign gives GONE and any other value gives VISIBLE. The value is written into both
     * the hub and the map constraint sets, so the group looks the same after either transition.
     * The listener is registered first so that the hub heights are recomputed once the card has
     * been laid out.
     */
    private fun handleSwrveCardVisibility(campaignData: CampaignData?) {
        hubRoot.swrveCard.viewTreeObserver.addOnGlobalLayoutListener(swrveCardListener)
        val showSwrveGroup = campaignData?.let { View.VISIBLE } ?: View.GONE

        with(hubRoot.hubLayout) {
            post {
                getConstraintSet(R.id.hub)?.setVisibility(R.id.swrve_group, showSwrveGroup)
                getConstraintSet(R.id.map)?.setVisibility(R.id.swrve_group, showSwrveGroup)
            }
        }
    }

    private fun setupHubServices(hubServiceItems: List<HubServiceItem>) {
        // The listener is registered before the grid changes, so the layout pass the change causes
        // will run initHub.
        hubRoot.servicesList.viewTreeObserver.addOnGlobalLayoutListener(serviceCardsListener)
        scooterFragment?.updateStartRideVisibility()

        // When the items contain only the mobility service, the grid is given an empty list, which
        // means no cards and zero padding.
        val items = if (hubServiceItems.hasMobilityOnly()) listOf() else hubServiceItems
        setupHubRecyclerView(items)
        startTaxiPollingIfNeeded()
    }

    private fun startTaxiPollingIfNeeded() {
    }

    private fun setupHubRecyclerView(hubServiceItems: List<HubServiceItem>) {
        initServiceRecycler(hubServiceItems)

        hubRoot.servicesList.apply {
            // Vertical padding of 6 (converted by getPx) is applied only when there are cards to
            // show.
            val padding = if (hubServiceItems.isEmpty()) 0 else getPx(6)
            setPadding(0, padding, 0, padding)
            // The layout function picks a layout for each item: items with smallCard true use the
            // small card layout, all others use the big one.
            setupAdapter(hubServiceItems, this@MainActivity, {
                val item = it as HubServiceItem
                getHubServicesLayout(item.smallCard)
            })
        }
    }

    private fun getHubServicesLayout(moreServices: Boolean) =
        if (moreServices) {
            R.layout.hub_service_item_small
        } else {
            R.layout.hub_service_item_big
        }

    /**
     * More than two items gives 3 columns, otherwise 2; for example, 3 items give 3 columns and 2
     * items give 2. If there is no GridLayoutManager yet, spanCount is null and never equals
     * columns, so the first call always takes the rebuild branch.
     */
    private fun initServiceRecycler(hubServiceItems: List<HubServiceItem>) {
        val moreServices = hubServiceItems.size > 2
        val columns = if (moreServices) 3 else 2

        hubRoot.servicesList.apply {
            // Clearing the item animator stops change animations from playing when the grid is
            // refilled.
            itemAnimator = null
            val spanCount = (layoutManager as? GridLayoutManager)?.spanCount

            // A column change clears the adapter, the layout manager and every decoration so that
            // they can be rebuilt. If the column count is unchanged, the grid keeps its structure
            // and the hub heights are recomputed straight away.
            if (spanCount != columns) {
                adapter = null
                layoutManager = null
                // Decorations are removed one at a time from index 0 until none remain.
                // initialSetup is cleared only when at least one decoration existed, so the first
                // build keeps it true.
                while (itemDecorationCount != 0) {
                    initialSetup = false
                    removeItemDecorationAt(0)
                }
            } else {
                setupHubMap(isInit = true)
            }

            if (layoutManager == null) {
                layoutManager = GridLayoutManager(context, columns)
            }

            // The count check stops repeated calls from stacking decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(HubItemDecoration(moreServices))
            }
        }
    }

    private fun initHub() {
        // With GPS off, the hub is sized at once. With GPS on, sizing waits for location
        // parameters and happens only in hub mode, and the two open events are sent only during
        // the initial setup.
        if (!isGpsEnabled()) {
            setupHubMap(isInit = true)
        } else {
            if (hubNotReady) return

            if (hubMode) {
                setupHubMap(isInit = true)

                if (initialSetup) {
                    sendHubEvents("INAPP_TRIGGER_HUB_FIRST_OPENED", "INAPP_TRIGGER_HUB_OPEN")
                }
            }
        }
    }

    private fun sendHubEvents(vararg events: String) {
        analyticsHelper.trackEventsWithNoParams(*events)
    }

    private fun setupToolbar(hide: Boolean) {
        val toolbar = hubRoot.lytToolbar

        // The toolbar is made visible when the animation starts so that a fade-in can be seen. At
        // the end it becomes GONE with a transparent background when hidden, or stays VISIBLE with
        // a white background.
        toolbar.animate()
            .alpha(if (hide) 0f else 1f)
            .withStartAction { toolbar.visibility = View.VISIBLE }
            .setDuration(animationDuration.toLong())
            .withEndAction {
                toolbar.visibility = if (hide) View.GONE else View.VISIBLE
                toolbar.setBackgroundResource(getToolbarBackgroundColor(hide))
            }
            .start()
    }

    private fun getToolbarBackgroundColor(hide: Boolean) =
        if (hide) android.R.color.transparent else R.color.white

    private fun saveScreenHeight() {
        val toolbar = hubRoot.lytToolbar

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, preferencesHelper.statusBarHeight, 0, 0)

        // Posted because rootLayout has no height until it has been laid out.
        toolbar.post {
            preferencesHelper.setScreenHeight(hubRoot.rootLayout.height)
        }
    }

    private fun setupDrawerIconStartPadding() = hubRoot.toolbar.post {
        hubRoot.toolbar.setHomeIconPadding(additionalSpacing)
    }

    /**
     * Does nothing outside hub mode. Inside one posted pass, if services exist but the grid has no
     * adapter, it rebuilds the grid and stops; setupHubServices registers a layout listener that
     * leads back here. If the services or campaign heights are still zero, it posts another pass,
     * but the current pass still applies a height.
     */
    private fun setupHubMap(isInit: Boolean = false) {
        if (!hubMode) return

        hubRoot.rootLayout.post {
            with(hubRoot.hubLayout) {
                getConstraintSet(R.id.hub)?.let {
                    var allCalculated = false

                    val serviceCardsHeight = hubRoot.servicesList.height
                    val swrveCardsHeight =
                        hubRoot.swrveCard.height + hubRoot.swrveBottomSpace.height + hubRoot.swrveTopSpace.height

                    if (needsHubServicesAdapter()) {
                        setupHubServices(viewModel.serviceItems)
                        return@let
                    }

                    // Heights not measured yet: schedule another pass
                    if (hubServicesHeightNotCalculated(serviceCardsHeight) || swrveCardHeightNotCalculated(
                            hubRoot.swrveCard.height
                        )
                    ) {
                        allCalculated = false
                        setupHubMap(isInit)
                    } else {
                        allCalculated = true
                    }

                    // Worked example: root 2000, toolbar 150 and spacing 48 leave 1802.
                    // Subtracting a greeting of 100, services of 600, bottom space of 50 and no
                    // campaign gives 1052.
                    val rootLayoutHeight = hubRoot.rootLayout.height
                        .minus(hubRoot.lytToolbar.height)
                        .minus(additionalSpacing)
                    val bottomSpacingHeight = hubRoot.bottomSpace.height
                    // Integer division happens first: a width of 1080 gives 1080/16 = 67, then
                    // 67*9 = 603.
                    val minHeight = hubRoot.rootLayout.width / 16 * 9

                    var contentMainHeight =
                        (rootLayoutHeight - hubRoot.greeting.height - serviceCardsHeight - bottomSpacingHeight - swrveCardsHeight)
                    // The value is kept only if it reaches bottom space plus minHeight (50 + 603 =
                    // 653 in the example, so 1052 is kept). Otherwise content_main gets minHeight
                    // alone, so 500 would become 603.
                    contentMainHeight = if (contentMainHeight >= bottomSpacingHeight + minHeight) {
                        contentMainHeight
                    } else {
                        minHeight
                    }

                    it.constrainHeight(
                        R.id.content_main,
                        contentMainHeight
                    )

                    updateState(R.id.hub, it)

                    // The shimmer is hidden only by an initial pass that found every needed height
                    // measured.
                    if (isInit && allCalculated) {
                        hideShimmer()
                    }
                }

            }
        }
    }

    /**
     * A campaign card of zero height counts as unmeasured only while campaign data exists.
     */
    private fun swrveCardHeightNotCalculated(swrveCardHeight: Int) =
        viewModel.swrveCardData.value != null && swrveCardHeight == 0

    /**
     * A services grid of zero height counts as unmeasured only while the view model reports
     * services.
     */
    private fun hubServicesHeightNotCalculated(serviceCardsHeight: Int) =
        viewModel.hasServices() && serviceCardsHeight == 0

    private fun needsHubServicesAdapter() =
        viewModel.hasServices() && hubRoot.servicesList.adapter == null

    /**
     * Posted so that the toolbar has been measured. The y value from getMeasurements relative to
     * rootLayout becomes the action bar height, which then sets the toaster margin, the action_bar
     * height and greeting margin (both plus spacing) and the top padding of the no-location view.
     * updateGreetingMessage calls this again when the greeting changes.
     */
    private fun setupActionBarHeight() {
        hubRoot.rootLayout.post {
            val actionBarHeight = hubRoot.lytToolbar.getMeasurements(hubRoot.rootLayout).y
            val hubConstraints = hubRoot.hubLayout.getConstraintSet(R.id.hub)

            hubConstraints?.let {
                setupToasterTopMargin(actionBarHeight)
                it.constrainHeight(R.id.action_bar, actionBarHeight.plus(additionalSpacing))
                it.setMargin(R.id.greeting, ConstraintSet.TOP, actionBarHeight + additionalSpacing)
            }

            with(hubRoot.noLocation.noLocationRoot) {
                setPadding(
                    screenPadding,
                    actionBarHeight + additionalSpacing,
                    screenPadding,
                    screenPadding
                )
            }
        }
    }

    private fun setupToasterTopMargin(actionBarHeight: Int) {
        with(b.main.topToaster) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                additionalSpacing,
                actionBarHeight,
                additionalSpacing,
                additionalSpacing
            )
            // Assigning the params back makes the view request a new layout with the new margins.
            layoutParams = params
        }
    }

    private fun setupFullScreenMap() {
        hubRoot.rootLayout.post {
            // In the map state, content_main takes the full root height, so the map fills the
            // screen.
            hubRoot.hubLayout.getConstraintSet(R.id.map)?.apply {
                constrainHeight(R.id.content_main, hubRoot.rootLayout.height)
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored during a transition. In the map state, back returns to the hub
        // instead of leaving the activity.
        if (isMapAnimationInProgress()) return

        if (hubMode) {
            super.onBackPressed()
        } else {
            goToHub()
        }
    }

    private fun animateHub(from: Int, to: Int) {
        // Requests made while a transition is running are dropped, so a second call cannot restart
        // the animation.
        if (isMapAnimationInProgress()) return

        with(hubRoot.hubLayout) {
            setTransition(from, to)
            setTransitionDuration(animationDuration)
            transitionToEnd()
        }
    }

    private fun goToMap() {
        animateHub(R.id.hub, R.id.map)
    }

    private fun goToHub() {
        animateHub(R.id.map, R.id.hub)
    }

    private fun hideShimmer() {
        hubRoot.shimmerRoot.visibility = View.GONE
        hubRoot.shimmer.shimmerContainer.stopShimmer()

        // Deep links are resolved only during the initial setup; later shimmer cycles do not
        // resolve them.
        if (initialSetup) {
            resolveDeepLinks()
        }
    }

    private fun resolveDeepLinks() {
        // With no scooter fragment the check is false, so the deep link is not resolved.
        if (scooterFragment?.isInIdleState() == true) {
            deepLinkHelper.resolveDeepLink()
        }
    }

    override fun tryToResolveDeepLink() {
        if (isHubReady()) {
            resolveDeepLinks()
        }
    }

    /**
     * The hub counts as ready once the shimmer has stopped.
     */
    private fun isHubReady() = !hubRoot.shimmer.shimmerContainer.isShimmerStarted

    override fun onMapClick() {
        // Taps on the map are ignored while GPS is off.
        if (!isGpsEnabled()) return

        goToMap()
    }

    override fun onSwrveClick(url: String) {
        coreNavigator.navigateToBrowser(this, url)
    }

    override fun onToasterClick() {
        handleToastMessageVisibility(false)
    }

    override fun enableLocation() {
        scooterFragment?.askForLocationPermission()
    }

    private fun handleToastMessageVisibility(show: Boolean) {
        with(b.main.rootLayout) {
            // The fade runs for the same duration as the hub transition, and the delayed
            // transition animates the toaster's visibility change.
            val fade = Fade()
            fade.duration = animationDuration.toLong()
            TransitionManager.beginDelayedTransition(this, fade)
            b.main.topToaster.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun setupTopToast(title: String?, description: String?) {
        with(b.main) {
            toasterTitle.text = title
            toasterDescription.text = description
        }

        handleToastMessageVisibility(true)
    }

    override fun onTransitionStarted(
        layout: MotionLayout?,
        startId: Int,
        endId: Int
    ) {
        // Runs when a transition starts. Heading to the map hides the toolbar and disables the
        // drawer and scrolling; heading to the hub restores them.
        val isMap = endId == R.id.map

        setupToolbar(isMap)
        enableDrawerMenu(!isMap)
        hubRoot.scroll.setScrollingEnabled(!isMap)
        scooterFragment?.onMapAnimationStarted(isMap)
    }

    private fun isMapAnimationInProgress(): Boolean {
        with(hubRoot.hubLayout) {
            // Progress rests at 0 or 1, so any value strictly between them means a transition is
            // running.
            return progress > 0f && progress < 1f
        }
    }

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        // hubMode changes only here, once a transition has finished.
        hubMode = currentId == R.id.hub

        scooterFragment?.onMapAnimationFinished(!hubMode, viewModel.hasMobilityService())
        trackSwrveEvents()
    }

    private fun trackSwrveEvents() {
        // No events are sent until the services adapter exists. The hub state sends the open
        // event, and the map state defers to the scooter fragment.
        if (hubRoot.servicesList.adapter == null) return

        if (hubMode) {
            sendHubEvents("INAPP_TRIGGER_HUB_OPEN")
        } else {
            scooterFragment?.sendMapEvents()
        }
    }

    private fun updateGreetingMessage(message: Greeting) {
        val greetingView = hubRoot.greeting
        val height = greetingView.height
        // The greeting is a string resource followed by the user's first name. An unchanged text
        // returns early so that no layout is redone.
        val greetingMessage = getString(message.greetingString) + message.userFirstName

        if (greetingView.text == greetingMessage) return

        greetingView.text = greetingMessage
        hubRoot.noLocation.greeting.text = greetingMessage

        // After the new text has been laid out, the action bar sizes are recomputed. Because the
        // greeting height is part of the content_main formula, a height change also recomputes the
        // hub once the grid has an adapter.
        greetingView.post {
            setupActionBarHeight()

            if (greetingView.height != height) {
                if (hubRoot.servicesList.adapter != null) {
                    setupHubMap()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If GPS is off, any map state returns to the hub before the greeting, events and config
        // are refreshed.
        checkGpsStatus()
        viewModel.updateGreeting()
        trackSwrveEvents()
        updateRemoteConfigValues()
        startTaxiPollingIfNeeded()
    }

    override fun onPause() {
        // The booking listener is removed before super.onPause.
        taxiBookingHelper.removeRideBookingListener()
        super.onPause()
    }

    private fun checkGpsStatus() {
        if (!isGpsEnabled()) {
            returnToHub()
        }
    }

    private fun updateRemoteConfigValues() {
        Firebase.remoteConfig.fetch()
    }

    override fun onLocationFound(lat: Double, lon: Double) {
        currentLocation =
            Point.fromLngLat(lon, lat)
        viewModel.setupLocation(lat, lon)
    }

    override fun onChangedConnectivity(internetON: Boolean) {
        super.onChangedConnectivity(internetON)
        viewModel.setupInternetStatus(internetON)
    }

    override fun onItemClick(item: HubServiceItem) {
        // Service types not listed here do nothing when tapped.
        when (item.service) {
            HubService.MOBILITY -> onMobilitySelected(item)
            HubService.KITCHEN -> kitchenNavigator.navigateToKitchenScreen(this, null)
            HubService.LIVE -> onTelrotraLiveClicked(item)
            HubService.CAR_RENTAL -> onCarRentalClicked(item)
            HubService.WEBVIEW_URl -> onWebViewUrlCLicked(item)
            HubService.EXTERNAL_URl -> onExternalUrlLinkClicked(item)
            HubService.TAXI -> appNavigator.navigateToTaxi(this, currentLocation)
            else -> {}
        }
    }

    private fun onMobilitySelected(it: HubServiceItem) {
        // The filter is trimmed before it is passed on, and a null filter stays null.
        scooterFragment?.filterVehiclesByType(it.filter?.trim())
        goToMap()
    }

    private fun onExternalUrlLinkClicked(it: HubServiceItem) {
        it.serviceUrl?.let { url ->
            coreNavigator.navigateToBrowser(this, url)
        }
    }

    override fun enableMap(enable: Boolean) {
        if (enable) {
            // GPS setup runs only when enabling. The start button and the view model's location
            // flag follow the value either way.
            setupGpsEnabled()
        }

        scooterFragment?.setStartEnabled(enable)
        viewModel.setupLocationEnabled(enable)
    }

    private fun onGpsStateChange(gpsEnabled: Boolean) {
        // Any GPS change first brings the map back to the hub. Turning GPS on also restarts the
        // shimmer and asks for permission; the shimmer stays until setupHubMap or a cancelled
        // settings check hides it.
        returnToHub()
        if (gpsEnabled) {
            onLocationEnabled()
        }
    }

    private fun returnToHub() {
        if (hubMode) return

        goToHub()
    }

    private fun onLocationEnabled() {
        hubRoot.shimmerRoot.visibility = View.VISIBLE
        hubRoot.shimmer.shimmerContainer.startShimmer()
        scooterFragment?.askForLocationPermission()
    }

    override fun onLocationCheckSettingsCanceled() {
        // Cancelling the settings check shows the no-location view and stops the shimmer, which
        // can also resolve a pending deep link.
        hubRoot.noLocation.noLocationRoot.visibility = View.VISIBLE
        hideShimmer()
    }

    private fun onWebViewUrlCLicked(it: HubServiceItem) {
        it.serviceUrl?.let { url ->
            coreNavigator.navigateToWebViewScreen(this, url)
        }
    }

    private fun onCarRentalClicked(it: HubServiceItem) {
        analyticsHelper.trackEventsWithNoParams("INAPP_SCREEN_CAR_LEASING")
        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_CAR_LEASING")
        appNavigator.navigateToHubService(this, it)
    }

    private fun onTelrotraLiveClicked(it: HubServiceItem) {
        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_TELROTRA_LIVE")
        appNavigator.navigateToTelrotraLive(this, it)
    }

    override fun onRideStateChange() {
        // A ride state change moves to the map only from the hub; in the map state it changes
        // nothing.
        if (hubMode) {
            goToMap()
        }
    }

    override fun showPreRideDialog(
        productType: ProductType?,
        data: String?,
        isReservable: Boolean,
        autoStart: Boolean
    ) {
        super.showPreRideDialog(productType, data, isReservable, autoStart)
    }

    override fun hasMobility() = viewModel.hasMobilityService()

    /**
     * In hub mode the map must first animate in, so callers wait one animation duration; in the
     * map state there is no delay.
     */
    override fun getAnimationDelay() = if (hubMode) animationDuration.toLong() else 0L

    override fun showStartRideButton(): Boolean {
        // The start ride button shows when the mobility service is available or a trip is already
        // in progress.
        return viewModel.hasMobilityService() || preferencesHelper.currentTripId != null
    }

    override fun onSwrveCardAction(embeddedCampaign: EmbeddedCampaign?) {
        // A null campaign is ignored, so the current card data stays unchanged.
        embeddedCampaign?.let {
            viewModel.setSwrveCardData(embeddedCampaign)
        }
    }

    override fun onTripReview(embeddedCampaign: EmbeddedCampaign?) {
        // Reasons are passed only when the current dialog is a RideReviewDialog. They come from
        // the first campaign entry, or are empty when that entry is missing.
        val currentDialog = navController.currentDialogFrag as? RideReviewDialog

        currentDialog?.setupReasons(
            embeddedCampaign?.campaignDataList?.firstOrNull()?.reasons ?: emptyList()
        )
    }

    override fun onSwrveTopToast(embeddedCampaign: EmbeddedCampaign?) {
        embeddedCampaign?.let { campaign ->
            campaign.campaignDataList?.firstOrNull()?.let {
                setupTopToast(it.title, it.subtitle)
            }
        }
    }

    override fun onBookingProgressChange(inProgress: Boolean) {
    }

    override fun bookingHelperProvider(): RideBookingHelper {
        return taxiBookingHelper
    }

    override fun openQrCodeScannerView() {
        scooterFragment?.startScooter()
    }

    override fun startRide(code: String?) {
        scooterFragment?.startRide(code)
    }

    override fun openGroupInvitation(groupName: String, token: String) {
        coreNavigator.navigateToGroupInvitation(this, groupName, token)
    }

    override fun enableKitchenAccess(token: String?) {
        scooterFragment?.enableKitchenAccess(token)
    }

    override fun openPromoCodePopup(code: String?) {
        coreNavigator.navigateToAddPromoCodeScreen(this, code)
    }

    override fun addPromoCode(code: String?) {
        scooterFragment?.addPromoCode(code)
    }

    override fun onNonSilentPromoCode(code: String?) {
        scooterFragment?.onNonSilentPromoCode(code)
    }

    override fun openKitchenAndScrollToCategory(categoryId: String?) {
        kitchenNavigator.navigateToKitchenScreen(this, categoryId)
    }

}
