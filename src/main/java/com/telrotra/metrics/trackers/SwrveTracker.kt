/*
 * Forwards events and user properties from two provider streams to a Swrve SDK instance.
 * Construction subscribes to both streams at once, since both interest checks return true. Each
 * item passes the accept check, then the empty log step, then the cast in transform, and reaches
 * postEvent or postUserProperty. The two DisposableObservers are kept so disposeTracker can end
 * both subscriptions.
 */
package com.telrotra.metrics.trackers

import com.telrotra.metrics.callbacks.EventsStreamProvider
import com.telrotra.metrics.callbacks.PropertiesStreamProvider
import com.telrotra.metrics.events.Event
import com.telrotra.metrics.events.SwrvePanelEvent
import com.telrotra.metrics.userProperties.SwrveUserProperty
import com.telrotra.metrics.userProperties.UserProperty
import com.swrve.sdk.ISwrveBase

import io.reactivex.observers.DisposableObserver

class SwrveTracker(
    private val swrveAPI: ISwrveBase<*, *>,
    private val eventsStreamProvider: EventsStreamProvider,
    private val propertiesStreamProvider: PropertiesStreamProvider
) : AnalyticsTracker<SwrvePanelEvent, SwrveUserProperty> {

    private var eventsDisposable: DisposableObserver<SwrvePanelEvent>? = null
    private var propertyDisposable: DisposableObserver<SwrveUserProperty>? = null

    /**
     * Subscriptions start inside the constructor, so both stream providers must already return
     * usable streams when this tracker is created.
     */
    init {
        if (isInterestedInEvents()) {
            subscribeToEvents()
        }

        if (isInterestedInUserProperties()) {
            subscribeToUserProperties()
        }
    }

    override fun acceptEvent(event: Event): Boolean {
        return true
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun transformEvent(event: Event): SwrvePanelEvent {
        return super.transformEvent(event)
    }

    override fun isInterestedInEvents(): Boolean {
        return true
    }

    override fun logEvent(event: Event) {

    }

    /**
     * A null event is ignored. Non-String values are dropped before sending, so params {a=x, b=3}
     * become {a=x}, and absent params stay null.
     */
    override fun postEvent(event: SwrvePanelEvent?) {
        if (event == null) {
            return
        }
        // Only String-valued params are forwarded
        val params = event.params?.filter { (_, value) -> value is String } as Map<String, String>?
        swrveAPI.event(event.name, params)
    }

    override fun acceptUserProperty(userProperty: UserProperty): Boolean {
        return true
    }

    override fun isInterestedInUserProperties(): Boolean {
        return true
    }

    override fun logUserProperty(userProperty: UserProperty) {

    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun transformUserProperty(property: UserProperty): SwrveUserProperty {
        return super.transformUserProperty(property)
    }

    override fun postUserProperty(userProperty: SwrveUserProperty?) {
        if (userProperty == null) {
            return
        }
        // The value is sent in its toString form, so 5 becomes "5", in a single-entry map keyed by
        // the property key.
        swrveAPI.userUpdate(mapOf(userProperty.key to userProperty.value.toString()))
    }

    private fun subscribeToEvents() {
        eventsDisposable = eventsStreamProvider.swrveStream()
            .filter(this::acceptEvent)
            .doOnNext(this::logEvent)
            .map(this::transformEvent)
            .subscribeWith(object : DisposableObserver<SwrvePanelEvent>() {
                override fun onComplete() {}

                // Errors are ignored. Under RxJava an error, such as a failed cast in map, still
                // ends this subscription, so later events are not posted.
                override fun onError(e: Throwable) {}

                override fun onNext(swrvePanelEvent: SwrvePanelEvent) {
                    postEvent(swrvePanelEvent)
                }
            })
    }

    private fun subscribeToUserProperties() {
        propertyDisposable = propertiesStreamProvider.swrvePropertiesStream()
            .filter(this::acceptUserProperty)
            .doOnNext(this::logUserProperty)
            .map(this::transformUserProperty)
            .subscribeWith(object : DisposableObserver<SwrveUserProperty>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {}

                override fun onNext(swrveUserProperty: SwrveUserProperty) {
                    postUserProperty(swrveUserProperty)
                }
            })
    }

    /**
     * Both subscriptions end and nothing restarts them, so this tracker posts nothing afterwards.
     */
    fun disposeTracker() {
        eventsDisposable?.dispose()
        propertyDisposable?.dispose()
    }
}
