package com.telrotra.android.core.data.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A phone number for a pending sign-up: id is the temporary id the server gave at createUser.
 */
public class UserPhone {

  @SerializedName("id")
  @Expose
  private String id;

  @SerializedName("phone")
  @Expose
  private String phone;

  public UserPhone(String id, String phone) {
    this.id = id;
    this.phone = phone;
  }

  public String getId() {
    return id;
  }

  public String getPhone() {
    return phone;
  }
}
