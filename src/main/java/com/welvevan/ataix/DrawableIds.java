/*
 * Holds named int identifiers for drawables as static final fields of a class that cannot be
 * instantiated or subclassed, and it does nothing beyond storing the numbers. Most fields have a
 * literal initializer, which makes them compile-time constants: callers take their values when the
 * callers are compiled. Fifteen fields are blank finals that the static block at the end assigns
 * during class initialization, so callers read them from the class at run time. In declaration
 * order the names rise in ASCII order and the values rise with them, from 2131230764 to
 * 2131232277, so no two fields share a value.
 */
package com.welvevan.ataix;

/**
 * The class is final and has only a private constructor, so it serves only as a namespace reached
 * as DrawableIds.name. A new field keeps the file's order only if it goes where its name sorts in
 * ASCII order and its value lies between its neighbours' values. The compiler checks neither rule,
 * and it would also accept two fields holding the same number.
 */
public final class DrawableIds {
  /**
   * Because it is private, code outside the class cannot create an instance, and nothing inside
   * calls it. If it were deleted, the compiler would add a public no-argument constructor, letting
   * callers create instances of a class that has no instance members.
   */
  private DrawableIds() {
  }

  /**
   * A literal initializer makes this a constant variable. A caller writing
   * DrawableIds.abc_ab_share_pack_mtrl_alpha gets 2131230764 fixed in when it is compiled, and
   * that read neither loads nor initializes this class. A change to the number here reaches such a
   * caller only after the caller is compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;

  /**
   * From the field above through abc_vector_test, the values step by exactly one: 2131230764,
   * 2131230765 and so on up to 2131230842, a run of 79 fields with no gap. A field inserted inside
   * this run cannot get a value between its neighbours unless they are renumbered.
   */
  public static final int abc_action_bar_item_background_material = 2131230765;

  public static final int abc_btn_borderless_material = 2131230766;

  public static final int abc_btn_check_material = 2131230767;

  public static final int abc_btn_check_material_anim = 2131230768;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;

  public static final int abc_btn_colored_material = 2131230771;

  public static final int abc_btn_default_mtrl_shape = 2131230772;

  public static final int abc_btn_radio_material = 2131230773;

  public static final int abc_btn_radio_material_anim = 2131230774;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;

  /**
   * Names in this block end in digit strings such as 00001 and 00012. These are compared character
   * by character, so 00001 sorts first and takes the smaller value, 2131230777, against
   * 2131230778.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230777;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230778;

  public static final int abc_cab_background_internal_bg = 2131230779;

  public static final int abc_cab_background_top_material = 2131230780;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230781;

  public static final int abc_control_background_material = 2131230782;

  public static final int abc_dialog_material_background = 2131230783;

  public static final int abc_edit_text_material = 2131230784;

  public static final int abc_ic_ab_back_material = 2131230785;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230786;

  public static final int abc_ic_clear_material = 2131230787;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230788;

  public static final int abc_ic_go_search_api_material = 2131230789;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230790;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230791;

  public static final int abc_ic_menu_overflow_material = 2131230792;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230793;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230794;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230795;

  public static final int abc_ic_search_api_material = 2131230796;

  public static final int abc_ic_voice_search_api_material = 2131230797;

  public static final int abc_item_background_holo_dark = 2131230798;

  public static final int abc_item_background_holo_light = 2131230799;

  public static final int abc_list_divider_material = 2131230800;

  public static final int abc_list_divider_mtrl_alpha = 2131230801;

  public static final int abc_list_focused_holo = 2131230802;

  public static final int abc_list_longpressed_holo = 2131230803;

  public static final int abc_list_pressed_holo_dark = 2131230804;

  public static final int abc_list_pressed_holo_light = 2131230805;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230806;

  public static final int abc_list_selector_background_transition_holo_light = 2131230807;

  public static final int abc_list_selector_disabled_holo_dark = 2131230808;

  public static final int abc_list_selector_disabled_holo_light = 2131230809;

  public static final int abc_list_selector_holo_dark = 2131230810;

  public static final int abc_list_selector_holo_light = 2131230811;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230812;

  public static final int abc_popup_background_mtrl_mult = 2131230813;

  public static final int abc_ratingbar_indicator_material = 2131230814;

  public static final int abc_ratingbar_material = 2131230815;

  public static final int abc_ratingbar_small_material = 2131230816;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230817;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230820;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230821;

  /**
   * The three abc_seekbar_ fields, like the abc_scrubber_ ones before them, stay inside the
   * gapless run. This thumb field is 2131230822, and the tick mark and track fields are 2131230823
   * and 2131230824.
   */
  public static final int abc_seekbar_thumb_material = 2131230822;

  public static final int abc_seekbar_tick_mark_material = 2131230823;

  public static final int abc_seekbar_track_material = 2131230824;

  public static final int abc_spinner_mtrl_am_alpha = 2131230825;

  public static final int abc_spinner_textfield_background_material = 2131230826;

  public static final int abc_star_black_48dp = 2131230827;

  public static final int abc_star_half_black_48dp = 2131230828;

  public static final int abc_switch_thumb_material = 2131230829;

  public static final int abc_switch_track_mtrl_alpha = 2131230830;

  public static final int abc_tab_indicator_material = 2131230831;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230832;

  public static final int abc_text_cursor_material = 2131230833;

  public static final int abc_text_select_handle_left_mtrl = 2131230834;

  public static final int abc_text_select_handle_middle_mtrl = 2131230835;

  public static final int abc_text_select_handle_right_mtrl = 2131230836;

