/*
 * Pairs an email with a refresh token in public fields; implementing Serializable lets the pair
 * travel through Java serialization.
 */
package com.telrotra.android.core.data.entity.user;

import java.io.Serializable;

public class SessionRequest implements Serializable {

  public String email;
  public String refreshToken;

  public SessionRequest(String email, String refreshToken) {
    this.email = email;
    this.refreshToken = refreshToken;
  }
}
