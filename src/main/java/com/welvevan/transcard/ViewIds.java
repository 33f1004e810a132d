/*
 * Maps 458 view names to int ids, each held as a public static final compile-time constant, so
 * other code can name a view wherever an int id is expected, including in switch case labels.
 * There are no methods, no mutable state and no required call order, and the class cannot be
 * instantiated. Every value is distinct and lies between 2131361796 and 2131363773, so a switch
 * over any mix of these constants never has two equal labels. Because each field is a constant
 * variable, Java copies its number into every class that reads it, so changing a value here
 * reaches those classes only once they are recompiled.
 */
package com.welvevan.transcard;

/**
 * 视图id资源常量。
 */
public final class ViewIds {
    /**
     * The private constructor, together with the final modifier, leaves the class usable only
     * through its static fields. Nothing here creates an instance, so the constructor body never
     * runs.
     */
    private ViewIds() {}
    /**
     * BOTTOM_END holds the lowest value in the table, 2131361796, and BOTTOM_START follows it
     * directly at 2131361797. Java names are case-sensitive, so these upper-case constants are
     * separate from lower-case ones such as bottom (2131362076) and start (2131363251). A
     * reference must match the exact spelling and case.
     */
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    /**
     * NO_DEBUG is 2131361845, which leaves a gap of 48 after BOTTOM_START. Values are therefore
     * not dense across the table, and code must not find an id by counting positions in this list.
     */
    public static final int NO_DEBUG = 2131361845;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 2131361857 to
     * 2131361859. Each is still its own constant, and nothing ties one to another at run time.
     */
    public static final int SHOW_ALL = 2131361857;
    public static final int SHOW_PATH = 2131361858;
    public static final int SHOW_PROGRESS = 2131361859;
    /**
     * TOP_END and TOP_START are consecutive, 2131361871 and 2131361872, and they mirror the two
     * BOTTOM_ names at the start of the table.
     */
    public static final int TOP_END = 2131361871;
    public static final int TOP_START = 2131361872;
    /**
     * accelerate begins the lower-case names. Upper-case and lower-case names do not share one
     * numeric run, since accelerate (2131361883) comes just after TOP_START (2131361872).
     */
    public static final int accelerate = 2131361883;
    public static final int accessibility_action_clickable_span = 2131361884;
    /**
     * The 32 accessibility_custom_action_ ids take the run 2131361885 to 2131361916 in the text
     * order of their suffixes (0, 1, 10, 11, …), not in numeric order. For example, _0 is
     * 2131361885, _1 is 2131361886 and _10 is 2131361887. The id for action N therefore cannot be
     * found by adding N to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131361885;
    public static final int accessibility_custom_action_1 = 2131361886;
    public static final int accessibility_custom_action_10 = 2131361887;
    public static final int accessibility_custom_action_11 = 2131361888;
    public static final int accessibility_custom_action_12 = 2131361889;
    public static final int accessibility_custom_action_13 = 2131361890;
    public static final int accessibility_custom_action_14 = 2131361891;
    public static final int accessibility_custom_action_15 = 2131361892;
    public static final int accessibility_custom_action_16 = 2131361893;
    public static final int accessibility_custom_action_17 = 2131361894;
    public static final int accessibility_custom_action_18 = 2131361895;
    public static final int accessibility_custom_action_19 = 2131361896;
    /**
     * Following that text order, suffix 2 comes after 19 and 20 sorts just after it. That gives _2
     * the value 2131361897, while _0 plus 2 would give 2131361887, which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131361897;
    public static final int accessibility_custom_action_20 = 2131361898;
    public static final int accessibility_custom_action_21 = 2131361899;
    public static final int accessibility_custom_action_22 = 2131361900;
    public static final int accessibility_custom_action_23 = 2131361901;
    public static final int accessibility_custom_action_24 = 2131361902;
    public static final int accessibility_custom_action_25 = 2131361903;
    public static final int accessibility_custom_action_26 = 2131361904;
    public static final int accessibility_custom_action_27 = 2131361905;
    public static final int accessibility_custom_action_28 = 2131361906;
    public static final int accessibility_custom_action_29 = 2131361907;
    /**
     * Suffix 3 sorts after 29, so _3 is 2131361908, and _30 and _31 follow it at 2131361909 and
     * 2131361910.
     */
    public static final int accessibility_custom_action_3 = 2131361908;
    public static final int accessibility_custom_action_30 = 2131361909;
    public static final int accessibility_custom_action_31 = 2131361910;
    public static final int accessibility_custom_action_4 = 2131361911;
    public static final int accessibility_custom_action_5 = 2131361912;
    public static final int accessibility_custom_action_6 = 2131361913;
    public static final int accessibility_custom_action_7 = 2131361914;
    public static final int accessibility_custom_action_8 = 2131361915;
    /**
     * _9 closes the run at 2131361916, which is _0 plus 31. That matches 32 names packed into 32
     * consecutive values with no gap.
     */
    public static final int accessibility_custom_action_9 = 2131361916;
    /**
     * action0 (2131361918) and the action_ names below it are separate constants. Dropping or
     * adding the underscore names a different field, or none at all.
     */
    public static final int action0 = 2131361918;
    public static final int actionDown = 2131361919;
    public static final int actionDownUp = 2131361920;
    public static final int actionUp = 2131361921;
    /**
     * action_bar through action_bar_title take the consecutive values 2131361923 to 2131361929.
     * action_container then jumps to 2131361933, so even related names are not guaranteed to sit
     * in one unbroken run.
     */
    public static final int action_bar = 2131361923;
    public static final int action_bar_activity_content = 2131361924;
    public static final int action_bar_container = 2131361925;
    public static final int action_bar_root = 2131361926;
    public static final int action_bar_spinner = 2131361927;
    public static final int action_bar_subtitle = 2131361928;
    public static final int action_bar_title = 2131361929;
    public static final int action_container = 2131361933;
    public static final int action_context_bar = 2131361934;
    public static final int action_divider = 2131361938;
    public static final int action_image = 2131361946;
    public static final int action_menu_divider = 2131361951;
    public static final int action_menu_presenter = 2131361952;
    public static final int action_mode_bar = 2131361953;
    public static final int action_mode_bar_stub = 2131361954;
    public static final int action_mode_close_button = 2131361955;
    public static final int action_text = 2131361968;
    public static final int actions = 2131361971;
    public static final int activity_chooser_view_content = 2131361973;
    public static final int add = 2131361974;
    public static final int alertTitle = 2131361985;
    public static final int aligned = 2131361988;
    public static final int allStates = 2131361990;
    /**
     * amountText is one of several camelCase ...Text ids spread across the table, such as
     * busNumText (2131362141) and dateText (2131362334). Sharing a suffix does not mean sharing a
     * numeric block.
     */
    public static final int amountText = 2131361995;
    public static final int animateToEnd = 2131362001;
    public static final int animateToStart = 2131362002;
    public static final int antiClockwise = 2131362005;
    public static final int anticipate = 2131362006;
    public static final int arc = 2131362009;
    public static final int asConfigured = 2131362019;
    public static final int async = 2131362026;
    public static final int auto = 2131362032;
    public static final int autoComplete = 2131362033;
    public static final int autoCompleteToEnd = 2131362034;
    public static final int autoCompleteToStart = 2131362035;
    /**
     * barcode_view (2131362066) is separate from the zxing_ ids at the end of the table, which
     * start at 2131363761. A lookup that expects one of them will not find the other.
     */
    public static final int barcode_view = 2131362066;
    public static final int barrier = 2131362067;
    public static final int baseline = 2131362068;
    public static final int bestChoice = 2131362073;
    public static final int blocking = 2131362075;
    public static final int bottom = 2131362076;
    public static final int bounce = 2131362091;
    /**
     * btn_close (2131362114) and btn_continue (2131362117) are three apart. The unused values
     * between them belong to no constant in this table.
     */
    public static final int btn_close = 2131362114;
    public static final int btn_continue = 2131362117;
    /**
     * btn_pay, btn_pay_balance and btn_pay_typipay are consecutive, 2131362129 to 2131362131.
     * Since every field is a plain int, passing one of them where another was meant still
     * compiles, so the name has to be checked by hand.
     */
    public static final int btn_pay = 2131362129;
    public static final int btn_pay_balance = 2131362130;
    public static final int btn_pay_typipay = 2131362131;
    public static final int busNumText = 2131362141;
    public static final int buttonPanel = 2131362154;
    public static final int callMeasure = 2131362165;
    public static final int cancel_action = 2131362167;
    public static final int cancel_button = 2131362168;
    public static final int carryVelocity = 2131362187;
    public static final int center = 2131362202;
    public static final int centerCrop = 2131362203;
    public static final int centerInside = 2131362204;
    public static final int chain = 2131362212;
    public static final int chain2 = 2131362213;
    public static final int checkbox = 2131362217;
    public static final int checked = 2131362219;
    public static final int chronometer = 2131362220;
    public static final int circle_center = 2131362222;
    public static final int clear_text = 2131362225;
    public static final int clockwise = 2131362228;
    public static final int closest = 2131362230;
    /**
     * companyNameText is 2131362278, and the next id, compress, jumps to 2131362280. Values must
     * be read from the field, not worked out from neighbours.
     */
    public static final int companyNameText = 2131362278;
    public static final int compress = 2131362280;
    public static final int confirm_button = 2131362282;
    public static final int constraint = 2131362283;
    public static final int container = 2131362291;
    public static final int content = 2131362292;
    public static final int contentPanel = 2131362293;
    public static final int contiguous = 2131362294;
    public static final int continuousVelocity = 2131362295;
    public static final int coordinator = 2131362298;
    public static final int cos = 2131362300;
    public static final int counterclockwise = 2131362305;
    public static final int currentState = 2131362327;
    public static final int custom = 2131362328;
    public static final int customPanel = 2131362329;
    public static final int cut = 2131362330;
    /**
     * dataBinding (2131362332) and dateText (2131362334) differ by 2. They are unrelated constants
     * despite their nearby values and similar spelling.
     */
    public static final int dataBinding = 2131362332;
    public static final int dateText = 2131362334;
    public static final int date_picker_actions = 2131362335;
    public static final int decelerate = 2131362338;
    public static final int decelerateAndComplete = 2131362339;
    public static final int decor_content_parent = 2131362340;
    public static final int default_activity_button = 2131362341;
    public static final int deltaRelative = 2131362343;
    public static final int design_bottom_sheet = 2131362350;
    public static final int design_menu_item_action_area = 2131362351;
    public static final int design_menu_item_action_area_stub = 2131362352;
    public static final int design_menu_item_text = 2131362353;
    public static final int design_navigation_view = 2131362354;
    public static final int dialog_button = 2131362356;
    public static final int disjoint = 2131362366;
    /**
     * The eight drag ids run from dragAnticlockwise at 2131362372 to dragUp at 2131362379. They
     * follow the alphabetical order of their suffixes, not any order of direction.
     */
    public static final int dragAnticlockwise = 2131362372;
    public static final int dragClockwise = 2131362373;
    public static final int dragDown = 2131362374;
    public static final int dragEnd = 2131362375;
    public static final int dragLeft = 2131362376;
    public static final int dragRight = 2131362377;
    public static final int dragStart = 2131362378;
    public static final int dragUp = 2131362379;
    public static final int dropdown_menu = 2131362380;
    public static final int easeIn = 2131362382;
    public static final int easeInOut = 2131362383;
    public static final int easeOut = 2131362384;
    public static final int east = 2131362385;
    public static final int edit_query = 2131362388;
    public static final int elastic = 2131362389;
    public static final int end = 2131362398;
    public static final int endToStart = 2131362399;
    public static final int end_padder = 2131362400;
    public static final int expand_activities_button = 2131362429;
    public static final int expanded_menu = 2131362430;
    public static final int fade = 2131362436;
    public static final int fill = 2131362442;
    public static final int filled = 2131362449;
    /**
     * fitCenter, fitEnd and fitStart are consecutive from 2131362466, but fitXY is 2131362470.
     * Code that loops over the fit ids by stepping one value at a time would miss fitXY.
     */
    public static final int fitCenter = 2131362466;
    public static final int fitEnd = 2131362467;
    public static final int fitStart = 2131362468;
    public static final int fitXY = 2131362470;
    public static final int fixed = 2131362472;
    public static final int flip = 2131362477;
    public static final int floating = 2131362479;
    public static final int forever = 2131362481;
    public static final int fragment_container_view_tag = 2131362490;
    public static final int frost = 2131362496;
    public static final int fullscreen_header = 2131362497;
    public static final int ghost_view = 2131362505;
    public static final int ghost_view_holder = 2131362506;
    public static final int gone = 2131362510;
    public static final int group_divider = 2131362517;
    public static final int guideline = 2131362522;
    public static final int header_title = 2131362526;
    public static final int home = 2131362534;
    public static final int honorRequest = 2131362537;
    public static final int horizontal_only = 2131362539;
    public static final int icon = 2131362542;
    public static final int icon_group = 2131362549;
    public static final int ignore = 2131362555;
    public static final int ignoreRequest = 2131362556;
    public static final int image = 2131362557;
    /**
     * img_close is 2131362597, followed by img_qr and img_qr_code at 2131362611 and 2131362612.
     * The last two differ only by a suffix and a value of 1, so swapping them compiles without any
     * warning.
     */
    public static final int img_close = 2131362597;
    public static final int img_qr = 2131362611;
    public static final int img_qr_code = 2131362612;
    public static final int immediateStop = 2131362622;
    public static final int included = 2131362623;
    public static final int info = 2131362629;
    /**
     * input_code (2131362638) is the only input_ id in the table. It has no neighbours that share
     * its prefix.
     */
    public static final int input_code = 2131362638;
    public static final int invisible = 2131362658;
    public static final int inward = 2131362659;
    public static final int italic = 2131362662;
    public static final int item_touch_helper_previous_elevation = 2131362667;
    public static final int jumpToEnd = 2131362668;
    public static final int jumpToStart = 2131362669;
    public static final int labeled = 2131362674;
    public static final int layout = 2131362675;
    public static final int left = 2131362691;
    public static final int leftToRight = 2131362694;
    public static final int line1 = 2131362701;
    public static final int line3 = 2131362702;
    public static final int linear = 2131362704;
    public static final int listMode = 2131362709;
    public static final int list_item = 2131362712;
    public static final int masked = 2131362757;
    public static final int match_constraint = 2131362758;
    public static final int match_parent = 2131362759;
    /**
     * The material_ ids from material_clock_display to material_value_index fill the 18
     * consecutive values 2131362760 to 2131362777. They sit in a longer unbroken stretch that runs
     * from masked (2131362757) to matrix (2131362778).
     */
    public static final int material_clock_display = 2131362760;
    public static final int material_clock_face = 2131362761;
    public static final int material_clock_hand = 2131362762;
    public static final int material_clock_period_am_button = 2131362763;
    public static final int material_clock_period_pm_button = 2131362764;
    public static final int material_clock_period_toggle = 2131362765;
    public static final int material_hour_text_input = 2131362766;
    public static final int material_hour_tv = 2131362767;
    public static final int material_label = 2131362768;
    public static final int material_minute_text_input = 2131362769;
    public static final int material_minute_tv = 2131362770;
    public static final int material_textinput_timepicker = 2131362771;
    public static final int material_timepicker_cancel_button = 2131362772;
    public static final int material_timepicker_container = 2131362773;
    public static final int material_timepicker_mode_button = 2131362774;
    public static final int material_timepicker_ok_button = 2131362775;
    public static final int material_timepicker_view = 2131362776;
    public static final int material_value_index = 2131362777;
    public static final int matrix = 2131362778;
    public static final int media_actions = 2131362809;
    public static final int message = 2131362814;
    public static final int middle = 2131362818;
    public static final int mini = 2131362820;
    public static final int month_grid = 2131362827;
    public static final int month_navigation_bar = 2131362828;
    public static final int month_navigation_fragment_toggle = 2131362829;
    public static final int month_navigation_next = 2131362830;
    public static final int month_navigation_previous = 2131362831;
    public static final int month_title = 2131362832;
    public static final int motion_base = 2131362835;
    /**
     * The 23 mtrl_ ids run without gaps from 2131362836 to 2131362858. They are ordered by name,
     * so the position of a name in this run is not a stable offset.
     */
    public static final int mtrl_anchor_parent = 2131362836;
    public static final int mtrl_calendar_day_selector_frame = 2131362837;
    public static final int mtrl_calendar_days_of_week = 2131362838;
    public static final int mtrl_calendar_frame = 2131362839;
    public static final int mtrl_calendar_main_pane = 2131362840;
    public static final int mtrl_calendar_months = 2131362841;
    public static final int mtrl_calendar_selection_frame = 2131362842;
    public static final int mtrl_calendar_text_input_frame = 2131362843;
    public static final int mtrl_calendar_year_selector_frame = 2131362844;
    public static final int mtrl_card_checked_layer_id = 2131362845;
    public static final int mtrl_child_content_container = 2131362846;
    public static final int mtrl_internal_children_alpha_tag = 2131362847;
    public static final int mtrl_motion_snapshot_view = 2131362848;
    public static final int mtrl_picker_fullscreen = 2131362849;
    public static final int mtrl_picker_header = 2131362850;
    public static final int mtrl_picker_header_selection_text = 2131362851;
    public static final int mtrl_picker_header_title_and_selection = 2131362852;
    public static final int mtrl_picker_header_toggle = 2131362853;
    public static final int mtrl_picker_text_input_date = 2131362854;
    public static final int mtrl_picker_text_input_range_end = 2131362855;
    public static final int mtrl_picker_text_input_range_start = 2131362856;
    public static final int mtrl_picker_title_text = 2131362857;
    public static final int mtrl_view_tag_bottom_padding = 2131362858;
    public static final int multiply = 2131362859;
    /**
     * The navigation_bar_item_ ids take 2131362864 to 2131362869, and navigation_header_container
     * follows at 2131362870.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131362864;
    public static final int navigation_bar_item_icon_container = 2131362865;
    public static final int navigation_bar_item_icon_view = 2131362866;
    public static final int navigation_bar_item_labels_group = 2131362867;
    public static final int navigation_bar_item_large_label_view = 2131362868;
    public static final int navigation_bar_item_small_label_view = 2131362869;
    public static final int navigation_header_container = 2131362870;
    public static final int neverCompleteToEnd = 2131362872;
    public static final int neverCompleteToStart = 2131362873;
    public static final int noState = 2131362876;
    public static final int none = 2131362878;
    public static final int normal = 2131362879;
    public static final int north = 2131362880;
    public static final int notification_background = 2131362881;
    public static final int notification_main_column = 2131362882;
    public static final int notification_main_column_container = 2131362883;
    public static final int off = 2131362885;
    public static final int on = 2131362887;
    public static final int onAttachStateChangeListener = 2131362888;
    public static final int onDateChanged = 2131362889;
    public static final int outline = 2131362894;
    public static final int outward = 2131362895;
    public static final int overshoot = 2131362896;
    public static final int packed = 2131362897;
    public static final int parallax = 2131362899;
    public static final int parent = 2131362900;
    public static final int parentPanel = 2131362901;
    public static final int parentRelative = 2131362902;
    public static final int parent_matrix = 2131362903;
    public static final int password_toggle = 2131362904;
    public static final int path = 2131362905;
    public static final int pathRelative = 2131362906;
    /**
     * paymentAmountText (2131362908) and paymentTypeText (2131362909) are consecutive. They are
     * distinct from txt_payment_type (2131363589), so similar names can still point to different
     * ids.
     */
    public static final int paymentAmountText = 2131362908;
    public static final int paymentTypeText = 2131362909;
    public static final int percent = 2131362911;
    /**
     * phoneNumberText is 2131362915, separated from paymentTypeText by percent (2131362911).
     * Nearness in this list says nothing about how the views relate.
     */
    public static final int phoneNumberText = 2131362915;
    public static final int pin = 2131362925;
    public static final int position = 2131362931;
    public static final int postLayout = 2131362933;
    public static final int progress_circular = 2131362950;
    public static final int progress_horizontal = 2131362952;
    public static final int radio = 2131362961;
    public static final int rectangles = 2131362995;
    public static final int reverseSawtooth = 2131363014;
    public static final int right = 2131363018;
    public static final int rightToLeft = 2131363021;
    public static final int right_icon = 2131363022;
    public static final int right_side = 2131363023;
    public static final int rounded = 2131363032;
    public static final int row_index_key = 2131363033;
    public static final int save_non_transition_alpha = 2131363040;
    public static final int save_overlay_view = 2131363041;
    public static final int sawtooth = 2131363042;
    public static final int scale = 2131363043;
    public static final int screen = 2131363047;
    public static final int scrollIndicatorDown = 2131363049;
    public static final int scrollIndicatorUp = 2131363050;
    public static final int scrollView = 2131363051;
    public static final int scrollable = 2131363052;
    /**
     * The search_ ids run from search_badge at 2131363053 to search_voice_btn at 2131363062, ten
     * names in ten consecutive values.
     */
    public static final int search_badge = 2131363053;
    public static final int search_bar = 2131363054;
    public static final int search_button = 2131363055;
    public static final int search_close_btn = 2131363056;
    public static final int search_edit_frame = 2131363057;
    public static final int search_go_btn = 2131363058;
    public static final int search_mag_icon = 2131363059;
    public static final int search_plate = 2131363060;
    public static final int search_src_text = 2131363061;
    public static final int search_voice_btn = 2131363062;
    public static final int select_dialog_listview = 2131363065;
    public static final int selected = 2131363066;
    public static final int selection_type = 2131363069;
    public static final int sharedValueSet = 2131363077;
    public static final int sharedValueUnset = 2131363078;
    public static final int shortcut = 2131363083;
    public static final int sin = 2131363089;
    public static final int skipped = 2131363091;
    public static final int slide = 2131363092;
    public static final int snackbar_action = 2131363098;
    public static final int snackbar_text = 2131363099;
    /**
     * south is 2131363232, which leaves a gap of 133 after snackbar_text (2131363099). This is the
     * widest gap between adjacent entries in the table.
     */
    public static final int south = 2131363232;
    public static final int spacer = 2131363233;
    /**
     * spinner_arrival (2131363237) and spinner_departure (2131363238) are consecutive.
     */
    public static final int spinner_arrival = 2131363237;
    public static final int spinner_departure = 2131363238;
    /**
     * special_effects_controller_view_tag is 2131363235, below the two spinner values listed above
     * it. Code must not assume that list order matches numeric order when searching these values.
     */
    public static final int special_effects_controller_view_tag = 2131363235;
    public static final int spline = 2131363239;
    public static final int split_action_bar = 2131363240;
    public static final int spread = 2131363241;
    public static final int spread_inside = 2131363242;
    public static final int spring = 2131363243;
    public static final int square = 2131363245;
    public static final int src_atop = 2131363246;
    public static final int src_in = 2131363247;
    public static final int src_over = 2131363248;
    public static final int standard = 2131363249;
    public static final int start = 2131363251;
    public static final int startHorizontal = 2131363253;
    public static final int startToEnd = 2131363255;
    public static final int startVertical = 2131363256;
    public static final int staticLayout = 2131363262;
    public static final int staticPostLayout = 2131363263;
    public static final int status_bar_latest_event_content = 2131363266;
    public static final int stop = 2131363285;
    public static final int stretch = 2131363286;
    public static final int submenuarrow = 2131363288;
    public static final int submit_area = 2131363289;
    public static final int tabMode = 2131363314;
    /**
     * The 13 tag_ ids fill 2131363321 to 2131363333 without a gap, in name order.
     */
    public static final int tag_accessibility_actions = 2131363321;
    public static final int tag_accessibility_clickable_spans = 2131363322;
    public static final int tag_accessibility_heading = 2131363323;
    public static final int tag_accessibility_pane_title = 2131363324;
    public static final int tag_on_apply_window_listener = 2131363325;
    public static final int tag_on_receive_content_listener = 2131363326;
    public static final int tag_on_receive_content_mime_types = 2131363327;
    public static final int tag_screen_reader_focusable = 2131363328;
    public static final int tag_state_description = 2131363329;
    public static final int tag_transition_group = 2131363330;
    public static final int tag_unhandled_key_event_manager = 2131363331;
    public static final int tag_unhandled_key_listeners = 2131363332;
    public static final int tag_window_insets_animation_callback = 2131363333;
    /**
     * text (2131363358) and text2 (2131363359) are consecutive, but textSpacerNoButtons jumps to
     * 2131363367. As elsewhere, suffix numbers in names do not predict values.
     */
    public static final int text = 2131363358;
    public static final int text2 = 2131363359;
    public static final int textSpacerNoButtons = 2131363367;
    public static final int textSpacerNoTitle = 2131363368;
    public static final int textWatcher = 2131363381;
    public static final int text_input_end_icon = 2131363400;
    public static final int text_input_error_icon = 2131363401;
    public static final int text_input_start_icon = 2131363402;
    public static final int textinput_counter = 2131363429;
    public static final int textinput_error = 2131363430;
    public static final int textinput_helper_text = 2131363431;
    public static final int textinput_placeholder = 2131363432;
    public static final int textinput_prefix_text = 2131363433;
    public static final int textinput_suffix_text = 2131363434;
    /**
     * ticketNumText (2131363439), transNumText (2131363482) and transportCodeText (2131363496) are
     * spread apart. Each must be referenced by its own name.
     */
    public static final int ticketNumText = 2131363439;
    public static final int time = 2131363440;
    public static final int title = 2131363444;
    public static final int titleDividerNoCustom = 2131363447;
    public static final int title_template = 2131363464;
    public static final int top = 2131363471;
    public static final int topPanel = 2131363473;
    public static final int touch_outside = 2131363480;
    public static final int transNumText = 2131363482;
    public static final int transition_current_scene = 2131363490;
    public static final int transition_layout_save = 2131363491;
    public static final int transition_position = 2131363492;
    public static final int transition_scene_layoutid_cache = 2131363493;
    public static final int transition_transform = 2131363494;
    public static final int transportCodeText = 2131363496;
    public static final int triangle = 2131363497;
    /**
     * txt_arrival_zone (2131363523), txt_departure_zone (2131363555), txt_payment_type
     * (2131363589) and txt_zones (2131363624) are widely spaced. They share only a prefix, not a
     * block.
     */
    public static final int txt_arrival_zone = 2131363523;
    public static final int txt_departure_zone = 2131363555;
    public static final int txt_payment_type = 2131363589;
    public static final int txt_zones = 2131363624;
    public static final int unchecked = 2131363630;
    public static final int uniform = 2131363631;
    public static final int unlabeled = 2131363632;
    public static final int up = 2131363634;
    public static final int vertical_only = 2131363642;
    public static final int viewFrame = 2131363654;
    public static final int view_offset_helper = 2131363695;
    public static final int view_progress = 2131363698;
    public static final int view_transition = 2131363713;
    public static final int view_tree_lifecycle_owner = 2131363714;
    public static final int view_tree_saved_state_registry_owner = 2131363716;
    public static final int view_tree_view_model_store_owner = 2131363717;
    /**
     * view_zones (2131363721) and txt_zones (2131363624) are separate constants. Mixing them up
     * still compiles, because both are plain ints.
     */
    public static final int view_zones = 2131363721;
    public static final int visible = 2131363728;
    public static final int visible_removing_fragment_view_tag = 2131363729;
    public static final int west = 2131363738;
    public static final int withinBounds = 2131363745;
    public static final int wrap = 2131363747;
    public static final int wrap_content = 2131363748;
    public static final int wrap_content_constrained = 2131363749;
    /**
     * x_left (2131363755) and x_right (2131363756) are consecutive and come just before the zxing_
     * run.
     */
    public static final int x_left = 2131363755;
    public static final int x_right = 2131363756;
    /**
     * The 13 zxing_ ids fill 2131363761 to 2131363773 in name order. References must copy each
     * name exactly as spelled here, zxing_prewiew_size_ready included, or they will not resolve.
     */
    public static final int zxing_back_button = 2131363761;
    public static final int zxing_barcode_scanner = 2131363762;
    public static final int zxing_barcode_surface = 2131363763;
    public static final int zxing_camera_closed = 2131363764;
    public static final int zxing_camera_error = 2131363765;
    public static final int zxing_decode = 2131363766;
    public static final int zxing_decode_failed = 2131363767;
    public static final int zxing_decode_succeeded = 2131363768;
    public static final int zxing_possible_result_points = 2131363769;
    public static final int zxing_preview_failed = 2131363770;
    public static final int zxing_prewiew_size_ready = 2131363771;
    public static final int zxing_status_view = 2131363772;
    /**
     * zxing_viewfinder_view holds the highest value in the table, 2131363773, which closes the
     * range that begins with BOTTOM_END.
     */
    public static final int zxing_viewfinder_view = 2131363773;

}
