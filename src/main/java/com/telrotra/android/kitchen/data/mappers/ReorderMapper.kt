/*
 * Flattens one order into the ordered rows of a reorder screen, each tagged with a ReorderType
 * that selects its layout. map appends header rows for order id, kitchen, address, status and an
 * items heading, then dishes, pricing rows and card or wallet charges, with a divider after each
 * of these sections, and ends with a support row. getStatusString and addDivider write into the
 * same local list, so row order is exactly call order.
 */
package com.telrotra.android.kitchen.data.mappers

import android.app.Application
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.smallThumbnail
import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderType

class ReorderMapper(val app: Application) : BaseMapper<OrderData, List<ReorderItem>> {

    override fun map(input: OrderData): List<ReorderItem> {

        val resultList = ArrayList<ReorderItem>()

        resultList.add(ReorderItem(
                id = ReorderType.ORDER_TITLE.toString(),
                renderType = ReorderType.ORDER_TITLE,
                title = input._id)
        )

        resultList.add(ReorderItem(
                id = ReorderType.DELIVERED_FROM.toString(),
                renderType = ReorderType.DELIVERED_FROM,
                title = input.kitchen?.name)
        )

        resultList.add(ReorderItem(
                id = ReorderType.DELIVERED_TO.toString(),
                renderType = ReorderType.DELIVERED_TO,
                title = input.address?.line1)
        )

        // Reads as the localized status label, a hyphen, then the formatted updatedAt; for
        // example, a DELIVERED order gives the delivered text followed by " - " and the date.
        resultList.add(ReorderItem(
                id = ReorderType.STATUS.toString(),
                renderType = ReorderType.STATUS,
                title = getStatusString(input.status) + " - " + DateUtils.getFormattedDateTime(input.updatedAt))
        )

        resultList.add(ReorderItem(
                id = ReorderType.ITEMS_AND_PAYMENT.toString(),
                renderType = ReorderType.ITEMS_AND_PAYMENT)
        )

        // map is used here only to append rows, which follow the order of input.foods, and the
        // divider below is added even when there are no foods.
        input.foods.map {
            resultList.add(ReorderItem(
                    id = it.foodId,
                    renderType = ReorderType.DISH,
                    title = it.name,
                    description = it.description,
                    amount = it.amount,
                    media = it.media.smallThumbnail,
                    price = it.getPrice(app),
                    currency = it.currency)
            )
        }
        addDivider(resultList)

        // Each non-null pricing entry becomes a row whose id and title are its key and whose price
        // is its value.
        input.pricing.map {
            it?.let { orderPricing -> resultList.add(ReorderItem(
                    id = orderPricing.key,
                    renderType = ReorderType.KEY_VALUE,
                    title = it.key,
                    price = orderPricing.value)
            )}
        }
        addDivider(resultList)

        // Only types exactly "CARD" or "WALLET" add a row; card rows show the last four digits
        // after masking dots, and both kinds show the charge's price text as description.
        input.charges?.forEach {
            val paymentType = it.type
            if (paymentType == "CARD") {
                resultList.add(ReorderItem(
                        id = ReorderType.CARD.toString(),
                        renderType = ReorderType.CARD,
                        title = "···· ${it.card?.last4}",
                        description = it.getPrice(app))
                )
            } else if (paymentType == "WALLET") {
                resultList.add(ReorderItem(
                        id = ReorderType.WALLET.toString(),
                        renderType = ReorderType.WALLET,
                        title = app.getString(R.string.telrotra_wallet),
                        description = it.getPrice(app))
                )
            }
        }
        // Depends on charges being non-empty, not on a row having been added, so charges of only
        // other types still get a divider.
        if (input.charges?.isNotEmpty() == true) addDivider(resultList)

        resultList.add(ReorderItem(
                id = ReorderType.SUPPORT.toString(),
                renderType = ReorderType.SUPPORT)
        )
        return resultList
    }

    /**
     * Matches the raw status against OrderProgress names; PICKINGUP uses the pickup-ready text,
     * and null or any other value gives the unavailable string.
     */
    private fun getStatusString(status: String?): String {
        return app.getString(when (status) {
            OrderProgress.PROCESSING.name -> R.string.processing
            OrderProgress.PREPARING.name -> R.string.preparing
            OrderProgress.DELIVERING.name -> R.string.delivering
            OrderProgress.PICKINGUP.name -> R.string.delivering_pickup_ready
            OrderProgress.DELIVERED.name -> R.string.delivered
            OrderProgress.COMPLETED.name -> R.string.completed
            OrderProgress.CANCELED.name -> R.string.canceled
            else -> R.string.unavailable
        })
    }

    private fun addDivider(resultList : ArrayList<ReorderItem>) {
        resultList.add(ReorderItem(
                id = RANDOM_GENERATED_ID,
                renderType = ReorderType.DIVIDER)
        )
    }
}