  /**
   * The text_ fields come before the textfield_ ones because the underscore, code 95, sorts before
   * the letter f, code 102. So abc_text_select_handle_right_mtrl holds 2131230836 and this field
   * takes the next value, 2131230837.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230837;

  public static final int abc_textfield_default_mtrl_alpha = 2131230838;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230839;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230840;

  public static final int abc_textfield_search_material = 2131230841;

  /**
   * This is the last literal of the 79-field run. The next number in sequence, 2131230843, is not
   * written beside a declaration; the static block gives it to the blank final below, so the
   * numbering continues there without a break.
   */
  public static final int abc_vector_test = 2131230842;

  /**
   * This field has no initializer, so it is a blank final rather than a constant variable. The
   * static block must assign it exactly once, and callers cannot have its value fixed in at
   * compile time. It also cannot appear as a switch case label or as an annotation element value.
   */
  public static final int altyn_1;

  public static final int altyn_2;

  /**
   * Together with the two fields above, this field receives 2131230843, 2131230844 and 2131230845
   * in the static block. Those values sit between 2131230842 above and 2131230852 below, so the
   * ascending order holds even though the numbers are written elsewhere.
   */
  public static final int altyn_3;

  /**
   * The value jumps by seven, from the 2131230845 assigned to the field above to 2131230852 here.
   * A field added between these two names would need a value from 2131230846 to 2131230851 to keep
   * the order.
   */
  public static final int ataix_logo = 2131230852;

  /**
   * This pair holds the adjacent values 2131230865 and 2131230866. Anything added between their
   * names would break the ascending order unless both fields were renumbered.
   */
  public static final int avd_hide_password = 2131230865;

  public static final int avd_show_password = 2131230866;

  public static final int background_light_yellow = 2131230869;

  public static final int background_profit_down = 2131230870;

  public static final int background_profit_up = 2131230871;

  /**
   * After 2131230871 on the line above, the numbers skip to 2131230877 and then to 2131230879,
   * leaving 2131230878 unassigned between these two background fields.
   */
  public static final int background_rounded_grey = 2131230877;

  public static final int background_rounded_topup = 2131230879;

  /**
   * 2131230881 is the last literal before the four blank finals that follow, which the static
   * block sets to 2131230889 through 2131230892.
   */
  public static final int badge_background = 2131230881;

  /**
   * This is a blank final like altyn_1. Its value only exists after DrawableIds has been
   * initialized. Code running before that point, such as another class's static initializer, still
   * reads it through the field and triggers that initialization.
   */
  public static final int bereke_1;

  /**
   * The static block assigns this field 2131230890. Because it is not a constant expression, a
   * switch over a drawable id cannot list it as a case label. Branching on it needs an if
   * comparison, which reads the field at run time.
   */
  public static final int bereke_2;

  public static final int bereke_3;

  /**
   * This is the last of the four blank finals in this group, assigned 2131230892. That is exactly
   * one below the 2131230893 held by bg_button_blue on the next line, so this group and the
   * literal after it are numbered without a gap.
   */
  public static final int bereke_4;

  public static final int bg_button_blue = 2131230893;

  public static final int bg_rounded_edit_text_stroke = 2131230899;

  public static final int bg_rounded_light_blue = 2131230900;

  public static final int bg_rounded_yellow = 2131230907;

  public static final int bg_with_stroke = 2131230910;

  public static final int bottom_sheet_line = 2131230917;

  /**
   * These four checkbox fields hold the consecutive values 2131230921 to 2131230924. The four
   * radio fields after them resume at 2131230930, leaving five numbers unused in between.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230921;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230922;

  public static final int btn_checkbox_unchecked_mtrl = 2131230923;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;

  public static final int btn_radio_off_mtrl = 2131230930;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230931;

  public static final int btn_radio_on_mtrl = 2131230932;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230933;

  /**
   * The button_ fields are not consecutive: 2131230941, 2131230946, 2131230950, 2131230951,
   * 2131230953, 2131230955, 2131230957 and 2131230959. There is room to add a name between most of
   * them without touching existing values.
   */
  public static final int button_accent = 2131230941;

  public static final int button_accent_stroke = 2131230946;

  public static final int button_buy = 2131230950;

  public static final int button_fafafa = 2131230951;

  public static final int button_green = 2131230953;

  public static final int button_grey = 2131230955;

  public static final int button_red = 2131230957;

  public static final int button_sell = 2131230959;

  /**
   * The values jump by 54 here, from 2131230959 for button_sell to 2131231013. This is the largest
   * gap up to this point in the file.
   */
  public static final int circle_shape = 2131231013;

  public static final int circular_progress_bar_countdown = 2131231015;

  public static final int circular_progress_bar_recording = 2131231016;

  /**
   * From here through the last common_ field, the values run without a gap from 2131231034 to
   * 2131231052, nineteen fields in all.
   */
  public static final int common_full_open_on_phone = 2131231034;

  public static final int common_google_signin_btn_icon_dark = 2131231035;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231036;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231037;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231038;

  public static final int common_google_signin_btn_icon_disabled = 2131231039;

  public static final int common_google_signin_btn_icon_light = 2131231040;

  public static final int common_google_signin_btn_icon_light_focused = 2131231041;

  public static final int common_google_signin_btn_icon_light_normal = 2131231042;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231043;

  public static final int common_google_signin_btn_text_dark = 2131231044;

  public static final int common_google_signin_btn_text_dark_focused = 2131231045;

  public static final int common_google_signin_btn_text_dark_normal = 2131231046;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231047;

  public static final int common_google_signin_btn_text_disabled = 2131231048;

