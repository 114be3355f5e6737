package com.telrotra.android.taxi;

/**
 * Ids of the bindable variables. Every part's BR uses the same numbering (see
 * notes/DECISIONS.md), because shared holders set these ids on all parts' bindings.
 */
public class BR {
  public static final int _all = 0;

  public static final int active = 1;

  public static final int activityVm = 2;

  public static final int cityHandler = 3;

  public static final int clickHandler = 4;

  public static final int count = 5;

  public static final int data = 6;

  public static final int drawableImage = 7;

  public static final int fragment = 8;

  public static final int fragmentVm = 9;

  public static final int groupHandler = 10;

  public static final int handler = 11;

  public static final int hubHandler = 12;

  public static final int item = 13;

  public static final int itemHandler = 14;

  public static final int navigator = 15;

  public static final int paymentHandler = 16;

  public static final int pickup = 17;

  public static final int remoteConfig = 18;

  public static final int rideMode = 19;

  public static final int screenLogEnabled = 20;

  public static final int type = 21;

  public static final int viewModel = 22;

  public static final int vm = 23;

  public static final int voucherType = 24;
}
