// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

import com.mapbox.geojson.Geometry;

/** Where a view annotation sits: null fields keep their earlier value on update. */
public final class ViewAnnotationOptions {
    private final Geometry geometry;
    private final ViewAnnotationAnchor anchor;
    private final Integer offsetX;
    private final Integer offsetY;
    private final Boolean allowOverlap;
    private final Boolean visible;

    private ViewAnnotationOptions(Builder b) {
        geometry = b.geometry;
        anchor = b.anchor;
        offsetX = b.offsetX;
        offsetY = b.offsetY;
        allowOverlap = b.allowOverlap;
        visible = b.visible;
    }

    public Geometry getGeometry() { return geometry; }

    public ViewAnnotationAnchor getAnchor() { return anchor; }

    public Integer getOffsetX() { return offsetX; }

    public Integer getOffsetY() { return offsetY; }

    public Boolean getAllowOverlap() { return allowOverlap; }

    public Boolean getVisible() { return visible; }

    public Builder toBuilder() {
        return new Builder().geometry(geometry).anchor(anchor).offsetX(offsetX).offsetY(offsetY)
                .allowOverlap(allowOverlap).visible(visible);
    }

    /**
     * Unlike the SDK builder, this one has no width, height or associatedFeatureId setter, so
     * these options carry only geometry, anchor, offsets, overlap and visibility.
     */
    public static final class Builder {
        private Geometry geometry;
        private ViewAnnotationAnchor anchor;
        private Integer offsetX;
        private Integer offsetY;
        private Boolean allowOverlap;
        private Boolean visible;

        public Builder geometry(Geometry geometry) { this.geometry = geometry; return this; }

        public Builder anchor(ViewAnnotationAnchor anchor) { this.anchor = anchor; return this; }

        public Builder offsetX(Integer offsetX) { this.offsetX = offsetX; return this; }

        public Builder offsetY(Integer offsetY) { this.offsetY = offsetY; return this; }

        public Builder allowOverlap(Boolean allowOverlap) { this.allowOverlap = allowOverlap; return this; }

        public Builder visible(Boolean visible) { this.visible = visible; return this; }

        public ViewAnnotationOptions build() { return new ViewAnnotationOptions(this); }
    }
}
