/*
 * Holds a fixed table of named int identifiers as static finals of a class that cannot be
 * instantiated, so callers read them as DrawableIds.name and never hold an instance. Most fields
 * are initialized in their declarations, which makes them constant variables that the compiler
 * copies into every class that reads them. Four fields (ic_add_white_24, ic_arrow_down_accent,
 * ic_arrow_up_accent, ic_refresh_white_24) are declared blank and assigned in the static block at
 * the end, so their values exist only once class initialization has run. In file order every value
 * is strictly greater than the one before it, so no two names share a value.
 */
package com.welvevan.bid;

/**
 * Declared final with a private constructor and only static fields, so it serves purely as a
 * namespace; it can be neither subclassed nor instantiated from outside, and it has no
 * per-instance state.
 */
public final class DrawableIds {
    /**
     * The constructor is private and empty, and no member calls it; its only job is to suppress
     * the default public constructor so `new DrawableIds()` fails to compile outside this class.
     */
    private DrawableIds() { }
    /**
     * Because this field and the others initialized in their declarations are constant variables,
     * a reader's compiled code embeds the number itself and never loads this class. Changing a
     * value here therefore needs every user recompiled; otherwise they keep the old number. These
     * fields may also be used as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;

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
     * Values in the run from abc_ab_share_pack_mtrl_alpha (2131230764) to this field (2131230842)
     * rise by exactly one per field: 79 fields span 2131230842 − 2131230764 + 1 = 79 values.
     */
    public static final int abc_vector_test = 2131230842;

    /**
     * The sequence jumps here from 2131230842 to 2131230848, skipping five values, so code must
     * not compute a neighbour's value as this value plus or minus one.
     */
    public static final int app_bar_bg = 2131230848;

    public static final int avd_hide_password = 2131230865;

    public static final int avd_show_password = 2131230866;

    /**
     * These four btn_checkbox values run 2131230921 to 2131230924 without gaps. The btn_radio
     * group that follows starts at 2131230930, six above the last of them.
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
     * Single entries such as this one and the clip_ pair that follows sit far apart (2131230970,
     * then 2131231018), so the file's order matches ascending value but not adjacency.
     */
    public static final int card_gold = 2131230970;

    public static final int clip_left_indicator = 2131231018;

    public static final int clip_right_indicator = 2131231019;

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
     * The five design_ fields run 2131231067 to 2131231071 with no gap.
     */
    public static final int design_fab_background = 2131231067;

    public static final int design_ic_visibility = 2131231068;

    public static final int design_ic_visibility_off = 2131231069;

    public static final int design_password_eye = 2131231070;

    public static final int design_snackbar_background = 2131231071;

    public static final int googleg_disabled_color_18 = 2131231450;

    public static final int googleg_standard_color_18 = 2131231451;

    /**
     * This field is a blank final: it gets its value (2131231463) only in the static block below,
     * so it is not a constant variable. It cannot be a switch case label. Reading it from another
     * class triggers class initialization, and the value is read at run time, not copied in at
     * compile time. Its value still fits the ascending order: it falls between
     * googleg_standard_color_18 (2131231451) and ic_arrow_down_accent (2131231473).
     */
    public static final int ic_add_white_24;

    /**
     * Also assigned in the static block, to 2131231473. Like ic_add_white_24, it cannot be used
     * where the language requires a constant expression.
     */
    public static final int ic_arrow_down_accent;

    /**
     * Assigned 2131231482 in the static block, which keeps it below ic_benefit_free (2131231489).
     */
    public static final int ic_arrow_up_accent;

    /**
     * The five ic_benefit_ fields run 2131231489 to 2131231493 consecutively.
     */
    public static final int ic_benefit_free = 2131231489;

    public static final int ic_benefit_limit = 2131231490;

    public static final int ic_benefit_pay = 2131231491;

    public static final int ic_benefit_qr = 2131231492;

    public static final int ic_benefit_transfer = 2131231493;

    public static final int ic_clock_black_24dp = 2131231524;

