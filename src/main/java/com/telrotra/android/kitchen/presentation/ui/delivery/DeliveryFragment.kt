/*
 * Shows live tracking for one delivery order: a Mapbox map with kitchen, driver and home markers
 * under a toolbar, with an order-info bottom sheet. The first status comes from the activity
 * intent or saved state, and later ones arrive through KitchenDeliveryHelper callbacks; each is
 * pushed into the shared DeliveryViewModel. Observers of its orderStatus flow then redraw the map
 * sources, move the camera, and finish the activity on cancellation or delivery. Sync starts in
 * onResume and on reconnection, and the handler methods forward polling and stop requests to the
 * helper. Toolbar and sheet heights are measured after layout and used to pad the camera and place
 * the delivery box image, so anything that runs before that measurement sees bottomHeight as zero.
 */
package com.telrotra.android.kitchen.presentation.ui.delivery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrotra.android.core.common.extnFunctions.fixCameraBoundingBox
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.extensions.getDrawableAsBitmap
import com.telrotra.android.core.shared.utils.ConnectionStatusListener
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.createFeature
import com.telrotra.android.kitchen.common.extensions.initLocationComponent
import com.telrotra.android.kitchen.common.extensions.setupGradientView
import com.telrotra.android.kitchen.common.extensions.updateInfoImage
import com.telrotra.android.kitchen.common.extensions.updateSource
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.databinding.FragmentDeliveryBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapFragment
import com.telrotra.android.kitchen.vm.DeliveryViewModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as the data-binding handler, receives order-status pushes through KitchenDeliveryListener
 * and reacts to network reconnection through ConnectionStatusListener.
 */
