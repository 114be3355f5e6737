package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle problem report: the scanned vehicle code (null if none was scanned), the reason, where
 * it was reported, the user's comment and an optional Base64 photo.
 */
public class Report {

  @SerializedName("code")
  @Expose
  private final String code;

  @SerializedName("reason")
  @Expose
  private final String reason;

  @SerializedName("location")
  @Expose
  private final Location location;

  @SerializedName("comment")
  @Expose
  private final String comment;

  @SerializedName("image")
  @Expose
  private final String image;

  public Report(String code, String reason, Location location, String comment, String image) {
    this.code = code;
    this.reason = reason;
    this.location = location;
    this.comment = comment;
    this.image = image;
  }

  public String getCode() {
    return code;
  }

  public String getReason() {
    return reason;
  }

  public Location getLocation() {
    return location;
  }

  public String getComment() {
    return comment;
  }

  public String getImage() {
    return image;
  }

  /**
   * Where the report was made.
   */
  public static class Location {

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lon")
    @Expose
    private double lon;

    public double getLat() {
      return lat;
    }

    public void setLat(double lat) {
      this.lat = lat;
    }

    public double getLon() {
      return lon;
    }

    public void setLon(double lon) {
      this.lon = lon;
    }
  }
}
