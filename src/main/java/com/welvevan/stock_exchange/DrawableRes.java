/*
 * Gives each name a fixed int identifier as a public static final field, so other code can refer
 * to an ID by name instead of by its number. Most fields are constant expressions, which the Java
 * compiler copies into any class that reads them. The twelve fields declared without a value are
 * filled in by the static block, so readers load those from this class when it is initialized. No
 * value changes after class initialization, and the class cannot be instantiated or subclassed.
 */
package com.welvevan.stock_exchange;

public final class DrawableRes {
  /**
   * Every value in this class has the upper half 0x7f08. Entries run in alphabetical order of name
   * with rising values, so a name's position shows where its number falls; for example, this entry
   * is 0x7f08002c and the next one is 0x7f08002d.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;

  public static final int abc_action_bar_item_background_material = 0x7f08002d;

  public static final int abc_btn_borderless_material = 0x7f08002e;

  public static final int abc_btn_check_material = 0x7f08002f;

  public static final int abc_btn_check_material_anim = 0x7f080030;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080031;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080032;

  public static final int abc_btn_colored_material = 0x7f080033;

  public static final int abc_btn_default_mtrl_shape = 0x7f080034;

  public static final int abc_btn_radio_material = 0x7f080035;

  public static final int abc_btn_radio_material_anim = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;

  public static final int abc_cab_background_internal_bg = 0x7f08003b;

  public static final int abc_cab_background_top_material = 0x7f08003c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003d;

  public static final int abc_control_background_material = 0x7f08003e;

  public static final int abc_dialog_material_background = 0x7f08003f;

  public static final int abc_edit_text_material = 0x7f080040;

  public static final int abc_ic_ab_back_material = 0x7f080041;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080042;

  public static final int abc_ic_clear_material = 0x7f080043;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_go_search_api_material = 0x7f080045;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_overflow_material = 0x7f080048;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080049;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_search_api_material = 0x7f08004c;

  public static final int abc_ic_voice_search_api_material = 0x7f08004d;

  public static final int abc_item_background_holo_dark = 0x7f08004e;

  public static final int abc_item_background_holo_light = 0x7f08004f;

  public static final int abc_list_divider_material = 0x7f080050;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080051;

  public static final int abc_list_focused_holo = 0x7f080052;

  public static final int abc_list_longpressed_holo = 0x7f080053;

  public static final int abc_list_pressed_holo_dark = 0x7f080054;

  public static final int abc_list_pressed_holo_light = 0x7f080055;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080056;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080058;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080059;

  public static final int abc_list_selector_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_holo_light = 0x7f08005b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005c;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005d;

  public static final int abc_ratingbar_indicator_material = 0x7f08005e;

  public static final int abc_ratingbar_material = 0x7f08005f;

  public static final int abc_ratingbar_small_material = 0x7f080060;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080062;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080063;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080064;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080065;

  public static final int abc_seekbar_thumb_material = 0x7f080066;

  public static final int abc_seekbar_tick_mark_material = 0x7f080067;

  public static final int abc_seekbar_track_material = 0x7f080068;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080069;

  public static final int abc_spinner_textfield_background_material = 0x7f08006a;

  public static final int abc_star_black_48dp = 0x7f08006b;

  public static final int abc_star_half_black_48dp = 0x7f08006c;

  public static final int abc_switch_thumb_material = 0x7f08006d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006e;

  public static final int abc_tab_indicator_material = 0x7f08006f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080070;

  public static final int abc_text_cursor_material = 0x7f080071;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080072;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080073;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080074;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_material = 0x7f080079;

  /**
   * Values are not contiguous: this entry is 0x7f08007a and the next is 0x7f080082, a gap of
   * eight. Code must not step through IDs by adding one, or treat the span between two names as a
   * complete set.
   */
  public static final int abc_vector_test = 0x7f08007a;

  public static final int arrow_right_gray = 0x7f080082;

  public static final int avd_hide_password = 0x7f080091;

  public static final int avd_show_password = 0x7f080092;

  /**
   * Declared without an initializer, so Java requires exactly one assignment, which the static
   * block below makes. Because of that it is not a constant variable: it cannot be a switch case
   * label or an annotation value, and classes that read it get the value at run time rather than a
   * copy fixed when they were compiled.
   */
  public static final int background_cashout_down;

  /**
   * Same blank-final pattern as background_cashout_down; the static block sets it to 0x7f080094,
   * one above its down counterpart.
   */
  public static final int background_cashout_up;

