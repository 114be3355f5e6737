// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.annotation

/** A manager of one kind of annotation (only point annotations exist here). */
interface AnnotationManager

/** Where the annotations' layer goes (the app passes none). */
class AnnotationConfig