  public static final int common_google_signin_btn_text_light = 2131231049;

  public static final int common_google_signin_btn_text_light_focused = 2131231050;

  public static final int common_google_signin_btn_text_light_normal = 2131231051;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231052;

  /**
   * 2131231062 sits ten above the run that ends at 2131231052 and five below the design_ fields.
   * Those fields take 2131231067 through 2131231071 consecutively.
   */
  public static final int default_crypto = 2131231062;

  public static final int design_fab_background = 2131231067;

  public static final int design_ic_visibility = 2131231068;

  public static final int design_ic_visibility_off = 2131231069;

  public static final int design_password_eye = 2131231070;

  public static final int design_snackbar_background = 2131231071;

  /**
   * The gap before this field is the widest in the file: design_snackbar_background holds
   * 2131231071, and this field holds 2131231450, a jump of 379.
   */
  public static final int googleg_disabled_color_18 = 2131231450;

  public static final int googleg_standard_color_18 = 2131231451;

  /**
   * The static block sets this blank final to 2131231453, two above the 2131231451 on the line
   * before it; no field uses 2131231452. The other two fields of this trio get 2131231454 and
   * 2131231455.
   */
  public static final int halyk_1;

  public static final int halyk_2;

  public static final int halyk_3;

  /**
   * The value 2131231464 is nine above the 2131231455 given to the last blank final above. It is
   * the first literal among the ic_ fields, whose values climb irregularly up to 2131231699 for
   * ic_wrong.
   */
  public static final int ic_altyn_logo = 2131231464;

  public static final int ic_arrow_24 = 2131231466;

  public static final int ic_arrow_forward_grey_16 = 2131231474;

  public static final int ic_backspace_black_24 = 2131231485;

  public static final int ic_bereke_logo = 2131231494;

  public static final int ic_clear_white_24 = 2131231523;

  public static final int ic_clock_black_24dp = 2131231524;

  /**
   * This is the only blank final among the ic_ icons outside the transaction group. The static
   * block gives it 2131231525, between ic_clock_black_24dp at 2131231524 and ic_copy at
   * 2131231533. Because callers read it at run time, a caller compiled earlier still sees a
   * changed number after only this class is recompiled.
   */
  public static final int ic_close;

  public static final int ic_copy = 2131231533;

  public static final int ic_copy_grey = 2131231534;

  public static final int ic_correct = 2131231535;

  public static final int ic_done = 2131231546;

  public static final int ic_halyk_logo = 2131231569;

  public static final int ic_keyboard_black_24dp = 2131231584;

  public static final int ic_launcher_background = 2131231585;

  /**
   * This launcher pair holds 2131231585 and 2131231586 and follows ic_keyboard_black_24dp at
   * 2131231584, giving three consecutive values.
   */
  public static final int ic_launcher_foreground = 2131231586;

  /**
   * The three ic_m3_ fields take 2131231603 to 2131231605. They sort before the ic_mtrl_ fields
   * because the digit 3 precedes the letter t in ASCII.
   */
  public static final int ic_m3_chip_check = 2131231603;

  public static final int ic_m3_chip_checked_circle = 2131231604;

  public static final int ic_m3_chip_close = 2131231605;

  public static final int ic_mtrl_checked_circle = 2131231625;

  public static final int ic_mtrl_chip_checked_black = 2131231626;

  public static final int ic_mtrl_chip_checked_circle = 2131231627;

  public static final int ic_mtrl_chip_close_circle = 2131231628;

  public static final int ic_notifications_black_24 = 2131231633;

  public static final int ic_qr_white = 2131231646;

  public static final int ic_success = 2131231670;

  /**
   * The four transaction fields are blank finals that the static block assigns 2131231682,
   * 2131231683, 2131231685 and 2131231686. No field in this class holds 2131231684, which lies
   * between the buy pair and the sell pair.
   */
  public static final int ic_transaction_buy_pending;

  public static final int ic_transaction_buy_success;

  public static final int ic_transaction_sell_pending;

  public static final int ic_transaction_sell_success;

  /**
   * At 2131231699, this value is thirteen above 2131231686, the largest number given to the
   * transaction fields before it.
   */
  public static final int ic_wrong = 2131231699;

  /**
   * These two fields hold 2131231706 and 2131231707. After identy_card_, the name that continues
   * with k sorts after the one that continues with e, so it takes the larger value.
   */
  public static final int identy_card_example = 2131231706;

  public static final int identy_card_kaspi_example = 2131231707;

  /**
   * The two img_ fields hold 2131231724 and 2131231727, leaving two unused values between them.
   * kyc_success follows at 2131231754.
   */
  public static final int img_purchase = 2131231724;

  public static final int img_sale = 2131231727;

  public static final int kyc_success = 2131231754;

  /**
   * The m3_ fields run consecutively from 2131231760 to 2131231767. The digit in their prefix puts
   * them before the material_ and mtrl_ fields in the order.
   */
  public static final int m3_appbar_background = 2131231760;

  public static final int m3_popupmenu_background_overlay = 2131231761;

  public static final int m3_radiobutton_ripple = 2131231762;

  public static final int m3_selection_control_ripple = 2131231763;

  public static final int m3_tabs_background = 2131231764;

  public static final int m3_tabs_line_indicator = 2131231765;

  public static final int m3_tabs_rounded_line_indicator = 2131231766;

  public static final int m3_tabs_transparent_background = 2131231767;

  /**
   * Ten material_ fields follow with 2131231770 through 2131231779, leaving 2131231768 and
   * 2131231769 unused after the m3_ run.
   */
  public static final int material_cursor_drawable = 2131231770;

