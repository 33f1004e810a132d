/*
 * Holds 218 named int constants in a class that cannot be instantiated, so other code can refer to
 * each value by name. Every field is static, final and set from a literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. A changed
 * value therefore reaches those classes only after they are recompiled. The values strictly ascend
 * from top to bottom, so no two fields share one. Their span, 2131230764 to 2131232282, does not
 * overlap the values in IntegerRes, MenuRes or StringRes.
 */
package com.welvevan.crypto_exchange;

/**
 * Declared final so no subclass can add to or shadow these constants. Reading one of its fields
 * does not trigger class initialization, because Java resolves constant variables at compile time,
 * so the class holds no runtime state at all.
 */
public final class DrawableRes {

    /**
     * The only constructor is private and empty, so no instance can be created outside the class
     * and none is created inside it; every member is reached statically.
     */
    private DrawableRes() {}

    /**
     * Starts an unbroken run of 79 fields. It runs from 2131230764 here to 2131230842 at
     * abc_vector_test, and 2131230842 − 2131230764 + 1 = 79, so each value in that span belongs to
     * exactly one field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;
    public static final int abc_action_bar_item_background_material = 2131230765;
    public static final int abc_btn_borderless_material = 2131230766;
    public static final int abc_btn_check_material = 2131230767;
    public static final int abc_btn_check_material_anim = 2131230768;
    /**
     * The digits at the end of a name are not part of the value. Here _000 maps to 2131230769 and
     * the following _015 maps to 2131230770, one apart, so the suffix says nothing about the
     * number held.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;
    public static final int abc_btn_colored_material = 2131230771;
    public static final int abc_btn_default_mtrl_shape = 2131230772;
    public static final int abc_btn_radio_material = 2131230773;
    public static final int abc_btn_radio_material_anim = 2131230774;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;
    /**
     * Likewise _00001 and _00012 hold the adjacent values 2131230777 and 2131230778. Code that
     * needs a number from the name must parse the name, not the field.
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
    public static final int abc_textfield_activated_mtrl_alpha = 2131230837;
    public static final int abc_textfield_default_mtrl_alpha = 2131230838;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_material = 2131230841;
    /**
     * Last value of the first unbroken run. Nothing in this class takes 2131230843 through
     * 2131230849.
     */
    public static final int abc_vector_test = 2131230842;
    /**
     * After abc_vector_test the values skip ahead: 2131230850 − 2131230842 − 1 = 7 integers are
     * unassigned here. From this point on, consecutive fields are no longer guaranteed to differ
     * by one.
     */
    public static final int arrow_right_gray = 2131230850;
    public static final int avd_hide_password = 2131230865;
    public static final int avd_show_password = 2131230866;
    /**
     * The background_ group skips values inside itself. 2131230869 lies between
     * background_cashout_up and background_profit_down, and 2131230873 to 2131230875 lie between
     * background_rounded_blue and background_rounded_gray. Arithmetic on neighbouring fields, such
     * as adding one to reach the next, is therefore not sound.
     */
    public static final int background_cashout_down = 2131230867;
    public static final int background_cashout_up = 2131230868;
    public static final int background_profit_down = 2131230870;
    public static final int background_profit_up = 2131230871;
    public static final int background_rounded_blue = 2131230872;
    /**
     * background_rounded_gray and background_rounded_grey are two distinct fields with values
     * 2131230876 and 2131230877. Code that compares against one does not match the other.
     */
    public static final int background_rounded_gray = 2131230876;
    public static final int background_rounded_grey = 2131230877;
    public static final int badge_background = 2131230881;
    public static final int bg_rounded_white = 2131230902;
    public static final int bottom_sheet_line = 2131230917;
    public static final int btc_creator = 2131230918;
    /**
     * These four btn_checkbox_ fields are consecutive, 2131230921 to 2131230924, followed by a
     * skip of five to the btn_radio_ group at 2131230930.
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
     * The button_ fields are sparse: 2131230941, then 2131230950 to 2131230961 with holes at 952,
     * 954 and 958. Any switch over them needs one explicit case per field.
     */
    public static final int button_accent = 2131230941;
    public static final int button_buy = 2131230950;
    public static final int button_fafafa = 2131230951;
    public static final int button_green = 2131230953;
    public static final int button_grey = 2131230955;
    public static final int button_prize_okay = 2131230956;
    public static final int button_red = 2131230957;
    public static final int button_sell = 2131230959;
    public static final int button_start_task = 2131230960;
    public static final int button_support = 2131230961;
    /**
     * Values jump from 2131230961 to 2131231054, leaving 92 unassigned in between.
     */
    public static final int crypto_banner = 2131231054;
    public static final int crypto_placeholder = 2131231057;
    public static final int default_crypto = 2131231062;
    public static final int design_fab_background = 2131231067;
    public static final int design_ic_visibility = 2131231068;
    public static final int design_ic_visibility_off = 2131231069;
    public static final int design_password_eye = 2131231070;
    public static final int design_snackbar_background = 2131231071;
    /**
     * The widest jump in the class: 2131231442 − 2131231071 − 1 = 370 values between
     * design_snackbar_background and game_action belong to no field here.
     */
    public static final int game_action = 2131231442;
    public static final int ic_arrow_forward_grey_16 = 2131231474;
    public static final int ic_backspace_black_24 = 2131231485;
    public static final int ic_clear_white_24 = 2131231523;
    public static final int ic_clock_black_24dp = 2131231524;
    public static final int ic_graph = 2131231562;
    public static final int ic_keyboard_black_24dp = 2131231584;
    public static final int ic_logo_btc = 2131231597;
    public static final int ic_m3_chip_check = 2131231603;
    public static final int ic_m3_chip_checked_circle = 2131231604;
    public static final int ic_m3_chip_close = 2131231605;
    public static final int ic_mtrl_checked_circle = 2131231625;
    public static final int ic_mtrl_chip_checked_black = 2131231626;
    public static final int ic_mtrl_chip_checked_circle = 2131231627;
    public static final int ic_mtrl_chip_close_circle = 2131231628;
    public static final int ic_notifications_black_24 = 2131231633;
    public static final int ic_settings_24 = 2131231660;
    public static final int ic_success = 2131231670;
    public static final int img_purchase = 2131231724;
    public static final int img_sale = 2131231727;
    public static final int img_success = 2131231730;
    public static final int ksw_md_thumb = 2131231753;
    /**
     * The eight m3_ fields form one consecutive block, 2131231760 to 2131231767. The ten
     * material_ic_ fields starting at 2131231771 form another, with 2131231768 and 2131231769
     * unused between them.
     */
    public static final int m3_appbar_background = 2131231760;
    public static final int m3_popupmenu_background_overlay = 2131231761;
    public static final int m3_radiobutton_ripple = 2131231762;
    public static final int m3_selection_control_ripple = 2131231763;
    public static final int m3_tabs_background = 2131231764;
    public static final int m3_tabs_line_indicator = 2131231765;
    public static final int m3_tabs_rounded_line_indicator = 2131231766;
    public static final int m3_tabs_transparent_background = 2131231767;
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
     * Starts the longest consecutive run after the first. Its 38 fields run from 2131231799 to
     * 2131231836 at navigation_empty_icon, since 2131231836 − 2131231799 + 1 = 38.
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
     * The notification_ and notify_ fields form one block of 12 consecutive values, 2131231842 to
     * 2131231853.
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
    public static final int rounded_corner_background = 2131231886;
    public static final int rounded_prize_finished_task = 2131231887;
    public static final int rounded_prize_item = 2131231888;
    /**
     * Values jump again, from 2131231888 to 2131232269, a skip of 380, before the last few fields.
     */
    public static final int success_operation = 2131232269;
    public static final int swap_currency_arrow = 2131232270;
    /**
     * Holds 2131232272; 2131232271 is skipped between swap_currency_arrow and this field.
     */
    public static final int test_level_drawable = 2131232272;
    public static final int tooltip_frame_dark = 2131232276;
    public static final int tooltip_frame_light = 2131232277;
    /**
     * Highest value in the class. Since the list is ordered by ascending value, a field added with
     * a larger value belongs after this one to keep that order.
     */
    public static final int transparent_background = 2131232282;
}
