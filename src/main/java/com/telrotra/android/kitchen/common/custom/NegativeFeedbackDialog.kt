/*
 * Builds a non-cancellable bottom dialog that lists fixed negative-review reasons as chips and, on
 * submit, passes the caller one reason key or null. init inflates the layout and adds one chip per
 * entry in the reasons map, storing the key in each chip's tag. It then wires the submit button
 * and installs the view as content, so the dialog has no content until init runs.
 */
package com.telrotra.android.kitchen.common.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.telrotra.android.core.common.custom.BottomMessageDialog
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.databinding.KitchenBottomViewNegativeReviewBinding

class NegativeFeedbackDialog(context: Context) : BottomMessageDialog(context) {

    companion object {
        const val FOOD_NEWER_ARRIVED = "food_never_arrived"
        const val FOOD_QUALITY = "food_quality"
        const val WRONG_ITEMS = "wrong_items"
        const val FOOD_COLD = "food_cold"
        const val SLOW_DELIVERY = "slow_delivery"
    }

    /**
     * Returns this dialog so calls can be chained. The callback receives the tag of a checked
     * chip, never its label text.
     */
    fun init(onSubmit: (reason: String?) -> Unit): BottomMessageDialog {
        setCancelable(false)
        val binding: KitchenBottomViewNegativeReviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.kitchen_bottom_view_negative_review,
            null,
            false
        )

        // mapOf keeps insertion order, so chips appear in this order, and when several are checked
        // the one earliest in this list is submitted.
        val reasons = mapOf(
            FOOD_NEWER_ARRIVED to R.string.food_never_arrived,
            FOOD_QUALITY to R.string.food_quality,
            WRONG_ITEMS to R.string.wrong_items,
            FOOD_COLD to R.string.food_cold,
            SLOW_DELIVERY to R.string.slow_delivery
        )

        reasons.forEach { (reason, labelRes) ->
            val chip = LayoutInflater.from(context).inflate(R.layout.chip_layout, null, false) as Chip
            chip.chipMinHeight = chip.resources.getDimension(R.dimen.padding_48)
            chip.text = chip.context.getString(labelRes)
            // The tag, not the chip id, carries the reason key that the submit listener reads
            // back.
            chip.tag = reason
            binding.reasonsGroup.addView(chip)
        }

        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val ids = binding.reasonsGroup.checkedChipIds
                // With nothing checked, the callback still runs, with null.
                if (ids.isEmpty()) {
                    onSubmit(null)
                } else
                    // only the first checked reason is submitted
                    binding.reasonsGroup.children.toList()
                        .filter { ids.contains((it as Chip).id) }.firstOrNull()?.let {
                            // If the matched chip has no String tag, onSubmit is not called at
                            // all.
                            if (it.tag is String)
                                onSubmit(it.tag as String)
                        }
            }

        })

        setContentView(binding.root)
        return this
    }
}
