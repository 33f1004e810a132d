/*
 * Holds named int identifiers for string resources in one class that cannot be instantiated. Most
 * are compile-time constants, and the rest are blank finals set once when the class initializes.
 * Constants are copied into calling classes at compile time, while blank finals are read from this
 * class at run time. Three of the blank finals are copied from R.string fields and the others get
 * literals. Nothing here can change after initialization, so callers only read the fields.
 */
package com.welvevan.transcard;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it serves only as a namespace for its static fields.
 */
public final class StringRes {

	/**
	 * Each field with an inline hex initializer is a compile-time constant, so it can be a switch
	 * case label, and other classes get the literal compiled in. A changed value here reaches
	 * those classes only after they are recompiled.
	 */
	public static final int abc_action_bar_home_description = 0x7f140002;
	public static final int abc_action_bar_up_description = 0x7f140003;
	public static final int abc_action_menu_overflow_description = 0x7f140004;
	public static final int abc_action_mode_done = 0x7f140005;
	public static final int abc_activity_chooser_view_see_all = 0x7f140006;
	public static final int abc_activitychooserview_choose_application = 0x7f140007;
	public static final int abc_capital_off = 0x7f140008;
	public static final int abc_capital_on = 0x7f140009;
	public static final int abc_menu_alt_shortcut_label = 0x7f14000a;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f14000b;
	public static final int abc_menu_delete_shortcut_label = 0x7f14000c;
	public static final int abc_menu_enter_shortcut_label = 0x7f14000d;
	public static final int abc_menu_function_shortcut_label = 0x7f14000e;
	public static final int abc_menu_meta_shortcut_label = 0x7f14000f;
	public static final int abc_menu_shift_shortcut_label = 0x7f140010;
	public static final int abc_menu_space_shortcut_label = 0x7f140011;
	public static final int abc_menu_sym_shortcut_label = 0x7f140012;
	public static final int abc_prepend_shortcut_label = 0x7f140013;
	public static final int abc_search_hint = 0x7f140014;
	public static final int abc_searchview_description_clear = 0x7f140015;
	public static final int abc_searchview_description_query = 0x7f140016;
	public static final int abc_searchview_description_search = 0x7f140017;
	public static final int abc_searchview_description_submit = 0x7f140018;
	public static final int abc_searchview_description_voice = 0x7f140019;
	public static final int abc_shareactionprovider_share_with = 0x7f14001a;
	public static final int abc_shareactionprovider_share_with_application = 0x7f14001b;
	public static final int abc_toolbar_collapse_description = 0x7f14001c;
	public static final int amount = 0x7f14003c;
	public static final int androidx_startup = 0x7f14003d;
	public static final int app_version = 0x7f140041;
	public static final int appbar_scrolling_view_behavior = 0x7f140042;
	public static final int arrival_zone = 0x7f140043;
	/**
	 * This is a blank final with no initializer. The static block copies
	 * R.string.arrival_zone_number_format into it, so it follows that field rather than a literal
	 * here, and it cannot be used as a case label.
	 */
	public static final int arrival_zone_number_format;
	public static final int bottom_sheet_behavior = 0x7f140088;
	public static final int bottomsheet_action_expand_halfway = 0x7f14008b;
	public static final int busNum = 0x7f140091;
	/**
	 * This blank final gets a literal in the static block. Java requires each such field to be
	 * assigned exactly once there, so dropping the assignment or adding a second one fails
	 * compilation.
	 */
	public static final int cancel;
	public static final int character_counter_content_description = 0x7f1400df;
	public static final int character_counter_overflowed_content_description = 0x7f1400e0;
	public static final int character_counter_pattern = 0x7f1400e1;
	public static final int clear_text_end_icon_content_description = 0x7f1400ec;
	public static final int close = 0x7f1400ed;
	/**
	 * It is read from StringRes at run time rather than inlined, so the first read triggers
	 * StringRes initialization if that has not yet happened.
	 */
	public static final int connection_error;
	public static final int continue_text = 0x7f14016d;
	public static final int date = 0x7f140186;
	public static final int define_zxingandroidembedded = 0x7f140196;
	public static final int departure_zone = 0x7f1401a2;
	/**
	 * It pairs with arrival_zone_number_format and is filled the same way, from the matching
	 * R.string field in the static block.
	 */
	public static final int departure_zone_number_format;
	public static final int error_icon_content_description = 0x7f1401d6;
	public static final int exposed_dropdown_menu_content_description = 0x7f1401fa;
	public static final int fab_transformation_scrim_behavior = 0x7f1401fb;
	public static final int fab_transformation_sheet_behavior = 0x7f1401fc;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f14028d;
	public static final int icon_content_description = 0x7f1402a3;
	/**
	 * It is not a constant, so code that compares an incoming id against it must use if/else
	 * instead of a switch case.
	 */
	public static final int invalid_qr_code;
	public static final int item_view_role_description = 0x7f1402ea;
	public static final int library_zxingandroidembedded_author = 0x7f140320;
	public static final int library_zxingandroidembedded_authorWebsite = 0x7f140321;
	public static final int library_zxingandroidembedded_isOpenSource = 0x7f140322;
	public static final int library_zxingandroidembedded_libraryDescription = 0x7f140323;
	public static final int library_zxingandroidembedded_libraryName = 0x7f140324;
	public static final int library_zxingandroidembedded_libraryVersion = 0x7f140325;
	public static final int library_zxingandroidembedded_libraryWebsite = 0x7f140326;
	public static final int library_zxingandroidembedded_licenseId = 0x7f140327;
	public static final int library_zxingandroidembedded_repositoryLink = 0x7f140328;
	/**
	 * It is copied from R.string.loading, so it holds whatever value that field has when StringRes
	 * initializes.
	 */
	public static final int loading;
	public static final int m3_sys_motion_easing_emphasized = 0x7f140358;
	public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f140359;
	public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f14035a;
	public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f14035b;
	public static final int m3_sys_motion_easing_legacy = 0x7f14035c;
	public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f14035d;
	public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f14035e;
	public static final int m3_sys_motion_easing_linear = 0x7f14035f;
	public static final int m3_sys_motion_easing_standard = 0x7f140360;
	public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140361;
	public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140362;
	public static final int material_clock_display_divider = 0x7f140367;
	public static final int material_clock_toggle_content_description = 0x7f140368;
	public static final int material_hour_selection = 0x7f140369;
	public static final int material_hour_suffix = 0x7f14036a;
	public static final int material_minute_selection = 0x7f14036b;
	public static final int material_minute_suffix = 0x7f14036c;
	public static final int material_motion_easing_accelerated = 0x7f14036d;
	public static final int material_motion_easing_decelerated = 0x7f14036e;
	public static final int material_motion_easing_emphasized = 0x7f14036f;
	public static final int material_motion_easing_linear = 0x7f140370;
	public static final int material_motion_easing_standard = 0x7f140371;
	public static final int material_slider_range_end = 0x7f140372;
	public static final int material_slider_range_start = 0x7f140373;
	public static final int material_timepicker_am = 0x7f140374;
	public static final int material_timepicker_clock_mode_description = 0x7f140375;
	public static final int material_timepicker_hour = 0x7f140376;
	public static final int material_timepicker_minute = 0x7f140377;
	public static final int material_timepicker_pm = 0x7f140378;
	public static final int material_timepicker_select_time = 0x7f140379;
	public static final int material_timepicker_text_input_mode_description = 0x7f14037a;
	public static final int mtrl_badge_numberless_content_description = 0x7f1403ce;
	public static final int mtrl_chip_close_icon_content_description = 0x7f1403da;
	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1403db;
	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1403dc;
	public static final int mtrl_picker_a11y_next_month = 0x7f1403dd;
	public static final int mtrl_picker_a11y_prev_month = 0x7f1403de;
	public static final int mtrl_picker_announce_current_selection = 0x7f1403df;
	public static final int mtrl_picker_cancel = 0x7f1403e0;
	public static final int mtrl_picker_confirm = 0x7f1403e1;
	public static final int mtrl_picker_date_header_selected = 0x7f1403e2;
	public static final int mtrl_picker_date_header_title = 0x7f1403e3;
	public static final int mtrl_picker_date_header_unselected = 0x7f1403e4;
	public static final int mtrl_picker_day_of_week_column_header = 0x7f1403e5;
	public static final int mtrl_picker_invalid_format = 0x7f1403e6;
	public static final int mtrl_picker_invalid_format_example = 0x7f1403e7;
	public static final int mtrl_picker_invalid_format_use = 0x7f1403e8;
	public static final int mtrl_picker_invalid_range = 0x7f1403e9;
	public static final int mtrl_picker_navigate_to_year_description = 0x7f1403ea;
	public static final int mtrl_picker_out_of_range = 0x7f1403eb;
	public static final int mtrl_picker_range_header_only_end_selected = 0x7f1403ec;
	public static final int mtrl_picker_range_header_only_start_selected = 0x7f1403ed;
	public static final int mtrl_picker_range_header_selected = 0x7f1403ee;
	public static final int mtrl_picker_range_header_title = 0x7f1403ef;
	public static final int mtrl_picker_range_header_unselected = 0x7f1403f0;
	public static final int mtrl_picker_save = 0x7f1403f1;
	public static final int mtrl_picker_text_input_date_hint = 0x7f1403f2;
	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1403f3;
	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1403f4;
	public static final int mtrl_picker_text_input_day_abbr = 0x7f1403f5;
	public static final int mtrl_picker_text_input_month_abbr = 0x7f1403f6;
	public static final int mtrl_picker_text_input_year_abbr = 0x7f1403f7;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1403f8;
	public static final int mtrl_picker_toggle_to_day_selection = 0x7f1403f9;
	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1403fa;
	public static final int mtrl_picker_toggle_to_year_selection = 0x7f1403fb;
	public static final int mtrl_timepicker_confirm = 0x7f140405;
	/**
	 * It sits in name order between the constants around it, but its value is in the static block;
	 * look there when changing it.
	 */
	public static final int new_text;
	public static final int ok = 0x7f140435;
	public static final int password_toggle_content_description = 0x7f14044c;
	public static final int path_password_eye = 0x7f14044d;
	public static final int path_password_eye_mask_strike_through = 0x7f14044e;
	public static final int path_password_eye_mask_visible = 0x7f14044f;
	public static final int path_password_strike_through = 0x7f140450;
	public static final int pay = 0x7f140451;
	public static final int pay_balance = 0x7f140452;
	public static final int pay_typipay = 0x7f140454;
	public static final int paymentDone = 0x7f140455;
	/**
	 * Unlike payment_method and payment_type just below it, this field is not a compile-time
	 * constant; its value is assigned in the static block.
	 */
	public static final int payment_amount_format;
	public static final int payment_method = 0x7f140457;
	public static final int payment_type = 0x7f140458;
	/**
	 * This blank final is assigned a literal in the static block, so any class reading it sees the
	 * value at run time.
	 */
	public static final int phone_balance;
	public static final int phone_number = 0x7f140468;
	public static final int roboto_medium = 0x7f1404bd;
	/**
	 * It is filled in the static block along with the other blank finals; assigning it here as
	 * well would not compile.
	 */
	public static final int scan_again;
	public static final int scan_code_via_qr = 0x7f1404cd;
	public static final int search_menu_title = 0x7f1404d4;
	/**
	 * show_qr and show_qr_code on the next line are separate fields with different values, so one
	 * cannot stand in for the other.
	 */
	public static final int show_qr;
	public static final int show_qr_code = 0x7f140501;
	/**
	 * It is a blank final, so it cannot be used where Java requires a constant expression, such as
	 * a case label or an annotation value.
	 */
	public static final int something_wrong;
	public static final int status_bar_notification_info_overflow = 0x7f14050f;
	public static final int ticketNum = 0x7f140558;
	/**
	 * Until the static block assigns it, it reads as 0. Only code that runs during StringRes's own
	 * initialization could observe that value.
	 */
	public static final int timer_expired_message;
	public static final int to_pay = 0x7f14056d;
	public static final int transNum = 0x7f140591;
	public static final int trans_code = 0x7f140592;
	public static final int trans_scan_qr = 0x7f140593;
	public static final int transcard = 0x7f1405a6;
	/**
	 * This is the last blank final in name order; its literal is the last assignment in the static
	 * block.
	 */
	public static final int typi_pay;
	public static final int zones = 0x7f14060d;
	public static final int zxing_app_name = 0x7f14060e;
	public static final int zxing_button_ok = 0x7f14060f;
	public static final int zxing_msg_camera_framework_bug = 0x7f140610;
	public static final int zxing_msg_default_status = 0x7f140611;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// R.string fields are read here during class initialization, so the three copies receive
		// the values R holds at run time.
		arrival_zone_number_format = R.string.arrival_zone_number_format;
		// Literal assignments and R.string copies are mixed in this block, and either form meets
		// the one-assignment rule for a blank final.
		cancel = 0x7f1400a1;
		connection_error = 0x7f140160;
		departure_zone_number_format = R.string.departure_zone_number_format;
		invalid_qr_code = 0x7f1402d2;
		loading = R.string.loading;
		new_text = 0x7f14040c;
		payment_amount_format = 0x7f140456;
		phone_balance = 0x7f140467;
		scan_again = 0x7f1404cc;
		show_qr = 0x7f140500;
		something_wrong = 0x7f14050b;
		timer_expired_message = 0x7f14055b;
		typi_pay = 0x7f1405be;
	}

	/**
	 * The constructor is private and empty, so no instance is ever created.
	 */
	private StringRes() { }

}
