/*
 * Turns vehicle entities into Mapbox GeoJSON point features whose properties drive the vehicle
 * layers, and draws views into bitmaps for map symbols. Both feature builders fill a JsonObject
 * under the Vehicle key constants. They place the point at the vehicle's longitude and latitude
 * and use the vehicle id as the feature id. generateSymbol works on its own and needs no earlier
 * layout of the view.
 */
package com.telrotra.android.core.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.telrotra.android.core.data.entity.moto.BatteryType;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.moto.VehicleType;
import com.telrotra.android.core.data.entity.myTelrotra.MyTelrotraVehicle;

/**
 * Map features for vehicles and bitmaps for map symbols. The property keys are the ones that
 * {@link Vehicle#fromFeature(Feature)} and the vehicle layers read.
 */
public class MapboxUtils {

    /**
     * One Gson instance serves every call, since Gson is thread-safe; it only turns the pricing
     * and config objects into JSON trees.
     */
    private static final Gson gson = new Gson();

    /**
     * Only static helpers, so no instances.
     */
    private MapboxUtils() {
    }

    /**
     * A point feature carrying the vehicle's data, its icons (the paused icon under
     * {@link Vehicle#PAUSED_IMAGE}) and its circle colour.
     */
    public static Feature featureFromVehicle(Vehicle vehicle) {
        // A null vehicle gives a null feature, not an empty one.
        if (vehicle == null) return null;
        JsonObject properties = new JsonObject();
        properties.addProperty(Vehicle.ID, vehicle.getId());
        properties.addProperty(Vehicle.LAT, vehicle.getLat());
        properties.addProperty(Vehicle.LON, vehicle.getLon());
        properties.addProperty(Vehicle.BATTERY, vehicle.getBatteryLevelInMiles());
        properties.addProperty(Vehicle.RANGE, vehicle.getRange());
        properties.addProperty(Vehicle.POWER, vehicle.getPower());
        // Pricing is stored as a nested JSON object, not as a string.
        properties.add(Vehicle.PRICING, gson.toJsonTree(vehicle.getPricing()));
        properties.addProperty(Vehicle.GEOFENCE, vehicle.getGeofence());
        properties.addProperty(Vehicle.VEHICLE_TYPE, vehicle.getVehicleType());
        properties.addProperty(Vehicle.SUB_TYPE, vehicle.getSubType());
        properties.addProperty(Vehicle.TYPE, vehicle.getType());
        properties.addProperty(Vehicle.CURRENCY, vehicle.currencyName());
        properties.addProperty(Vehicle.IMAGE_URL, vehicle.getImageUrl());
        // Without a power value the battery image key is not written at all, so layers reading it
        // find no value for this feature.
        if (vehicle.getPower() != null) {
            properties.addProperty(Vehicle.BATTERY_IMAGE, BatteryType.getCorrectBatteryType(vehicle.getPower()));
        }
        // Only the exact upper-case vehicle type "MOPED" gets the first colour; any other type,
        // null included, gets the second.
        properties.addProperty(Vehicle.CIRCLE_COLOR, "MOPED".equals(vehicle.getVehicleType()) ? "#FFC042" : "#00BCF0");
        // Without a config, the selected and deselected icon keys and the config tree are all left
        // out.
        if (vehicle.getConfig() != null) {
            properties.addProperty(Vehicle.SELECTED_IMAGE, vehicle.getConfig().getIconImageSelected());
            properties.addProperty(Vehicle.DESELECTED_IMAGE, vehicle.getConfig().getIconImage());
            properties.add(Vehicle.CONFIG, gson.toJsonTree(vehicle.getConfig()));
        }
        // The paused icon is looked up by type first; a result of 0 counts as no match and falls
        // back to the vehicle type. If both give 0, the string "0" is stored.
        int pausedImage = VehicleType.getPausedImage(vehicle.getType());
        if (pausedImage == 0) pausedImage = VehicleType.getPausedImage(vehicle.getVehicleType());
        properties.addProperty(Vehicle.PAUSED_IMAGE, String.valueOf(pausedImage));

        // Missing coordinates become 0.0 so Point.fromLngLat gets a number; such a vehicle sits at
        // longitude 0, latitude 0, while its LAT and LON properties are stored as JSON null.
        double lon = vehicle.getLon() == null ? 0.0 : vehicle.getLon();
        double lat = vehicle.getLat() == null ? 0.0 : vehicle.getLat();
        return Feature.fromGeometry(Point.fromLngLat(lon, lat), properties, vehicle.getId());
    }

    /**
     * A point feature for the user's own vehicle, drawn with the own-vehicle pin.
     */
    public static Feature featureFromMyTelrotraVehicle(MyTelrotraVehicle vehicle) {
        // Writes a smaller key set than featureFromVehicle: no battery level, pricing, currency,
        // config or circle colour, but a "locked" key that featureFromVehicle lacks.
        JsonObject properties = new JsonObject();
        properties.addProperty(Vehicle.ID, vehicle.getId());
        properties.addProperty(Vehicle.LAT, vehicle.getLat());
        properties.addProperty(Vehicle.LON, vehicle.getLon());
        properties.addProperty(Vehicle.RANGE, vehicle.getRange());
        properties.addProperty(Vehicle.POWER, vehicle.getPower());
        properties.addProperty(Vehicle.VEHICLE_TYPE, vehicle.getVehicleType());
        properties.addProperty(Vehicle.TYPE, vehicle.getType());
        properties.addProperty("locked", vehicle.getLocked());
        properties.addProperty(Vehicle.BATTERY_IMAGE, BatteryType.getCorrectBatteryType(vehicle.getPower()));
        // The same pin goes under the selected, deselected and paused keys, so this feature's icon
        // does not change with selection or pause state.
        String pin = String.valueOf(VehicleType.getMyTelrotraPin());
        properties.addProperty(Vehicle.SELECTED_IMAGE, pin);
        properties.addProperty(Vehicle.DESELECTED_IMAGE, pin);
        properties.addProperty(Vehicle.PAUSED_IMAGE, pin);
        return Feature.fromGeometry(Point.fromLngLat(vehicle.getLon(), vehicle.getLat()), properties, vehicle.getId());
    }

    /**
     * Draws a view that is not attached to a window (e.g. an inflated info window) into a bitmap
     * of its wrapped size.
     */
    public static Bitmap generateSymbol(View view) {
        // In UNSPECIFIED mode the size value 0 is ignored, and the view takes the size its content
        // wraps to.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        // Bitmap.createBitmap throws for a zero width or height, so an empty view still gets a 1
        // by 1 bitmap.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // No parent lays out a detached view, so layout has to follow measure here; otherwise draw
        // would run with no bounds.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Clears the pixels to transparent so the parts the view leaves unpainted show the map
        // beneath the symbol.
        bitmap.eraseColor(android.graphics.Color.TRANSPARENT);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
