/*
 * Token payload that Gson fills from the accessToken, refreshToken, expires and expiresIn JSON
 * fields; getToken returns the access token, and the two expiry fields are kept separately with
 * their own types, long and int.
 */
package com.telrotra.android.core.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class UserToken {
    @SerializedName("accessToken") private String accessToken;
    @SerializedName("refreshToken") private String refreshToken;
    @SerializedName("expires") private long expires;
    @SerializedName("expiresIn") private int expiresIn;

    public long getExpires() {
        return expires;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return accessToken;
    }
  public int getExpiresIn() {
    return expiresIn;
  }
}