  /**
   * Assigned 0x7f080096 in the static block; no field in this class has 0x7f080095, which lies
   * between the cashout and profit pairs.
   */
  public static final int background_profit_down;

  public static final int background_profit_up;

  public static final int background_rounded_blue = 0x7f080098;

  /**
   * Distinct from background_rounded_grey two lines below: this one is 0x7f08009c and that one is
   * 0x7f08009d. The two spellings name different IDs and must not be merged.
   */
  public static final int background_rounded_gray = 0x7f08009c;

  public static final int background_rounded_grey;

  public static final int badge_background = 0x7f0800a1;

  public static final int bg_rounded_white = 0x7f0800b6;

  public static final int bottom_sheet_line = 0x7f0800c5;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800c9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ca;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cb;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cc;

  public static final int btn_radio_off_mtrl = 0x7f0800d2;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d3;

  public static final int btn_radio_on_mtrl = 0x7f0800d4;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d5;

  public static final int button_accent = 0x7f0800dd;

  /**
   * Blank final set to 0x7f0800e6 in the static block, which places it between button_accent at
   * 0x7f0800dd and button_fafafa at 0x7f0800e7, in keeping with the name order.
   */
  public static final int button_buy;

  public static final int button_fafafa = 0x7f0800e7;

  public static final int button_green = 0x7f0800e9;

  public static final int button_grey = 0x7f0800eb;

  public static final int button_prize_okay = 0x7f0800ec;

  public static final int button_red = 0x7f0800ed;

  /**
   * Set to 0x7f0800ef in the static block, one below button_start_task at 0x7f0800f0.
   */
  public static final int button_sell;

  public static final int button_start_task = 0x7f0800f0;

  public static final int button_support = 0x7f0800f1;

  /**
   * Set to 0x7f080151 in the static block, which differs from default_crypto at 0x7f080156. These
   * are separate entries, so putting one in place of the other changes which ID is passed.
   */
  public static final int crypto_placeholder;

  public static final int default_crypto = 0x7f080156;

  public static final int default_stock = 0x7f080158;

  public static final int design_fab_background = 0x7f08015b;

  public static final int design_ic_visibility = 0x7f08015c;

  public static final int design_ic_visibility_off = 0x7f08015d;

  public static final int design_password_eye = 0x7f08015e;

  public static final int design_snackbar_background = 0x7f08015f;

  /**
   * Its value is 0x172 above design_snackbar_background (0x7f0802d1 minus 0x7f08015f), and no
   * field in this class has a value in that span.
   */
  public static final int freedom_director = 0x7f0802d1;

  public static final int game_action = 0x7f0802d2;

  public static final int ic_arrow_forward_grey_16 = 0x7f0802f2;

  public static final int ic_backspace_black_24 = 0x7f0802fd;

  public static final int ic_clear_white_24 = 0x7f080323;

  public static final int ic_clock_black_24dp = 0x7f080324;

  public static final int ic_graph = 0x7f08034a;

  public static final int ic_keyboard_black_24dp = 0x7f080360;

  public static final int ic_launcher_background = 0x7f080361;

  public static final int ic_launcher_foreground = 0x7f080362;

  public static final int ic_logo_freedom = 0x7f08036f;

  public static final int ic_logo_kaspi = 0x7f080370;

  public static final int ic_m3_chip_check = 0x7f080373;

  public static final int ic_m3_chip_checked_circle = 0x7f080374;

  public static final int ic_m3_chip_close = 0x7f080375;

  public static final int ic_mtrl_checked_circle = 0x7f080389;

  public static final int ic_mtrl_chip_checked_black = 0x7f08038a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08038b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08038c;

  public static final int ic_notifications_black_24 = 0x7f080391;

  public static final int ic_settings_24 = 0x7f0803ac;

  public static final int ic_success = 0x7f0803b6;

  /**
   * img_purchase at 0x7f0803ec and img_sale at 0x7f0803ef are set in the static block; img_success
   * at 0x7f0803f2 is a plain constant. Each is three above the one before, still in name order.
   */
  public static final int img_purchase;

  public static final int img_sale;

  public static final int img_success = 0x7f0803f2;

  public static final int kaspi_director = 0x7f080404;

  public static final int ksw_md_thumb = 0x7f080409;

  public static final int m3_appbar_background = 0x7f080410;

  public static final int m3_popupmenu_background_overlay = 0x7f080411;

