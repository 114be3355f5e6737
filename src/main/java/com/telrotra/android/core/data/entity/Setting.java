package com.telrotra.android.core.data.entity;

import androidx.annotation.StringRes;

/**
 * One row of a settings list: its label, the action id the list's listener switches on, and
 * which dividers the row draws. A row shows its own divider unless told otherwise.
 */
public class Setting {

  @StringRes
  private final int name;
  private final int action;
  private boolean topDivider = false;
  private boolean bottomDivider = false;
  private boolean dividerVisible = true;

  public Setting(@StringRes int name, int action) {
    this.name = name;
    this.action = action;
  }

  @StringRes
  public int getName() {
    return name;
  }

  public int getAction() {
    return action;
  }

  public boolean isTopDivider() {
    return topDivider;
  }

  public void setTopDivider(boolean topDivider) {
    this.topDivider = topDivider;
  }

  public boolean isBottomDivider() {
    return bottomDivider;
  }

  public void setBottomDivider(boolean bottomDivider) {
    this.bottomDivider = bottomDivider;
  }

  public boolean isDividerVisible() {
    return dividerVisible;
  }

  public void setDividerVisible(boolean dividerVisible) {
    this.dividerVisible = dividerVisible;
  }
}
