/*
 * Holds int identifiers for string resources as public static final fields, so other code can name
 * a string by a field instead of repeating its number. Most fields hold literal numbers written
 * here, while three cashout fields take their values from R.string. The class has no methods, no
 * state and cannot be instantiated from outside, so callers only read fields through the class
 * name, and no call order applies.
 */
package com.welvevan.stock_exchange;

/**
 * Every literal initializer below is a constant expression, so javac copies the number into each
 * class that reads the field. After a number here changes, every caller must be recompiled, or it
 * keeps using the old value.
 */
public final class StringResourceIds {
  /**
   * These two cashback ids come first even though their values, 2131951667 and 2131951668, are
   * larger than those of the abc_ group below. Field order has no effect on any value, so a new
   * field can be placed anywhere in the class.
   */
  public static final int advance_cashback = 2131951667;

  public static final int advance_cashback_real = 2131951668;

  /**
   * The abc_ fields run from 2131951618 to 2131951644 with no gaps: 27 fields for 27 values,
   * rising in name order. Java lets two fields share a value without complaint, so each new entry
   * must be given its own number by hand, and nothing here checks it.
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

  public static final int androidx_startup = 2131951677;

  public static final int app_name = 2131951680;

  public static final int appbar_scrolling_view_behavior = 2131951682;

  public static final int assets = 2131951685;

  public static final int ataix_gift_title = 2131951693;

  public static final int ataix_info_stock = 2131951696;

  public static final int available_balance = 2131951710;

  public static final int available_balance_format = 2131951711;

  public static final int available_stocks = 2131951713;

  public static final int bottom_sheet_behavior = 2131951752;

  public static final int bottomsheet_action_collapse = 2131951753;

  public static final int bottomsheet_action_expand = 2131951754;

  public static final int bottomsheet_action_expand_halfway = 2131951755;

  public static final int bottomsheet_drag_handle_clicked = 2131951756;

  public static final int bottomsheet_drag_handle_content_description = 2131951757;

  public static final int buy = 2131951764;

  public static final int buy_all = 2131951765;

  public static final int buy_stock = 2131951766;

  public static final int buy_tooltip = 2131951767;

  /** Labels of the cashout button while a cashout runs, once it is done, and otherwise. */
  public static final int cashout = R.string.cashout;

  /**
   * Unlike the literal fields, this field and the two around it read from R.string, so they follow
   * that class whenever the resources change and need no hand editing. Whether they count as
   * constant expressions, and so can be switch case labels or be inlined into callers, depends on
   * how R.string declares its fields.
   */
  public static final int cashout_completed = R.string.cashout_completed;

  public static final int cashout_progress = R.string.cashout_progress;

  /**
   * From here on the cashout fields are literals again, so they will not follow a change in
   * R.string the way the three fields above do. Their values rise in name order from 2131951817 to
   * 2131951830, and no field here holds 2131951818.
   */
  public static final int cashout_description = 2131951817;

  public static final int cashout_made_today = 2131951819;

  public static final int cashout_main_title = 2131951820;

  public static final int cashout_negative_balance = 2131951821;

  public static final int cashout_placeholder_1 = 2131951822;

  public static final int cashout_placeholder_2 = 2131951823;

  public static final int cashout_placeholder_server = 2131951824;

  public static final int cashout_placeholder_server_2 = 2131951825;

  public static final int cashout_profit_less_100 = 2131951826;

  public static final int cashout_success_mes = 2131951827;

  public static final int cashout_tooltip_example = 2131951828;

  public static final int cashout_tooltip_title = 2131951829;

  public static final int cashout_trade = 2131951830;

  public static final int ceo = 2131951832;

  public static final int character_counter_content_description = 2131951839;

  public static final int character_counter_overflowed_content_description = 2131951840;

  public static final int character_counter_pattern = 2131951841;

  public static final int clear_text_end_icon_content_description = 2131951852;