  public static final int material_ic_calendar_black_24dp = 2131231771;

  public static final int material_ic_clear_black_24dp = 2131231772;

  public static final int material_ic_edit_black_24dp = 2131231773;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231774;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231775;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231776;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231777;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231778;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231779;

  /**
   * A 38-field run with no gap starts here, 2131231799 through 2131231836. It covers every field
   * whose name starts with mtrl_ and navigation_empty_icon after them.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231799;

  public static final int mtrl_checkbox_button = 2131231800;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231801;

  public static final int mtrl_checkbox_button_icon = 2131231802;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231803;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231804;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231805;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231806;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231807;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231808;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231809;

  public static final int mtrl_dialog_background = 2131231810;

  public static final int mtrl_dropdown_arrow = 2131231811;

  public static final int mtrl_ic_arrow_drop_down = 2131231812;

  public static final int mtrl_ic_arrow_drop_up = 2131231813;

  public static final int mtrl_ic_cancel = 2131231814;

  public static final int mtrl_ic_check_mark = 2131231815;

  public static final int mtrl_ic_checkbox_checked = 2131231816;

  public static final int mtrl_ic_checkbox_unchecked = 2131231817;

  public static final int mtrl_ic_error = 2131231818;

  public static final int mtrl_ic_indeterminate = 2131231819;

  public static final int mtrl_navigation_bar_item_background = 2131231820;

  public static final int mtrl_popupmenu_background = 2131231821;

  public static final int mtrl_popupmenu_background_overlay = 2131231822;

  /**
   * The ten mtrl_switch_thumb fields take 2131231823 to 2131231832. A bare name sorts before its
   * longer forms, so mtrl_switch_thumb gets the lowest of these values and
   * mtrl_switch_thumb_checked the next.
   */
  public static final int mtrl_switch_thumb = 2131231823;

  public static final int mtrl_switch_thumb_checked = 2131231824;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231825;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231826;

  public static final int mtrl_switch_thumb_pressed = 2131231827;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231828;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231829;

  public static final int mtrl_switch_thumb_unchecked = 2131231830;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231831;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231832;

  public static final int mtrl_switch_track = 2131231833;

  public static final int mtrl_switch_track_decoration = 2131231834;

  public static final int mtrl_tabs_default_indicator = 2131231835;

  public static final int navigation_empty_icon = 2131231836;

  /**
   * The notification_ and notify_ fields form a twelve-value run, 2131231842 to 2131231853.
   * notify_ comes last because the letter y sorts after the i in notification.
   */
  public static final int notification_action_background = 2131231842;

  public static final int notification_bg = 2131231843;

  public static final int notification_bg_low = 2131231844;

  public static final int notification_bg_low_normal = 2131231845;

  public static final int notification_bg_low_pressed = 2131231846;

  public static final int notification_bg_normal = 2131231847;

  public static final int notification_bg_normal_pressed = 2131231848;

  public static final int notification_icon_background = 2131231849;

  public static final int notification_template_icon_bg = 2131231850;

  public static final int notification_template_icon_low_bg = 2131231851;

  public static final int notification_tile_bg = 2131231852;

  public static final int notify_panel_notification_icon_bg = 2131231853;

  /**
   * The value 2131231886 is 33 above the 2131231853 just before it. The two tab shape fields below
   * then take 2131231910 and 2131231911.
   */
  public static final int rounded_corner_background = 2131231886;

  public static final int selector_tab = 2131231904;

  public static final int shape_tab_selected = 2131231910;

  public static final int shape_tab_un_selected = 2131231911;

  /**
   * Every sns_ field from here to sns_text_handle is numbered without a gap: 2131231916 through
   * 2131232259, which is 344 fields. Adding one inside that stretch while keeping the order would
   * mean shifting every later value in it.
   */
  public static final int sns_bg_bottom_sheet_dialog_fragment = 2131231916;

  public static final int sns_bg_circle = 2131231917;

  public static final int sns_bg_file_item = 2131231918;

  public static final int sns_bg_iddoc_warning = 2131231919;

  public static final int sns_bg_image_button = 2131231920;

  public static final int sns_bg_rounded_divider = 2131231921;

  public static final int sns_bg_selfie_rounded_rectangle = 2131231922;

  public static final int sns_bg_selfie_stop_rectangle = 2131231923;

  public static final int sns_bg_white_transparent_gradient = 2131231924;

  public static final int sns_divider_small = 2131231925;

  public static final int sns_file_items_separator = 2131231926;

  public static final int sns_ic_attachment = 2131231927;

  public static final int sns_ic_back = 2131231928;

  public static final int sns_ic_calendar = 2131231929;

  public static final int sns_ic_capture = 2131231930;

  public static final int sns_ic_close = 2131231931;

  public static final int sns_ic_close_white = 2131231932;

  public static final int sns_ic_delete = 2131231933;

  public static final int sns_ic_earth = 2131231934;

  public static final int sns_ic_email = 2131231935;

  public static final int sns_ic_error = 2131231936;

  public static final int sns_ic_error_refresh = 2131231937;

  public static final int sns_ic_error_robot = 2131231938;

  public static final int sns_ic_fatal = 2131231939;

  public static final int sns_ic_fatal_error = 2131231940;

  public static final int sns_ic_fatal_x = 2131231941;

  /**
   * The flag fields form a nested run of 258 values, from 2131231942 for the first to 2131232199
   * for the last. They are sorted by the letters after the flag_ prefix.
   */
  public static final int sns_ic_flag_ad = 2131231942;

  public static final int sns_ic_flag_ae = 2131231943;

