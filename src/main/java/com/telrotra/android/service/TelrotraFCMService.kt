package com.telrotra.android.service

import android.content.Intent
import com.telrotra.android.R
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.receivers.LocationServiceDataProvider
import com.telrotra.metrics.sdk.MetricsSDK
import com.telrotra.metrics.sdk.TelrotraFirebaseService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/**
 * The app's push service. A message of type "ride" or "kitchen" asks the open screens to sync that
 * service: it is passed on as a broadcast to LocationServiceDataReceiver. Notifications with data
 * open MainActivity, which resolves their deep link.
 */
class TelrotraFCMService : TelrotraFirebaseService(), KoinComponent {

    override fun smallIcon(): Int = R.drawable.ic_notification

    override fun getChanelId(): String = getString(R.string.notification_channel_id)

    override fun getChanelName(): String = getString(R.string.notification_channel_name)

    override fun getDeepLinkActivity(): Class<*> = MainActivity::class.java

    // The app's single MetricsSDK; building it sets up Swrve.
    override fun initMetricsSDK(): MetricsSDK = get()

    override fun onNewMessageType(type: String?) {
        val ride = type == TYPE_RIDE
        val kitchen = type == TYPE_KITCHEN
        if (!ride && !kitchen) return

        val intent = Intent(this, LocationServiceDataProvider.LocationServiceDataReceiver::class.java)
            .setAction(ACTION_BROADCAST)
            .putExtra(TYPE_RIDE, ride)
            .putExtra(TYPE_KITCHEN, kitchen)
        sendBroadcast(intent)
    }

    override fun handleDeepLink(deepLink: String?) {
        // The link travels on in the notification's "deeplink" extra.
        Timber.d("Push deep link: %s", deepLink)
    }

    companion object {
        const val ACTION_BROADCAST = "com.telrotra.android.service.TelrotraFCMService.broadcast"
        private const val TYPE_RIDE = "ride"
        private const val TYPE_KITCHEN = "kitchen"
    }
}
