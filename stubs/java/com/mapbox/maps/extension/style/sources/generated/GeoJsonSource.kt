// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

/** GeoJSON data kept as features. */
class GeoJsonSource private constructor(sourceId: String, features: List<Feature>) :
    Source(sourceId) {

    @Volatile
    var features: List<Feature> = features
        private set

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply { features = value.features().orEmpty().toList() }

    fun feature(value: Feature): GeoJsonSource = apply { features = listOf(value) }

    class Builder(private val sourceId: String) {
        private var features: List<Feature> = emptyList()

        fun featureCollection(value: FeatureCollection): Builder = apply { features = value.features().orEmpty().toList() }

        fun lineMetrics(value: Boolean): Builder = this

        fun build(): GeoJsonSource = GeoJsonSource(sourceId, features)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
