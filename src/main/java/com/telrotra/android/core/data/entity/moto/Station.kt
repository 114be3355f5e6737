/*
 * Describes a parking station with its name, photos, vehicle count, pricing, disabled flag and
 * address. It is parcelled through kotlinx Parcelize and mapped from JSON by Gson under the
 * serialized names. fromFeature rebuilds a Station from a Mapbox Feature, reading properties under
 * the companion key constants. The image, colour and anchor keys are not read there.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.repository.remote.APIService
import com.mapbox.geojson.Feature
import kotlinx.parcelize.Parcelize

@Parcelize
data class Station(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("photo")
    var photo: String? = null,

    @SerializedName("vehicles")
    var vehicles: Int? = 0,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("photo-thumbnail")
    var photoThumbnail: String? = null,

    @SerializedName("pricing")
    var pricing: Pricing? = null,

    @SerializedName("disabled")
    var isDisabled: Boolean? = false,

    @SerializedName("address")
    var address: String? = null,

    var lat: Double? = 0.0,
    var lon: Double? = 0.0
) : Parcelable {

    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val TYPE = "type"
        const val PHOTO = "photo"
        const val VEHICLES = "vehicles"
        const val DESCRIPTION = "description"
        const val PHOTO_THUMBNAIL = "photo-thumbnail"
        const val PRICING = "pricing"
        const val DISABLED = "disabled"
        const val ADDRESS = "address"
        const val PARKING_IMAGE = "parking-image"
        const val PARKING_IMAGE_SELECTED = "parking-image-selected"
        const val VEHICLE_IMAGE_SELECTED = "vehicle-image-selected"
        const val VEHICLE_IMAGE = "vehicle-image"
        const val CIRCLE_STROKE_COLOR = "circle-stroke-color"
        const val CIRCLE_COLOR = "circle-color"
        const val ANCHOR = "anchor"

        /**
         * Static helpers to create a [Station] from a feature.
         *
         * @param feature to receive property from
         * @return a Station built from a [Feature]
         */
        @JvmStatic
        fun fromFeature(feature: Feature): Station {
            // Starts from the all-default constructor, so any field not copied below keeps its
            // default, and lat and lon stay 0.0.
            val station = Station()
            station.id = feature.getStringProperty(ID)
            station.name = feature.getStringProperty(NAME)
            station.type = feature.getStringProperty(TYPE)
            station.photo = feature.getStringProperty(PHOTO)
            // The numeric property is truncated to Int rather than rounded, so a value of 3.7
            // becomes 3 vehicles.
            station.vehicles = feature.getNumberProperty(VEHICLES).toInt()
            station.description = feature.getStringProperty(DESCRIPTION)
            station.photoThumbnail = feature.getStringProperty(PHOTO_THUMBNAIL)
            // Pricing sits in the feature as a nested JSON element, so the Gson instance from
            // APIService.Creator decodes it into a Pricing object instead of reading a single
            // string.
            station.pricing = APIService.Creator.gson.fromJson(feature.getProperty(PRICING), Pricing::class.java)
            // A missing disabled key counts as false, so the boolean is read only after
            // hasProperty confirms that the key exists.
            station.isDisabled = feature.hasProperty(DISABLED) && feature.getBooleanProperty(DISABLED)
            station.address = feature.getStringProperty(ADDRESS)
            return station
        }
    }
}
