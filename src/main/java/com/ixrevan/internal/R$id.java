/*
 * Maps view names to the integer IDs that Android resources and view lookups use to find views in
 * inflated layouts. Each field is a compile-time constant, so code compiled against it copies the
 * number in rather than reading this class at runtime. A value changed here takes effect in
 * another class only after that class is recompiled too.
 */
package com.ixrevan.internal;

/**
 * Values are unique within the class and rise in the same order as the alphabetically sorted
 * names.
 */
public final class R$id {
  /**
   * The only name here without the sns_ prefix, and it also holds the lowest value in the class.
   */
  public static final int image_view = 2131362562;

  public static final int sns_bottomsheet_toolbar = 2131363106;

  public static final int sns_brief_details = 2131363107;

  public static final int sns_button = 2131363108;

  /**
   * This value equals the liveness module's sns_camera. So do sns_camera_preview, sns_content,
   * sns_hint, sns_icon, sns_powered, sns_primary_button, sns_subtitle and sns_title, so either
   * class's constant finds the same view.
   */
  public static final int sns_camera = 2131363114;

  public static final int sns_camera_preview = 2131363115;

  public static final int sns_content = 2131363120;

  public static final int sns_content_icon = 2131363121;

  public static final int sns_continue = 2131363122;

  public static final int sns_counter = 2131363123;

  public static final int sns_country_selector = 2131363125;

  public static final int sns_country_title = 2131363126;

  public static final int sns_custom_view = 2131363127;

  /**
   * Has a different value from the liveness module's sns_overlay, so the two IDs are not
   * interchangeable.
   */
  public static final int sns_dark_overlay = 2131363128;

  public static final int sns_description_1 = 2131363135;

  public static final int sns_description_2 = 2131363136;

  public static final int sns_document = 2131363138;

  public static final int sns_documents_empty = 2131363139;

  public static final int sns_documents_title = 2131363140;

  public static final int sns_done = 2131363141;

  public static final int sns_email = 2131363144;

  public static final int sns_email_id = 2131363145;

  /**
   * Has its own value, apart from the sheet IDs sns_web_view_bottom_sheet and
   * sns_bottomsheet_toolbar.
   */
  public static final int sns_error_bottom_sheet = 2131363148;

  public static final int sns_error_icon = 2131363149;

  public static final int sns_error_subtitle = 2131363150;

  public static final int sns_error_title = 2131363151;

  public static final int sns_footer = 2131363155;

  public static final int sns_form_container = 2131363156;

  public static final int sns_form_placeholder = 2131363157;

  public static final int sns_fragment_content = 2131363158;

  public static final int sns_gallery = 2131363162;

  public static final int sns_helper = 2131363166;

  public static final int sns_helper_brief = 2131363167;

  public static final int sns_helper_details = 2131363168;

  public static final int sns_helper_details_frame = 2131363169;

  public static final int sns_helper_title = 2131363170;

  public static final int sns_hint = 2131363171;

  public static final int sns_icon = 2131363172;

  public static final int sns_iddoc = 2131363173;

  public static final int sns_instructions = 2131363174;

  public static final int sns_intro_content = 2131363175;

  public static final int sns_list = 2131363183;

  public static final int sns_nfc_icon = 2131363184;

  public static final int sns_otp_error = 2131363185;

  public static final int sns_phone = 2131363187;

  public static final int sns_phone_id = 2131363188;

  public static final int sns_photo = 2131363189;

  public static final int sns_pin_code = 2131363191;

  public static final int sns_pin_error = 2131363192;

  public static final int sns_player = 2131363194;

  public static final int sns_powered = 2131363196;

  public static final int sns_primary_button = 2131363198;

  public static final int sns_progress = 2131363199;

  public static final int sns_radiogroup = 2131363203;

  public static final int sns_reading_progress = 2131363204;

  public static final int sns_resend_verification_code = 2131363205;

  public static final int sns_rotate_ccw = 2131363206;

  public static final int sns_rotate_cw = 2131363207;

  public static final int sns_secondary_button = 2131363210;

  public static final int sns_status = 2131363212;

  public static final int sns_status_comment = 2131363213;

  public static final int sns_status_icon = 2131363214;

  public static final int sns_status_title = 2131363215;

  public static final int sns_stop = 2131363216;

  public static final int sns_subtitle = 2131363217;

  public static final int sns_text = 2131363218;

  public static final int sns_title = 2131363219;

  public static final int sns_toolbar = 2131363220;

  public static final int sns_video_circle_progress = 2131363221;

  public static final int sns_warning = 2131363222;

  public static final int sns_warning_message = 2131363224;

  /**
   * Has a different value from sns_primary_button, so a lookup for one never returns the other's
   * view.
   */
  public static final int sns_warning_primary_button = 2131363225;

  public static final int sns_warning_secondary_button = 2131363226;

  public static final int sns_web_content = 2131363227;

  public static final int sns_web_view_bottom_sheet = 2131363228;

  /**
   * Distinct from sns_web_content and sns_web_view_bottom_sheet; each name has its own value.
   */
  public static final int sns_webview = 2131363230;
}