  public static final int close = 2131951853;

  public static final int commission = 2131951938;

  public static final int complete_tasks = 2131951960;

  public static final int congratulations = 2131951965;

  public static final int connection_error = 2131951968;

  public static final int contact_cancel = 2131951970;

  public static final int contact_dev = 2131951971;

  public static final int contact_us_dev = 2131951974;

  public static final int contact_yes = 2131951975;

  public static final int continue_task = 2131951980;

  public static final int cost = 2131951984;

  public static final int cost_c = 2131951985;

  public static final int crypto_exchange = 2131951994;

  public static final int decreased_25 = 2131952016;

  public static final int demo_stock_exchange = 2131952032;

  public static final int empty_string = 2131952067;

  public static final int error_a11y_label = 2131952081;

  public static final int error_icon_content_description = 2131952086;

  public static final int exchange = 2131952087;

  public static final int exposed_dropdown_menu_content_description = 2131952122;

  public static final int fab_transformation_scrim_behavior = 2131952123;

  public static final int fab_transformation_sheet_behavior = 2131952124;

  public static final int freedom_code = 2131952196;

  public static final int freedom_name = 2131952197;

  public static final int get_prizes = 2131952213;

  public static final int get_started_invest = 2131952216;

  public static final int get_stock_exchange_started_intro_message = 2131952217;

  public static final int get_stock_exchange_started_intro_title = 2131952218;

  public static final int go_buying = 2131952221;

  public static final int go_to_portfolio = 2131952224;

  public static final int headquarters = 2131952267;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952269;

  public static final int history = 2131952283;

  public static final int how_to_buy_stock = 2131952288;

  public static final int icon_content_description = 2131952291;

  public static final int increased_25 = 2131952301;

  public static final int invested = 2131952339;

  public static final int investment_cost = 2131952342;

  public static final int item_view_role_description = 2131952362;

  public static final int kaspi_code = 2131952372;

  public static final int kaspi_name = 2131952373;

  public static final int limit_is_exceeded = 2131952426;

  public static final int loading = 2131952442;

  public static final int look_notifications = 2131952471;

  /**
   * The eleven m3_sys_motion_easing_ fields take the consecutive values 2131952472 to 2131952482.
   * Next come make_buy_sell at 2131952483 and market_cap at 2131952485, so 2131952484 and
   * 2131952486 are held by no field in this class.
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

  public static final int make_buy_sell = 2131952483;

  public static final int market_cap = 2131952485;

  /**
   * The twenty material_ fields run without gaps from 2131952487 to 2131952506, in the same order
   * as their names.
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

  public static final int more_format = 2131952589;

  /**
   * The mtrl_ fields cover 2131952590 to 2131952645 with no gaps: 56 fields for 56 values, with
   * the picker subgroup alone spanning 2131952605 to 2131952635. my_contacts_investors continues
   * straight on at 2131952646, so any field inserted into this range would collide with an
   * existing value unless others were renumbered.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952590;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952591;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952592;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952593;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952594;

  public static final int mtrl_checkbox_button_path_checked = 2131952595;

  public static final int mtrl_checkbox_button_path_group_name = 2131952596;

  public static final int mtrl_checkbox_button_path_name = 2131952597;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952598;

  public static final int mtrl_checkbox_state_description_checked = 2131952599;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952600;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952601;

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

  public static final int mtrl_switch_thumb_group_name = 2131952636;

  public static final int mtrl_switch_thumb_path_checked = 2131952637;

  public static final int mtrl_switch_thumb_path_morphing = 2131952638;

  public static final int mtrl_switch_thumb_path_name = 2131952639;

  public static final int mtrl_switch_thumb_path_pressed = 2131952640;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952641;

  public static final int mtrl_switch_track_decoration_path = 2131952642;

  public static final int mtrl_switch_track_path = 2131952643;

  public static final int mtrl_timepicker_cancel = 2131952644;

  public static final int mtrl_timepicker_confirm = 2131952645;

  public static final int my_contacts_investors = 2131952646;

  public static final int name = 2131952648;

  public static final int no_commission = 2131952659;

  public static final int notification_settings = 2131952669;

  public static final int notifications = 2131952675;

  public static final int notify_me = 2131952676;

  /**
   * The digit fields are listed in name order, and their values rise in that same order: eight is
   * 2131952678, five is 2131952679, and so on up to two at 2131952686. number_zero sits apart at
   * 2131952692. So the id for a digit d cannot be computed as number_zero plus d. A caller needs
   * an explicit lookup, such as an array indexed by digit or a switch over these constants.
   */
  public static final int number_eight = 2131952678;