  public static final int sns_ic_flag_af = 2131231944;

  public static final int sns_ic_flag_ag = 2131231945;

  public static final int sns_ic_flag_ai = 2131231946;

  public static final int sns_ic_flag_al = 2131231947;

  public static final int sns_ic_flag_am = 2131231948;

  public static final int sns_ic_flag_an = 2131231949;

  public static final int sns_ic_flag_ao = 2131231950;

  public static final int sns_ic_flag_aq = 2131231951;

  public static final int sns_ic_flag_ar = 2131231952;

  public static final int sns_ic_flag_as = 2131231953;

  public static final int sns_ic_flag_at = 2131231954;

  public static final int sns_ic_flag_au = 2131231955;

  public static final int sns_ic_flag_aw = 2131231956;

  public static final int sns_ic_flag_ax = 2131231957;

  public static final int sns_ic_flag_az = 2131231958;

  public static final int sns_ic_flag_ba = 2131231959;

  public static final int sns_ic_flag_bb = 2131231960;

  public static final int sns_ic_flag_bd = 2131231961;

  public static final int sns_ic_flag_be = 2131231962;

  public static final int sns_ic_flag_bf = 2131231963;

  public static final int sns_ic_flag_bg = 2131231964;

  public static final int sns_ic_flag_bh = 2131231965;

  public static final int sns_ic_flag_bi = 2131231966;

  public static final int sns_ic_flag_bj = 2131231967;

  public static final int sns_ic_flag_bl = 2131231968;

  public static final int sns_ic_flag_bm = 2131231969;

  public static final int sns_ic_flag_bn = 2131231970;

  public static final int sns_ic_flag_bo = 2131231971;

  public static final int sns_ic_flag_bq = 2131231972;

  /**
   * A name that extends another sorts directly after it. So sns_ic_flag_bq holds 2131231972 and
   * this field 2131231973, and the next two bq_ names take 2131231974 and 2131231975 before br.
   */
  public static final int sns_ic_flag_bq_bo = 2131231973;

  public static final int sns_ic_flag_bq_sa = 2131231974;

  public static final int sns_ic_flag_bq_se = 2131231975;

  public static final int sns_ic_flag_br = 2131231976;

  public static final int sns_ic_flag_bs = 2131231977;

  public static final int sns_ic_flag_bt = 2131231978;

  public static final int sns_ic_flag_bv = 2131231979;

  public static final int sns_ic_flag_bw = 2131231980;

  public static final int sns_ic_flag_by = 2131231981;

  public static final int sns_ic_flag_bz = 2131231982;

  public static final int sns_ic_flag_ca = 2131231983;

  public static final int sns_ic_flag_cc = 2131231984;

  public static final int sns_ic_flag_cd = 2131231985;

  public static final int sns_ic_flag_cf = 2131231986;

  public static final int sns_ic_flag_cg = 2131231987;

  public static final int sns_ic_flag_ch = 2131231988;

  public static final int sns_ic_flag_ci = 2131231989;

  public static final int sns_ic_flag_ck = 2131231990;

  public static final int sns_ic_flag_cl = 2131231991;

  public static final int sns_ic_flag_cm = 2131231992;

  public static final int sns_ic_flag_cn = 2131231993;

  public static final int sns_ic_flag_co = 2131231994;

  public static final int sns_ic_flag_cr = 2131231995;

  public static final int sns_ic_flag_cu = 2131231996;

  public static final int sns_ic_flag_cv = 2131231997;

  public static final int sns_ic_flag_cw = 2131231998;

  public static final int sns_ic_flag_cx = 2131231999;

  public static final int sns_ic_flag_cy = 2131232000;

  public static final int sns_ic_flag_cz = 2131232001;

  public static final int sns_ic_flag_de = 2131232002;

  public static final int sns_ic_flag_dj = 2131232003;

  public static final int sns_ic_flag_dk = 2131232004;

  public static final int sns_ic_flag_dm = 2131232005;

  public static final int sns_ic_flag_do = 2131232006;

  public static final int sns_ic_flag_dz = 2131232007;

  public static final int sns_ic_flag_ec = 2131232008;

  public static final int sns_ic_flag_ee = 2131232009;

  public static final int sns_ic_flag_eg = 2131232010;

  public static final int sns_ic_flag_eh = 2131232011;

  public static final int sns_ic_flag_er = 2131232012;

  public static final int sns_ic_flag_es = 2131232013;

  public static final int sns_ic_flag_et = 2131232014;

  public static final int sns_ic_flag_eu = 2131232015;

  public static final int sns_ic_flag_fi = 2131232016;

  public static final int sns_ic_flag_fj = 2131232017;

  public static final int sns_ic_flag_fk = 2131232018;

  public static final int sns_ic_flag_fm = 2131232019;

  public static final int sns_ic_flag_fo = 2131232020;

  public static final int sns_ic_flag_fr = 2131232021;

  public static final int sns_ic_flag_ga = 2131232022;

  public static final int sns_ic_flag_gb = 2131232023;

  public static final int sns_ic_flag_gd = 2131232024;

  public static final int sns_ic_flag_ge = 2131232025;

  public static final int sns_ic_flag_gf = 2131232026;

  public static final int sns_ic_flag_gg = 2131232027;

  public static final int sns_ic_flag_gh = 2131232028;

  public static final int sns_ic_flag_gi = 2131232029;

  public static final int sns_ic_flag_gl = 2131232030;

  public static final int sns_ic_flag_gm = 2131232031;

  public static final int sns_ic_flag_gn = 2131232032;

  public static final int sns_ic_flag_gp = 2131232033;