  public static final int m3_radiobutton_ripple = 0x7f080412;

  public static final int m3_selection_control_ripple = 0x7f080413;

  public static final int m3_tabs_background = 0x7f080414;

  public static final int m3_tabs_line_indicator = 0x7f080415;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080416;

  public static final int m3_tabs_transparent_background = 0x7f080417;

  public static final int material_cursor_drawable = 0x7f08041a;

  public static final int material_ic_calendar_black_24dp = 0x7f08041b;

  public static final int material_ic_clear_black_24dp = 0x7f08041c;

  public static final int material_ic_edit_black_24dp = 0x7f08041d;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08041e;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08041f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080420;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080421;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080422;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080423;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080437;

  public static final int mtrl_checkbox_button = 0x7f080438;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080439;

  public static final int mtrl_checkbox_button_icon = 0x7f08043a;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08043b;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08043c;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08043d;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08043e;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08043f;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080440;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080441;

  public static final int mtrl_dialog_background = 0x7f080442;

  public static final int mtrl_dropdown_arrow = 0x7f080443;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080444;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080445;

  public static final int mtrl_ic_cancel = 0x7f080446;

  public static final int mtrl_ic_check_mark = 0x7f080447;

  public static final int mtrl_ic_checkbox_checked = 0x7f080448;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080449;

  public static final int mtrl_ic_error = 0x7f08044a;

  public static final int mtrl_ic_indeterminate = 0x7f08044b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08044c;

  public static final int mtrl_popupmenu_background = 0x7f08044d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08044e;

  public static final int mtrl_switch_thumb = 0x7f08044f;

  public static final int mtrl_switch_thumb_checked = 0x7f080450;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080451;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080452;

  public static final int mtrl_switch_thumb_pressed = 0x7f080453;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080454;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080455;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080456;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080457;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080458;

  public static final int mtrl_switch_track = 0x7f080459;

  public static final int mtrl_switch_track_decoration = 0x7f08045a;

  public static final int mtrl_tabs_default_indicator = 0x7f08045b;

  public static final int navigation_empty_icon = 0x7f08045c;

  public static final int notification_action_background = 0x7f080462;

  public static final int notification_bg = 0x7f080463;

  public static final int notification_bg_low = 0x7f080464;

  public static final int notification_bg_low_normal = 0x7f080465;

  public static final int notification_bg_low_pressed = 0x7f080466;

  public static final int notification_bg_normal = 0x7f080467;

  public static final int notification_bg_normal_pressed = 0x7f080468;

  public static final int notification_icon_background = 0x7f080469;

  public static final int notification_template_icon_bg = 0x7f08046a;

  public static final int notification_template_icon_low_bg = 0x7f08046b;

  public static final int notification_tile_bg = 0x7f08046c;

  public static final int notify_panel_notification_icon_bg = 0x7f08046d;

  public static final int rounded_corner_background = 0x7f08048e;

  /**
   * Set to 0x7f08048f, directly after rounded_corner_background at 0x7f08048e; rounded_prize_item
   * follows at 0x7f080490.
   */
  public static final int rounded_prize_finished_task;

  public static final int rounded_prize_item;

  public static final int stock_banner = 0x7f08060a;

  public static final int success_operation = 0x7f08060d;

  public static final int swap_currency_arrow = 0x7f08060e;

  public static final int test_level_drawable = 0x7f080610;

  public static final int tooltip_frame_dark = 0x7f080614;

  public static final int tooltip_frame_light = 0x7f080615;

  public static final int transparent_background = 0x7f08061a;

  static {
    // Runs once, when the class is initialized, and gives each blank final above its only
    // assignment; leaving one out or assigning one twice is a compile error. None of these lines
    // reads another field, so their order does not matter.
    background_cashout_down = 0x7f080093;
    background_cashout_up = 0x7f080094;
    background_profit_down = 0x7f080096;
    background_profit_up = 0x7f080097;
    background_rounded_grey = 0x7f08009d;
    button_buy = 0x7f0800e6;
    button_sell = 0x7f0800ef;
    crypto_placeholder = 0x7f080151;
    img_purchase = 0x7f0803ec;
    img_sale = 0x7f0803ef;
    rounded_prize_finished_task = 0x7f08048f;
    rounded_prize_item = 0x7f080490;
  }

  /**
   * Private and empty so that no instance can be created; every member is static and read through
   * the class name.
   */
  private DrawableRes() {
  }
}
