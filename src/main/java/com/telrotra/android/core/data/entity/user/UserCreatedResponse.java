package com.telrotra.android.core.data.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to user/create: {"result": {"status", "temporaryId"}}. The temporary id is used to verify
 * the phone number.
 */
public class UserCreatedResponse {

  @SerializedName("result")
  @Expose
  private Result result;

  public Result getResult() {
    return result;
  }
}
