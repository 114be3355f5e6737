/*
 * Fragment that shows one CampaignData through data binding, with no view model. Callers must
 * build it with newInstance, because onViewCreated reads the campaign only from the arguments
 * bundle that newInstance fills.
 */
package com.telrotra.android.core.swrve

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentSwrveFullScreenCampaignBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.swrve.data.CampaignData

class SwrveFullScreenCampaignFragment :
    ModuleBaseFragment<FragmentSwrveFullScreenCampaignBinding>(R.layout.fragment_swrve_full_screen_campaign) {

    companion object {
        const val EMBEDDED_CAMPAIGN = "EMBEDDED_CAMPAIGN"

        /**
         * The arguments Bundle is what carries the data, so it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(campaignData: CampaignData): SwrveFullScreenCampaignFragment {
            return SwrveFullScreenCampaignFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EMBEDDED_CAMPAIGN, campaignData)
                }
            }
        }
    }

    /**
     * Returns null because the screen is pure binding with no view-model logic.
     */
    override fun provideViewModel(): BaseViewModel? {
        return null
    }

    override fun setupFragmentBinding() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, for example when the fragment is built without newInstance,
        // the binding item is never set.
        arguments?.getParcelable<CampaignData>(EMBEDDED_CAMPAIGN)?.let { embeddedCampaign ->
            b.item = embeddedCampaign
        }
    }
}
