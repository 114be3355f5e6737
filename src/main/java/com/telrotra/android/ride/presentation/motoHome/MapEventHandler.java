/*
 * Turns taps on a Mapbox map into selection events by querying named style layers at the tapped
 * pixel, and reports what was hit to an OnMapEventListener. A single selected marker is shown by
 * copying its feature into selected-vehicle-source and animating the icon size on
 * selected-vehicle-layer. Markers that can be animated are tracked in markerSelected,
 * stationSelected and featureSelected; a locked single-vehicle hit is tracked apart in
 * pausedFeatureSelected. vehicleInRide and vehicleNotInRide switch layer visibility, filters and
 * station icons between the two modes and set isInRide, which changes the selected station icon.
 * The listener must be set before any tap, move or deselect, because those paths call it.
 */
package com.telrotra.android.ride.presentation.motoHome;

import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

import com.telrotra.android.core.common.extnFunctions.MapboxExtKt;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.PolyUtils;
import com.telrotra.android.core.data.entity.moto.ParkingWithDiscount;
import com.telrotra.android.core.data.entity.moto.Station;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.moto.VehicleType;
import com.telrotra.android.ride.presentation.moto.OnMapEventListener;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueriedFeature;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.SourceUtils;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.util.Collections;
import java.util.List;

public class MapEventHandler {
  private static final String TAG = "MapEventHandler";
  /**
   * Zoom threshold for polygon click events, the POI filter and the station layer's minimum zoom
   * outside a ride.
   */
  private static final int HIGH_ZOOM = 14;
  private static final int MEDIUM_ZOOM = 10;
  /**
   * Recomputed from the camera zoom on each tap; the select and deselect animations run between
   * this value and this value plus 0.01.
   */
  private float currentOffset;
  /**
   * Created by selectMarker and reused by deselectMarker to reverse the size animation.
   */
  private ValueAnimator markerAnimator;

  private OnMapEventListener onMapEventListener;
  private boolean isInRide = false;
  private boolean markerSelected = false;
  private boolean stationSelected = false;
  /**
   * featureSelected is filled by addVehicleToSelectedLayer; pausedFeatureSelected holds a
   * single-vehicle-layer hit, which gets a route and no animated marker.
   */
  private Feature featureSelected = null;
  private Feature pausedFeatureSelected = null;