  public static final int number_five = 2131952679;

  public static final int number_four = 2131952680;

  public static final int number_nine = 2131952681;

  public static final int number_one = 2131952682;

  public static final int number_seven = 2131952683;

  public static final int number_six = 2131952684;

  public static final int number_three = 2131952685;

  public static final int number_two = 2131952686;

  public static final int number_zero = 2131952692;

  public static final int okay = 2131952695;

  public static final int paper_currency = 2131952709;

  public static final int paper_type = 2131952710;

  public static final int password_toggle_content_description = 2131952716;

  public static final int path_password_eye = 2131952717;

  public static final int path_password_eye_mask_strike_through = 2131952718;

  public static final int path_password_eye_mask_visible = 2131952719;

  public static final int path_password_strike_through = 2131952720;

  public static final int portfolio = 2131952752;

  public static final int price = 2131952756;

  public static final int prices_stock = 2131952758;

  public static final int profit_cashout = 2131952765;

  public static final int profit_loss = 2131952767;

  public static final int purchase = 2131952770;

  public static final int purchased_stock_currencies = 2131952773;

  public static final int purchased_stock_format = 2131952774;

  public static final int roboto_medium = 2131952829;

  public static final int roboto_regular = 2131952830;

  public static final int sale = 2131952831;

  public static final int search_menu_title = 2131952852;

  public static final int sell = 2131952863;

  public static final int sell_all = 2131952864;

  public static final int show_less = 2131952893;

  public static final int show_more = 2131952894;

  public static final int something_wrong = 2131952907;

  public static final int start_task = 2131952909;

  public static final int status_bar_notification_info_overflow = 2131952911;

  /**
   * step_day through step_year hold 2131952914 to 2131952918 in alphabetical order. Comparing
   * these ids therefore gives name order: day, hour, month, week, year. It does not order the
   * steps by duration.
   */
  public static final int step_day = 2131952914;

  public static final int step_hour = 2131952915;

  public static final int step_month = 2131952916;

  public static final int step_week = 2131952917;

  public static final int step_year = 2131952918;

  public static final int stock_currencies = 2131952921;

  public static final int stockcurrency_cost = 2131952923;

  public static final int success_task = 2131952925;

  public static final int success_task_description = 2131952926;

  public static final int successful_purchase = 2131952927;

  public static final int successful_sale = 2131952928;

  public static final int successful_trade = 2131952929;

  public static final int symbol_dot = 2131952936;

  public static final int task_done = 2131952953;

  public static final int ticker = 2131952983;

  public static final int top_investors = 2131953032;

  public static final int understand = 2131953104;

  public static final int usd = 2131953116;

  public static final int usd_format = 2131953117;

  public static final int welcome_stock_exchange = 2131953143;

  public static final int year_of_foundation = 2131953154;

  public static final int you_invested_format = 2131953156;

  public static final int you_stock_invested_info = 2131953159;

  /**
   * The only constructor is private and empty, so code outside the class cannot create an
   * instance. Together with the final class and the absence of any instance members, this leaves
   * the static fields as the class's whole use.
   */
  private StringResourceIds() {
  }
}
