/*
 * Mutable holder for a status string and a temporaryId string, both mapped to same-named JSON
 * fields and marked @Expose so that a Gson set to require that annotation still includes them.
 */
package com.telrotra.android.core.data.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

  @SerializedName("status")
  @Expose
  private String status;

  @SerializedName("temporaryId")
  @Expose
  private String temporaryId;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTemporaryId() {
    return temporaryId;
  }

  public void setTemporaryId(String temporaryId) {
    this.temporaryId = temporaryId;
  }
}
