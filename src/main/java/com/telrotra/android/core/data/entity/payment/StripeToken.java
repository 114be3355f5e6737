/*
 * Wraps a token string in a public mutable field set by the constructor.
 */
package com.telrotra.android.core.data.entity.payment;

public class StripeToken {

  public String token;

  public StripeToken(String token) {
    this.token = token;
  }
}
