/*
 * Shows the details of one hub service passed in as a Parcelable argument. On view creation it
 * hands the item to the view model, which supplies the screen's image and texts through data
 * binding, and it fills the bullet list from string resources. The campaign button logs analytics
 * events and then opens either the live flow or the service's web page, depending on the service
 * type.
 */
package com.telrotra.android.presentation.hub.serviceScreen

import android.os.Bundle
import android.view.View
import com.telrotra.android.R
import com.telrotra.android.common.helpers.navigation.AppNavigator
import com.telrotra.android.core.common.extnFunctions.getBulletPoints
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem
import com.telrotra.android.databinding.FragmentHubServiceScreenBinding
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import org.koin.android.ext.android.inject

class HubServiceScreenFragment :
    ModuleBaseFragment<FragmentHubServiceScreenBinding>(R.layout.fragment_hub_service_screen) {

    private val analyticsHelper: CoreAnalytics by inject()
    private val navigator: AppNavigator by inject()
    private val coreNavigator: CoreNavigator by inject()
    private val viewModel: HubServiceScreenViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument nothing is set, so the view model keeps its initial screen state
        // and the bullet list gets no adapter.
        arguments?.getParcelable<HubServiceItem>(HUB_SERVICE)?.let { service ->
            viewModel.setService(service)
            getBulletPoints(service.service).let {
                b.bulletPointsRecyclerview.setupAdapter(it, null, { R.layout.item_bullet_black_bold_point })
            }
        }
        // The argument is read again at click time rather than captured from the block above.
        b.campaignButton.setOnClickListener {
            arguments?.getParcelable<HubServiceItem>(HUB_SERVICE)?.let { service ->
                when (service.service) {
                    HubService.LIVE -> {
                        analyticsHelper.trackEventsWithNoParams("INAPP_CLICK_DOWNLOAD_TELROTRA_LIVE")
                        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_DOWNLOAD_TELROTRA_LIVE")
                        navigator.navigateToTelrotraLive(activity)
                    }
                    HubService.CAR_RENTAL -> {
                        analyticsHelper.trackEventsWithNoParams("INAPP_CLICK_CAR_LEASING_FIND_CAR")
                        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_CAR_LEASING_FIND_CAR")
                        // A null serviceUrl leaves the click with only the analytics events sent.
                        service.serviceUrl?.let { url ->
                            coreNavigator.navigateToWebViewScreen(activity, url)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each point becomes a BulletPointItem holding the same text in both fields; service types
     * other than LIVE and CAR_RENTAL get an empty list.
     */
    private fun getBulletPoints(service: HubService): List<BulletPointItem> {
        return when (service) {
            HubService.LIVE -> getString(R.string.telrotra_live_bullets).getBulletPoints()
                .map { point ->
                    BulletPointItem(
                        point,
                        point,
                    )
                }
            HubService.CAR_RENTAL -> getString(R.string.telrotra_car_rental_bullets).getBulletPoints()
                .map { point ->
                    BulletPointItem(
                        point,
                        point,
                    )
                }
            else -> emptyList()
        }
    }

    /**
     * Exposes the injected view model to the base fragment.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    companion object {

        const val HUB_SERVICE = "HUB_SERVICE"

        /**
         * Stores the item under HUB_SERVICE, the key that both onViewCreated and the click
         * listener read back.
         */
        fun newInstance(hubService: HubServiceItem) =
            HubServiceScreenFragment().apply {
                arguments = Bundle().apply { putParcelable(HUB_SERVICE, hubService) }
            }
    }
}