  public static final int sns_ic_flag_gq = 2131232034;

  public static final int sns_ic_flag_gr = 2131232035;

  public static final int sns_ic_flag_gs = 2131232036;

  public static final int sns_ic_flag_gt = 2131232037;

  public static final int sns_ic_flag_gu = 2131232038;

  public static final int sns_ic_flag_gw = 2131232039;

  public static final int sns_ic_flag_gy = 2131232040;

  public static final int sns_ic_flag_hk = 2131232041;

  public static final int sns_ic_flag_hm = 2131232042;

  public static final int sns_ic_flag_hn = 2131232043;

  public static final int sns_ic_flag_hr = 2131232044;

  public static final int sns_ic_flag_ht = 2131232045;

  public static final int sns_ic_flag_hu = 2131232046;

  public static final int sns_ic_flag_id = 2131232047;

  public static final int sns_ic_flag_ie = 2131232048;

  public static final int sns_ic_flag_il = 2131232049;

  public static final int sns_ic_flag_im = 2131232050;

  public static final int sns_ic_flag_in = 2131232051;

  public static final int sns_ic_flag_io = 2131232052;

  public static final int sns_ic_flag_iq = 2131232053;

  public static final int sns_ic_flag_ir = 2131232054;

  public static final int sns_ic_flag_is = 2131232055;

  public static final int sns_ic_flag_it = 2131232056;

  public static final int sns_ic_flag_je = 2131232057;

  public static final int sns_ic_flag_jm = 2131232058;

  public static final int sns_ic_flag_jo = 2131232059;

  public static final int sns_ic_flag_jp = 2131232060;

  public static final int sns_ic_flag_ke = 2131232061;

  public static final int sns_ic_flag_kg = 2131232062;

  public static final int sns_ic_flag_kh = 2131232063;

  public static final int sns_ic_flag_ki = 2131232064;

  public static final int sns_ic_flag_km = 2131232065;

  public static final int sns_ic_flag_kn = 2131232066;

  public static final int sns_ic_flag_kp = 2131232067;

  public static final int sns_ic_flag_kr = 2131232068;

  public static final int sns_ic_flag_kw = 2131232069;

  public static final int sns_ic_flag_ky = 2131232070;

  public static final int sns_ic_flag_kz = 2131232071;

  public static final int sns_ic_flag_la = 2131232072;

  public static final int sns_ic_flag_lb = 2131232073;

  public static final int sns_ic_flag_lc = 2131232074;

  public static final int sns_ic_flag_li = 2131232075;

  public static final int sns_ic_flag_lk = 2131232076;

  public static final int sns_ic_flag_lr = 2131232077;

  public static final int sns_ic_flag_ls = 2131232078;

  public static final int sns_ic_flag_lt = 2131232079;

  public static final int sns_ic_flag_lu = 2131232080;

  public static final int sns_ic_flag_lv = 2131232081;

  public static final int sns_ic_flag_ly = 2131232082;

  public static final int sns_ic_flag_ma = 2131232083;

  public static final int sns_ic_flag_mc = 2131232084;

  public static final int sns_ic_flag_md = 2131232085;

  public static final int sns_ic_flag_me = 2131232086;

  public static final int sns_ic_flag_mf = 2131232087;

  public static final int sns_ic_flag_mg = 2131232088;

  public static final int sns_ic_flag_mh = 2131232089;

  public static final int sns_ic_flag_mk = 2131232090;

  public static final int sns_ic_flag_ml = 2131232091;

  public static final int sns_ic_flag_mm = 2131232092;

  public static final int sns_ic_flag_mn = 2131232093;

  public static final int sns_ic_flag_mo = 2131232094;

  public static final int sns_ic_flag_mp = 2131232095;

  public static final int sns_ic_flag_mq = 2131232096;

  /**
   * The three-letter suffixes mqa and mqb sort after mq and before mr. That gives 2131232096 for
   * mq, 2131232097 and 2131232098 for these two, and 2131232099 for mr.
   */
  public static final int sns_ic_flag_mqa = 2131232097;

  public static final int sns_ic_flag_mqb = 2131232098;

  public static final int sns_ic_flag_mr = 2131232099;

  public static final int sns_ic_flag_ms = 2131232100;

  public static final int sns_ic_flag_mt = 2131232101;

  public static final int sns_ic_flag_mu = 2131232102;

  public static final int sns_ic_flag_mv = 2131232103;

  public static final int sns_ic_flag_mw = 2131232104;

  public static final int sns_ic_flag_mx = 2131232105;

  public static final int sns_ic_flag_my = 2131232106;

  public static final int sns_ic_flag_mz = 2131232107;

  public static final int sns_ic_flag_na = 2131232108;

  public static final int sns_ic_flag_nc = 2131232109;

  public static final int sns_ic_flag_ne = 2131232110;

  public static final int sns_ic_flag_nf = 2131232111;

  public static final int sns_ic_flag_ng = 2131232112;

  public static final int sns_ic_flag_ni = 2131232113;

  public static final int sns_ic_flag_nl = 2131232114;

  public static final int sns_ic_flag_no = 2131232115;

  public static final int sns_ic_flag_np = 2131232116;

  public static final int sns_ic_flag_nr = 2131232117;

  public static final int sns_ic_flag_nu = 2131232118;

  public static final int sns_ic_flag_nz = 2131232119;

  public static final int sns_ic_flag_om = 2131232120;

  public static final int sns_ic_flag_pa = 2131232121;

  public static final int sns_ic_flag_pe = 2131232122;

  public static final int sns_ic_flag_pf = 2131232123;

