/*
 * Fetches the current taxi booking from a repository on a timer driven by start intents and
 * broadcasts each result. A start intent carries either a stop flag or a polling delay, which
 * defaults to 1000 ms. Both become values emitted on a shared flow, and a single collector started
 * in init reads it with mapLatest. After the wait, a fetch runs as syncJob: success resets the
 * retry counter and broadcasts the booking, while failure schedules another fetch after the
 * default delay. A successful fetch schedules nothing further, so the next one needs another start
 * intent.
 */
package com.telrotra.android.taxi.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.presentation.ui.BookingDataReceiver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.serviceScope

/**
 * This service polls the taxi booking and broadcasts its updates.
 */
class TaxiBookingService : Service() {
    companion object {
        private val SERVICE_NAME = TaxiBookingService::class.java.canonicalName
        val ACTION_BROADCAST = "$SERVICE_NAME.broadcast"
        const val BOOKING_STATUS = "booking_status"
        const val FORCE_BOOKING_UPDATE = "update_booking"

        const val POLLING_TIME = "polling_time"
        const val CANCEL_UPDATES = "cancel_updates"
        /**
         * Any emitted -1 acts as a stop, including a POLLING_TIME of -1 sent by a caller.
         */
        private const val CANCEL_UPDATE = -1L

        const val MAX_NUMBER_OF_RETRIES = 6
        const val DEFAULT_POLLING_TIME = 1000L
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private val taxiRepository: TaxiRepository by inject()
    /**
     * Counts consecutive failed fetches; it is cleared by a success, by a stop request, or once
     * the limit is reached.
     */
    private var retryCount = 0

    private val _pollingDelay = mutableSharedFlow<Long>()

    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    @Volatile
    private var syncJob: Job? = null

    init {
        // Each new polling delay replaces the pending one; CANCEL_UPDATE stops polling
        serviceScope.launch {
            _pollingDelay.filterNotNull().mapLatest {
                if (it == CANCEL_UPDATE) {
                    // syncJob holds only the most recently launched fetch, so only that one is
                    // cancelled here.
                    syncJob?.cancel()
                    resetRetryCounter()
                } else {
                    // A newer emission cancels only this wait; once syncBooking has launched, its
                    // fetch runs on unless a stop request cancels it.
                    delay(it)
                    syncBooking()
                }
            }.collect {

            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            handleIntent(this)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleIntent(intent: Intent) {
        // Only the key's presence matters, and a stop request wins over any POLLING_TIME in the
        // same intent.
        if (intent.hasExtra(CANCEL_UPDATES)) {
            stopUpdates()
        } else {
            scheduleNextUpdate(intent.getLongExtra(POLLING_TIME, DEFAULT_POLLING_TIME))
        }
    }

    private fun stopUpdates() {
        serviceScope.launch { _pollingDelay.emit(CANCEL_UPDATE) }
    }

    internal fun syncBooking() {
        syncJob = serviceScope.launch {
            try {
                val latestBooking = taxiRepository.getBooking()
                onTaxiBookingChange(latestBooking)
            } catch (e: Exception) {
                // Rethrowing lets a stop request or onDestroy end the fetch instead of having it
                // counted as a failure and retried.
                if (e is CancellationException) throw e
                tryToRecover()
            }
        }
    }

    internal fun resetRetryCounter() {
        retryCount = 0
    }

    private fun tryToRecover() {
        serviceScope()
        // With retryCount from 0 to 5 a retry is scheduled, so six retries follow the first
        // failure; at 6 the counter is cleared and polling stops.
        if (retryCount < MAX_NUMBER_OF_RETRIES) {
            scheduleNextUpdate()
            retryCount += 1
        } else {
            resetRetryCounter()
        }
    }

    /**
     * emit suspends, so it runs in a launched coroutine and callers return at once.
     */
    private fun scheduleNextUpdate(delay: Long = DEFAULT_POLLING_TIME) { serviceScope.launch { _pollingDelay.emit(delay) } }

    private fun onTaxiBookingChange(booking: Booking) {
        resetRetryCounter()

        val broadcastIntent = Intent(applicationContext, BookingDataReceiver::class.java)
        broadcastIntent.action = ACTION_BROADCAST
        broadcastIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If the broadcast throws, syncBooking catches it and it counts as a failed attempt.
        broadcastIntent.putExtra(BOOKING_STATUS, booking)
        sendBroadcast(broadcastIntent)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the parent job ends the init collector and any running fetch.
        serviceJob.cancel()
    }
}