class DeliveryFragment :
    BaseKitchenMapFragment<FragmentDeliveryBinding>(R.layout.fragment_delivery),
    DeliveryStatusHandler,
    KitchenDeliveryListener,
    ConnectionStatusListener {

    /**
     * Koin scopes this view model to the host activity, so other fragments of that activity share
     * the same order state.
     */
    private val viewModel: DeliveryViewModel by sharedViewModel()
    private val kitchenDeliveryHelper: KitchenDeliveryHelper by inject()
    /**
     * The height is read once, on first access, and then kept; if that first read happens before
     * the toolbar is laid out, the cached value stays 0.
     */
    private val toolbarHeight by lazy { b.toolbar.height }
    /**
     * Stays 0 until the post in initLayout measures the collapsed sheet content.
     */
    private var bottomHeight = 0

    override fun provideViewModel(): BaseViewModel = viewModel
    override fun getMapId(): Int = R.id.map_view
    override val screenLogName: String? = "INAPP_SCREEN_TRACK_ORDER"

    companion object {
        const val ORDER_DATA = "order_data"
        /**
         * Used as the key both for the intent extra and for the saved instance state.
         */
        const val ORDER_STATUS = "order_status"

        fun newInstance(): DeliveryFragment {
            return DeliveryFragment()
        }
    }

    override val connectionStatusListener: ConnectionStatusListener
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The intent extra takes precedence, so after recreation the saved status is only used
        // when the launching intent carries none.
        val orderStatus: OrderStatus? =
            activity?.intent?.getParcelableExtra(ORDER_STATUS) ?: savedInstanceState?.getParcelable(
                ORDER_STATUS
            )

        initLayout()
        monitorApiCallProgress {}
        setupObservers()
        initOrderData(orderStatus)
    }

    override fun onResume() {
        super.onResume()
        kitchenDeliveryHelper.startDeliverySync()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the latest status so a recreated fragment can restore it when the intent lacks
        // one.
        viewModel.orderStatus.value?.let { outState.putParcelable(ORDER_STATUS, it) }
    }

    /**
     * A null status leaves the view model untouched.
     */
    private fun initOrderData(order: OrderStatus?) = order?.let {
        viewModel.updateOrderStatus(it)
    }

    private fun setupObservers() {
        // filterNotNull keeps onOrderCanceled from ever receiving a null status.
        withData(viewModel.orderStatus.filterNotNull(), this::onOrderCanceled)
        withData(viewModel.currentOrderStatus) { status ->
            if (status == OrderProgress.DELIVERED) {
                activity?.finish()
            }
        }
    }

    private fun onOrderCanceled(orderStatus: OrderStatus) {
        // Stops the helper's delivery work before closing the screen; any other status is ignored
        // here.
        if (orderStatus.status == OrderProgress.CANCELED) {
            kitchenDeliveryHelper.cancelOrder()
            activity?.finish()
        }
    }

    private fun initLayout() {
        (activity as Activity).setupActionBarWithBack(b.toolbar, R.drawable.ic_back_icon_full)
        b.gradientView.setupGradientView()

        // Posting defers the measurement until after layout, when the child views have real
        // heights. For example, 40 + 30 + 48 + 16 + 1 gives bottomHeight = 135 px.
        b.root.post {
            val layout = b.deliveryInfoLayout
            bottomHeight =
                layout.orderStatusTitleTxt.height + layout.orderEstimateTxt.height + layout.homeImg.height +
                        layout.space.height + layout.divider1.height

            // Runs after bottomHeight is set, because both the image margin and the view model
            // need the measured value.
            setupDeliveryBoxImage()
            viewModel.setBottomHeight(bottomHeight)
        }

        val sheetBehavior = BottomSheetBehavior.from(b.deliveryInfoLayout.orderBottomSheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Recomputes on every settled state (expanded, collapsed, settling and so on) but
                // not while the user is still dragging.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    calculateIfAlphaShouldBeChanged()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Stretches the box image vertically and centres it in the gap between the toolbar and the
     * collapsed sheet.
     */
    private fun setupDeliveryBoxImage() {
        b.deliveryBox.let {
            val params = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, toolbarHeight, 0, bottomHeight)
            params.gravity = Gravity.CENTER
            it.layoutParams = params
        }
    }

    /**
     * Adds the sources first, then the images, then the layers, because each layer refers to a
     * source ID and an image name. If the style is not loaded yet, the method returns after only
     * the location component is set up.
     */
    override fun onMapBoxReady(mapboxMap: MapboxMap) {
        mapView?.let {
            activity?.apply {
                it.initLocationComponent(this)
            }
        }
        val homeMarker = context?.getDrawableAsBitmap(R.drawable.ic_home_black_bg)
        val deliveryMarker = context?.getDrawableAsBitmap(R.drawable.ic_delivery_box)
        val kitchenMarker = context?.getDrawableAsBitmap(R.drawable.ic_kitchen_home_map)
        val style = mapboxMap.style ?: return

        style.addSource(GeoJsonSource.Builder("address_driver_source").build())
        style.addSource(GeoJsonSource.Builder("address_home_source").build())
        style.addSource(GeoJsonSource.Builder("address_kitchen_source").build())

        if (homeMarker != null) {
            style.addImage("home_icon", homeMarker)
            homeMarker.recycle()
        }

        if (kitchenMarker != null) {
            style.addImage("kitchen_icon", kitchenMarker)
            kitchenMarker.recycle()
        }

        if (deliveryMarker != null) {
            style.addImage("driver_icon", deliveryMarker)
            deliveryMarker.recycle()
        }
        // Layers added later draw above earlier ones, so the order is kitchen, then driver, then
        // home, then the two label layers.
        style.addLayer(
            symbolLayer("kitchen_layer", "address_kitchen_source") {
                iconImage("kitchen_icon")
                iconAllowOverlap(true)
                iconSize(1.0)
                iconOpacity(1.0)
                textAnchor(TextAnchor.BOTTOM)
                textAllowOverlap(true)
                iconIgnorePlacement(true)
                textOffset(listOf(0.0, 1.0))
            }
        )

        style.addLayer(
            symbolLayer("driver_layer", "address_driver_source") {
                iconImage("driver_icon")
                iconAllowOverlap(true)
                iconSize(1.0)
                iconOpacity(1.0)
                textAnchor(TextAnchor.BOTTOM)
                textAllowOverlap(true)
                iconIgnorePlacement(true)
                textOffset(listOf(0.0, 1.0))
            }
        )

        style.addLayer(
            symbolLayer("home_layer", "address_home_source") {
                iconImage("home_icon")
                iconAllowOverlap(true)
                iconSize(1.2)
                iconOpacity(1.0)
                textAnchor(TextAnchor.BOTTOM)
                textAllowOverlap(true)
                iconIgnorePlacement(true)
                textOffset(listOf(0.0, 1.0))
            }
        )

        // Draws each home feature's "title" property as text. TextAnchor.TOP puts the top of the
        // text at the point, so the label sits below the marker.
        style.addLayer(
            symbolLayer("info_layer", "address_home_source") {
                iconImage("info_layer")
                iconAllowOverlap(true)
                textAnchor(TextAnchor.TOP)
                textField(Expression.get("title"))
                textRadialOffset(0.8)
                textJustify(TextJustify.CENTER)
            }
        )

        // Uses the same label styling as info_layer, applied to the kitchen point.
        style.addLayer(
            symbolLayer("info_pickup", "address_kitchen_source") {
                iconImage("info_layer")
                iconAllowOverlap(true)
                textAnchor(TextAnchor.TOP)
                textField(Expression.get("title"))
                textRadialOffset(0.8)
                textJustify(TextJustify.CENTER)
            }
        )

        // Redraws the markers and repositions the camera on every status emission, using the style
        // captured above.
        withData(viewModel.orderStatus) { orderStatus ->
            onOrderStatus(orderStatus, style)
        }
    }

    /**
     * A null feature leaves the camera where it is. Padding by the toolbar and sheet heights
     * centres the point within the visible map area. If the geometry is not a Point, a null centre
     * is passed on to both calls.
     */
    private fun onAddress(featureAddress: Feature?) {
        if (featureAddress == null) return

        val cameraOption = CameraOptions.Builder()
            .center(featureAddress.geometry() as? Point)
            .padding(EdgeInsets(toolbarHeight.toDouble(), 0.0, bottomHeight.toDouble(), 0.0))
            .build()

        mapboxMap?.setCamera(cameraOption)
        zoomOnLocation(2000, 13, featureAddress.geometry() as? Point)
    }

    /**
     * All three sources are refreshed before the camera is chosen. A missing driver, address or
     * kitchen leaves its source's previous feature in place. OPEN, FINALIZED and PROCESSING focus
     * on the home address only. PREPARING frames the kitchen and home together. Every other status
     * frames the driver and home, falling back to the kitchen when there is no driver location.
     */
    private fun onOrderStatus(orderStatus: OrderStatus?, style: Style) {
        orderStatus ?: return
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.let {

            val kitchenFeature = setupKitchenFeature(orderStatus, style)
            val driverLocationFeature = setupDriverFeature(orderStatus, style)
            val addressFeature = setupAddressFeature(orderStatus, style)
            style.updateInfoImage(orderStatus.estimatedAt, orderStatus, it)

            when (orderStatus.status) {
                OrderProgress.OPEN, OrderProgress.FINALIZED, OrderProgress.PROCESSING -> {
                    onAddress(addressFeature)
                }
                OrderProgress.PREPARING -> {
                    fixMapCameraBoundingBox(kitchenFeature, addressFeature)
                }
                else -> {
                    fixMapCameraBoundingBox(driverLocationFeature ?: kitchenFeature, addressFeature)
                }
            }
        }
    }

    /**
     * Returns null and leaves the driver source untouched when the status has no driver location;
     * setupAddressFeature and setupKitchenFeature follow the same pattern.
     */
    private fun setupDriverFeature(orderStatus: OrderStatus, style: Style): Feature? {
        val driver = orderStatus.driver
        var feature: Feature? = null
        if (driver != null) {
            feature = createFeature(driver.lat, driver.lon, "driver_feature")
            style.updateSource(feature, "address_driver_source")
        }
        return feature
    }

    private fun setupAddressFeature(orderStatus: OrderStatus, style: Style): Feature? {
        val address = orderStatus.address
        var feature: Feature? = null
        if (address != null) {
            feature = createFeature(address.lat, address.lon, "home_feature")
            style.updateSource(feature, "address_home_source")
        }
        return feature
    }

    private fun setupKitchenFeature(orderStatus: OrderStatus, style: Style): Feature? {
        var feature: Feature? = null
        val kitchen = orderStatus.kitchen
        if (kitchen != null) {
            feature = createFeature(kitchen.lat, kitchen.lon, "kitchen_feature")
            style.updateSource(feature, "address_kitchen_source")
        }

        return feature
    }

    /**
     * Null features are passed through in the array. The top and bottom offsets keep the bounding
     * box inside the area between the toolbar and the sheet.
     */
    private fun fixMapCameraBoundingBox(vararg features: Feature?) = mapboxMap?.fixCameraBoundingBox(
        arrayOf(*features), bottomOffset = bottomHeight, topOffset = toolbarHeight,
    )

    /**
     * Exposes the view model and this handler to the layout's binding expressions.
     */
    override fun setupFragmentBinding() = b.run {
        vm = viewModel
        handler = this@DeliveryFragment
    }

    override fun onCallDriverClicked(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call, so
        // no call permission is needed.
        intent.data = Uri.parse("tel:$phoneNumber")
        activity?.startActivity(intent)
    }

    override fun onHelpClicked() {
        Toast.makeText(context, "Help needed, please help me!!!", Toast.LENGTH_SHORT).show()
    }

    override fun onOrderStatusChange(orderStatus: OrderStatus?) {
        // Ignores status pushes that arrive after the fragment has been detached; a null status is
        // still forwarded to the view model.
        if (isDetached) return
        viewModel.updateOrderStatus(orderStatus)
    }

    override fun updateOrderStatus(pollingTime: Long) {
        // Passes the polling interval straight through to the helper.
        kitchenDeliveryHelper.syncDeliveryStatus(pollingTime)
    }

    override fun stopUpdates() {
        kitchenDeliveryHelper.stopDeliveryUpdates()
    }

    private fun calculateIfAlphaShouldBeChanged() {
        // Posted so that the heights compared are measured after the sheet state change. Scroll
        // alpha is enabled only when the content layout is shorter than the sheet's motion root.
        b.root.post {
            viewModel.setScrollAlphaEnabled(b.contentLayout.height < b.deliveryInfoLayout.motionRoot.height)
        }
    }

    /**
     * Restarts delivery sync whenever connectivity returns, in the same way onResume does.
     */
    override fun onReconnected() = kitchenDeliveryHelper.startDeliverySync()
}