    /**
     * The green and grey indicator pairs are adjacent, 2131231563 to 2131231566, even though they
     * are declared as two separate pairs.
     */
    public static final int ic_green_left_indicator = 2131231563;

    public static final int ic_green_right_indicator = 2131231564;

    public static final int ic_grey_left_indicator = 2131231565;

    public static final int ic_grey_right_indicator = 2131231566;

    public static final int ic_inverse_check = 2131231581;

    public static final int ic_keyboard_black_24dp = 2131231584;

    public static final int ic_liveness_intro_1 = 2131231592;

    public static final int ic_liveness_intro_2 = 2131231593;

    public static final int ic_liveness_intro_3 = 2131231594;

    public static final int ic_m3_chip_check = 2131231603;

    public static final int ic_m3_chip_checked_circle = 2131231604;

    public static final int ic_m3_chip_close = 2131231605;

    public static final int ic_mtrl_checked_circle = 2131231625;

    public static final int ic_mtrl_chip_checked_black = 2131231626;

    public static final int ic_mtrl_chip_checked_circle = 2131231627;

    public static final int ic_mtrl_chip_close_circle = 2131231628;

    /**
     * This is the fourth blank final, set to 2131231648 in the static block. That places it
     * between ic_mtrl_chip_close_circle (2131231628) and ic_scan_intro_1 (2131231654), so the
     * ascending order holds across all fields.
     */
    public static final int ic_refresh_white_24;

    public static final int ic_scan_intro_1 = 2131231654;

    public static final int ic_scan_intro_2 = 2131231655;

    public static final int ic_scan_intro_3 = 2131231656;

    public static final int id_back_placeholder = 2131231704;

    public static final int id_front_placeholder = 2131231705;

    public static final int img_liveness_intro = 2131231720;

    /**
     * The eight m3_ fields run 2131231760 to 2131231767; material_cursor_drawable continues at
     * 2131231770 after a gap of two.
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
     * Within the mtrl_ group, values jump from 2131231814 to 2131231818 and from 2131231822 to
     * 2131231835, so these fields are not one contiguous range.
     */
    public static final int mtrl_dialog_background = 2131231810;

    public static final int mtrl_dropdown_arrow = 2131231811;

    public static final int mtrl_ic_arrow_drop_down = 2131231812;

    public static final int mtrl_ic_arrow_drop_up = 2131231813;

    public static final int mtrl_ic_cancel = 2131231814;

    public static final int mtrl_ic_error = 2131231818;

    public static final int mtrl_navigation_bar_item_background = 2131231820;

    public static final int mtrl_popupmenu_background = 2131231821;

    public static final int mtrl_popupmenu_background_overlay = 2131231822;

    public static final int mtrl_tabs_default_indicator = 2131231835;

    public static final int navigation_empty_icon = 2131231836;

    public static final int next_button = 2131231837;

    public static final int next_button_disabled = 2131231838;

    public static final int next_button_enabled = 2131231839;

    /**
     * The twelve notification_ fields through notify_panel_notification_icon_bg hold 2131231842 to
     * 2131231853, one apart each.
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

    public static final int pv_invisible_image = 2131231862;

    public static final int rect_black_38 = 2131231867;

    public static final int scan_into = 2131231898;

    /**
     * The largest jump in the file is here: from 2131231898 to 2131232272, a step of 374.
     */
    public static final int test_level_drawable = 2131232272;

    public static final int tooltip_frame_dark = 2131232276;

    /**
     * This is the largest value in the file, 2131232277. Like every value here, it is positive and
     * below Integer.MAX_VALUE (2147483647), so plain int comparisons and arithmetic on these
     * values cannot overflow for small offsets.
     */
    public static final int tooltip_frame_light = 2131232277;

    static {
        // The static block runs once, when the class is initialized. Each of the four blank finals
        // must be assigned here exactly once: leaving one out, or assigning one twice, is a
        // compile error. The order of these assignments does not matter because none of them reads
        // another field.
        ic_add_white_24 = 2131231463;
        ic_arrow_down_accent = 2131231473;
        ic_arrow_up_accent = 2131231482;
        ic_refresh_white_24 = 2131231648;
    }
}
