/*
 * Holds int identifier constants under names that describe durations, counts, sizes and motion
 * settings. The value of each field is the identifier itself, not the duration or count that its
 * name suggests. Most fields are compile-time constants that get copied into the classes reading
 * them. The two simpletooltip fields are set in the static block, so readers fetch those from this
 * class at run time. A private constructor keeps the class from being instantiated.
 */
package com.welvevan.stock_exchange;

public final class IntegerRes {
  /**
   * All values share the upper half 0x7f0b and rise in alphabetical order of name, starting from a
   * lower half of 0x0000.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0002;

  public static final int bottom_sheet_slide_duration = 0x7f0b0003;

  public static final int cancel_button_image_alpha = 0x7f0b0004;

  /**
   * The value 0x7f0b0005 is skipped between cancel_button_image_alpha and this field, and
   * 0x7f0b0009 is skipped before hide_password_duration, so the sequence has holes.
   */
  public static final int config_tooltipAnimTime = 0x7f0b0006;

  public static final int design_snackbar_text_max_lines = 0x7f0b0007;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0008;

  public static final int hide_password_duration = 0x7f0b000a;

  public static final int m3_btn_anim_delay_ms = 0x7f0b000b;

  public static final int m3_btn_anim_duration_ms = 0x7f0b000c;

  public static final int m3_card_anim_delay_ms = 0x7f0b000d;

  public static final int m3_card_anim_duration_ms = 0x7f0b000e;

  public static final int m3_chip_anim_duration = 0x7f0b000f;

  /**
   * Holds 0x7f0b0010, which is 2131427344 in decimal, not 100. The value in the name must be
   * obtained by resolving this ID; the field must not be read as a duration.
   */
  public static final int m3_sys_motion_duration_100 = 0x7f0b0010;

  /**
   * Names sort as text, so _1000 comes right after _100 and gets 0x7f0b0011, while _150 follows at
   * 0x7f0b0012. The order of these fields does not follow the numbers in their names.
   */
  public static final int m3_sys_motion_duration_1000 = 0x7f0b0011;

  public static final int m3_sys_motion_duration_150 = 0x7f0b0012;

  public static final int m3_sys_motion_duration_200 = 0x7f0b0013;

  public static final int m3_sys_motion_duration_250 = 0x7f0b0014;

  public static final int m3_sys_motion_duration_300 = 0x7f0b0015;

  public static final int m3_sys_motion_duration_350 = 0x7f0b0016;

  public static final int m3_sys_motion_duration_400 = 0x7f0b0017;

  public static final int m3_sys_motion_duration_450 = 0x7f0b0018;

  /**
   * For the same text ordering, _50 at 0x7f0b0019 comes after _450 and before _500.
   */
  public static final int m3_sys_motion_duration_50 = 0x7f0b0019;

  public static final int m3_sys_motion_duration_500 = 0x7f0b001a;

  public static final int m3_sys_motion_duration_550 = 0x7f0b001b;

  public static final int m3_sys_motion_duration_600 = 0x7f0b001c;

  public static final int m3_sys_motion_duration_700 = 0x7f0b001d;

  public static final int m3_sys_motion_duration_800 = 0x7f0b001e;

  public static final int m3_sys_motion_duration_900 = 0x7f0b001f;

  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0b0020;

  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0b0021;

  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0b0022;

  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0b0023;

  public static final int m3_sys_motion_duration_long1 = 0x7f0b0024;

  public static final int m3_sys_motion_duration_long2 = 0x7f0b0025;

  public static final int m3_sys_motion_duration_long3 = 0x7f0b0026;

  public static final int m3_sys_motion_duration_long4 = 0x7f0b0027;

  public static final int m3_sys_motion_duration_medium1 = 0x7f0b0028;

  public static final int m3_sys_motion_duration_medium2 = 0x7f0b0029;

  public static final int m3_sys_motion_duration_medium3 = 0x7f0b002a;

  public static final int m3_sys_motion_duration_medium4 = 0x7f0b002b;

  public static final int m3_sys_motion_duration_short1 = 0x7f0b002c;

  public static final int m3_sys_motion_duration_short2 = 0x7f0b002d;

  public static final int m3_sys_motion_duration_short3 = 0x7f0b002e;

  public static final int m3_sys_motion_duration_short4 = 0x7f0b002f;

  public static final int material_motion_duration_long_1 = 0x7f0b0030;

  public static final int material_motion_duration_long_2 = 0x7f0b0031;

  public static final int material_motion_duration_medium_1 = 0x7f0b0032;

  public static final int material_motion_duration_medium_2 = 0x7f0b0033;

  public static final int material_motion_duration_short_1 = 0x7f0b0034;

  public static final int material_motion_duration_short_2 = 0x7f0b0035;

  public static final int material_motion_path = 0x7f0b0036;

  public static final int mtrl_badge_max_character_count = 0x7f0b0037;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0038;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0039;

  public static final int mtrl_calendar_header_orientation = 0x7f0b003a;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b003b;

  public static final int mtrl_calendar_year_selector_span = 0x7f0b003c;

  public static final int mtrl_card_anim_delay_ms = 0x7f0b003d;

  public static final int mtrl_card_anim_duration_ms = 0x7f0b003e;

  public static final int mtrl_chip_anim_duration = 0x7f0b003f;

  public static final int mtrl_switch_thumb_motion_duration = 0x7f0b0040;

  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0041;

  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0042;

  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0b0043;

  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0044;

  public static final int mtrl_switch_thumb_viewport_size = 0x7f0b0045;

  public static final int mtrl_switch_track_viewport_height = 0x7f0b0046;

  public static final int mtrl_switch_track_viewport_width = 0x7f0b0047;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0048;

  /**
   * Like every field here, these three hold the identifiers 0x7f0b0049 through 0x7f0b004b, not the
   * values that their names describe.
   */
  public static final int mtrl_view_gone = 0x7f0b0049;

  public static final int mtrl_view_invisible = 0x7f0b004a;

  public static final int mtrl_view_visible = 0x7f0b004b;

  public static final int show_password_duration = 0x7f0b004c;

  /**
   * Blank final assigned 0x7f0b004d in the static block, so unlike the fields above it is not a
   * constant variable and cannot be used as a switch case label.
   */
  public static final int simpletooltip_animation_duration;

  public static final int simpletooltip_overlay_alpha;

  public static final int status_bar_notification_info_maxnum = 0x7f0b004f;

  static {
    // Each of the two blank finals gets its single required assignment here, during class
    // initialization. The values 0x7f0b004d and 0x7f0b004e keep the rising order between
    // show_password_duration and status_bar_notification_info_maxnum.
    simpletooltip_animation_duration = 0x7f0b004d;
    simpletooltip_overlay_alpha = 0x7f0b004e;
  }

  /**
   * Private and empty so that the class only serves as a holder of static fields.
   */
  private IntegerRes() {
  }
}
