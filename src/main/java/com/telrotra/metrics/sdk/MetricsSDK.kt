/*
 * Sets up two analytics back ends when constructed: it configures Swrve push notifications, the EU
 * data stack and embedded messages, creates the Swrve instance, then starts AppsFlyer. Swrve
 * events and user properties are not sent directly; they are pushed into two PublishSubjects that
 * are exposed as Observables and handed, through this object, to a SwrveTracker built right after
 * the Swrve instance exists. AppsFlyer events go straight to the AppsFlyer singleton. Embedded
 * messages from Swrve are forwarded to whichever listener was last set, if any.
 */
package com.telrotra.metrics.sdk

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.telrotra.metrics.callbacks.EmbeddedMessageStreamListener
import com.telrotra.metrics.callbacks.EventsStreamProvider
import com.telrotra.metrics.callbacks.PropertiesStreamProvider
import com.telrotra.metrics.events.SwrvePanelEvent
import com.telrotra.metrics.trackers.SwrveTracker
import com.telrotra.metrics.userProperties.SwrveUserProperty
import com.swrve.sdk.ISwrveBase
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveEmbeddedMessageConfig
import com.swrve.sdk.config.SwrveStack
import com.swrve.sdk.messaging.SwrveEmbeddedMessageListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class MetricsSDK(
  val app: Application,
  swrveNotificationId: String,
  swrveNotificationName: String,
  swerveTargetClass: Class<*>,
  swrveAppId: Int,
  swrveAppKey: String,
  appsFlyerKey: String,
  iconDrawableId: Int,
  iconMaterialDrawableId: Int
) : EventsStreamProvider, PropertiesStreamProvider {

  /**
   * Embedded messages that arrive while this is null are dropped by the safe call below.
   */
  private var swrveEmbeddedMessageListener: EmbeddedMessageStreamListener? = null
  /**
   * These subjects must stay declared above the init block: Kotlin runs initializers in order, and
   * initSwrveTracker hands them out during init. A PublishSubject keeps nothing, so items sent
   * before a subscriber attaches are lost.
   */
  private val eventPubSubSwrve: PublishSubject<SwrvePanelEvent> = PublishSubject.create()
  private val swrvePubSub: PublishSubject<SwrveUserProperty> = PublishSubject.create()

  /**
   * Also needed before init, since initSwrve puts it in the embedded message config; it forwards
   * only the middle argument.
   */
  private val embeddedMessageListener = SwrveEmbeddedMessageListener { _, message, _ ->
    swrveEmbeddedMessageListener?.setEmbeddedMessage(message)
  }

  init {
    initSwrve(
      app,
      swerveTargetClass,
      iconDrawableId,
      iconMaterialDrawableId,
      swrveNotificationId,
      swrveNotificationName,
      swrveAppId,
      swrveAppKey
    )
    initAppsFlyer(appsFlyerKey, app)
  }

  /**
   * May be called at any time; passing null detaches the current listener.
   */
  fun setEmbeddedMessageListener(listener: EmbeddedMessageStreamListener?) {
    swrveEmbeddedMessageListener = listener
  }

  override fun swrveStream(): Observable<SwrvePanelEvent> = eventPubSubSwrve

  override fun swrvePropertiesStream(): Observable<SwrveUserProperty> = swrvePubSub

  fun identifyUser(id: String?) {
  }

  /**
   * params may be null, in which case the event is sent without a map.
   */
  fun trackSwrveEvent(eventName: String, params: HashMap<String, String>? = null) {
    eventPubSubSwrve.onNext(SwrvePanelEvent(eventName, params))
  }

  fun trackSwrveEvent(
    eventName: String,
    key: String,
    value: String
  ) {
    // One-entry map, e.g. key "plan" and value "pro" give {plan=pro}.
    val map = hashMapOf(key to value)
    eventPubSubSwrve.onNext(SwrvePanelEvent(eventName, map))
  }

  fun trackAppsFlyerEvent(event: String, eventValues: HashMap<String, Any>? = null) {
    // eventValues is passed through as is, null included.
    AppsFlyerLib.getInstance().logEvent(app, event, eventValues)
  }

  fun updateUserProperty(key: String, value: String) {
    swrvePubSub.onNext(SwrveUserProperty(key, value))
  }

  fun identifySwrveUser(userId: String?) {
    // Null or "" returns early, so identify is never called with an empty id.
    if (userId.isNullOrEmpty()) return

    val callback = object : SwrveIdentityResponse {
      override fun onSuccess(status: String?, swrveId: String?) {
      }

      override fun onError(responseCode: Int, errorMessage: String?) {
      }
    }
    SwrveSDK.identify(userId, callback)
  }

  private fun initSwrve(
    app: Application,
    swerveTargetClass: Class<*>,
    iconDrawableId: Int,
    iconMaterialDrawableId: Int,
    swrveNotificationId: String,
    swrveNotificationName: String,
    swrveAppId: Int,
    swrveAppKey: String
  ) {
    try {
      // On API 26 and above a high-importance channel is built from the given id and name and
      // attached to the notification config; below that the config gets no channel.
      val notifBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O /* 26 */) {
        // Create Android O notification channel if needed
        val channel = NotificationChannel(
          swrveNotificationId,
          swrveNotificationName,
          NotificationManager.IMPORTANCE_HIGH
        )

        val notificationManager = if (app.getSystemService(Context.NOTIFICATION_SERVICE) == null) {
          app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        } else {
          app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }

        // If the notification service is null the channel is not registered, but it is still
        // passed to the builder.
        notificationManager?.createNotificationChannel(channel)

        SwrveNotificationConfig.Builder(iconDrawableId, iconMaterialDrawableId, channel)
      } else {
        SwrveNotificationConfig.Builder(iconDrawableId, iconMaterialDrawableId, null)
      }

      val embeddedMessageConfig = SwrveEmbeddedMessageConfig.Builder()
        .embeddedMessageListener(embeddedMessageListener)
        .build()

      val swrveConfig = SwrveConfig()
      swrveConfig.selectedStack = SwrveStack.EU
      swrveConfig.notificationConfig =
        notifBuilder.activityClass(swerveTargetClass).build()
      swrveConfig.embeddedMessageConfig = embeddedMessageConfig

      // Has to come before initSwrveTracker, which reads the instance through
      // SwrveSDK.getInstance.
      SwrveSDK.createInstance(
        app,
        swrveAppId,
        swrveAppKey,
        swrveConfig
      )

      initSwrveTracker()
    } catch (e: IllegalArgumentException) {
      Timber.e(e)
    }
  }

  private fun initAppsFlyer(key: String, context: Context) {
    // init comes before start, both with the same key.
    AppsFlyerLib.getInstance().init(key, null, context)
    AppsFlyerLib.getInstance().start(context, key)
  }

  private fun initSwrveTracker() {
    val instance: ISwrveBase<*, *> = SwrveSDK.getInstance()
    val eventsProvider: EventsStreamProvider = this
    val propertiesProvider: PropertiesStreamProvider = this
    // This object is passed as both providers, so the tracker gets the two subjects above.
    SwrveTracker(instance, eventsProvider, propertiesProvider)
  }
}
