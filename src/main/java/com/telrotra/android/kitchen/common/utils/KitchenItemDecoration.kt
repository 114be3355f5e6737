/*
 * Gives each kitchen feed row its spacing by looking up the row's item in the BaseAdapter and
 * choosing offsets from its render type. Rows without an adapter position, and items that are not
 * KitchenItem, get no offsets. The parent's adapter must be a BaseAdapter, or the cast fails.
 */
package com.telrotra.android.kitchen.common.utils

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseAdapter
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.px
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem

class KitchenItemDecoration(val application: Application) : RecyclerView.ItemDecoration() {
	private val margin4 = 4.px
	private val margin8 = 8.px
	/**
	 * Despite its name, this is whatever the kitchen_padding_start dimension resolves to,
	 * truncated to whole pixels.
	 */
	private var margin16 = application.resources.getDimension(R.dimen.kitchen_padding_start).toInt()
	private val margin56 = application.resources.getDimension(R.dimen.restaurant_margin_top).toInt()

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		// A view that is being removed, or is not yet bound, reports NO_POSITION and keeps zero
		// offsets.
		val adapterPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
		if (adapterPosition == RecyclerView.NO_POSITION) {
			return
		}

		val item = (parent.adapter as BaseAdapter<*>).getItemAtPosition(adapterPosition)
		if (item !is KitchenItem) {
			return
		}

		when (item.renderType) {
			KitchenRenderType.CATEGORY_SHORTCUTS -> {
				outRect.set(0, margin8, 0, margin8)
			}
			KitchenRenderType.MEAL, KitchenRenderType.CATEGORY -> {
				setGridMargins(item.leftPosition, outRect)
			}
			KitchenRenderType.CUSTOM_MEAL -> {
				outRect.set(margin16, margin8, margin16, margin4)
			}
			KitchenRenderType.SECTION_TITLE -> {
				outRect.set(margin16, margin16, margin16, margin4)
			}
			// Only top is set here. RecyclerView clears the rect before each call, so the other
			// sides stay 0.
			KitchenRenderType.RESTAURANT -> {
				outRect.top = margin56
			}
			else -> outRect.set(0, 0, 0, margin16)
		}
	}

	/**
	 * Handles a two-column grid. The left cell gets 16 on the outer side and 4 on the inner side,
	 * and the right cell mirrors that, so the gap between two cells is 4 + 4 = 8 and both outer
	 * edges match the 16 used by full-width rows.
	 */
	private fun setGridMargins(isLeft: Boolean, outRect: Rect) {
		with(outRect) {
			top = margin8
			left = if (isLeft) margin16 else margin4
			right = if (isLeft) margin4 else margin16
		}
	}

}