  boolean onMapPointClick(Point point, MapboxMap mapboxMap, @Nullable Style style) {
    if (style != null && style.isStyleLoaded()) {
      SymbolLayer selectedVehicleLayer = (SymbolLayer) LayerUtils.getLayer(style, "selected-vehicle-layer");

      ScreenCoordinate pixel = mapboxMap.pixelForCoordinate(point);

      // Seven queries at the same pixel; polygon-layer is queried twice, the second time narrowed
      // by PolyUtils.isClickableZone.
      List<QueriedFeature> vehicleLayerFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("vehicle-layer"));
      List<QueriedFeature> selectedVehicleLayerFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("selected-vehicle-layer"));
      List<QueriedFeature> singleVehicleLayerFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("single-vehicle-layer"));
      List<QueriedFeature> poiFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("poi-layer"));
      List<QueriedFeature> polygonFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("polygon-layer"));
      List<QueriedFeature> clickablePolygonFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("polygon-layer"), PolyUtils.isClickableZone());
      List<QueriedFeature> stationFeatureList = MapboxExtKt.getQueriedFeatures(mapboxMap, pixel, Collections.singletonList("station-layer"));

      int vehicleLayerFeatureListSize = vehicleLayerFeatureList.size();
      int selectedVehicleLayerFeatureListSize = selectedVehicleLayerFeatureList.size();
      int singleVehicleLayerFeatureListSize = singleVehicleLayerFeatureList.size();
      int poiFeatureListSize = poiFeatureList.size();
      int polygonFeatureListSize = polygonFeatureList.size();
      int clickablePolygonFeatureListSize = clickablePolygonFeatureList.size();
      int stationFeatureListSize = stationFeatureList.size();

      double currentZoom = mapboxMap.getCameraState().getZoom();
      // Computed before any select or deselect below, so the animation uses the zoom at the time
      // of the tap.
      currentOffset = PolyUtils.calculateOffset(currentZoom);
      if (selectedVehicleLayerFeatureListSize == 0 && vehicleLayerFeatureListSize == 0 && stationFeatureListSize == 0 &&
          poiFeatureListSize == 0 && polygonFeatureListSize == 0 && singleVehicleLayerFeatureListSize == 0) { //Nothing clicked
        LogUtils.debugLog(TAG, "Nothing clicked.");
        if (markerSelected) {
          deselectMarker(selectedVehicleLayer);
          onMapEventListener.onVehicleEvent(null, 0, false, true);
        }
        if (pausedFeatureSelected != null) {
          onMapEventListener.showOrHideVehicleRoute(null);
          pausedFeatureSelected = null;
        }
        return false;
      } else if (selectedVehicleLayerFeatureListSize > 0 && markerSelected) { //Selected Marker clicked
        LogUtils.debugLog(TAG, "Selected vehicle clicked.");
        return false;
      } else if (vehicleLayerFeatureListSize == 0 && stationFeatureListSize == 0 && poiFeatureListSize == 0) { //Un-selects selected vehicle
        if (markerSelected) {
          deselectMarker(selectedVehicleLayer);
          onMapEventListener.onVehicleEvent(null, 0, false, true);
        }
        if (pausedFeatureSelected != null) {
          onMapEventListener.showOrHideVehicleRoute(null);
          pausedFeatureSelected = null;
        }
      }

      // Hits are handled in a fixed order, and only the first feature of the winning list is used:
      // vehicle, station, single vehicle, POI, clickable polygon, then any other hit.
      if (vehicleLayerFeatureListSize > 0) { //Vehicle clicked
        Feature feature = vehicleLayerFeatureList.get(0).getFeature();
        addVehicleToSelectedLayer(style, feature);
        Vehicle vehicle = Vehicle.fromFeature(feature);
        int imageDrawable = VehicleType.getDetailedImage(vehicle);
        // True only when nothing was selected before; moving from vehicle A to vehicle B deselects
        // A, selects B and reports B with false.
        boolean isSelected = !markerSelected;
        if (markerSelected) {
          deselectMarker(selectedVehicleLayer);
        }
        selectMarker(selectedVehicleLayer, false, false);
        onMapEventListener.onVehicleEvent(vehicle, imageDrawable, isSelected, false);
        LogUtils.debugLog(TAG, "Vehicle clicked.");
        return true;
      } else if (stationFeatureListSize > 0) { //Station clicked
        Feature feature = stationFeatureList.get(0).getFeature();
        addVehicleToSelectedLayer(style, feature);
        Station station = Station.fromFeature(feature);
        // The station's coordinates are replaced by the tapped point.
        station.setLat(point.latitude());
        station.setLon(point.longitude());
        boolean isSelected = !markerSelected;
        if (markerSelected) {
          deselectMarker(selectedVehicleLayer);
        }
        selectMarker(selectedVehicleLayer, true, false);
        onMapEventListener.onVehicleEvent(station, 0, isSelected, false);
        LogUtils.debugLog(TAG, "Station clicked.");
        return true;
      } else if (singleVehicleLayerFeatureListSize > 0) { //Not selected Locked Vehicle layer
        Feature feature = singleVehicleLayerFeatureList.get(0).getFeature();
        Vehicle vehicle = Vehicle.fromFeature(feature);

        // Stored as a new Feature parsed from the JSON; it is not copied into the selected layer
        // and gets no marker animation.
        pausedFeatureSelected = Feature.fromJson(feature.toJson());
        onMapEventListener.showOrHideVehicleRoute(vehicle);
        return true;
      } else if (poiFeatureListSize > 0) {
        Feature feature = poiFeatureList.get(0).getFeature();
        ParkingWithDiscount parking = ParkingWithDiscount.fromFeature(feature);
        // A null result means the POI is not a discounted parking, so it is reported as a plain
        // symbol tap.
        if (parking != null) { //Parking layer clicked
          addVehicleToSelectedLayer(style, feature);
          if (markerSelected) {
            deselectMarker(selectedVehicleLayer);
          }
          // Parking markers keep icon size 1 while selected.
          selectMarker(selectedVehicleLayer, false, true);
          onMapEventListener.onVehicleEvent(parking, 0, false, true);
          LogUtils.debugLog(TAG, "Parking with discount clicked.");
          return true;
        } else { //Symbol layer clicked
          onMapEventListener.onSymbolEvent();
          LogUtils.debugLog(TAG, "POI clicked.");
          return true;
        }
      } else if (clickablePolygonFeatureListSize > 0) {
        Feature feature = clickablePolygonFeatureList.get(0).getFeature();
        String eventJson = feature.getStringProperty("on-click");
        // Below zoom 14 the tap is still consumed but no event is sent; at zoom 13.5 the method
        // returns true and does nothing else.
        if (currentZoom >= HIGH_ZOOM) {
          onMapEventListener.onPolygonClickEvent(eventJson);
          LogUtils.debugLog(TAG, "Polygon with event clicked.");
        }
        return true;
      } else {
        // Reached for any other hit, such as a polygon outside clickable zones; the tap is
        // reported as unhandled.
        onMapEventListener.onPolygonEvent();
        LogUtils.debugLog(TAG, "Polygon clicked.");
      }
    }
    return false;
  }

  /**
   * Moving the map clears the selection and passes true as the listener's last argument.
   */
  protected void onMapMove(@Nullable Style style) {
    showDefaultState(style, false);
  }

  /**
   * keepMarkerSelect is inverted into the listener's last argument, and any paused single-vehicle
   * route is hidden.
   */
  void showDefaultState(@Nullable Style style, boolean keepMarkerSelect) {
    if (markerSelected) {
      LogUtils.debugLog(TAG, "Map moved.");
      deselectMarker((SymbolLayer) LayerUtils.getLayer(style, "selected-vehicle-layer"));
      onMapEventListener.onVehicleEvent(null, 0, false, !keepMarkerSelect);
    }
    if (pausedFeatureSelected != null) {
      onMapEventListener.showOrHideVehicleRoute(null);
      pausedFeatureSelected = null;
    }
  }

  void setOnMapEventListener(OnMapEventListener onMapEventListener) {
    this.onMapEventListener = onMapEventListener;
  }

  /**
   * Returns the animated marker's feature while one is selected, otherwise the paused
   * single-vehicle feature, which may be null.
   */
  Feature getFeatureSelected() {
    if (markerSelected)
      return featureSelected;
    else
      return pausedFeatureSelected;
  }

  void vehicleInRide(@Nullable Style style, String zoneId, boolean isStationToLock, boolean isParkingToLock) {
    // The flag is set before the style checks, so it changes even when no layer can be updated
    // yet.
    isInRide = true;
    if (style == null)
      return;
    if (!style.isStyleLoaded())
      return;

    Layer vehicleLayer = LayerUtils.getLayer(style, "vehicle-layer");
    if (vehicleLayer != null)
      vehicleLayer.visibility(Visibility.NONE);

    Layer circleLayer = LayerUtils.getLayer(style, "circle-layer");
    if (circleLayer != null)
      circleLayer.visibility(Visibility.NONE);

    Layer selectedVehicleLayer = LayerUtils.getLayer(style, "selected-vehicle-layer");
    if (selectedVehicleLayer != null)
      ((SymbolLayer) selectedVehicleLayer).filter(PolyUtils.stationTypeFilter());

    Layer infoPopUpLayer = LayerUtils.getLayer(style, "info-pop-up-layer");
    if (infoPopUpLayer != null)
      ((SymbolLayer) infoPopUpLayer).filter(PolyUtils.infoPopFilter(!isStationToLock && !isParkingToLock));

    Layer vehicleRouteLayer = LayerUtils.getLayer(style, "vehicle-route-layer");
    if (vehicleRouteLayer != null) {
      ((LineLayer) vehicleRouteLayer).filter(isStationToLock || isParkingToLock ? PolyUtils.allTypeFilter() : PolyUtils.stationTypeFilter());
    }

    Layer polygonLayer = LayerUtils.getLayer(style, "polygon-layer");
    if (polygonLayer != null)
      ((FillLayer) polygonLayer).filter(PolyUtils.updatePolygonFilter(zoneId, true, MEDIUM_ZOOM));

    Layer poiLayer = LayerUtils.getLayer(style, "poi-layer");
    if (poiLayer != null)
      ((SymbolLayer) poiLayer).filter(PolyUtils.updatePOIFilter(HIGH_ZOOM, true));

    Layer polygonLineLayer = LayerUtils.getLayer(style, "polygon-line-layer");
    if (polygonLineLayer != null)
      ((LineLayer) polygonLineLayer).filter(PolyUtils.updatePolygonFilter(zoneId, true, MEDIUM_ZOOM));

    Layer stationLayer = LayerUtils.getLayer(style, "station-layer");
    // In a ride, stations use parking-image and appear from zoom 10 instead of 14.
    if (stationLayer != null)
      ((SymbolLayer) stationLayer).iconImage(Expression.get("parking-image"))
          .minZoom(MEDIUM_ZOOM);

    Layer stationCircleLayer = LayerUtils.getLayer(style, "station-circle-layer");
    if (stationCircleLayer != null)
      stationCircleLayer.visibility(Visibility.NONE);
  }

  void vehicleNotInRide(@Nullable Style style, String zoneId) {
    // Reverses vehicleInRide: vehicles, circles and station circles are shown again and filters
    // return to their non-ride form.
    isInRide = false;
    if (style == null)
      return;
    if (!style.isStyleLoaded())
      return;

    Layer vehicleLayer = LayerUtils.getLayer(style, "vehicle-layer");
    if (vehicleLayer != null)
      vehicleLayer.visibility(Visibility.VISIBLE);

    Layer circleLayer = LayerUtils.getLayer(style, "circle-layer");
    if (circleLayer != null)
      circleLayer.visibility(Visibility.VISIBLE);

    Layer selectedVehicleLayer = LayerUtils.getLayer(style, "selected-vehicle-layer");
    if (selectedVehicleLayer != null)
      ((SymbolLayer) selectedVehicleLayer).filter(PolyUtils.allTypeFilter());

    Layer infoPopUpLayer = LayerUtils.getLayer(style, "info-pop-up-layer");
    if (infoPopUpLayer != null)
      ((SymbolLayer) infoPopUpLayer).filter(PolyUtils.infoPopFilter(false));

    Layer vehicleRouteLayer = LayerUtils.getLayer(style, "vehicle-route-layer");
    if (vehicleRouteLayer != null) {
      ((LineLayer) vehicleRouteLayer).filter(PolyUtils.allTypeFilter());
    }

    Layer polygonLayer = LayerUtils.getLayer(style, "polygon-layer");
    if (polygonLayer != null) {
      // The POI filter is updated only inside this block, so it is left as it was when
      // polygon-layer is absent.
      Layer poiLayer = LayerUtils.getLayer(style, "poi-layer");
      ((FillLayer) polygonLayer).filter(PolyUtils.updatePolygonFilter(zoneId, false, MEDIUM_ZOOM));
      if (poiLayer != null) {
        ((SymbolLayer) poiLayer).filter(PolyUtils.updatePOIFilter(HIGH_ZOOM, false));
      }
    }

    Layer stationLayer = LayerUtils.getLayer(style, "station-layer");
    if (stationLayer != null)
      ((SymbolLayer) stationLayer).iconImage(Expression.get("vehicle-image"))
          .minZoom(HIGH_ZOOM);

    Layer stationCircleLayer = LayerUtils.getLayer(style, "station-circle-layer");
    if (stationCircleLayer != null)
      stationCircleLayer.visibility(Visibility.VISIBLE);
  }

  /**
   * Shows single-vehicle-layer when locked and hides it otherwise; does nothing if the style or
   * the layer is missing.
   */
  void vehicleLocked(@Nullable Style style, boolean locked) {
    if (style == null)
      return;

    Layer singleVehicleLayer = LayerUtils.getLayer(style, "single-vehicle-layer");
    if (singleVehicleLayer == null)
      return;

    if (locked) {
      singleVehicleLayer.visibility(Visibility.VISIBLE);
    } else {
      singleVehicleLayer.visibility(Visibility.NONE);
    }
  }

  void onDestroy() {
    if (markerAnimator != null) {
      // Stops the running size animation so its update listeners no longer resize the selected
      // layer.
      markerAnimator.cancel();
    }
  }

  /**
   * Replaces selected-vehicle-source with a one-feature collection and keeps a separate parsed
   * copy in featureSelected; if the source is missing, neither changes.
   */
  private void addVehicleToSelectedLayer(@Nullable Style style, Feature feature) {
    final Source selectedVehicleSource = SourceUtils.getSource(style, "selected-vehicle-source");
    if (selectedVehicleSource == null)
      return;

    String featureJson = feature.toJson();
    ((GeoJsonSource) selectedVehicleSource).featureCollection(FeatureCollection.fromFeatures(new Feature[]{Feature.fromJson(featureJson)}));
    featureSelected = Feature.fromJson(featureJson);
  }

  /**
   * The icon is parking-image-selected for a station in a ride, vehicle-image-selected for a
   * station outside one, and icon-image-selected otherwise.
   */
  private void selectMarker(SymbolLayer selectedVehicleLayer, boolean isStation, boolean isParking) {
    if (selectedVehicleLayer == null)
      return;

    // Set only when the layer exists, so a missing layer leaves the selection state untouched.
    markerSelected = true;

    selectedVehicleLayer.iconImage(Expression.get(isInRide && isStation ? "parking-image-selected" : isStation ? "vehicle-image-selected" : "icon-image-selected"));

    markerAnimator = new ValueAnimator();
    // Over 300 ms the icon size grows from the offset by 0.01, for example 0.5 to 0.51, while
    // stations and parkings stay at size 1.
    markerAnimator.setObjectValues(currentOffset, currentOffset + 0.01f);
    markerAnimator.setDuration(300);
    markerAnimator.addUpdateListener(animationIcon ->
        selectedVehicleLayer.iconSize(isStation || isParking ? 1f : (float) animationIcon.getAnimatedValue())
            .iconOpacity(1f)
    );
    markerAnimator.start();

    stationSelected = isStation;
  }

  private void deselectMarker(SymbolLayer selectedVehicleLayer) {
    if (selectedVehicleLayer == null) {
      return;
    }

    // The listener hears of the deselection before the reverse animation starts.
    onMapEventListener.onMarkerDeselect();

    // Runs the select animation backwards and fades the icon to opacity 0, keeping size 1 when a
    // station was selected.
    markerAnimator.setObjectValues(currentOffset + 0.01f, currentOffset);
    markerAnimator.setDuration(300);
    markerAnimator.addUpdateListener(animationIcon ->
        selectedVehicleLayer.iconSize(stationSelected ? 1f : (float) animationIcon.getAnimatedValue())
            .iconOpacity(0f)
    );
    markerAnimator.start();

    markerSelected = false;
    stationSelected = false;
    // Deselecting also drops any paused single-vehicle selection and hides its route.
    if (pausedFeatureSelected != null) {
      onMapEventListener.showOrHideVehicleRoute(null);
      pausedFeatureSelected = null;
    }
  }
}