  public static final int sns_ic_flag_pg = 2131232124;

  public static final int sns_ic_flag_ph = 2131232125;

  public static final int sns_ic_flag_pk = 2131232126;

  public static final int sns_ic_flag_pl = 2131232127;

  /**
   * The placeholder name is ordered by its letters like the others: pla sorts after pl and before
   * pm. So it takes 2131232128, between 2131232127 and 2131232129.
   */
  public static final int sns_ic_flag_placeholder = 2131232128;

  public static final int sns_ic_flag_pm = 2131232129;

  public static final int sns_ic_flag_pn = 2131232130;

  public static final int sns_ic_flag_pr = 2131232131;

  public static final int sns_ic_flag_ps = 2131232132;

  public static final int sns_ic_flag_pt = 2131232133;

  public static final int sns_ic_flag_pw = 2131232134;

  public static final int sns_ic_flag_py = 2131232135;

  public static final int sns_ic_flag_qa = 2131232136;

  public static final int sns_ic_flag_re = 2131232137;

  public static final int sns_ic_flag_ro = 2131232138;

  public static final int sns_ic_flag_rs = 2131232139;

  public static final int sns_ic_flag_ru = 2131232140;

  public static final int sns_ic_flag_rw = 2131232141;

  public static final int sns_ic_flag_sa = 2131232142;

  public static final int sns_ic_flag_sb = 2131232143;

  public static final int sns_ic_flag_sc = 2131232144;

  public static final int sns_ic_flag_sd = 2131232145;

  public static final int sns_ic_flag_se = 2131232146;

  public static final int sns_ic_flag_sg = 2131232147;

  public static final int sns_ic_flag_sh = 2131232148;

  public static final int sns_ic_flag_si = 2131232149;

  public static final int sns_ic_flag_sj = 2131232150;

  public static final int sns_ic_flag_sk = 2131232151;

  public static final int sns_ic_flag_sl = 2131232152;

  public static final int sns_ic_flag_sm = 2131232153;

  public static final int sns_ic_flag_sn = 2131232154;

  public static final int sns_ic_flag_so = 2131232155;

  public static final int sns_ic_flag_sr = 2131232156;

  public static final int sns_ic_flag_ss = 2131232157;

  public static final int sns_ic_flag_st = 2131232158;

  public static final int sns_ic_flag_sv = 2131232159;

  public static final int sns_ic_flag_sx = 2131232160;

  public static final int sns_ic_flag_sy = 2131232161;

  public static final int sns_ic_flag_sz = 2131232162;

  public static final int sns_ic_flag_tc = 2131232163;

  public static final int sns_ic_flag_td = 2131232164;

  public static final int sns_ic_flag_tf = 2131232165;

  public static final int sns_ic_flag_tg = 2131232166;

  public static final int sns_ic_flag_th = 2131232167;

  public static final int sns_ic_flag_tj = 2131232168;

  public static final int sns_ic_flag_tk = 2131232169;

  public static final int sns_ic_flag_tl = 2131232170;

  public static final int sns_ic_flag_tm = 2131232171;

  public static final int sns_ic_flag_tn = 2131232172;

  public static final int sns_ic_flag_to = 2131232173;

  public static final int sns_ic_flag_tr = 2131232174;

  public static final int sns_ic_flag_tt = 2131232175;

  public static final int sns_ic_flag_tv = 2131232176;

  public static final int sns_ic_flag_tw = 2131232177;

  public static final int sns_ic_flag_tz = 2131232178;

  public static final int sns_ic_flag_ua = 2131232179;

  public static final int sns_ic_flag_ug = 2131232180;

  public static final int sns_ic_flag_um = 2131232181;

  public static final int sns_ic_flag_us = 2131232182;

  public static final int sns_ic_flag_uy = 2131232183;

  public static final int sns_ic_flag_uz = 2131232184;

  public static final int sns_ic_flag_va = 2131232185;

  public static final int sns_ic_flag_vc = 2131232186;

  public static final int sns_ic_flag_ve = 2131232187;

  public static final int sns_ic_flag_vg = 2131232188;

  public static final int sns_ic_flag_vi = 2131232189;

  public static final int sns_ic_flag_vn = 2131232190;

  public static final int sns_ic_flag_vu = 2131232191;

  public static final int sns_ic_flag_wf = 2131232192;

  public static final int sns_ic_flag_ws = 2131232193;

  public static final int sns_ic_flag_xk = 2131232194;

  public static final int sns_ic_flag_ye = 2131232195;

  public static final int sns_ic_flag_yt = 2131232196;

  public static final int sns_ic_flag_za = 2131232197;

  public static final int sns_ic_flag_zm = 2131232198;

  public static final int sns_ic_flag_zw = 2131232199;

  /**
   * The flag run ends at 2131232199 on the line above, and the next sns_ icon continues directly
   * at 2131232200.
   */
  public static final int sns_ic_flash_off = 2131232200;

  public static final int sns_ic_flash_on = 2131232201;

  public static final int sns_ic_gallery = 2131232202;

  /**
   * The seven iddoc_ fields run from 2131232203 to 2131232209 in the ASCII order of their
   * suffixes, with driving_license first and warning last.
   */
  public static final int sns_ic_iddoc_driving_license = 2131232203;

  public static final int sns_ic_iddoc_error = 2131232204;

  public static final int sns_ic_iddoc_id_card = 2131232205;

  public static final int sns_ic_iddoc_passport = 2131232206;

  public static final int sns_ic_iddoc_proof_of_address = 2131232207;

  public static final int sns_ic_iddoc_residence_permit = 2131232208;

