/*
 * Holds a flat table of named int constants and nothing else: no method reads or writes them, and
 * the class cannot be instantiated. Each value is a compile-time constant, so javac copies it into
 * any class that uses it, and a changed value reaches a caller only after that caller is
 * recompiled. The values rise strictly from top to bottom, in the order of the names sorted by
 * character code. No two names share a value, so a value maps back to exactly one name.
 */
package com.welvevan.bid;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; the
 * constants are read through the class name, for example StringResources.ok.
 */
public final class StringResources {


    private StringResources() {
        // all static
    }

    /**
     * The 27 abc_ names from here to abc_toolbar_collapse_description take the unbroken run
     * 2131951618 to 2131951644, one apart each, so a value inserted inside this run would clash
     * with a neighbour unless every later value moved too.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_menu_alt_shortcut_label = 2131951626;
    public static final int abc_menu_ctrl_shortcut_label = 2131951627;
    public static final int abc_menu_delete_shortcut_label = 2131951628;
    public static final int abc_menu_enter_shortcut_label = 2131951629;
    public static final int abc_menu_function_shortcut_label = 2131951630;
    public static final int abc_menu_meta_shortcut_label = 2131951631;
    public static final int abc_menu_shift_shortcut_label = 2131951632;
    public static final int abc_menu_space_shortcut_label = 2131951633;
    public static final int abc_menu_sym_shortcut_label = 2131951634;
    public static final int abc_prepend_shortcut_label = 2131951635;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    /**
     * The values jump here: 2131951644 is followed by 2131951677, a gap of 33. The distance
     * between two neighbours therefore says nothing about how many names lie between them, so look
     * values up by name rather than by arithmetic on a neighbour.
     */
    public static final int androidx_startup = 2131951677;
    public static final int appbar_scrolling_view_behavior = 2131951682;
    public static final int bank_conditions = 2131951719;
    public static final int bank_conditions_text = 2131951720;
    public static final int benefit_free = 2131951729;
    public static final int benefit_limit = 2131951730;
    public static final int benefit_pay = 2131951731;
    public static final int benefit_qr = 2131951732;
    public static final int benefit_transfer = 2131951733;
    public static final int blink = 2131951745;
    public static final int bottom_sheet_behavior = 2131951752;
    public static final int bottomsheet_action_expand_halfway = 2131951755;
    public static final int cancel = 2131951777;
    public static final int challengePassed = 2131951838;
    public static final int character_counter_content_description = 2131951839;
    public static final int character_counter_overflowed_content_description = 2131951840;
    public static final int character_counter_pattern = 2131951841;
    public static final int clear_text_end_icon_content_description = 2131951852;
    /**
     * The common_ names occupy 2131951941 to 2131951958 without gaps, 18 constants in 18 values.
     */
    public static final int common_google_play_services_enable_button = 2131951941;
    public static final int common_google_play_services_enable_text = 2131951942;
    public static final int common_google_play_services_enable_title = 2131951943;
    public static final int common_google_play_services_install_button = 2131951944;
    public static final int common_google_play_services_install_text = 2131951945;
    public static final int common_google_play_services_install_title = 2131951946;
    public static final int common_google_play_services_notification_channel_name = 2131951947;
    public static final int common_google_play_services_notification_ticker = 2131951948;
    public static final int common_google_play_services_unknown_issue = 2131951949;
    public static final int common_google_play_services_unsupported_text = 2131951950;
    public static final int common_google_play_services_update_button = 2131951951;
    public static final int common_google_play_services_update_text = 2131951952;
    public static final int common_google_play_services_update_title = 2131951953;
    public static final int common_google_play_services_updating_text = 2131951954;
    public static final int common_google_play_services_wear_update_text = 2131951955;
    public static final int common_open_on_phone = 2131951956;
    public static final int common_signin_button_text = 2131951957;
    public static final int common_signin_button_text_long = 2131951958;
    public static final int confirm_bank_sms_title = 2131951962;
    public static final int connection_error = 2131951968;
    public static final int continue_text = 2131951981;
    public static final int document_verification = 2131952052;
    public static final int error_icon_content_description = 2131952086;
    public static final int exposed_dropdown_menu_content_description = 2131952122;
    public static final int fab_transformation_scrim_behavior = 2131952123;
    public static final int fab_transformation_sheet_behavior = 2131952124;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952269;
    public static final int icon_content_description = 2131952291;
    public static final int id_number = 2131952294;
    public static final int id_number_hint = 2131952295;
    public static final int identification = 2131952296;
    public static final int identification_is_finished = 2131952297;
    public static final int item_view_role_description = 2131952362;
    /**
     * The six liveness_ values 2131952436 to 2131952441 are consecutive, and loading directly
     * follows at 2131952442.
     */
    public static final int liveness_blink = 2131952436;
    public static final int liveness_intro_1 = 2131952437;
    public static final int liveness_intro_2 = 2131952438;
    public static final int liveness_intro_3 = 2131952439;
    public static final int liveness_open_mouth = 2131952440;
    public static final int liveness_smile = 2131952441;
    public static final int loading = 2131952442;
    public static final int lookStraightAndKeepHeadStraight = 2131952470;
    /**
     * The eleven m3_sys_motion_easing_ constants fill 2131952472 to 2131952482 with no holes.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131952472;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952473;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952474;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952475;
    public static final int m3_sys_motion_easing_legacy = 2131952476;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952477;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952478;
    public static final int m3_sys_motion_easing_linear = 2131952479;
    public static final int m3_sys_motion_easing_standard = 2131952480;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952481;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952482;
    /**
     * The 20 material_ constants run from 2131952487 to 2131952506 without gaps.
     */
    public static final int material_clock_display_divider = 2131952487;
    public static final int material_clock_toggle_content_description = 2131952488;
    public static final int material_hour_selection = 2131952489;
    public static final int material_hour_suffix = 2131952490;
    public static final int material_minute_selection = 2131952491;
    public static final int material_minute_suffix = 2131952492;
    public static final int material_motion_easing_accelerated = 2131952493;
    public static final int material_motion_easing_decelerated = 2131952494;
    public static final int material_motion_easing_emphasized = 2131952495;
    public static final int material_motion_easing_linear = 2131952496;
    public static final int material_motion_easing_standard = 2131952497;
    public static final int material_slider_range_end = 2131952498;
    public static final int material_slider_range_start = 2131952499;
    public static final int material_timepicker_am = 2131952500;
    public static final int material_timepicker_clock_mode_description = 2131952501;
    public static final int material_timepicker_hour = 2131952502;
    public static final int material_timepicker_minute = 2131952503;
    public static final int material_timepicker_pm = 2131952504;
    public static final int material_timepicker_select_time = 2131952505;
    public static final int material_timepicker_text_input_mode_description = 2131952506;
    /**
     * This constant stands alone at 2131952590. The next 34 mtrl_ names, up to
     * mtrl_picker_toggle_to_year_selection, fill 2131952602 to 2131952635 without gaps, and
     * mtrl_timepicker_confirm then skips to 2131952645.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952590;
    public static final int mtrl_chip_close_icon_content_description = 2131952602;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952603;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952604;
    public static final int mtrl_picker_a11y_next_month = 2131952605;
    public static final int mtrl_picker_a11y_prev_month = 2131952606;
    public static final int mtrl_picker_announce_current_selection = 2131952607;
    public static final int mtrl_picker_cancel = 2131952608;
    public static final int mtrl_picker_confirm = 2131952609;
    public static final int mtrl_picker_date_header_selected = 2131952610;
    public static final int mtrl_picker_date_header_title = 2131952611;
    public static final int mtrl_picker_date_header_unselected = 2131952612;
    public static final int mtrl_picker_day_of_week_column_header = 2131952613;
    public static final int mtrl_picker_invalid_format = 2131952614;
    public static final int mtrl_picker_invalid_format_example = 2131952615;
    public static final int mtrl_picker_invalid_format_use = 2131952616;
    public static final int mtrl_picker_invalid_range = 2131952617;
    public static final int mtrl_picker_navigate_to_year_description = 2131952618;
    public static final int mtrl_picker_out_of_range = 2131952619;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952620;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952621;
    public static final int mtrl_picker_range_header_selected = 2131952622;
    public static final int mtrl_picker_range_header_title = 2131952623;
    public static final int mtrl_picker_range_header_unselected = 2131952624;
    public static final int mtrl_picker_save = 2131952625;
    public static final int mtrl_picker_text_input_date_hint = 2131952626;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952627;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952628;
    public static final int mtrl_picker_text_input_day_abbr = 2131952629;
    public static final int mtrl_picker_text_input_month_abbr = 2131952630;
    public static final int mtrl_picker_text_input_year_abbr = 2131952631;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952632;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952633;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952634;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952635;
    public static final int mtrl_timepicker_confirm = 2131952645;
    public static final int next = 2131952655;
    public static final int noPersonInCamera = 2131952657;
    public static final int ok = 2131952693;
    public static final int onboarding_in_progress = 2131952696;
    /**
     * openMouth comes before open_card because uppercase M (code 77) sorts below the underscore
     * (code 95), and the values keep that order: 2131952699 before 2131952700.
     */
    public static final int openMouth = 2131952699;
    public static final int open_card = 2131952700;
    public static final int open_card_title = 2131952701;
    public static final int password_toggle_content_description = 2131952716;
    public static final int path_password_eye = 2131952717;
    public static final int path_password_eye_mask_strike_through = 2131952718;
    public static final int path_password_eye_mask_visible = 2131952719;
    public static final int path_password_strike_through = 2131952720;
    public static final int putHeadInsideOval = 2131952775;
    public static final int resend_sms = 2131952824;
    public static final int resend_sms_format = 2131952825;
    public static final int retry = 2131952827;
    public static final int roboto_medium = 2131952829;
    public static final int roboto_regular = 2131952830;
    public static final int sayMama = 2131952842;
    public static final int scan_intro_1 = 2131952847;
    public static final int scan_intro_2 = 2131952848;
    public static final int scan_intro_3 = 2131952849;
    public static final int search_menu_title = 2131952852;
    public static final int smile = 2131952899;
    public static final int something_wrong = 2131952907;
    public static final int status_bar_notification_info_overflow = 2131952911;
    /**
     * The six take_photo constants share the run 2131952946 to 2131952951; take_photo itself sorts
     * first because a name that is a prefix of another sorts ahead of it.
     */
    public static final int take_photo = 2131952946;
    public static final int take_photo_back = 2131952947;
    public static final int take_photo_back_id = 2131952948;
    public static final int take_photo_front = 2131952949;
    public static final int take_photo_front_id = 2131952950;
    public static final int take_photo_your_id = 2131952951;
    /**
     * tiltHeadLeft and tiltHeadRight, like turnHeadLeft and turnHeadRight below, take adjacent
     * values one apart.
     */
    public static final int tiltHeadLeft = 2131952985;
    public static final int tiltHeadRight = 2131952986;
    public static final int tooManyPersonsInCamera = 2131953006;
    public static final int turnHeadLeft = 2131953077;
    public static final int turnHeadRight = 2131953078;
    public static final int typi_pay_registration = 2131953092;
    public static final int typi_pay_wallet = 2131953093;
    /**
     * usa_citizen has the highest value, 2131953115. That is 1497 above the lowest (2131951618)
     * and 15530532 below Integer.MAX_VALUE (2147483647), so adding more than 15530532 to it
     * overflows to a negative int; every value still fits an int literal without an L suffix.
     */
    public static final int usa_citizen = 2131953115;
}
