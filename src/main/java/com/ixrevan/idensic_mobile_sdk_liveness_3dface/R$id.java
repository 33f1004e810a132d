package com.ixrevan.idensic_mobile_sdk_liveness_3dface;

/**
 * Resource IDs for the liveness module's views. Values match the same-named fields in
 * com.ixrevan.internal.R$id, so both point at one merged resource.
 */
public final class R$id {
  public static final int sns_camera = 2131363114;

  public static final int sns_camera_preview = 2131363115;

  public static final int sns_complete_icon = 2131363118;

  public static final int sns_container = 2131363119;

  public static final int sns_content = 2131363120;

  public static final int sns_debug = 2131363133;

  public static final int sns_face_view = 2131363153;

  public static final int sns_hint = 2131363171;

  public static final int sns_icon = 2131363172;

  public static final int sns_overlay = 2131363186;

  public static final int sns_powered = 2131363196;

  public static final int sns_primary_button = 2131363198;

  public static final int sns_subtitle = 2131363217;

  public static final int sns_title = 2131363219;
}
