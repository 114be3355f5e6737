/*
 * Immutable holder for one referral code string, which Gson reads and writes as the JSON field
 * "code".
 */
package com.telrotra.android.core.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class ReferralCode {

  @SerializedName("code") private final String code;

  public String getCode() {
    return code;
  }

  public ReferralCode(String code) {
    this.code = code;
  }
}
