/*
 * Immutable holder for one url string that Gson maps from the JSON field "url".
 */
package com.telrotra.android.core.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class PayPalModel {
  @SerializedName("url")
  private final String url;

  public PayPalModel(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
