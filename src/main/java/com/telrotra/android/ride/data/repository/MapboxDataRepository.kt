/*
 * Calls the Mapbox geocoding and directions services through their Java clients and wraps each
 * blocking call in an Observable, so the network work runs on whichever scheduler subscribes. Each
 * request reads the access token from resources and uses the base URL given to the constructor.
 * getRoute asks for a walking route and, on request, draws a bitmap with the rounded walking
 * minutes through walkingBubble. An empty response ends either stream with an
 * IllegalStateException.
 */
package com.telrotra.android.ride.data.repository

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Pair
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.GeocodingCriteria
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.telrotra.android.core.common.di.BackendUrl
import com.telrotra.android.ride.R
import com.telrotra.android.ride.domain.repository.MapboxRepository
import io.reactivex.Observable
import kotlin.math.ceil

/**
 * Mapbox web services: reverse geocoding of a point into (street, city) and walking routes. A
 * route can come with a small bubble bitmap (walking minutes) that the map shows above the target.
 */
class MapboxDataRepository(
    private val application: Application,
    private val baseUrl: String = BackendUrl.of(MAPBOX_BASE_URL)
) : MapboxRepository {

    companion object {
        const val MAPBOX_BASE_URL = "https://api.mapbox.com"
    }

    /**
     * Read from string resources on each access rather than cached.
     */
    private val accessToken: String
        get() = application.getString(R.string.mapbox_access_token)

    override fun getAddressOfUserLocation(point: Point): Observable<Pair<String, String>> {
        // fromCallable delays the request until subscription and turns any thrown exception,
        // including a failure from executeCall, into onError.
        return Observable.fromCallable {
            val response = MapboxGeocoding.builder()
                .accessToken(accessToken)
                .baseUrl(baseUrl)
                .query(point)
                .geocodingTypes(GeocodingCriteria.TYPE_ADDRESS)
                .limit(1)
                .build()
                .executeCall()
            // Only the first feature is used; the query already limits results to one address.
            val feature = response.body()?.features()?.firstOrNull()
                ?: throw IllegalStateException("No address found")
            // first: street (with the house number when known), second: the city of its context
            val street = listOfNotNull(feature.text(), feature.address()).joinToString(" ")
            // Takes the first context entry whose id starts with place; with none, city is an
            // empty string rather than an error. For example, text Main Street, address 12 and a
            // place entry Springfield give the pair (Main Street 12, Springfield).
            val city = feature.context()
                ?.firstOrNull { it.id()?.startsWith("place") == true }
                ?.text() ?: ""
            Pair(street, city)
        }
    }

    override fun getRoute(
        origin: Point,
        destination: Point,
        withSnapshot: Boolean,
        padding: Double
    ): Observable<Pair<DirectionsRoute, Bitmap>> {
        return Observable.fromCallable {
            val response = MapboxDirections.builder()
                .accessToken(accessToken)
                .baseUrl(baseUrl)
                .origin(origin)
                .destination(destination)
                .profile(DirectionsCriteria.PROFILE_WALKING)
                .overview(DirectionsCriteria.OVERVIEW_FULL)
                .build()
                .executeCall()
            // Only the first route is kept; OVERVIEW_FULL asks for the route's full geometry.
            val route = response.body()?.routes()?.firstOrNull()
                ?: throw IllegalStateException("No route found")
            // With withSnapshot false, the pair's second element is null.
            @Suppress("UNCHECKED_CAST")
            Pair(route, if (withSnapshot) walkingBubble(route, padding) else null) as Pair<DirectionsRoute, Bitmap>
        }
    }

    /**
     * A rounded bubble with the walking time in minutes; padding adds room below the text.
     */
    private fun walkingBubble(route: DirectionsRoute, padding: Double): Bitmap {
        // Every size below is a dp value multiplied by density, so the bubble keeps the same
        // physical size across screen densities.
        val density = application.resources.displayMetrics.density
        // Rounds seconds up to whole minutes with a floor of 1: 125 s gives ceil(2.08) = 3, shown
        // as 3 min, and a missing or zero duration gives 1 min instead of 0.
        val minutes = ceil((route.duration() ?: 0.0) / 60.0).toInt().coerceAtLeast(1)
        val text = "$minutes min"
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 14 * density
            textAlign = Paint.Align.CENTER
        }
        // Adds 12 dp of room on each side of the measured text; at density 2, text 60 px wide
        // gives a bitmap 108 px wide.
        val width = (textPaint.measureText(text) + 24 * density).toInt()
        // Negative padding counts as zero; at density 2 and padding 5 the height is 56 + 10 = 66
        // px. Both sizes are truncated to whole pixels.
        val height = (28 * density + padding.coerceAtLeast(0.0) * density).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1F1F1F") }
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 8 * density, 8 * density, bubblePaint)
        // Centred horizontally because textAlign is CENTER; the baseline sits 19 dp from the top,
        // so extra padding only adds space below the text.
        canvas.drawText(text, width / 2f, 19 * density, textPaint)
        return bitmap
    }
}
