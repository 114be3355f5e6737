/*
 * Builds a non-cancelable campaign sheet from CampaignData: two images load through GlideApp, and
 * the texts fill the title, subtitle and taxi row. init returns the dialog so that show can be
 * chained.
 */
package com.telrotra.android.core.common.custom.bottom

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R
import com.telrotra.android.core.common.custom.BottomMessageDialog
import com.telrotra.android.core.common.utils.GlideApp
import com.telrotra.android.core.databinding.TaxiBottomSheetLayoutBinding
import com.telrotra.android.core.swrve.data.CampaignData

class BottomTaxiSheetDialog(context: Context): BottomMessageDialog(context) {
    fun init(campaignData: CampaignData, onTaxiOption: () -> Unit) : BottomTaxiSheetDialog{
        setCancelable(false)
        val binding =  TaxiBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), null, false).apply {
            GlideApp.with(context).load(campaignData.image).into(imgTaxi)
            GlideApp.with(context).load(campaignData.buttonImage).into(imgTaxiRow)
            title.text = campaignData.title
            subtitle.text = campaignData.subtitle
            txtTaxiRow.text = campaignData.buttonTitle
            // Only runs the callback; the dialog stays open.
            btnTaxi.setOnClickListener {
                onTaxiOption()
            }
            // Because the dialog is not cancelable, this button is the only way this code closes
            // it.
            btnSubmit.setOnClickListener {
                dismiss()
            }
        }
        setContentView(binding.root)
        setOnShowListener {
            // Clears the sheet container's background so the layout's own background shows;
            // nothing changes if no view has that id.
            findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        }
        return this
    }
}
