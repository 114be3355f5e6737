/*
 * Holds a code and a url that Gson fills from the JSON fields of the same names; there are no
 * setters.
 */
package com.telrotra.android.core.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class TinabaModel {
  @SerializedName("code")
  private String code;
  @SerializedName("url")
  private String url;

  public String getCode() {
    return code;
  }

  public String getUrl() {
    return url;
  }
}
