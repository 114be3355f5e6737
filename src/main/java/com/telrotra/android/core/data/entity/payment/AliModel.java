/*
 * Holds one url value, which Gson maps from the JSON field "url" and getUrl returns.
 */
package com.telrotra.android.core.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class AliModel {
  @SerializedName("url")
  private final String url;

  public AliModel(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
