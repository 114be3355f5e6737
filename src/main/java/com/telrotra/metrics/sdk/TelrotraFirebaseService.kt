/*
 * Handles Firebase push messages on top of the Swrve messaging service, with subclasses supplying
 * the icon, channel, deep link activity, a MetricsSDK factory and callbacks for message type and
 * deep link. Each message first reports its "type" value, makes sure a Swrve instance exists, then
 * lets Swrve's default handler try it. If Swrve does not take it, the "deeplink" value goes to the
 * subclass and the service builds its own notification from the data keys. The tap target is the
 * app's launch intent, or the deep link activity when a "data" key is present, with action, data
 * and deeplink copied in as extras. New tokens also ensure the SDK and then register with Swrve.
 */
package com.telrotra.metrics.sdk

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.messaging.RemoteMessage
import com.swrve.sdk.SwrveFirebaseMessagingService
import com.swrve.sdk.SwrvePushServiceDefault
import com.swrve.sdk.SwrveSDK
import timber.log.Timber

abstract class TelrotraFirebaseService : SwrveFirebaseMessagingService() {

  companion object {
    private const val TAG = "TelrotraFCMService"
    /**
     * Every notification is posted under this one id, so a new one replaces the one already shown.
     */
    private const val NOTIFICATION_ID = 13061990

    private const val MESSAGE_KEY_TYPE = "type"
    private const val MESSAGE_KEY_DEEP_LINK = "deeplink"
    private const val MESSAGE_KEY_DEEP_TITLE = "title"
    private const val MESSAGE_KEY_DEEP_BODY = "body"
    private const val MESSAGE_KEY_DEEP_URI = "uri"
    private const val MESSAGE_KEY_DEEP_ACTION = "action"
    private const val MESSAGE_KEY_DEEP_DATA = "data"
  }

  abstract fun smallIcon(): Int
  abstract fun getChanelId(): String
  abstract fun getChanelName(): String
  abstract fun getDeepLinkActivity(): Class<*>

  abstract fun initMetricsSDK(): MetricsSDK
  abstract fun onNewMessageType(type: String?)
  abstract fun handleDeepLink(deepLink: String?)

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val data = remoteMessage.data
    // Runs before Swrve handling, so the subclass sees the type of every message, including those
    // Swrve consumes.
    handleCustomDataFromNotification(data)

    configureSwrveSDK()

    val handled = SwrvePushServiceDefault.handle(this, remoteMessage.data)
    // True means Swrve took the message, so no deep link callback and no own notification follow.
    if (handled) {
      return
    }

    // Passes null when the message has no "deeplink" key.
    handleDeepLink(remoteMessage.data[MESSAGE_KEY_DEEP_LINK])

