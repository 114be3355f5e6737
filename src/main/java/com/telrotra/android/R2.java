package com.telrotra.android;

/**
 * The ids that RideActivity's ButterKnife @BindView annotations name. Annotation values must be
 * constants, so ButterKnife reads them from this copy of R.id rather than from R itself.
 */
public final class R2 {
  private R2() {
  }

  public static final class id {
    private id() {
    }

    public static final int root = R.id.root;
    public static final int drawer = R.id.drawer;
    public static final int toolbar = R.id.toolbar;
    public static final int navigation_view = R.id.navigation_view;
    public static final int navigation_menu = R.id.navigation_menu;
    public static final int content_main = R.id.content_main;
    public static final int users_name = R.id.users_name;
    public static final int trips_count = R.id.trips_count;
    public static final int time_count = R.id.time_count;
    public static final int primary_language = R.id.primary_language;
    public static final int image_flag = R.id.image_flag;
    public static final int txtSupportCount = R.id.txtSupportCount;
    public static final int profileImage = R.id.profileImage;
    public static final int side_menu_subscription_holder = R.id.side_menu_subscription_holder;
    public static final int txtMyTelrotra = R.id.txtMyTelrotra;
    public static final int txtAudioGuide = R.id.txtAudioGuide;
    public static final int txtMobilityBonus = R.id.txtMobilityBonus;
    public static final int txtDebugTools = R.id.txtDebugTools;
  }
}
