/*
 * Shows a single campaign card. newInstance stores a CampaignData in the fragment arguments under
 * EMBEDDED_CAMPAIGN, and onViewCreated reads it back and assigns it to b.item. The fragment
 * provides no view model and does no extra binding setup.
 */
package com.telrotra.android.core.swrve

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentSwrveScrollBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.swrve.data.CampaignData

class SwrveScrollFragment : ModuleBaseFragment<FragmentSwrveScrollBinding>(R.layout.fragment_swrve_scroll) {

    companion object {
        const val EMBEDDED_CAMPAIGN = "EMBEDDED_CAMPAIGN"
        /**
         * The arguments set here are the only source onViewCreated reads, and both use the same
         * EMBEDDED_CAMPAIGN key.
         */
        fun newInstance(campaignData: CampaignData): SwrveScrollFragment {
            return SwrveScrollFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EMBEDDED_CAMPAIGN, campaignData)
                }
            }
        }
    }

    override fun setupFragmentBinding() {
        //do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            val embeddedCampaign =
                getParcelable<CampaignData>(EMBEDDED_CAMPAIGN) as CampaignData?
            embeddedCampaign ?: return@apply
            b.item = embeddedCampaign
        }
    }

    override fun provideViewModel(): BaseViewModel? {
        return null
    }
}
