/*
 * Builds Mapbox style expressions for map layers: filters for clickable and zero-speed zones,
 * vehicle-type polygons, POIs, stations and info popups, plus zoom-driven radius and opacity
 * curves and a numeric offset. The polygon and POI filters both reuse the ride check from
 * isVehicleInRide and add a zoom step that hides features below a given zoom. No state is kept
 * between calls.
 */
package com.telrotra.android.core.common.utils

import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.has
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.dsl.generated.neq
import com.mapbox.maps.extension.style.expressions.dsl.generated.not
import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlin.jvm.JvmStatic
import kotlin.math.min

object PolyUtils {

    /**
     * Matches any feature that has an "on-click" property, whatever its value.
     */
    @JvmStatic
    val isClickableZone = Expression.has("on-click")

    /**
     * Passes features with no "type" property, or whose type is anything other than "parking".
     */
    private val poiFilter = Expression.any(
        not { has("type") },
        neq {
            get("type")
            literal("parking")
        }
    )

    /**
     * The has check comes first, so a feature without "speed" is rejected instead of being
     * compared with 0.
     */
    @JvmStatic
    fun inRedZone() = Expression.all(
        has("speed"),
        Expression.eq(
            get("speed"),
            literal(0)
        )
    )

    /**
     * Matches features without the "only-in-ride" property, or whose "only-in-ride" value equals [inRide].
     */
    private fun isVehicleInRide(inRide: Boolean) = Expression.any(
        not { has("only-in-ride") },
        eq {
            get("only-in-ride")
            literal(inRide)
        }
    )

    /**
     * Filters polygons by the comma-separated vehicle [type]s and by [inRide], shown from [zoomLevel] on.
     */
    @JvmStatic
    fun updatePolygonFilter(type: String, inRide: Boolean, zoomLevel: Double): Expression {
        // Splitting does not trim, so "SCOOTER, MOPED" yields " MOPED", which falls to the else
        // branch. A string with no comma becomes a single entry.
        val vehicleTypes = if (type.contains(",")) type.split(",").toTypedArray() else arrayOf(type)
        val expressions = mutableListOf<Expression>()
        // Each entry adds one alternative. SCOOTER and BICYCLE also accept "BOTH", MOPED accepts
        // only "MOPED", and any unrecognised value accepts SCOOTER, BICYCLE or BOTH.
        vehicleTypes.forEach { vehicleType ->
            when (vehicleType) {
                "SCOOTER" -> expressions.add(
                    Expression.any(
                        eq {
                            get("vehicle-type")
                            literal("SCOOTER")
                        },
                        eq {
                            get("vehicle-type")
                            literal("BOTH")
                        }
                    )
                )

                "MOPED" -> expressions.add(eq {
                    get("vehicle-type")
                    literal("MOPED")
                })
                "BICYCLE" -> expressions.add(
                    Expression.any(
                        eq {
                            get("vehicle-type")
                            literal("BICYCLE")
                        },
                        eq {
                            get("vehicle-type")
                            literal("BOTH")
                        }
                    )
                )

                else -> expressions.add(
                    Expression.any(
                        eq {
                            get("vehicle-type")
                            literal("SCOOTER")
                        },
                        eq {
                            get("vehicle-type")
                            literal("BICYCLE")
                        },
                        eq {
                            get("vehicle-type")
                            literal("BOTH")
                        }
                    )
                )
            }
        }
        // The alternatives are OR-ed, so a polygon passes if it matches any requested type. A
        // repeated type only repeats a branch.
        val vehiclesExp = Expression.any(*expressions.toTypedArray())

        return Expression.all(
            isVehicleInRide(inRide),
            vehiclesExp,
            Expression.step {
                zoom()
                literal(false)
                stop {
                    literal(zoomLevel)
                    literal(true)
                }
            }
        )
    }

    @JvmStatic
    fun updatePOIFilter(zoomLevel: Double, isInRide: Boolean): Expression {
        // This is the same ride and zoom gating as updatePolygonFilter, without the vehicle-type
        // check.
        return Expression.all(
            isVehicleInRide(isInRide),
            Expression.step {
                zoom()
                literal(false)
                stop {
                    literal(zoomLevel)
                    literal(true)
                }
            }
        )
    }

    /**
     * Mapbox needs ascending stop inputs, so minZoom must be below maxZoom. For example, with
     * stops at 12 and 16, zoom 14 gives radius 7.5, and zooms outside the range keep the end
     * values.
     */
    fun stationCircleRadius(minZoom: Float, maxZoom: Float): Expression =
        Expression.interpolate {
            // specify the type of interpolation
            linear()

            zoom()

            stop {
                literal(minZoom)

                // size of each item on minZoom
                literal(5)
            }

            stop {
                literal(maxZoom)

                // size of each item on maxZoom
                literal(10)
            }
        }

    /**
     * At zoom 13.75 the opacity is 0.25. It stays 0 below 13.5 and 0.5 above 14.
     */
    fun stationCircleOpacity(): Expression =
        Expression.interpolate {
            // specify the type of interpolation
            linear()

            zoom()

            stop {
                literal(13.5)

                // opacity at zoom 13.5
                literal(0)
            }

            stop {
                literal(14)

                // opacity at zoom 14
                literal(0.5)
            }
        }

    @JvmStatic
    fun stationTypeFilter(): Expression =
        Expression.eq(
            Expression.get("type"),
            literal("station")
        )

    @JvmStatic
    fun allTypeFilter(): Expression =
        Expression.neq(get(""), literal(""))

    /**
     * Both branches require "vehicle-route-loaded" to equal true. Only the onlyStation branch also
     * restricts matches to type "station".
     */
    @JvmStatic
    fun infoPopFilter(onlyStation: Boolean): Expression {
        return if (onlyStation)
            Expression.all(
                Expression.eq(get("vehicle-route-loaded"), literal(true)),
                stationTypeFilter()
            )
        else
            Expression.all(
                Expression.eq(get("vehicle-route-loaded"), literal(true)),
                allTypeFilter()
            )
    }

    /**
     * Offset grows linearly with the zoom level from 0.5 at zoom 12 and is capped at 1.
     */
    @JvmStatic
    fun calculateOffset(zoomLevel: Double): Float {
        val startZoom = 12
        val startOffset = 0.5
        // This reduces to about (zoomLevel - 12) * 0.1 + 0.5. Zoom 14 gives 50, then about 20,
        // then 0.2, so the result is 0.7. Zoom 10 gives 0.3, since there is no lower bound.
        val stepSize = ((zoomLevel - startZoom) * 100F / 4 * 0.39999998F / 100 + startOffset).toFloat()
        // The cap takes effect from zoom 17, where the raw value reaches about 1.0.
        return min(1F, stepSize)
    }
}