  public static final int sns_ic_iddoc_warning = 2131232209;

  public static final int sns_ic_image = 2131232210;

  /**
   * intro_do comes before intro_do_back, which comes before intro_dont. A name that ends sorts
   * first, and the underscore, code 95, sorts before n, code 110. The values follow as 2131232211,
   * 2131232212 and 2131232214, with do_passport taking 2131232213.
   */
  public static final int sns_ic_intro_do = 2131232211;

  public static final int sns_ic_intro_do_back = 2131232212;

  public static final int sns_ic_intro_do_passport = 2131232213;

  public static final int sns_ic_intro_dont = 2131232214;

  public static final int sns_ic_intro_dont_back = 2131232215;

  public static final int sns_ic_intro_dont_passport = 2131232216;

  public static final int sns_ic_intro_liveness = 2131232217;

  public static final int sns_ic_location_off = 2131232218;

  public static final int sns_ic_location_on = 2131232219;

  public static final int sns_ic_mrtd_hand = 2131232220;

  public static final int sns_ic_mrtd_id_card = 2131232221;

  public static final int sns_ic_mrtd_passport = 2131232222;

  public static final int sns_ic_nfc_logo = 2131232223;

  public static final int sns_ic_notify = 2131232224;

  public static final int sns_ic_photo_frame = 2131232225;

  public static final int sns_ic_recording = 2131232226;

  public static final int sns_ic_rejected = 2131232227;

  public static final int sns_ic_reverse_v = 2131232228;

  public static final int sns_ic_reverse_with_background = 2131232229;

  public static final int sns_ic_rotate_ccw = 2131232230;

  public static final int sns_ic_rotate_cw = 2131232231;

  public static final int sns_ic_search = 2131232232;

  /**
   * Ten step icons run from 2131232233 to 2131232242 in the ASCII order of their suffixes.
   */
  public static final int sns_ic_step_applicant_data = 2131232233;

  public static final int sns_ic_step_ekyc = 2131232234;

  public static final int sns_ic_step_email = 2131232235;

  public static final int sns_ic_step_identity = 2131232236;

  public static final int sns_ic_step_open = 2131232237;

  public static final int sns_ic_step_phone = 2131232238;

  public static final int sns_ic_step_poa = 2131232239;

  public static final int sns_ic_step_questionnaire = 2131232240;

  public static final int sns_ic_step_selfie = 2131232241;

  public static final int sns_ic_step_video_ident = 2131232242;

  public static final int sns_ic_submitted = 2131232243;

  public static final int sns_ic_success = 2131232244;

  public static final int sns_ic_success_check = 2131232245;

  public static final int sns_ic_upload = 2131232246;

  public static final int sns_ic_videoident_intro_face = 2131232247;

  public static final int sns_ic_warning = 2131232248;

  public static final int sns_ic_warning_outline = 2131232249;

  public static final int sns_ic_warning_triangle = 2131232250;

  public static final int sns_items_divider_medium = 2131232251;

  public static final int sns_list_divider = 2131232252;

  public static final int sns_pincode_cursor = 2131232253;

  public static final int sns_recording_bg = 2131232254;

  public static final int sns_round_rect = 2131232255;

  public static final int sns_selfie_border = 2131232256;

  public static final int sns_selfie_frame = 2131232257;

  public static final int sns_selfie_mask = 2131232258;

  /**
   * 2131232259 closes the 344-value sns_ run, and the next field resumes at 2131232272 after a gap
   * of thirteen.
   */
  public static final int sns_text_handle = 2131232259;

  public static final int test_level_drawable = 2131232272;

  public static final int tooltip_frame_dark = 2131232276;

  /**
   * This is the largest value in the class, 2131232277. It still fits in an int, 16251370 below
   * Integer.MAX_VALUE, 2147483647; the compiler would reject any literal above that limit for an
   * int field.
   */
  public static final int tooltip_frame_light = 2131232277;

  // These ids are assigned at class initialization, not as compile-time constants.
  static {
    // The JVM runs this block once, when DrawableIds is first initialized. Each of the fifteen
    // blank finals must be definitely assigned exactly once here, so removing an assignment or
    // adding a second one is a compile error. The block comes after all field declarations, so a
    // static initializer placed above it that read one of these fields by qualified name would see
    // 0, the int default.
    altyn_1 = 2131230843;
    altyn_2 = 2131230844;
    altyn_3 = 2131230845;
    // These four values, 2131230889 through 2131230892, fill the space between badge_background at
    // 2131230881 and bg_button_blue at 2131230893. That matches where these fields sit in the
    // declaration order.
    bereke_1 = 2131230889;
    bereke_2 = 2131230890;
    bereke_3 = 2131230891;
    bereke_4 = 2131230892;
    // These three take 2131231453 to 2131231455, just above the literal 2131231451 declared before
    // them and below the first ic_ literal at 2131231464.
    halyk_1 = 2131231453;
    halyk_2 = 2131231454;
    halyk_3 = 2131231455;
    // This value sits between two literals, 2131231524 and 2131231533. If either neighbour's value
    // changes, this one does not change with it, so the order has to be kept by hand.
    ic_close = 2131231525;
    // The buy pair takes 2131231682 and 2131231683 and the sell pair 2131231685 and 2131231686.
    // These statements follow the declaration order, though Java would accept them in any order
    // because none of them reads another.
    ic_transaction_buy_pending = 2131231682;
    ic_transaction_buy_success = 2131231683;
    ic_transaction_sell_pending = 2131231685;
    ic_transaction_sell_success = 2131231686;
  }
}
