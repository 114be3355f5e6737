/*
 * Polls order status in a background coroutine and broadcasts each result to the app. An intent
 * either stops polling or schedules a sync after a delay; each new sync cancels the pending job
 * and launches another on the IO dispatcher. Success resets both retry counters, a cancellation
 * goes to jobCancellationError and other failures go to tryToRecover, and each of these
 * reschedules within its own limit. The methods that change the job or the counters are
 * synchronized on the service, since both the coroutine and the main thread call them.
 */
package com.telrotra.android.kitchen.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.telrotra.android.kitchen.common.extensions.sendOrderBroadcast
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class DeliveryService : Service() {

    private var job: Job? = null

    private val kitchenRepository by inject<KitchenRepository>()

    private var jobRetryCount = 0
    private var retryCount = 0

    @Suppress("TooGenericExceptionCaught")
    @Synchronized
    private fun syncOrderStatus(waitFor: Long) {
        // Replacing the previous job keeps repeated requests from stacking up separate polls.
        job?.cancel(CancellationException())
        job = GlobalScope.launch(Dispatchers.IO) {
            // The wait sits outside the try, so only exceptions from the two calls below reach the
            // handlers.
            kotlinx.coroutines.delay(waitFor)
            try {
                val orderStatus = kitchenRepository.syncOrderStatus()
                onOrderStatusChanged(orderStatus)
            } catch (e: Exception) {
                // Cancellations are handled there; only other errors are logged and counted
                // against the recovery limit.
                if (!jobCancellationError(e)) {
                    Timber.tag(TAG).e(e)
                    tryToRecover()
                }
            }
        }
    }

    /**
     * A cancellation caught during the sync call counts as handled and is never logged as a
     * failure. Unless updates were cancelled, it reschedules a sync after DEFAULT_POLLING_TIME, at
     * most MAX_NUMBER_OF_JOB_RETRIES times until a success resets the count.
     */
    @Synchronized
    internal fun jobCancellationError(error: Exception): Boolean {
        return if (error is CancellationException) {
            if (job != null && jobRetryCount < MAX_NUMBER_OF_JOB_RETRIES) {
                Timber.tag(TAG)
                    .e("$error \n •••• Job was canceled by previous sync call, try to sync data again!!! Attempt: ${jobRetryCount + 1} out of $MAX_NUMBER_OF_JOB_RETRIES ****")
                syncOrderStatus(DEFAULT_POLLING_TIME)
                jobRetryCount += 1
            }
            true
        } else {
            false
        }
    }

    @Synchronized
    internal fun tryToRecover() {
        // With a limit of 6, failures at counts 0 through 5 each retry after 10 seconds, and the
        // seventh failure in a row stops polling and clears the counters.
        if (retryCount < MAX_NUMBER_OF_RETRIES) {
            syncOrderStatus(10000L)
            retryCount += 1
        } else {
            cancelUpdates()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { handleIntent(it) }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // GlobalScope is not tied to the service, so without this cancel the job would keep
        // running after the service is destroyed.
        cancelUpdates()
        super.onDestroy()
    }

    @Synchronized
    private fun resetRetryCounter() {
        retryCount = 0
        jobRetryCount = 0
    }

    @Synchronized
    private fun cancelUpdates() {
        resetRetryCounter()
        // Setting job to null is what tells jobCancellationError not to reschedule.
        job?.cancel()
        job = null
    }

    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(CANCEL_UPDATES)) {
            cancelUpdates()
        } else {
            // Without a POLLING_TIME extra, the first sync starts after 100 ms.
            syncOrderStatus(intent.getLongExtra(POLLING_TIME, DEFAULT_POLLING_TIME))
        }
    }

    internal fun onOrderStatusChanged(orderStatus: OrderStatus?) {
        // A success restores both retry budgets, so the limits count only failures since the last
        // good status.
        resetRetryCounter()
        application.sendOrderBroadcast(orderStatus)
    }

    companion object {
        const val CANCEL_UPDATES = "cancel_updates"
        const val POLLING_TIME = "polling_time"
        const val FORCE_ORDER_STATUS = "update_order_status"
        const val ORDER_STATUS = "service_order_status"

        const val MAX_NUMBER_OF_RETRIES = 6
        const val MAX_NUMBER_OF_JOB_RETRIES = 3
        const val DEFAULT_POLLING_TIME = 100L
        private val SERVICE_NAME = DeliveryService::class.java.canonicalName
        /**
         * Built from the canonical class name, e.g.
         * com.telrotra.android.kitchen.presentation.services.DeliveryService.broadcast.
         */
        val ACTION_BROADCAST = "$SERVICE_NAME.broadcast"

        internal const val TAG = "DeliveryService"
    }
}
