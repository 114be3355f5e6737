/*
 * Holds a service region as read from JSON. Its polygon, bounds and blacklist arrive as nested
 * number lists, and the full constructor can also supply LatLng forms of those shapes. Java
 * serialization writes the fields that are not transient by default and then writes the LatLng
 * shapes as double pairs through writeObject, and readObject rebuilds them in the same order. Two
 * regions are equal when their center coordinates and their name match.
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Region implements Serializable {

    /**
     * Outer list is the polygon's points, inner list the numbers of one point. It has no setter,
     * and neither constructor sets it, so only deserialization can fill it.
     */
    @Expose
    @SerializedName("polygon")
    private final List<List<Double>> polygon = null;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("center")
    private RegionCenter center;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    @Expose
    @SerializedName("badge")
    private String badge;

    @Expose
    @SerializedName("bounds")
    private final List<List<Double>> bounds = null;

    @SerializedName("blacklist")
    private final List<List<List<Double>>> blacklist = null;

    @SerializedName("config")
    private GeofenceConfig geofenceConfig;

    @SerializedName("currency")
    private String currency;

    /**
     * LatLng forms of the region shapes. Only the full constructor fills them. LatLng is not
     * Serializable, so writeObject writes them as latitude/longitude pairs.
     */
    private transient List<LatLng> polygonBounds;

    /**
     * LatLng form of the outer bounds.
     */
    private transient List<LatLng> outerBounds;

    /**
     * One LatLng list per blacklist shape.
     */
    private transient List<List<LatLng>> blacklistBounds;

    /**
     * Leaves every field null, so a region built this way has no center, and equals and hashCode
     * need one.
     */
    public Region() { }

    /**
     * Does not set the raw polygon, bounds or blacklist lists, which stay null; the shapes are
     * passed only in LatLng form.
     */
    public Region(String name, String displayName, String image, RegionCenter center, String message,
                  String startTime, String endTime, String badge, List<LatLng> polygonBounds,
                  List<LatLng> outerBounds, List<List<LatLng>> blacklist, GeofenceConfig geofenceConfig,
                  String currency) {
        this.name = name;
        this.displayName = displayName;
        this.image = image;
        this.center = center;
        this.message = message;
        this.startTime = startTime;
        this.endTime = endTime;
        this.badge = badge;
        this.polygonBounds = polygonBounds;
        this.outerBounds = outerBounds;
        this.blacklistBounds = blacklist;
        this.geofenceConfig = geofenceConfig;
        this.currency = currency;
    }

    /**
     * Writes three extra objects after the default fields: polygon pairs, outer pairs, then the
     * blacklist list. readObject must read them in exactly this order. A null list is written as
     * null, so a null stays distinct from an empty list.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(toPairs(polygonBounds));
        out.writeObject(toPairs(outerBounds));
        ArrayList<double[][]> blacklistPairs = null;
        if (blacklistBounds != null) {
            blacklistPairs = new ArrayList<>();
            for (List<LatLng> shape : blacklistBounds) blacklistPairs.add(toPairs(shape));
        }
        out.writeObject(blacklistPairs);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        polygonBounds = toLatLngs((double[][]) in.readObject());
        outerBounds = toLatLngs((double[][]) in.readObject());
        List<double[][]> blacklistPairs = (List<double[][]>) in.readObject();
        if (blacklistPairs != null) {
            blacklistBounds = new ArrayList<>();
            for (double[][] shape : blacklistPairs) blacklistBounds.add(toLatLngs(shape));
        }
    }

    /**
     * Example: a shape with one point at (52.1, 4.3) becomes {{52.1, 4.3}}. Each row holds
     * latitude first, then longitude.
     */
    private static double[][] toPairs(List<LatLng> shape) {
        if (shape == null) return null;
        double[][] pairs = new double[shape.size()][];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new double[]{shape.get(i).latitude, shape.get(i).longitude};
        }
        return pairs;
    }

    /**
     * Inverse of toPairs: element 0 of each row is latitude and element 1 is longitude. It returns
     * null for null input and an empty list for an empty array.
     */
    private static List<LatLng> toLatLngs(double[][] pairs) {
        if (pairs == null) return null;
        List<LatLng> shape = new ArrayList<>();
        for (double[] pair : pairs) shape.add(new LatLng(pair[0], pair[1]));
        return shape;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) { this.name = name; }

    public RegionCenter getCenter() {
        return center;
    }

    public void setCenter(RegionCenter center) {
        this.center = center;
    }

    /**
     * Returns the raw JSON polygon, which does not track polygonBounds.
     */
    public List<List<Double>> getPolygonList() {
        return polygon;
    }

    public List<List<Double>> getBoundsList() {
        return bounds;
    }

    public List<List<List<Double>>> getBlacklist() { return blacklist; }

    public List<LatLng> getPolygonBounds() {
        return polygonBounds;
    }

    public List<LatLng> getOuterBounds() {
        return outerBounds;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBadge() {
        return badge;
    }

    public List<List<LatLng>> getBlacklistBounds() {
        return blacklistBounds;
    }

    public GeofenceConfig getGeofenceConfig() {
        return geofenceConfig;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Only the center's latitude and longitude and the name are compared; the other fields do not
     * matter. Both regions need a non-null center, because its getters are called directly.
     */
    @Override
    public boolean equals(Object v) {
        boolean retVal = false;

        if (v == this) {
            return true;
        }

        if (!(v instanceof Region)){
            return false;
        }

        Region m = (Region)v;

        retVal = Objects.equals(this.center.getLat(), m.center.getLat()) &&
                Objects.equals(this.center.getLon(), m.center.getLon()) &&
                Objects.equals(this.name, m.name);

        return retVal;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Hashes the same three values that equals compares, so regions that are equal get equal
     * hashes.
     */
    @Override
    public int hashCode(){
        return Objects.hash(this.center.getLat(), this.center.getLon(), this.name);

    }
}
