package com.telrotra.android.core.data.entity;

import androidx.annotation.DrawableRes;

/**
 * One row of the support list: icon, label and the action id the list's listener switches on.
 */
public class Support {

  @DrawableRes
  private final int image;
  private final String name;
  private final int action;

  public Support(@DrawableRes int image, String name, int action) {
    this.image = image;
    this.name = name;
    this.action = action;
  }

  @DrawableRes
  public int getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public int getAction() {
    return action;
  }
}