    Timber.tag(TAG).d("On new message received")
    showPushNotification(applicationContext, remoteMessage)
  }

  private fun configureSwrveSDK() {
    if (SwrveSDK.getInstance() == null) {
      // Called only when no Swrve instance exists; the returned MetricsSDK is not kept.
      initMetricsSDK()
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    configureSwrveSDK()
    // Runs after configureSwrveSDK so an instance exists to receive the token.
    SwrveSDK.setRegistrationId(token)
  }

  private fun handleCustomDataFromNotification(data: Map<String, String>) {
    // Gives null when the "type" key is absent.
    val messageType = if (data.containsKey(MESSAGE_KEY_TYPE)) data[MESSAGE_KEY_TYPE] else null
    onNewMessageType(messageType)
  }

  private fun showPushNotification(context: Context, message: RemoteMessage?) {
    val applicationContext = context.applicationContext
    val notification = buildNotification(applicationContext, message)

    // Null when the app has no launch intent, in which case nothing is posted.
    if (notification != null) {
      val nManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      nManager.notify(NOTIFICATION_ID, notification)
    }
  }

  private fun buildNotification(context: Context, message: RemoteMessage?): Notification? {
    val packageManager = context.packageManager
    val startActivityIntent = packageManager.getLaunchIntentForPackage(context.packageName)
    if (startActivityIntent != null) {
      // The action becomes the current time in milliseconds, so each launch intent differs by
      // action and does not match an earlier PendingIntent; the deep link intent gets no such
      // action.
      startActivityIntent.action = System.currentTimeMillis().toString()
    }

    val notificationData = readInboundIntent(context, message!!, startActivityIntent)
        ?: return null
    Timber.tag(TAG).d("Notification received: %s", notificationData.message)

    // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent has its
    // extras replaced; from API 31 a mutability flag is required, so FLAG_IMMUTABLE is added.
    val contentIntent = PendingIntent.getActivity(
        context,
        0,
        notificationData.intent,
        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )

    // API 26 and above need a channel, so the channel-aware builder is chosen there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O /* 26 */) {
      makeNotificationSDK26OrHigher(context, contentIntent, notificationData)
    } else {
      makeNotificationSDK21OrHigher(context, contentIntent, notificationData)
    }
  }

  private fun readInboundIntent(
    context: Context,
    message: RemoteMessage,
    defaultIntent: Intent?
  ): NotificationData? {

    // Without a launch intent no notification is built, even when a "data" key would select the
    // deep link activity.
    defaultIntent ?: return null

    val title = message.data[MESSAGE_KEY_DEEP_TITLE]
    val body = message.data[MESSAGE_KEY_DEEP_BODY]
    val uri = message.data[MESSAGE_KEY_DEEP_URI]
    val action = message.data[MESSAGE_KEY_DEEP_ACTION]
    val data = message.data[MESSAGE_KEY_DEEP_DATA]
    val deepLink = message.data[MESSAGE_KEY_DEEP_LINK]

    // Only the presence of "data" decides the target: {"data":"x"} opens the deep link activity, a
    // message without it opens the launch intent.
    val actionIntent = if (data != null) {
      Intent().setClass(context, getDeepLinkActivity())
    } else {
      defaultIntent
    }

    val intent = buildNotificationIntent(actionIntent, action, data, deepLink)
    // Title and body stay null when their keys are missing.
    return NotificationData(title, body, intent)
  }

  private fun buildNotificationIntent(
    intent: Intent,
    action: String?,
    data: String?,
    deepLink: String?
  ): Intent {
    // Mutates and returns the given intent; absent keys are stored as null extras.
    intent.putExtra(MESSAGE_KEY_DEEP_ACTION, action)
    intent.putExtra(MESSAGE_KEY_DEEP_DATA, data)
    intent.putExtra(MESSAGE_KEY_DEEP_LINK, deepLink)
    return intent
  }

  @TargetApi(16)
  private fun makeNotificationSDK16OrHigher(
    context: Context,
    contentIntent: PendingIntent?,
    notificationData: NotificationData
  ): Notification {
    val builder = Notification.Builder(context, getChanelId())
        .setTicker(notificationData.message)
        .setWhen(System.currentTimeMillis())
        .setContentTitle(notificationData.title)
        .setContentText(notificationData.message)
        .setContentIntent(contentIntent)
        .setSmallIcon(smallIcon())
        .setStyle(Notification.BigTextStyle().bigText(notificationData.message))
    val notification = builder.build()
    notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
    return notification
  }

  @RequiresApi(Build.VERSION_CODES.O /* 26 */)
  protected fun makeNotificationSDK26OrHigher(
    context: Context,
    contentIntent: PendingIntent?,
    notificationData: NotificationData
  ): Notification {
    // The subclass channel is created with default importance on every call, apart from the
    // high-importance channel MetricsSDK registers under its own id.
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(getChanelId(), getChanelName(), NotificationManager.IMPORTANCE_DEFAULT)
    notificationManager.createNotificationChannel(channel)
    val builder = Notification.Builder(context, getChanelId())
        .setTicker(notificationData.message)
        .setWhen(System.currentTimeMillis())
        .setContentTitle(notificationData.title)
        .setContentText(notificationData.message)
        .setContentIntent(contentIntent)
        .setStyle(Notification.BigTextStyle().bigText(notificationData.message))
        .setSmallIcon(smallIcon())
    val notification = builder.build()
    // FLAG_AUTO_CANCEL removes the notification once it is tapped.
    notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
    return notification
  }

  // The channel-id constructor only exists from API 26, so older devices use the plain one.
  @Suppress("DEPRECATION")
  @TargetApi(Build.VERSION_CODES.LOLLIPOP /* 21 */)
  private fun makeNotificationSDK21OrHigher(
    context: Context,
    contentIntent: PendingIntent?,
    notificationData: NotificationData
  ): Notification {
    // Same content as the API 26 builder, only without a channel id.
    val builder = Notification.Builder(context)
        .setTicker(notificationData.message)
        .setWhen(System.currentTimeMillis())
        .setContentTitle(notificationData.title)
        .setContentText(notificationData.message)
        .setContentIntent(contentIntent)
        .setSmallIcon(smallIcon())
        .setStyle(Notification.BigTextStyle().bigText(notificationData.message))
    val notification = builder.build()
    notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
    return notification
  }

}
