/*
 * Shows the current delivery address on a static map and returns the saved address to the host
 * activity as its result. The address comes from the activity-scoped AddressViewModel, and saving
 * goes through the fragment's own AddressInfoViewModel. The host activity must implement
 * AddressActivityListener, which onAttach checks, and the additional-info, instructions and
 * entrance clicks are passed on to it. A save first stores a copy of the address, then observes
 * the saved-address flow, which sets RESULT_OK with the address and finishes the activity.
 */
package com.telrotra.android.kitchen.presentation.ui.address.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.extnFunctions.hideKeyboard
import com.telrotra.android.core.shared.extensions.getDrawableAsBitmap
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.toCollection
import com.telrotra.android.kitchen.common.extensions.updateSource
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.databinding.FragmentAddressInfoBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapFragment
import com.telrotra.android.kitchen.vm.AddressInfoViewModel
import com.telrotra.android.kitchen.vm.AddressViewModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressInfoFragment : BaseKitchenMapFragment<FragmentAddressInfoBinding>(R.layout.fragment_address_info), AddressInfoClickHandler {

    override fun getMapId(): Int = R.id.map_view
    private val viewModel by viewModel<AddressInfoViewModel>()
    /**
     * Scoped to the host activity, so the title and addressItem read here are the same instances
     * its other screens use.
     */
    private val activityViewModel : AddressViewModel by sharedViewModel()

    private var addressActivityListener: AddressActivityListener? = null
    private var addressFeature: Feature? = null

    override val screenLogName: String = "INAPP_SCREEN_ADDRESS_DETAILS"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText = getString(R.string.delivery_address)
        activityViewModel.setTitle(titleText)
        setupObservers()
        activity.hideKeyboard()
    }

    private fun setupObservers() {
        // The callback finishes the host activity; when it is called is up to
        // monitorApiCallProgress.
        monitorApiCallProgress { activity?.finish() }

    }

    /**
     * Subscribed only from onSaveClick, after the save request has been sent.
     */
    private fun observeSavedAddress() {
         viewModel.savedAddress.filterNotNull().withData(
                onNext = ::onAddressResult
        )
    }


    /**
     * The address goes into the result intent under the key "address". Only the default
     * finishActivity = true is used here, so the activity finishes rather than going back.
     */
    private fun onAddressResult(address: AddressItem, finishActivity : Boolean =  true){
        val intent = Intent().apply {
            putExtra("address", address)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        if(finishActivity){
            activity?.finish()
        } else{
            activity?.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The failed cast is rethrown with a message naming the required interface, so a host
        // without the listener fails when the fragment attaches rather than on a later click.
        addressActivityListener = try {
            context as AddressActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${AddressActivityListener::class.java}")
        }
    }

    override fun provideViewModel(): BaseViewModel? =viewModel




    /**
     * Layout bindings: clicks go to this fragment, vm is the shared activity model and fragmentVm
     * is this fragment's model.
     */
    override fun setupFragmentBinding() {
        b.clickHandler = this
        b.vm = activityViewModel
        b.fragmentVm = viewModel
    }

    override fun onMapBoxReady(mapboxMap: MapboxMap) {
        mapView?.let { mapView ->
            val feature = addressFeature
            // Every gesture is turned off, so the camera moves only through zoomOnLocation below.
            mapView.gestures.apply {
                rotateEnabled = false
                pitchEnabled = false
                pinchToZoomEnabled = false
                doubleTapToZoomInEnabled = false
                quickZoomEnabled = false
                scrollEnabled = false
            }

            // With no context the bitmap is null and no icon image is registered.
            val drawableAsBitmap = context?.getDrawableAsBitmap(R.drawable.ic_home)
            // This source id must match the one the symbol layer reads and the one updateSource
            // targets below.
            val locationSource = GeoJsonSource.Builder("address-location-source").build().apply {
                feature.toCollection()?.let { featureCollection(it) }
            }

            // If the style is not loaded yet, nothing is drawn and the address flow is not
            // observed.
            mapView.getMapboxMap().getStyle()?.apply {
                addSource(locationSource)
                drawableAsBitmap?.let {
                    addImage("ADDRESS_ICON_NAME", it)
                }
                addLayer(symbolLayer("address_layer", "address-location-source") {
                    iconImage("ADDRESS_ICON_NAME")
                })

                // Each non-null address re-centres the camera and swaps the marker feature.
                // Point.fromLngLat takes longitude first, hence lon before lat.
                activityViewModel
                    .addressItem
                    .filterNotNull()
                    .withData(onNext = {
                        zoomOnLocation(0, 14, Point.fromLngLat(it.lon, it.lat))
                        AddressItem.featureFromAddress(it)?.let {feature ->
                            updateSource(
                                    feature,
                                    "address-location-source"
                            )
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the address comes from the shared view model.
         */
        fun newInstance(): AddressInfoFragment {
            val fragment = AddressInfoFragment()
            return fragment
        }
    }

    /**
     * The listener is set in onAttach, so these forwards do nothing only before attach.
     */
    override fun onAdditionalInfoClick() {
        addressActivityListener?.onAdditionalInfoClick()
    }

    override fun onInstructionsClick() {
        addressActivityListener?.onInstructionsClick()
    }

    /**
     * Saves a copy of the address. The result is only delivered once the saved address arrives as
     * a non-null value.
     */
    override fun onSaveClick() {
        // The copy is saved so that the saved object is separate from the shared model's value.
        // Nothing happens if addressItem holds no value yet.
        activityViewModel.addressItem?.value?.let {
            val newAddress = it.copy()
            newAddress?.let {
                viewModel.saveUserAddresses(it)
                observeSavedAddress()

            }
        }
    }

    override fun onEntranceClicked() {
        addressActivityListener?.onEntranceClicked()
    }
}
