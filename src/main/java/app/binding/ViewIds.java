/*
 * Holds 1511 named int constants in one final class, so other code can refer to each number by
 * name. Names sort case-sensitively by character code, and the values climb with them from
 * 2131361792 on ALT to 2131363302 on zoom, a span of 1510 that matches the field count. Most
 * fields get their value where they are declared and are compile-time constants. Thirteen are
 * blank finals that get their values only from the static block at the end, each filling the
 * one-wide gap its sort position leaves. The class declares no methods and keeps no state beyond
 * these values.
 */
package app.binding;

/**
 * Final, so it cannot be subclassed. Every member is a public static final int, so callers write
 * ViewIds.NAME and never need an instance.
 */
public final class ViewIds {
  /**
   * Lowest value in the class. Names beginning with an uppercase letter come first because
   * uppercase character codes (65 to 90) sort before lowercase ones (97 to 122). That first
   * stretch covers sixteen fields, 2131361792 through TOP_START at 2131361807.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  /**
   * Sorted by raw character code. K falls between the F of FUNCTION (2131361796) and the M of META
   * (2131361798), so this field takes 2131361797. Nothing in the code ties a name's position to
   * its value, since both come from the literal. Renaming a field therefore moves it in the order
   * but leaves its number unchanged.
   */
  public static final int KaTeX = 2131361797;

  public static final int META = 2131361798;

  /**
   * Comes after META because the second letters compare A (65) before a (97). It holds 2131361799,
   * between META at 2131361798 and NO_DEBUG at 2131361800.
   */
  public static final int MathJax = 2131361799;

  public static final int NO_DEBUG = 2131361800;

  public static final int SHIFT = 2131361801;

  public static final int SHOW_ALL = 2131361802;

  public static final int SHOW_PATH = 2131361803;

  public static final int SHOW_PROGRESS = 2131361804;

  public static final int SYM = 2131361805;

  public static final int TOP_END = 2131361806;

  public static final int TOP_START = 2131361807;

  /**
   * First all-lowercase name. The numbering runs straight on from TOP_START at 2131361807 to
   * 2131361808 here, so both letter cases share one sequence.
   */
  public static final int abbreviationsBar = 2131361808;

  public static final int accelerate = 2131361809;

  public static final int accessibility_action_clickable_span = 2131361810;

  /**
   * The accessibility_custom_action_ run holds 32 fields, 2131361811 to 2131361842, in string
   * order rather than numeric order: suffix 0, 1, 10 through 19, 2, 20 through 29, 3, 30, 31, then
   * 4 through 9. Adding n to the value of suffix 0 gives the right field only for n of 0 or 1. For
   * example, suffix 2 is 2131361823, not 2131361813.
   */
  public static final int accessibility_custom_action_0 = 2131361811;

  public static final int accessibility_custom_action_1 = 2131361812;

  /**
   * Suffix 10 holds 2131361813, the slot that adding 2 to suffix 0 would predict. The digit string
   * "10" sorts before "2" because its first character, 1, compares below 2.
   */
  public static final int accessibility_custom_action_10 = 2131361813;

  public static final int accessibility_custom_action_11 = 2131361814;

  public static final int accessibility_custom_action_12 = 2131361815;

  public static final int accessibility_custom_action_13 = 2131361816;

  public static final int accessibility_custom_action_14 = 2131361817;

  public static final int accessibility_custom_action_15 = 2131361818;

  public static final int accessibility_custom_action_16 = 2131361819;

  public static final int accessibility_custom_action_17 = 2131361820;

  public static final int accessibility_custom_action_18 = 2131361821;

  public static final int accessibility_custom_action_19 = 2131361822;

  /**
   * Takes 2131361823 right after suffix 19 at 2131361822. All ten two-digit suffixes starting with
   * 1 sort ahead of this one.
   */
  public static final int accessibility_custom_action_2 = 2131361823;

  public static final int accessibility_custom_action_20 = 2131361824;

  public static final int accessibility_custom_action_21 = 2131361825;

  public static final int accessibility_custom_action_22 = 2131361826;

  public static final int accessibility_custom_action_23 = 2131361827;

  public static final int accessibility_custom_action_24 = 2131361828;

  public static final int accessibility_custom_action_25 = 2131361829;

  public static final int accessibility_custom_action_26 = 2131361830;

  public static final int accessibility_custom_action_27 = 2131361831;

  public static final int accessibility_custom_action_28 = 2131361832;

  public static final int accessibility_custom_action_29 = 2131361833;

  public static final int accessibility_custom_action_3 = 2131361834;

  public static final int accessibility_custom_action_30 = 2131361835;

  public static final int accessibility_custom_action_31 = 2131361836;

  public static final int accessibility_custom_action_4 = 2131361837;

  public static final int accessibility_custom_action_5 = 2131361838;

  public static final int accessibility_custom_action_6 = 2131361839;

  public static final int accessibility_custom_action_7 = 2131361840;

  public static final int accessibility_custom_action_8 = 2131361841;

  public static final int accessibility_custom_action_9 = 2131361842;

  /**
   * Sorts before action_bar because the digit 0 (48) compares below underscore (95). It takes
   * 2131361843, one past the last accessibility field at 2131361842.
   */
  public static final int action0 = 2131361843;

  public static final int action_bar = 2131361844;

  public static final int action_bar_activity_content = 2131361845;

  public static final int action_bar_container = 2131361846;

  public static final int action_bar_root = 2131361847;

  public static final int action_bar_spinner = 2131361848;

  public static final int action_bar_subtitle = 2131361849;

  public static final int action_bar_title = 2131361850;

  public static final int action_container = 2131361851;

  public static final int action_context_bar = 2131361852;

  public static final int action_copy = 2131361853;

  public static final int action_delete = 2131361854;

  public static final int action_divider = 2131361855;

  public static final int action_exit = 2131361856;

  public static final int action_image = 2131361857;

  public static final int action_info = 2131361858;

  public static final int action_menu_divider = 2131361859;

  public static final int action_menu_presenter = 2131361860;

  public static final int action_mode_bar = 2131361861;

  public static final int action_mode_bar_stub = 2131361862;

  public static final int action_mode_close_button = 2131361863;

  public static final int action_mute = 2131361864;

  public static final int action_reply = 2131361865;

  public static final int action_share = 2131361866;

  public static final int action_text = 2131361867;

  public static final int action_unmute = 2131361868;

  public static final int actions = 2131361869;

  public static final int activity_chooser_view_content = 2131361870;

  public static final int activity_with_view_pager = 2131361871;

  public static final int add = 2131361872;

  public static final int adjust_height = 2131361873;

  public static final int adjust_width = 2131361874;

  public static final int alertTitle = 2131361875;

  public static final int aligned = 2131361876;

  public static final int all = 2131361877;

  public static final int always = 2131361878;

  public static final int animateToEnd = 2131361879;

  public static final int animateToStart = 2131361880;

  /**
   * Sorts before app_bar because C (67) compares below underscore (95). Variants 2 through 7
   * follow at 2131361882 to 2131361887. No variant 1 exists, so variant n holds 2131361880 plus n.
   */
  public static final int appCompatImageView = 2131361881;

  public static final int appCompatImageView2 = 2131361882;

  public static final int appCompatImageView3 = 2131361883;

  public static final int appCompatImageView4 = 2131361884;

  public static final int appCompatImageView5 = 2131361885;

  public static final int appCompatImageView6 = 2131361886;

  public static final int appCompatImageView7 = 2131361887;

  public static final int appCompatTextView = 2131361888;

  public static final int app_bar = 2131361889;

  public static final int app_bar_layout = 2131361890;

  /**
   * Follows app_bar_layout because, at the fourth character, underscore (95) compares below b
   * (98). Both spellings exist side by side, app_bar_layout at 2131361890 and appbar_layout at
   * 2131361892, so a lookup must use the exact name.
   */
  public static final int appbar_home_detail = 2131361891;

  public static final int appbar_layout = 2131361892;

  public static final int asConfigured = 2131361893;

  public static final int async = 2131361894;

  public static final int atv_category_lembaga = 2131361895;

  public static final int atv_user_bidang_studi = 2131361896;

  public static final int atv_user_education_status = 2131361897;

  public static final int atv_user_profession = 2131361898;

  public static final int atv_user_religion = 2131361899;

  public static final int atv_user_sex = 2131361900;

  public static final int atv_user_year_level = 2131361901;

  public static final int auto = 2131361902;

  public static final int autoComplete = 2131361903;

  public static final int autoCompleteToEnd = 2131361904;

  public static final int autoCompleteToStart = 2131361905;

  public static final int automatic = 2131361906;

  public static final int avatar = 2131361907;

  public static final int back = 2131361908;

  public static final int background_overlay = 2131361909;

  public static final int bar = 2131361910;

  public static final int barrier = 2131361911;

  public static final int baseline = 2131361912;

  public static final int beginning = 2131361913;

  public static final int bg_group_text = 2131361914;

  public static final int bidirectional = 2131361915;

  public static final int blocking = 2131361916;

  public static final int bottom = 2131361917;

  public static final int bottom_line = 2131361918;

  public static final int bottom_navigation_view = 2131361919;

  public static final int bottom_to_top = 2131361920;

  public static final int bounce = 2131361921;

  public static final int browser_actions_header_text = 2131361922;

  public static final int browser_actions_menu_item_icon = 2131361923;

  public static final int browser_actions_menu_item_text = 2131361924;

  public static final int browser_actions_menu_items = 2131361925;

  public static final int browser_actions_menu_view = 2131361926;

  /**
   * The btn_ run starts here at 2131361927 and ends with btn_whistlist at 2131362026. That is 100
   * fields over 100 values, three of them blank finals set in the static block.
   */
  public static final int btn_abort = 2131361927;

  public static final int btn_accept = 2131361928;

  public static final int btn_add_child = 2131361929;

  public static final int btn_add_program = 2131361930;

  public static final int btn_add_to_cart = 2131361931;

  public static final int btn_answer = 2131361932;

  public static final int btn_attachment = 2131361933;

  /**
   * Declared without a value, so it is a blank final rather than a compile-time constant. It
   * cannot serve as a switch case label, and callers read it at run time instead of having the
   * number copied into their own class files.
   */
  public static final int btn_back;

  public static final int btn_back_toolbar = 2131361935;

  public static final int btn_buy = 2131361936;

  public static final int btn_camera = 2131361937;

  public static final int btn_cancel = 2131361938;

  public static final int btn_change_pass = 2131361939;

  public static final int btn_check_answer = 2131361940;

  public static final int btn_checkout = 2131361941;

  public static final int btn_close = 2131361942;

  public static final int btn_close_container_full_group = 2131361943;

  public static final int btn_close_filter = 2131361944;

  public static final int btn_close_snackbar = 2131361945;

  public static final int btn_continue = 2131361946;

  public static final int btn_delete = 2131361947;

  public static final int btn_denied = 2131361948;

  public static final int btn_document = 2131361949;

  public static final int btn_download_invoice = 2131361950;

  public static final int btn_edit_form = 2131361951;

  public static final int btn_empty_state = 2131361952;

  public static final int btn_end = 2131361953;

  public static final int btn_enter = 2131361954;

  public static final int btn_fasil_notes = 2131361955;

  public static final int btn_filter = 2131361956;

  public static final int btn_full = 2131361957;

  /**
   * Blank final, set in the static block. Unlike the initialized fields, whose literals are
   * inlined into any class that uses them, a read of this field goes through ViewIds. The first
   * such read therefore triggers initialization of the class.
   */
  public static final int btn_fullscreen;

  public static final int btn_gallery = 2131361959;

  public static final int btn_get_session = 2131361960;

  public static final int btn_get_voucher = 2131361961;

  public static final int btn_login = 2131361962;

  public static final int btn_login_with_google = 2131361963;

  public static final int btn_login_with_phone_number = 2131361964;

  public static final int btn_negative = 2131361965;

  public static final int btn_new_item = 2131361966;

  public static final int btn_next = 2131361967;

  public static final int btn_notification = 2131361968;

  public static final int btn_open = 2131361969;

  public static final int btn_open_docs = 2131361970;

  public static final int btn_open_pdf = 2131361971;

  public static final int btn_pay_now = 2131361972;

  public static final int btn_payment = 2131361973;

  public static final int btn_pdf = 2131361974;

  /**
   * Blank final. Java requires exactly one assignment in the static initialization. Deleting its
   * line from the static block, or also giving it an initializer here, stops compilation.
   */
  public static final int btn_play_pause;

  public static final int btn_positive = 2131361976;

  public static final int btn_prakerja = 2131361977;

  public static final int btn_preview_finish = 2131361978;

  public static final int btn_primary = 2131361979;

  public static final int btn_program_not_available = 2131361980;

  public static final int btn_question_no = 2131361981;

  public static final int btn_question_yes = 2131361982;

  public static final int btn_register = 2131361983;

  public static final int btn_register_with_google = 2131361984;

  public static final int btn_repay = 2131361985;

  public static final int btn_resend = 2131361986;

  public static final int btn_resend_first = 2131361987;

  public static final int btn_resend_second = 2131361988;

  public static final int btn_retake = 2131361989;

  public static final int btn_retry = 2131361990;

  public static final int btn_save = 2131361991;

  public static final int btn_save_regis = 2131361992;

  public static final int btn_save_user = 2131361993;

  public static final int btn_search_program = 2131361994;

  public static final int btn_secondary = 2131361995;

  public static final int btn_see_all = 2131361996;

  public static final int btn_see_certificate = 2131361997;

  public static final int btn_see_my_program = 2131361998;

  public static final int btn_see_portofolio = 2131361999;

  public static final int btn_see_report = 2131362000;

  public static final int btn_see_score = 2131362001;

  public static final int btn_send = 2131362002;

  public static final int btn_share = 2131362003;

  public static final int btn_share_url = 2131362004;

  public static final int btn_shopping_cart = 2131362005;

  public static final int btn_show_all_group = 2131362006;

  public static final int btn_show_answer = 2131362007;

  public static final int btn_show_discussion = 2131362008;

  public static final int btn_show_institution = 2131362009;

  public static final int btn_show_program = 2131362010;

  public static final int btn_show_video = 2131362011;

  public static final int btn_sign_in = 2131362012;

  public static final int btn_skip = 2131362013;

  public static final int btn_sort = 2131362014;

  public static final int btn_start = 2131362015;

  public static final int btn_subjects = 2131362016;

  public static final int btn_submit = 2131362017;

  public static final int btn_submit_rating = 2131362018;

  public static final int btn_suffix = 2131362019;

  public static final int btn_toolbar_notification = 2131362020;

  public static final int btn_toolbar_shopping_cart = 2131362021;

  public static final int btn_update = 2131362022;

  public static final int btn_update_report = 2131362023;

  public static final int btn_upload = 2131362024;

  public static final int btn_view_url = 2131362025;

  public static final int btn_whistlist = 2131362026;

  /**
   * Follows the entire btn_ run because the second characters compare t (116) before u (117). Its
   * value, 2131362027, continues directly from btn_whistlist at 2131362026.
   */
  public static final int buttonPanel = 2131362027;

  public static final int button_add_image = 2131362028;

  public static final int button_cancel_record = 2131362029;

  public static final int button_container = 2131362030;

  public static final int button_container_divider = 2131362031;

  public static final int button_send = 2131362032;

  public static final int button_stop_record = 2131362033;

  public static final int calendarContainer = 2131362034;

  public static final int calendarGridView = 2131362035;

  public static final int calendarHeader = 2131362036;

  public static final int calendarView = 2131362037;

  public static final int calendarViewPager = 2131362038;

  public static final int cancel = 2131362039;

  public static final int cancel_action = 2131362040;

  public static final int cancel_button = 2131362041;

  public static final int cancel_reply = 2131362042;

  /**
   * Sorts before card_count because V (86) compares below underscore (95). cardView through
   * cardView4 hold 2131362043 to 2131362046, and no cardView1 exists.
   */
  public static final int cardView = 2131362043;

  public static final int cardView2 = 2131362044;

  public static final int cardView3 = 2131362045;

  public static final int cardView4 = 2131362046;

  public static final int card_count = 2131362047;

  public static final int card_item = 2131362048;

  public static final int card_payment_detail = 2131362049;

  public static final int card_view = 2131362050;

  public static final int card_voucher = 2131362051;

  /**
   * The cb_ run holds nine fields, from this one at 2131362052 to cb_tnc at 2131362060.
   */
  public static final int cb_addon_program = 2131362052;

  public static final int cb_cart_creator = 2131362053;

  public static final int cb_dummy = 2131362054;

  public static final int cb_multianswer = 2131362055;

  public static final int cb_portofolio = 2131362056;

  public static final int cb_program = 2131362057;

  public static final int cb_select_all = 2131362058;

  public static final int cb_show_portofolio = 2131362059;

  public static final int cb_tnc = 2131362060;

  public static final int center = 2131362061;

  public static final int center_horizontal = 2131362062;

  public static final int center_vertical = 2131362063;

  public static final int chain = 2131362064;

  public static final int chains = 2131362065;

  public static final int checkbox = 2131362066;

  public static final int checked = 2131362067;

  public static final int chip = 2131362068;

  public static final int chip1 = 2131362069;

  public static final int chip2 = 2131362070;

  public static final int chip3 = 2131362071;

  public static final int chip_group = 2131362072;

  public static final int chronometer = 2131362073;

  public static final int circular = 2131362074;

  public static final int cl_add_new_lembaga = 2131362075;

  public static final int cl_answer = 2131362076;

  public static final int cl_profile_parent_student = 2131362077;

  public static final int cl_root = 2131362078;

  public static final int classic = 2131362079;

  public static final int clear_text = 2131362080;

  public static final int clip_horizontal = 2131362081;

  public static final int clip_vertical = 2131362082;

  public static final int collapseActionView = 2131362083;

  public static final int column = 2131362084;

  public static final int column_reverse = 2131362085;

  public static final int confirm_button = 2131362086;

  /**
   * Numbered variants 2, 3, 4, 5 and 7 hold 2131362087 to 2131362091. Because there is no 6,
   * constraintLayout7 is 2131362091, not the 2131362092 that counting from 2 would give.
   */
  public static final int constraintLayout2 = 2131362087;

  public static final int constraintLayout3 = 2131362088;

  public static final int constraintLayout4 = 2131362089;

  public static final int constraintLayout5 = 2131362090;

  public static final int constraintLayout7 = 2131362091;

  /**
   * The bare name comes before its extensions, since in string order a name always precedes any
   * longer name that starts with it. The container_ run that follows reaches container_voucher at
   * 2131362202, giving 111 fields from 2131362092, one of them a blank final.
   */
  public static final int container = 2131362092;

  public static final int container_accordion = 2131362093;

  public static final int container_account_list = 2131362094;

  public static final int container_activities = 2131362095;

  public static final int container_add_on = 2131362096;

  public static final int container_addon = 2131362097;

  public static final int container_answer = 2131362098;

  public static final int container_answer_quiz = 2131362099;

  public static final int container_answers = 2131362100;

  public static final int container_appbar = 2131362101;

  public static final int container_archived = 2131362102;

  public static final int container_avatar = 2131362103;

  public static final int container_bottom = 2131362104;

  public static final int container_button = 2131362105;

  public static final int container_button_full = 2131362106;

  public static final int container_button_payment = 2131362107;

  public static final int container_chapter = 2131362108;

  public static final int container_checkout = 2131362109;

  public static final int container_clickable = 2131362110;

  public static final int container_complete_payment = 2131362111;

  public static final int container_content = 2131362112;

  public static final int container_continue = 2131362113;

  public static final int container_creator = 2131362114;

  public static final int container_credit_card = 2131362115;

  public static final int container_description = 2131362116;

  public static final int container_detail = 2131362117;

  public static final int container_dialog = 2131362118;

  public static final int container_document = 2131362119;

  public static final int container_edit = 2131362120;

  public static final int container_empty = 2131362121;

  public static final int container_empty_list = 2131362122;

  public static final int container_empty_search = 2131362123;

  public static final int container_essay_answer = 2131362124;

  public static final int container_exo_player = 2131362125;

  public static final int container_file = 2131362126;

  public static final int container_filter = 2131362127;

  public static final int container_fragment = 2131362128;

  public static final int container_full_group = 2131362129;

  public static final int container_full_group_question = 2131362130;

  public static final int container_group = 2131362131;

  public static final int container_header = 2131362132;

  public static final int container_highlight = 2131362133;

  public static final int container_info_program = 2131362134;

  public static final int container_information = 2131362135;

  public static final int container_input = 2131362136;

  public static final int container_input_text = 2131362137;

  public static final int container_intro = 2131362138;

  public static final int container_list = 2131362139;

  public static final int container_load_more = 2131362140;

  public static final int container_load_more_first = 2131362141;

  public static final int container_loading = 2131362142;

  public static final int container_main = 2131362143;

  public static final int container_markdown = 2131362144;

  public static final int container_merchant = 2131362145;

  public static final int container_message = 2131362146;

  public static final int container_multi_answer = 2131362147;

  public static final int container_my_account = 2131362148;

  public static final int container_my_review = 2131362149;

  public static final int container_no_connection = 2131362150;

  public static final int container_not_review = 2131362151;

  public static final int container_not_signin = 2131362152;

  public static final int container_ovo_info = 2131362153;

  public static final int container_paid = 2131362154;

  public static final int container_parent_confirmation = 2131362155;

  public static final int container_parent_exist = 2131362156;

  public static final int container_payment_method = 2131362157;

  public static final int container_payment_steps = 2131362158;

  public static final int container_payment_summary = 2131362159;

  public static final int container_phone = 2131362160;

  public static final int container_phone_number = 2131362161;

  public static final int container_player = 2131362162;

  public static final int container_portofolio = 2131362163;

  public static final int container_preview = 2131362164;

  public static final int container_price = 2131362165;

  public static final int container_profile = 2131362166;

  public static final int container_program = 2131362167;

  public static final int container_program_not_available = 2131362168;

  public static final int container_progress = 2131362169;

  public static final int container_rating = 2131362170;

  public static final int container_rating_each_star = 2131362171;

  public static final int container_rating_type = 2131362172;

  public static final int container_recommendation = 2131362173;

  public static final int container_relation = 2131362174;

  public static final int container_replied_to = 2131362175;

  public static final int container_reply = 2131362176;

  public static final int container_save = 2131362177;

  public static final int container_score = 2131362178;

  public static final int container_search = 2131362179;

  public static final int container_section = 2131362180;

  public static final int container_select_all = 2131362181;

  public static final int container_selected_date = 2131362182;

  public static final int container_session = 2131362183;

  public static final int container_single_answer = 2131362184;

  public static final int container_snackbar = 2131362185;

  public static final int container_sold_out = 2131362186;

  public static final int container_start = 2131362187;

  public static final int container_status = 2131362188;

  public static final int container_status_detail = 2131362189;

  public static final int container_sub_filter = 2131362190;

  public static final int container_text = 2131362191;

  public static final int container_time = 2131362192;

  public static final int container_timer = 2131362193;

  public static final int container_title = 2131362194;

  public static final int container_toolbar = 2131362195;

  public static final int container_total = 2131362196;

  public static final int container_total_rating = 2131362197;

  public static final int container_tv_addon = 2131362198;

  public static final int container_user = 2131362199;

  /**
   * Blank final, set in the static block. Because it is not a constant variable, it cannot appear
   * in annotation values or other constant expressions, where the initialized neighbours can.
   */
  public static final int container_video_toolbar;

  public static final int container_view = 2131362201;

  public static final int container_voucher = 2131362202;

  public static final int content = 2131362203;

  public static final int contentPanel = 2131362204;

  public static final int controls_container = 2131362205;

  public static final int coordinator = 2131362206;

  public static final int coordinatorLayout = 2131362207;

  public static final int coordinatorLayout2 = 2131362208;

  public static final int cos = 2131362209;

  public static final int count_badge = 2131362210;

  public static final int count_down_text = 2131362211;

  public static final int ct_home_detail = 2131362212;

  public static final int currentDateLabel = 2131362213;

  public static final int custom = 2131362214;

  public static final int customPanel = 2131362215;

  /**
   * Eleven fields in string order, 2131362216 to 2131362226. The order is the bare name, then 1,
   * 10, 11, 2, 3, 4, 5, 7, 8, 9, with no 6. For example, customTextView10 is 2131362218, ahead of
   * customTextView2 at 2131362220.
   */
  public static final int customTextView = 2131362216;

  public static final int customTextView1 = 2131362217;

  public static final int customTextView10 = 2131362218;

  public static final int customTextView11 = 2131362219;

  public static final int customTextView2 = 2131362220;

  public static final int customTextView3 = 2131362221;

  public static final int customTextView4 = 2131362222;

  public static final int customTextView5 = 2131362223;

  public static final int customTextView7 = 2131362224;

  public static final int customTextView8 = 2131362225;

  public static final int customTextView9 = 2131362226;

  public static final int custom_action_left_button = 2131362227;

  public static final int custom_action_right_button = 2131362228;

  public static final int cut = 2131362229;

  public static final int cv_answer = 2131362230;

  public static final int cv_program = 2131362231;

  public static final int dark = 2131362232;

  public static final int dataBinding = 2131362233;

  public static final int date = 2131362234;

  public static final int dateOfMessage = 2131362235;

  public static final int date_picker_actions = 2131362236;

  public static final int dayIcon = 2131362237;

  public static final int dayLabel = 2131362238;

  public static final int decelerate = 2131362239;

  public static final int decelerateAndComplete = 2131362240;

  public static final int decor_content_parent = 2131362241;

  public static final int default_activity_button = 2131362242;

  public static final int deltaRelative = 2131362243;

  public static final int design_bottom_sheet = 2131362244;

  public static final int design_menu_item_action_area = 2131362245;

  public static final int design_menu_item_action_area_stub = 2131362246;

  public static final int design_menu_item_text = 2131362247;

  public static final int design_navigation_view = 2131362248;

  public static final int dialog_button = 2131362249;

  public static final int dialog_imageview = 2131362250;

  public static final int dialog_information = 2131362251;

  public static final int dialog_message = 2131362252;

  public static final int dialog_number_picker = 2131362253;

  public static final int dialog_subtitle = 2131362254;

  public static final int dialog_title = 2131362255;

  public static final int dimensions = 2131362256;

  public static final int direct = 2131362257;

  public static final int disableHome = 2131362258;

  public static final int disablePostScroll = 2131362259;

  public static final int disableScroll = 2131362260;

  public static final int disable_background = 2131362261;

  public static final int divider = 2131362262;

  public static final int divider_detail = 2131362263;

  public static final int divider_fasilitator = 2131362264;

  public static final int divider_goal = 2131362265;

  public static final int divider_review = 2131362266;

  public static final int divider_updated_at = 2131362267;

  public static final int dragDown = 2131362268;

  public static final int dragEnd = 2131362269;

  public static final int dragLeft = 2131362270;

  public static final int dragRight = 2131362271;

  public static final int dragStart = 2131362272;

  public static final int dragUp = 2131362273;

  public static final int drop_shadow_bottom = 2131362274;

  public static final int drop_shadow_top = 2131362275;

  public static final int dropdown_menu = 2131362276;

  public static final int duration = 2131362277;

  public static final int easeIn = 2131362278;

  public static final int easeInOut = 2131362279;

  public static final int easeOut = 2131362280;

  public static final int editText = 2131362281;

  public static final int edit_query = 2131362282;

  public static final int edit_text = 2131362283;

  public static final int email = 2131362284;

  public static final int emojiPopupWindowSkinPopupContainer = 2131362285;

  public static final int emojiViewDivider = 2131362286;

  public static final int emojiViewPager = 2131362287;

  public static final int emojiViewTab = 2131362288;

  public static final int empty = 2131362289;

  public static final int empty_chat = 2131362290;

  public static final int empty_state = 2131362291;

  public static final int end = 2131362292;

  public static final int end_padder = 2131362293;

  public static final int enterAlways = 2131362294;

  public static final int enterAlwaysCollapsed = 2131362295;

  /**
   * The et_ run holds 40 fields, from this one at 2131362296 to et_yy at 2131362335.
   */
  public static final int et_card_number = 2131362296;

  public static final int et_comment = 2131362297;

  public static final int et_confirm_pass = 2131362298;

  public static final int et_currency = 2131362299;

  public static final int et_current_pass = 2131362300;

  public static final int et_cvv = 2131362301;

  public static final int et_date = 2131362302;

  public static final int et_description = 2131362303;

  public static final int et_email = 2131362304;

  public static final int et_field = 2131362305;

  public static final int et_full_name = 2131362306;

  public static final int et_method_number = 2131362307;

  public static final int et_mm = 2131362308;

  public static final int et_new_pass = 2131362309;

  public static final int et_password = 2131362310;

  public static final int et_phone_number = 2131362311;

  public static final int et_profile_about_me = 2131362312;

  public static final int et_profile_age = 2131362313;

  public static final int et_profile_institution = 2131362314;

  public static final int et_profile_username = 2131362315;

  public static final int et_question_user = 2131362316;

  public static final int et_search = 2131362317;

  public static final int et_title = 2131362318;

  public static final int et_user_aboutme = 2131362319;

  public static final int et_user_address_name = 2131362320;

  public static final int et_user_alamat = 2131362321;

  public static final int et_user_birthdate = 2131362322;

  public static final int et_user_district = 2131362323;

  public static final int et_user_email = 2131362324;

  public static final int et_user_lembaga_name = 2131362325;

  public static final int et_user_name = 2131362326;

  public static final int et_user_nik = 2131362327;

  public static final int et_user_nim = 2131362328;

  public static final int et_user_nisn = 2131362329;

  public static final int et_user_nuptk = 2131362330;

  public static final int et_user_phone = 2131362331;

  public static final int et_user_tahun_masuk = 2131362332;

  public static final int et_user_username = 2131362333;

  public static final int et_voucher = 2131362334;

  public static final int et_yy = 2131362335;

  public static final int event_item = 2131362336;

  public static final int exitUntilCollapsed = 2131362337;

  /**
   * The exo_ run holds 25 fields, 2131362338 to exo_vr at 2131362362, and one of them is a blank
   * final.
   */
  public static final int exo_ad_overlay = 2131362338;

  public static final int exo_artwork = 2131362339;

  public static final int exo_buffering = 2131362340;

  public static final int exo_content_frame = 2131362341;

  public static final int exo_controller = 2131362342;

  public static final int exo_controller_placeholder = 2131362343;

  public static final int exo_duration = 2131362344;

  public static final int exo_error_message = 2131362345;

  public static final int exo_ffwd = 2131362346;

  public static final int exo_next = 2131362347;

  public static final int exo_overlay = 2131362348;

  public static final int exo_pause = 2131362349;

  public static final int exo_play = 2131362350;

  public static final int exo_player = 2131362351;

  public static final int exo_position = 2131362352;

  public static final int exo_prev = 2131362353;

  /**
   * Blank final, set in the static block. It sorts immediately before exo_progress_placeholder
   * because it is a prefix of that name.
   */
  public static final int exo_progress;

  public static final int exo_progress_placeholder = 2131362355;

  public static final int exo_repeat_toggle = 2131362356;

  public static final int exo_rew = 2131362357;

  public static final int exo_shuffle = 2131362358;

  public static final int exo_shutter = 2131362359;

  public static final int exo_subtitles = 2131362360;

  public static final int exo_track_selection_view = 2131362361;

  public static final int exo_vr = 2131362362;

  public static final int expand_activities_button = 2131362363;

  public static final int expanded_menu = 2131362364;

  public static final int extra_views_container = 2131362365;

  public static final int fab = 2131362366;

  public static final int fade = 2131362367;

  public static final int field_message = 2131362368;

  public static final int field_message_container = 2131362369;

  public static final int fill = 2131362370;

  public static final int fill_horizontal = 2131362371;

  public static final int fill_vertical = 2131362372;

  public static final int filled = 2131362373;

  public static final int fit = 2131362374;

  public static final int fitToContents = 2131362375;

  public static final int fixed = 2131362376;

  public static final int fixed_height = 2131362377;

  public static final int fixed_width = 2131362378;

  public static final int flex_end = 2131362379;

  public static final int flex_start = 2131362380;

  public static final int flip = 2131362381;

  public static final int floating = 2131362382;

  public static final int floatingActionButton = 2131362383;

  public static final int forever = 2131362384;

  public static final int forwardButton = 2131362385;

  public static final int fragment_banner = 2131362386;

  public static final int fragment_container_view_tag = 2131362387;

  public static final int fragment_event = 2131362388;

  public static final int fragment_highlight = 2131362389;

  public static final int fragment_rating = 2131362390;

  public static final int fragment_recommendation = 2131362391;

  public static final int fragment_review = 2131362392;

  public static final int fragment_review_list = 2131362393;

  public static final int fragment_snackbar_addon = 2131362394;

  /**
   * frameLayout through frameLayout9 hold 2131362395 to 2131362403. There is no frameLayout1, so
   * frameLayoutN is 2131362393 plus N for N from 2 to 9.
   */
  public static final int frameLayout = 2131362395;

  public static final int frameLayout2 = 2131362396;

  public static final int frameLayout3 = 2131362397;

  public static final int frameLayout4 = 2131362398;

  public static final int frameLayout5 = 2131362399;

  public static final int frameLayout6 = 2131362400;

  public static final int frameLayout7 = 2131362401;

  public static final int frameLayout8 = 2131362402;

  public static final int frameLayout9 = 2131362403;

  public static final int frame_click = 2131362404;

  public static final int frame_container = 2131362405;

  public static final int frame_content = 2131362406;

  public static final int frame_file = 2131362407;

  public static final int frame_my_review = 2131362408;

  public static final int frame_tab = 2131362409;

  public static final int fridayLabel = 2131362410;

  public static final int fromBottom = 2131362411;

  public static final int fullscreen_button = 2131362412;

  public static final int ghost_view = 2131362413;

  public static final int ghost_view_holder = 2131362414;

  public static final int glide_custom_view_target_tag = 2131362415;

  public static final int gone = 2131362416;

  public static final int graph = 2131362417;

  public static final int graph_wrap = 2131362418;

  public static final int group_divider = 2131362419;

  public static final int groups = 2131362420;

  /**
   * String order puts guideline10 (2131362422) ahead of guideline3 (2131362423). The single digits
   * 3 through 8 follow up to 2131362428.
   */
  public static final int guideline = 2131362421;

  public static final int guideline10 = 2131362422;

  public static final int guideline3 = 2131362423;

  public static final int guideline4 = 2131362424;

  public static final int guideline5 = 2131362425;

  public static final int guideline6 = 2131362426;

  public static final int guideline7 = 2131362427;

  public static final int guideline8 = 2131362428;

  public static final int hardware = 2131362429;

  public static final int hideable = 2131362430;

  public static final int holder_card_number = 2131362431;

  public static final int holder_cvv = 2131362432;

  public static final int holder_month = 2131362433;

  public static final int holder_year = 2131362434;

  public static final int home = 2131362435;

  public static final int homeAsUp = 2131362436;

  public static final int honorRequest = 2131362437;

  public static final int ib_close = 2131362438;

  public static final int ic_category_icon = 2131362439;

  public static final int ic_chevron = 2131362440;

  public static final int ic_file = 2131362441;

  public static final int ic_merchant = 2131362442;

  public static final int ic_payment_icon = 2131362443;

  public static final int icon = 2131362444;

  public static final int icon_group = 2131362445;

  public static final int icon_only = 2131362446;

  public static final int ifRoom = 2131362447;

  public static final int ignore = 2131362448;

  public static final int ignoreRequest = 2131362449;

  public static final int image = 2131362450;

  /**
   * Unlike most numbered groups here, a 1 exists: imageView1 is 2131362452, one past the bare
   * imageView at 2131362451. imageView5 therefore lands at 2131362456.
   */
  public static final int imageView = 2131362451;

  public static final int imageView1 = 2131362452;

  public static final int imageView2 = 2131362453;

  public static final int imageView3 = 2131362454;

  public static final int imageView4 = 2131362455;

  public static final int imageView5 = 2131362456;

  public static final int image_view = 2131362457;

  public static final int img_error_response = 2131362458;

  /**
   * Thirteen fields from 2131362459 to 2131362471, ordered as the bare name, then 1, 10, 12, 14, 2
   * through 9. include10 and include12 (2131362461, 2131362462) sort ahead of include2 at
   * 2131362464, and there is no 11 or 13.
   */
  public static final int include = 2131362459;

  public static final int include1 = 2131362460;

  public static final int include10 = 2131362461;

  public static final int include12 = 2131362462;

  public static final int include14 = 2131362463;

  public static final int include2 = 2131362464;

  public static final int include3 = 2131362465;

  public static final int include4 = 2131362466;

  public static final int include5 = 2131362467;

  public static final int include6 = 2131362468;

  public static final int include7 = 2131362469;

  public static final int include8 = 2131362470;

  public static final int include9 = 2131362471;

  public static final int include_answer = 2131362472;

  public static final int include_chat = 2131362473;

  public static final int include_content_file = 2131362474;

  public static final int include_form_lembaga = 2131362475;

  public static final int include_frame_file = 2131362476;

  public static final int include_header = 2131362477;

  public static final int include_layout_account = 2131362478;

  public static final int include_layout_profile = 2131362479;

  public static final int include_message = 2131362480;

  public static final int include_toolbar = 2131362481;

  public static final int include_toolbar_profile = 2131362482;

  public static final int include_view_reply = 2131362483;

  public static final int incoming = 2131362484;

  public static final int info = 2131362485;

  public static final int input_otp = 2131362486;

  public static final int invisible = 2131362487;

  public static final int italic = 2131362488;

  public static final int item_expired_date = 2131362489;

  public static final int item_payment_account_number = 2131362490;

  public static final int item_touch_helper_previous_elevation = 2131362491;

  /**
   * The iv_ run holds 82 fields, from this one at 2131362492 to iv_warning at 2131362573, three of
   * them blank finals.
   */
  public static final int iv_addon_avatar = 2131362492;

  public static final int iv_addon_selection = 2131362493;

  public static final int iv_archived = 2131362494;

  /**
   * Blank final, set in the static block. Its name shares the iv_ar prefix with iv_archived and
   * iv_arrow_forward, and it sits between them in both order and value.
   */
  public static final int iv_arrow_back;

  public static final int iv_arrow_forward = 2131362496;

  public static final int iv_attach = 2131362497;

  public static final int iv_audio_record = 2131362498;

  public static final int iv_avatar = 2131362499;

  public static final int iv_avater_profile = 2131362500;

  public static final int iv_background = 2131362501;

  public static final int iv_banner = 2131362502;

  public static final int iv_bottom_list = 2131362503;

  public static final int iv_btn_divider = 2131362504;

  public static final int iv_calendar = 2131362505;

  public static final int iv_cancel = 2131362506;

  public static final int iv_chat_image = 2131362507;

  public static final int iv_checklist = 2131362508;

  public static final int iv_checklist_selectable = 2131362509;

  public static final int iv_circle = 2131362510;

  public static final int iv_clear = 2131362511;

  public static final int iv_close = 2131362512;

  public static final int iv_competency_divider = 2131362513;

  public static final int iv_content_icon = 2131362514;

  public static final int iv_cover = 2131362515;

  public static final int iv_delete = 2131362516;

  public static final int iv_disable = 2131362517;

  /**
   * Single-digit suffixes keep string and numeric order the same here. iv_divider1 through
   * iv_divider5 hold 2131362518 to 2131362522, that is, 2131362517 plus the suffix.
   */
  public static final int iv_divider1 = 2131362518;

  public static final int iv_divider2 = 2131362519;

  public static final int iv_divider3 = 2131362520;

  public static final int iv_divider4 = 2131362521;

  public static final int iv_divider5 = 2131362522;

  public static final int iv_document = 2131362523;

  public static final int iv_end_session = 2131362524;

  public static final int iv_expanded = 2131362525;

  public static final int iv_facil_avatar = 2131362526;

  public static final int iv_fasilitator = 2131362527;

  public static final int iv_file_extension = 2131362528;

  /**
   * Blank final, set in the static block. Any code that ran during ViewIds initialization before
   * that assignment would read it as 0, the default for an int field.
   */
  public static final int iv_fullscreen;

  public static final int iv_header = 2131362530;

  public static final int iv_header_home_detail = 2131362531;

  public static final int iv_highlight = 2131362532;

  public static final int iv_home_photo = 2131362533;

  public static final int iv_icon = 2131362534;

  public static final int iv_image_file = 2131362535;

  public static final int iv_info = 2131362536;

  public static final int iv_intro = 2131362537;

  public static final int iv_invite_accept = 2131362538;

  public static final int iv_invite_photo = 2131362539;

  public static final int iv_invite_reject = 2131362540;

  public static final int iv_invite_remove = 2131362541;

  public static final int iv_method = 2131362542;

  public static final int iv_muted_icon = 2131362543;

  public static final int iv_notification = 2131362544;

  public static final int iv_outline = 2131362545;

  public static final int iv_payment_deadline = 2131362546;

  public static final int iv_payment_time = 2131362547;

  public static final int iv_photo = 2131362548;

  public static final int iv_play = 2131362549;

  /**
   * Blank final, set in the static block. It follows iv_play because that name is a prefix of this
   * one, and it precedes iv_previous because underscore (95) compares below r (114).
   */
  public static final int iv_play_pause;

  public static final int iv_previous = 2131362551;

  public static final int iv_price = 2131362552;

  public static final int iv_profile = 2131362553;

  public static final int iv_profile_edit = 2131362554;

  public static final int iv_profile_image = 2131362555;

  public static final int iv_question_attach = 2131362556;

  public static final int iv_question_mark = 2131362557;

  public static final int iv_quiz_intro = 2131362558;

  public static final int iv_referral = 2131362559;

  public static final int iv_response = 2131362560;

  public static final int iv_search = 2131362561;

  public static final int iv_search2 = 2131362562;

  public static final int iv_section_icon = 2131362563;

  public static final int iv_shopping_cart = 2131362564;

  public static final int iv_snackbar = 2131362565;

  public static final int iv_star = 2131362566;

  public static final int iv_status = 2131362567;

  public static final int iv_status_label = 2131362568;

  public static final int iv_subjects_divider = 2131362569;

  public static final int iv_total_price = 2131362570;

  public static final int iv_upload = 2131362571;

  public static final int iv_voucher = 2131362572;

  public static final int iv_warning = 2131362573;

  public static final int jumpToEnd = 2131362574;

  public static final int jumpToStart = 2131362575;

  public static final int labeled = 2131362576;

  public static final int largeLabel = 2131362577;

  public static final int layout = 2131362578;

  public static final int layout_billing_information = 2131362579;

  public static final int layout_complete_payment = 2131362580;

  public static final int layout_error = 2131362581;

  public static final int layout_filter = 2131362582;

  public static final int layout_footer = 2131362583;

  public static final int layout_header = 2131362584;

  public static final int layout_home_new = 2131362585;

  public static final int layout_list = 2131362586;

  public static final int layout_loading = 2131362587;

  public static final int layout_loading_program = 2131362588;

  public static final int layout_max = 2131362589;

  public static final int layout_min = 2131362590;

  public static final int layout_not_review = 2131362591;

  public static final int layout_not_sign_in = 2131362592;

  public static final int layout_payment_method = 2131362593;

  public static final int layout_payment_step = 2131362594;

  public static final int layout_product_title = 2131362595;

  public static final int layout_purchase_list = 2131362596;

  public static final int layout_red_snackbar = 2131362597;

  public static final int layout_search = 2131362598;

  public static final int layout_shimmer_banner = 2131362599;

  public static final int layout_shimmer_horizontal = 2131362600;

  public static final int layout_shimmer_institution = 2131362601;

  public static final int layout_shimmer_my_programs = 2131362602;

  public static final int layout_shimmer_program_detail = 2131362603;

  public static final int layout_shimmer_programs = 2131362604;

  public static final int layout_shimmer_vertical = 2131362605;

  public static final int layout_summary = 2131362606;

  public static final int layout_ticker = 2131362607;

  public static final int layout_toolbar = 2131362608;

  public static final int layout_unread_count = 2131362609;

  public static final int layout_voucher = 2131362610;

  public static final int left = 2131362611;

  public static final int left_to_right = 2131362612;

  public static final int light = 2131362613;

  public static final int linTitleSubtile = 2131362614;

  public static final int line1 = 2131362615;

  public static final int line3 = 2131362616;

  public static final int linear = 2131362617;

  /**
   * There is no linearLayout1. The bare name holds 2131362618, and linearLayoutN holds 2131362617
   * plus N for N from 2 to 6, ending at 2131362623.
   */
  public static final int linearLayout = 2131362618;

  public static final int linearLayout2 = 2131362619;

  public static final int linearLayout3 = 2131362620;

  public static final int linearLayout4 = 2131362621;

  public static final int linearLayout5 = 2131362622;

  public static final int linearLayout6 = 2131362623;

  public static final int listMode = 2131362624;

  public static final int list_item = 2131362625;

  public static final int live_video_indicator = 2131362626;

  public static final int llChatroom = 2131362627;

  public static final int llParticipant = 2131362628;

  public static final int ll_filter_sort = 2131362629;

  public static final int ll_ot = 2131362630;

  public static final int ll_pricing = 2131362631;

  public static final int ll_progress = 2131362632;

  public static final int ll_rating = 2131362633;

  public static final int ll_role = 2131362634;

  public static final int lottie_audio = 2131362635;

  public static final int lottie_layer_name = 2131362636;

  public static final int many_days_picker = 2131362637;

  public static final int markwon_drawables_scheduler = 2131362638;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131362639;

  public static final int markwon_tables_scheduler = 2131362640;

  public static final int masked = 2131362641;

  public static final int media_actions = 2131362642;

  public static final int menu_button = 2131362643;

  public static final int menu_cart = 2131362644;

  public static final int menu_notif = 2131362645;

  public static final int menu_root = 2131362646;

  public static final int message = 2131362647;

  public static final int method = 2131362648;

  public static final int middle = 2131362649;

  public static final int mini = 2131362650;

  /**
   * Day-label fields are scattered by alphabet rather than grouped by weekday: fridayLabel
   * 2131362410, mondayLabel here at 2131362651, saturdayLabel 2131362805, sundayLabel 2131362887,
   * thursdayLabel 2131362935, tuesdayLabel 2131362997 and wednesdayLabel 2131363289. Code that
   * maps a weekday to its field has to name each one instead of stepping from a base value.
   */
  public static final int mondayLabel = 2131362651;

  public static final int month_grid = 2131362652;

  public static final int month_navigation_bar = 2131362653;

  public static final int month_navigation_fragment_toggle = 2131362654;

  public static final int month_navigation_next = 2131362655;

  public static final int month_navigation_previous = 2131362656;

  public static final int month_title = 2131362657;

  public static final int motion_base = 2131362658;

  public static final int mtrl_calendar_day_selector_frame = 2131362659;

  public static final int mtrl_calendar_days_of_week = 2131362660;

  public static final int mtrl_calendar_frame = 2131362661;

  public static final int mtrl_calendar_main_pane = 2131362662;

  public static final int mtrl_calendar_months = 2131362663;

  public static final int mtrl_calendar_selection_frame = 2131362664;

  public static final int mtrl_calendar_text_input_frame = 2131362665;

  public static final int mtrl_calendar_year_selector_frame = 2131362666;

  public static final int mtrl_card_checked_layer_id = 2131362667;

  public static final int mtrl_child_content_container = 2131362668;

  public static final int mtrl_internal_children_alpha_tag = 2131362669;

  public static final int mtrl_motion_snapshot_view = 2131362670;

  public static final int mtrl_picker_fullscreen = 2131362671;

  public static final int mtrl_picker_header = 2131362672;

  public static final int mtrl_picker_header_selection_text = 2131362673;

  public static final int mtrl_picker_header_title_and_selection = 2131362674;

  public static final int mtrl_picker_header_toggle = 2131362675;

  public static final int mtrl_picker_text_input_date = 2131362676;

  public static final int mtrl_picker_text_input_range_end = 2131362677;

  public static final int mtrl_picker_text_input_range_start = 2131362678;

  public static final int mtrl_picker_title_text = 2131362679;

  public static final int multiply = 2131362680;

  public static final int my_review = 2131362681;

  public static final int name = 2131362682;

  public static final int navigation_header_container = 2131362683;

  public static final int navigation_history = 2131362684;

  public static final int navigation_home = 2131362685;

  public static final int navigation_myprogram = 2131362686;

  public static final int navigation_profile = 2131362687;

  public static final int negative_button = 2131362688;

  public static final int nestedScrollView = 2131362689;

  public static final int nested_scrollview = 2131362690;

  public static final int never = 2131362691;

  public static final int noScroll = 2131362692;

  public static final int none = 2131362693;

  public static final int normal = 2131362694;

  public static final int notification_background = 2131362695;

  public static final int notification_main_column = 2131362696;

  public static final int notification_main_column_container = 2131362697;

  public static final int nowrap = 2131362698;

  public static final int off = 2131362699;

  public static final int on = 2131362700;

  public static final int onAttachStateChangeListener = 2131362701;

  public static final int onDateChanged = 2131362702;

  public static final int one = 2131362703;

  public static final int one_day_picker = 2131362704;

  public static final int origin_content = 2131362705;

  public static final int origin_image = 2131362706;

  public static final int origin_message = 2131362707;

  public static final int origin_sender = 2131362708;

  public static final int outgoing = 2131362709;

  public static final int outline = 2131362710;

  public static final int packed = 2131362711;

  /**
   * Blank final, set in the static block. Comparing the third characters, n (110) against k and r,
   * places it between packed and parallax.
   */
  public static final int panel;

  public static final int parallax = 2131362713;

  public static final int parent = 2131362714;

  public static final int parentPanel = 2131362715;

  public static final int parentRelative = 2131362716;

  public static final int parent_matrix = 2131362717;

  public static final int parent_view = 2131362718;

  public static final int password = 2131362719;

  public static final int password_toggle = 2131362720;

  public static final int path = 2131362721;

  public static final int pathRelative = 2131362722;

  public static final int pdfView = 2131362723;

  public static final int peekHeight = 2131362724;

  public static final int percent = 2131362725;

  public static final int phone = 2131362726;

  public static final int pin = 2131362727;

  public static final int play_pause_button = 2131362728;

  public static final int popIn = 2131362729;

  public static final int position = 2131362730;

  public static final int positive_button = 2131362731;

  public static final int postLayout = 2131362732;

  public static final int previousButton = 2131362733;

  public static final int profile_header1 = 2131362734;

  public static final int profile_picture = 2131362735;

  public static final int progress = 2131362736;

  public static final int progressBar = 2131362737;

  public static final int progressBar2 = 2131362738;

  public static final int progressBar_XenditActivity = 2131362739;

  public static final int progress_bar = 2131362740;

  /**
   * progress_bar_1 through progress_bar_5 hold 2131362741 to 2131362745. Since the bare
   * progress_bar is 2131362740, progress_bar_N equals progress_bar plus N for N from 1 to 5.
   */
  public static final int progress_bar_1 = 2131362741;

  public static final int progress_bar_2 = 2131362742;

  public static final int progress_bar_3 = 2131362743;

  public static final int progress_bar_4 = 2131362744;

  public static final int progress_bar_5 = 2131362745;

  public static final int progress_circular = 2131362746;

  public static final int progress_horizontal = 2131362747;

  public static final int progress_qiscus = 2131362748;

  /**
   * Blank final, set in the static block. Three near-identical names sit apart by character code:
   * progressBar (2131362737, B is 66), progress_bar (2131362740, underscore is 95) and this one (b
   * is 98).
   */
  public static final int progressbar;

  public static final int radial = 2131362750;

  public static final int radio = 2131362751;

  public static final int range_picker = 2131362752;

  public static final int rating_bar = 2131362753;

  public static final int ratio = 2131362754;

  public static final int rb_merchant = 2131362755;

  public static final int rb_rate = 2131362756;

  public static final int rb_rating = 2131362757;

  public static final int record_duration = 2131362758;

  public static final int record_panel = 2131362759;

  public static final int rectangles = 2131362760;

  /**
   * Four spellings sit in adjacent slots 2131362761 to 2131362764 because V (86) compares below
   * underscore (95), which compares below v (118). That gives recyclerView, then recycler_content
   * and recycler_view, then recyclerview.
   */
  public static final int recyclerView = 2131362761;

  public static final int recycler_content = 2131362762;

  public static final int recycler_view = 2131362763;

  public static final int recyclerview = 2131362764;

  public static final int relativeLayout = 2131362765;

  public static final int relativeLayout2 = 2131362766;

  public static final int relativeLayout3 = 2131362767;

  public static final int relativeLayout4 = 2131362768;

  public static final int relativeLayout5 = 2131362769;

  public static final int restart = 2131362770;

  public static final int reverse = 2131362771;

  public static final int reverseSawtooth = 2131362772;

  public static final int rich_editor = 2131362773;

  public static final int right = 2131362774;

  public static final int right_icon = 2131362775;

  public static final int right_side = 2131362776;

  public static final int right_to_left = 2131362777;

  public static final int rl_item_filter = 2131362778;

  public static final int rl_root = 2131362779;

  public static final int room_name = 2131362780;

  public static final int root_view = 2131362781;

  public static final int rounded = 2131362782;

  public static final int row = 2131362783;

  public static final int row_index_key = 2131362784;

  public static final int row_reverse = 2131362785;

  /**
   * The rv_ run holds 19 fields, from this one at 2131362786 to rv_subjects at 2131362804.
   */
  public static final int rv_addon = 2131362786;

  public static final int rv_addon_chapter = 2131362787;

  public static final int rv_addon_snackbar = 2131362788;

  public static final int rv_competency = 2131362789;

  public static final int rv_content = 2131362790;

  public static final int rv_filter = 2131362791;

  public static final int rv_flexbox = 2131362792;

  public static final int rv_goal_tags = 2131362793;

  public static final int rv_keterangan = 2131362794;

  public static final int rv_list = 2131362795;

  public static final int rv_ot_list = 2131362796;

  public static final int rv_preview_quiz = 2131362797;

  public static final int rv_program = 2131362798;

  public static final int rv_program_detail = 2131362799;

  public static final int rv_program_goals = 2131362800;

  public static final int rv_report = 2131362801;

  public static final int rv_role_product = 2131362802;

  public static final int rv_role_tag = 2131362803;

  public static final int rv_subjects = 2131362804;

  public static final int saturdayLabel = 2131362805;

  public static final int save_non_transition_alpha = 2131362806;

  public static final int save_overlay_view = 2131362807;

  public static final int sawtooth = 2131362808;

  public static final int scale = 2131362809;

  public static final int screen = 2131362810;

  public static final int scroll = 2131362811;

  public static final int scrollIndicatorDown = 2131362812;

  public static final int scrollIndicatorUp = 2131362813;

  public static final int scrollView = 2131362814;

  public static final int scroll_view = 2131362815;

  public static final int scrollable = 2131362816;

  public static final int search_badge = 2131362817;

  public static final int search_bar = 2131362818;

  public static final int search_button = 2131362819;

  public static final int search_close_btn = 2131362820;

  public static final int search_edit_frame = 2131362821;

  public static final int search_go_btn = 2131362822;

  public static final int search_mag_icon = 2131362823;

  public static final int search_plate = 2131362824;

  public static final int search_src_text = 2131362825;

  public static final int search_voice_btn = 2131362826;

  /**
   * Blank final, set in the static block. It differs from the next field, seekbar, only in the
   * case of one letter. B (66) sorts before b (98), so this one takes the lower of the two
   * adjacent values.
   */
  public static final int seekBar;

  public static final int seekbar = 2131362828;

  public static final int select_dialog_listview = 2131362829;

  public static final int selected = 2131362830;

  public static final int sender = 2131362831;

  public static final int separator = 2131362832;

  public static final int separator_1 = 2131362833;

  public static final int separator_2 = 2131362834;

  public static final int separator_bottom = 2131362835;

  public static final int shimmer_view_container = 2131362836;

  public static final int shortcut = 2131362837;

  public static final int showCustom = 2131362838;

  public static final int showHome = 2131362839;

  public static final int showTitle = 2131362840;

  public static final int sin = 2131362841;

  public static final int skipCollapsed = 2131362842;

  public static final int slide = 2131362843;

  public static final int smallLabel = 2131362844;

  public static final int snackbar_action = 2131362845;

  public static final int snackbar_text = 2131362846;

  public static final int snap = 2131362847;

  public static final int snapMargins = 2131362848;

  public static final int software = 2131362849;

  public static final int sp_filter = 2131362850;

  public static final int sp_filter_field_study = 2131362851;

  public static final int sp_filter_year_level = 2131362852;

  public static final int space_around = 2131362853;

  public static final int space_between = 2131362854;

  public static final int space_evenly = 2131362855;

  public static final int spacer = 2131362856;

  public static final int sparator = 2131362857;

  public static final int spherical_gl_surface_view = 2131362858;

  public static final int spline = 2131362859;

  public static final int split_action_bar = 2131362860;

  public static final int spread = 2131362861;

  public static final int spread_inside = 2131362862;

  public static final int square = 2131362863;

  public static final int sr_chat = 2131362864;

  public static final int sr_chat_room = 2131362865;

  /**
   * The sr_ run holds five fields, 2131362864 to sr_search at 2131362868.
   */
  public static final int sr_home = 2131362866;

  public static final int sr_notif = 2131362867;

  public static final int sr_search = 2131362868;

  public static final int src_atop = 2131362869;

  public static final int src_in = 2131362870;

  public static final int src_over = 2131362871;

  public static final int standard = 2131362872;

  public static final int start = 2131362873;

  public static final int startHorizontal = 2131362874;

  public static final int startVertical = 2131362875;

  public static final int state = 2131362876;

  public static final int staticLayout = 2131362877;

  public static final int staticPostLayout = 2131362878;

  public static final int status_bar_latest_event_content = 2131362879;

  public static final int stop = 2131362880;

  public static final int stretch = 2131362881;

  public static final int submenuarrow = 2131362882;

  public static final int submit = 2131362883;

  public static final int submit_area = 2131362884;

  public static final int subtitle = 2131362885;

  public static final int suggestions_list = 2131362886;

  public static final int sundayLabel = 2131362887;

  public static final int surface_view = 2131362888;

  public static final int sv_substitute = 2131362889;

  public static final int swipe_refresh_layout = 2131362890;

  public static final int tabMode = 2131362891;

  public static final int tab_indicator = 2131362892;

  public static final int tab_layout = 2131362893;

  public static final int tag_accessibility_actions = 2131362894;

  public static final int tag_accessibility_clickable_spans = 2131362895;

  public static final int tag_accessibility_heading = 2131362896;

  public static final int tag_accessibility_pane_title = 2131362897;

  public static final int tag_screen_reader_focusable = 2131362898;

  public static final int tag_transition_group = 2131362899;

  public static final int tag_unhandled_key_event_manager = 2131362900;

  public static final int tag_unhandled_key_listeners = 2131362901;

  public static final int test_checkbox_android_button_tint = 2131362902;

  public static final int test_checkbox_app_button_tint = 2131362903;

  public static final int test_radiobutton_android_button_tint = 2131362904;

  public static final int test_radiobutton_app_button_tint = 2131362905;

  public static final int text = 2131362906;

  public static final int text2 = 2131362907;

  public static final int textEnd = 2131362908;

  public static final int textSpacerNoButtons = 2131362909;

  public static final int textSpacerNoTitle = 2131362910;

  public static final int textStart = 2131362911;

  /**
   * Ten fields from 2131362912 to 2131362921, ordered as the bare name, then 10, 11, 2, 3, 4, 6,
   * 7, 8, 9. There is no 5, so textView6 is 2131362918.
   */
  public static final int textView = 2131362912;

  public static final int textView10 = 2131362913;

  public static final int textView11 = 2131362914;

  public static final int textView2 = 2131362915;

  public static final int textView3 = 2131362916;

  public static final int textView4 = 2131362917;

  public static final int textView6 = 2131362918;

  public static final int textView7 = 2131362919;

  public static final int textView8 = 2131362920;

  public static final int textView9 = 2131362921;

  public static final int textWatcher = 2131362922;

  public static final int text_counter = 2131362923;

  public static final int text_editor = 2131362924;

  public static final int text_input_end_icon = 2131362925;

  public static final int text_input_start_icon = 2131362926;

  public static final int textinput_counter = 2131362927;

  public static final int textinput_error = 2131362928;

  public static final int textinput_helper_text = 2131362929;

  public static final int textinput_placeholder = 2131362930;

  public static final int textinput_prefix_text = 2131362931;

  public static final int textinput_suffix_text = 2131362932;

  public static final int texture_view = 2131362933;

  public static final int thumbnail = 2131362934;

  public static final int thursdayLabel = 2131362935;

  /**
   * Sorts before the til_ names because E (69) compares below underscore (95). tilEmail and
   * tilPassword take 2131362936 and 2131362937, and the 35 til_ fields follow from 2131362938 to
   * 2131362972.
   */
  public static final int tilEmail = 2131362936;

  public static final int tilPassword = 2131362937;

  public static final int til_category_lembaga = 2131362938;

  public static final int til_confirm_pass = 2131362939;

  public static final int til_current_pass = 2131362940;

  public static final int til_description = 2131362941;

  public static final int til_field = 2131362942;

  public static final int til_full_name = 2131362943;

  public static final int til_new_pass = 2131362944;

  public static final int til_phone_number = 2131362945;

  public static final int til_profile_about_me = 2131362946;

  public static final int til_profile_age = 2131362947;

  public static final int til_profile_institution = 2131362948;

  public static final int til_profile_username = 2131362949;

  public static final int til_title = 2131362950;

  public static final int til_user_aboutme = 2131362951;

  public static final int til_user_address_name = 2131362952;

  public static final int til_user_alamat = 2131362953;

  public static final int til_user_bidang_studi = 2131362954;

  public static final int til_user_birthdate = 2131362955;

  public static final int til_user_district = 2131362956;

  public static final int til_user_education_status = 2131362957;

  public static final int til_user_email = 2131362958;

  public static final int til_user_lembaga_name = 2131362959;

  public static final int til_user_name = 2131362960;

  public static final int til_user_nik = 2131362961;

  public static final int til_user_nim = 2131362962;

  public static final int til_user_nisn = 2131362963;

  public static final int til_user_nuptk = 2131362964;

  public static final int til_user_phone = 2131362965;

  public static final int til_user_profession = 2131362966;

  public static final int til_user_religion = 2131362967;

  public static final int til_user_sex = 2131362968;

  public static final int til_user_tahun_masuk = 2131362969;

  public static final int til_user_username = 2131362970;

  public static final int til_user_yearlevel = 2131362971;

  public static final int til_voucher = 2131362972;

  public static final int time = 2131362973;

  public static final int title = 2131362974;

  public static final int titleDividerNoCustom = 2131362975;

  public static final int title_template = 2131362976;

  public static final int today_button = 2131362977;

  public static final int toggle = 2131362978;

  public static final int toolbar = 2131362979;

  public static final int toolbar2 = 2131362980;

  public static final int toolbar_home = 2131362981;

  public static final int toolbar_home_detail = 2131362982;

  public static final int toolbar_layout = 2131362983;

  public static final int toolbar_notif = 2131362984;

  public static final int top = 2131362985;

  public static final int topPanel = 2131362986;

  public static final int top_to_bottom = 2131362987;

  public static final int touch_outside = 2131362988;

  public static final int transitionToEnd = 2131362989;

  public static final int transitionToStart = 2131362990;

  public static final int transition_current_scene = 2131362991;

  public static final int transition_layout_save = 2131362992;

  public static final int transition_position = 2131362993;

  public static final int transition_scene_layoutid_cache = 2131362994;

  public static final int transition_transform = 2131362995;

  public static final int triangle = 2131362996;

  public static final int tuesdayLabel = 2131362997;

  /**
   * The tv_ run, the longest prefix group, holds 255 fields from this one at 2131362998 to
   * tv_voucher_price at 2131363252, two of them blank finals.
   */
  public static final int tv_about = 2131362998;

  public static final int tv_abstract = 2131362999;

  public static final int tv_action = 2131363000;

  public static final int tv_add_on_price = 2131363001;

  public static final int tv_addon = 2131363002;

  public static final int tv_addon_count = 2131363003;

  public static final int tv_addon_price = 2131363004;

  public static final int tv_addon_price_count = 2131363005;

  public static final int tv_addon_title = 2131363006;

  public static final int tv_address = 2131363007;

  public static final int tv_admin_pay = 2131363008;

  public static final int tv_admin_pay_amount = 2131363009;

  public static final int tv_amount = 2131363010;

  public static final int tv_answer = 2131363011;

  public static final int tv_app_version = 2131363012;

  public static final int tv_attach_answer = 2131363013;

  public static final int tv_attach_camera = 2131363014;

  public static final int tv_attach_cancel = 2131363015;

  public static final int tv_attach_file = 2131363016;

  public static final int tv_attach_gallery = 2131363017;

  public static final int tv_attachment = 2131363018;

  public static final int tv_block_user = 2131363019;

  public static final int tv_caption = 2131363020;

  public static final int tv_category_title = 2131363021;

  public static final int tv_change_password = 2131363022;

  public static final int tv_chat_text = 2131363023;

  public static final int tv_chat_user = 2131363024;

  public static final int tv_comment = 2131363025;

  public static final int tv_confirm = 2131363026;

  public static final int tv_contact_us = 2131363027;

  public static final int tv_content = 2131363028;

  public static final int tv_content_title = 2131363029;

  public static final int tv_copy = 2131363030;

  public static final int tv_count_down = 2131363031;

  public static final int tv_cover = 2131363032;

  public static final int tv_creator = 2131363033;

  public static final int tv_creator_name = 2131363034;

  public static final int tv_cs_desc = 2131363035;

  public static final int tv_current_question = 2131363036;

  public static final int tv_date = 2131363037;

  public static final int tv_datetime = 2131363038;

  public static final int tv_departmentsubs = 2131363039;

  public static final int tv_desc_notif = 2131363040;

  public static final int tv_description = 2131363041;

  public static final int tv_description_full = 2131363042;

  public static final int tv_detail = 2131363043;

  public static final int tv_detail_status = 2131363044;

  public static final int tv_detail_title = 2131363045;

  public static final int tv_discount = 2131363046;

  public static final int tv_divider = 2131363047;

  public static final int tv_document = 2131363048;

  public static final int tv_download_file = 2131363049;

  public static final int tv_edit = 2131363050;

  public static final int tv_email = 2131363051;

  public static final int tv_email_verification = 2131363052;

  public static final int tv_empty_list = 2131363053;

  public static final int tv_empty_reviews = 2131363054;

  public static final int tv_empty_state = 2131363055;

  public static final int tv_error_card_number = 2131363056;

  public static final int tv_error_cvv = 2131363057;

  public static final int tv_error_expiration = 2131363058;

  public static final int tv_error_message = 2131363059;

  public static final int tv_exit_group = 2131363060;

  public static final int tv_expired_date = 2131363061;

  public static final int tv_facil_name = 2131363062;

  public static final int tv_faq = 2131363063;

  public static final int tv_fasilitator = 2131363064;

  public static final int tv_fasilitator_description = 2131363065;

  public static final int tv_feedback = 2131363066;

  public static final int tv_goal = 2131363067;

  public static final int tv_group_text = 2131363068;

  public static final int tv_header = 2131363069;

  public static final int tv_highlight = 2131363070;

  public static final int tv_history = 2131363071;

  public static final int tv_home_greeting = 2131363072;

  public static final int tv_home_jenjang_or_profession = 2131363073;

  public static final int tv_home_register_or_login = 2131363074;

  public static final int tv_info2 = 2131363075;

  public static final int tv_info_update_report = 2131363076;

  public static final int tv_input_title = 2131363077;

  public static final int tv_institution = 2131363078;

  public static final int tv_institution_type = 2131363079;

  public static final int tv_invite_email = 2131363080;

  public static final int tv_invite_name = 2131363081;

  public static final int tv_invite_status = 2131363082;

  public static final int tv_invoice = 2131363083;

  public static final int tv_invoice_date = 2131363084;

  public static final int tv_invoice_id = 2131363085;

  public static final int tv_ket = 2131363086;

  public static final int tv_label = 2131363087;

  public static final int tv_label_add_on = 2131363088;

  public static final int tv_label_program = 2131363089;

  public static final int tv_label_voucher = 2131363090;

  public static final int tv_last_message = 2131363091;

  public static final int tv_lembaga = 2131363092;

  public static final int tv_lembaga_title = 2131363093;

  public static final int tv_login = 2131363094;

  public static final int tv_logout = 2131363095;

  public static final int tv_markdown = 2131363096;

  public static final int tv_merchant_name = 2131363097;

  public static final int tv_message = 2131363098;

  public static final int tv_message_minimum_score = 2131363099;

  public static final int tv_method = 2131363100;

  public static final int tv_method_number = 2131363101;

  public static final int tv_method_title = 2131363102;

  public static final int tv_minimum_score = 2131363103;

  public static final int tv_mitra = 2131363104;

  public static final int tv_multi_answer = 2131363105;

  public static final int tv_name = 2131363106;

  public static final int tv_name_user = 2131363107;

  public static final int tv_new_message = 2131363108;

  public static final int tv_no_data = 2131363109;

  public static final int tv_number = 2131363110;

  public static final int tv_numbering = 2131363111;

  public static final int tv_optionTitle = 2131363112;

  public static final int tv_or = 2131363113;

  public static final int tv_ot_add = 2131363114;

  public static final int tv_otpinfo = 2131363115;

  public static final int tv_parent_count = 2131363116;

  public static final int tv_participants = 2131363117;

  public static final int tv_payment_date = 2131363118;

  public static final int tv_payment_deadline = 2131363119;

  public static final int tv_payment_deadline_title = 2131363120;

  public static final int tv_payment_name = 2131363121;

  public static final int tv_payment_time = 2131363122;

  public static final int tv_payment_time_title = 2131363123;

  /**
   * tv_poin1 through tv_poin7 use single digits, so string order matches numeric order. tv_poinN
   * is 2131363123 plus N, which puts tv_poin7 at 2131363130.
   */
  public static final int tv_poin1 = 2131363124;

  public static final int tv_poin2 = 2131363125;

  public static final int tv_poin3 = 2131363126;

  public static final int tv_poin4 = 2131363127;

  public static final int tv_poin5 = 2131363128;

  public static final int tv_poin6 = 2131363129;

  public static final int tv_poin7 = 2131363130;

  public static final int tv_portofolio = 2131363131;

  public static final int tv_prev_question = 2131363132;

  public static final int tv_preview_close = 2131363133;

  public static final int tv_preview_end = 2131363134;

  public static final int tv_preview_poin = 2131363135;

  public static final int tv_preview_start = 2131363136;

  public static final int tv_price = 2131363137;

  public static final int tv_price_label = 2131363138;

  public static final int tv_price_normal = 2131363139;

  public static final int tv_price_title = 2131363140;

  public static final int tv_price_total = 2131363141;

  public static final int tv_profile_account = 2131363142;

  public static final int tv_profile_detail = 2131363143;

  public static final int tv_profile_edit = 2131363144;

  public static final int tv_profile_lembaga = 2131363145;

  public static final int tv_profile_relation = 2131363146;

  public static final int tv_program_activity = 2131363147;

  public static final int tv_program_count = 2131363148;

  public static final int tv_program_not_available = 2131363149;

  public static final int tv_program_price = 2131363150;

  public static final int tv_program_price_count = 2131363151;

  public static final int tv_progress = 2131363152;

  public static final int tv_progress_addon = 2131363153;

  public static final int tv_progress_description = 2131363154;

  public static final int tv_purchase = 2131363155;

  public static final int tv_purchase_date = 2131363156;

  public static final int tv_question_attached = 2131363157;

  public static final int tv_question_full_group_markdown = 2131363158;

  public static final int tv_question_group_markdown = 2131363159;

  public static final int tv_question_markdown = 2131363160;

  public static final int tv_question_poin = 2131363161;

  public static final int tv_question_title = 2131363162;

  public static final int tv_question_type = 2131363163;

  public static final int tv_quiz_in_review = 2131363164;

  public static final int tv_quiz_schedule = 2131363165;

  public static final int tv_quiz_weight = 2131363166;

  public static final int tv_rate = 2131363167;

  public static final int tv_rate_review = 2131363168;

  /**
   * tv_rating_type_1 through 5 hold 2131363169 to 2131363173, and the total variants follow at
   * 2131363174 to 2131363178. Each total field is therefore its plain counterpart plus 5, for
   * example 2131363169 and 2131363174. That holds only while no name sorts between the two groups.
   */
  public static final int tv_rating_type_1 = 2131363169;

  public static final int tv_rating_type_2 = 2131363170;

  public static final int tv_rating_type_3 = 2131363171;

  public static final int tv_rating_type_4 = 2131363172;

  public static final int tv_rating_type_5 = 2131363173;

  public static final int tv_rating_type_total_1 = 2131363174;

  public static final int tv_rating_type_total_2 = 2131363175;

  public static final int tv_rating_type_total_3 = 2131363176;

  public static final int tv_rating_type_total_4 = 2131363177;

  public static final int tv_rating_type_total_5 = 2131363178;

  public static final int tv_read_more = 2131363179;

  public static final int tv_recommendation = 2131363180;

  public static final int tv_referral_amount = 2131363181;

  public static final int tv_referral_code = 2131363182;

  public static final int tv_refresh_filter = 2131363183;

  public static final int tv_remaining_batch = 2131363184;

  public static final int tv_remaining_quota = 2131363185;

  /**
   * Blank final, set in the static block. It sits between tv_remaining_quota and
   * tv_remaining_time_title, sorting before the latter because it is a prefix of it.
   */
  public static final int tv_remaining_time;

  public static final int tv_remaining_time_title = 2131363187;

  public static final int tv_replied_message = 2131363188;

  public static final int tv_replied_to = 2131363189;

  public static final int tv_reply = 2131363190;

  public static final int tv_report_cs = 2131363191;

  public static final int tv_review_app = 2131363192;

  public static final int tv_review_description = 2131363193;

  public static final int tv_score = 2131363194;

  public static final int tv_score_total = 2131363195;

  public static final int tv_search_not_found = 2131363196;

  public static final int tv_section_name = 2131363197;

  public static final int tv_selected_date = 2131363198;

  public static final int tv_show_all = 2131363199;

  public static final int tv_signin_desc = 2131363200;

  public static final int tv_slash = 2131363201;

  public static final int tv_status = 2131363202;

  public static final int tv_status_detail = 2131363203;

  public static final int tv_status_title = 2131363204;

  public static final int tv_step_title = 2131363205;

  public static final int tv_steps = 2131363206;

  public static final int tv_subjects = 2131363207;

  public static final int tv_subtitle = 2131363208;

  public static final int tv_subtotal = 2131363209;

  public static final int tv_subtotal_label = 2131363210;

  public static final int tv_text1 = 2131363211;

  public static final int tv_text2 = 2131363212;

  public static final int tv_text_error = 2131363213;

  public static final int tv_text_notification = 2131363214;

  public static final int tv_text_score = 2131363215;

  public static final int tv_time = 2131363216;

  public static final int tv_timer = 2131363217;

  public static final int tv_timer_task = 2131363218;

  /**
   * Blank final, set in the static block. As a prefix it sorts ahead of tv_title_activities and
   * the other tv_title_ names that follow it.
   */
  public static final int tv_title;

  public static final int tv_title_activities = 2131363220;

  public static final int tv_title_child_parent = 2131363221;

  public static final int tv_title_description = 2131363222;

  public static final int tv_title_not_sign_in = 2131363223;

  public static final int tv_title_register = 2131363224;

  public static final int tv_title_room = 2131363225;

  public static final int tv_title_ticker = 2131363226;

  public static final int tv_title_toolbar = 2131363227;

  public static final int tv_tnc = 2131363228;

  public static final int tv_tnc_privacy = 2131363229;

  public static final int tv_tnc_refund = 2131363230;

  public static final int tv_toolbar_title = 2131363231;

  public static final int tv_total = 2131363232;

  public static final int tv_total_amount = 2131363233;

  public static final int tv_total_participants = 2131363234;

  public static final int tv_total_price = 2131363235;

  public static final int tv_total_price_title = 2131363236;

  public static final int tv_total_question = 2131363237;

  public static final int tv_total_reply = 2131363238;

  public static final int tv_total_reply_first = 2131363239;

  public static final int tv_total_title = 2131363240;

  public static final int tv_type = 2131363241;

  public static final int tv_unread_count = 2131363242;

  public static final int tv_updated_at = 2131363243;

  public static final int tv_user_profession = 2131363244;

  public static final int tv_user_role = 2131363245;

  public static final int tv_username = 2131363246;

  public static final int tv_version = 2131363247;

  public static final int tv_view_user = 2131363248;

  public static final int tv_voucher = 2131363249;

  public static final int tv_voucher_amount = 2131363250;

  public static final int tv_voucher_code = 2131363251;

  public static final int tv_voucher_price = 2131363252;

  public static final int unchecked = 2131363253;

  public static final int uniform = 2131363254;

  public static final int unlabeled = 2131363255;

  public static final int up = 2131363256;

  public static final int useLogo = 2131363257;

  /**
   * v_11 through v_14 sort between v_1 and v_2. v_1 is 2131363258 and v_11 is 2131363259, so v_2
   * lands at 2131363263 rather than 2131363259.
   */
  public static final int v_1 = 2131363258;

  public static final int v_11 = 2131363259;

  public static final int v_12 = 2131363260;

  public static final int v_13 = 2131363261;

  public static final int v_14 = 2131363262;

  public static final int v_2 = 2131363263;

  public static final int v_3 = 2131363264;

  public static final int v_4 = 2131363265;

  public static final int v_5 = 2131363266;

  public static final int video_decoder_gl_surface_view = 2131363267;

  public static final int video_title = 2131363268;

  public static final int video_view = 2131363269;

  public static final int view = 2131363270;

  public static final int view6 = 2131363271;

  public static final int view7 = 2131363272;

  public static final int view_background = 2131363273;

  public static final int view_description = 2131363274;

  public static final int view_divider = 2131363275;

  public static final int view_line = 2131363276;

  public static final int view_name = 2131363277;

  public static final int view_offset_helper = 2131363278;

  public static final int view_pager = 2131363279;

  public static final int view_sparator = 2131363280;

  public static final int view_state = 2131363281;

  public static final int view_tree_lifecycle_owner = 2131363282;

  public static final int view_tree_saved_state_registry_owner = 2131363283;

  public static final int view_tree_view_model_store_owner = 2131363284;

  public static final int visible = 2131363285;

  public static final int visible_removing_fragment_view_tag = 2131363286;

  public static final int webView_XenditActivity = 2131363287;

  public static final int web_view = 2131363288;

  public static final int wednesdayLabel = 2131363289;

  public static final int when_playing = 2131363290;

  public static final int wide = 2131363291;

  public static final int withText = 2131363292;

  public static final int withinBounds = 2131363293;

  public static final int wrap = 2131363294;

  public static final int wrap_content = 2131363295;

  public static final int wrap_reverse = 2131363296;

  public static final int youtube_button = 2131363297;

  public static final int youtube_player = 2131363298;

  public static final int youtube_player_seekbar = 2131363299;

  public static final int youtube_player_view = 2131363300;

  public static final int zero_corner_chip = 2131363301;

  /**
   * Last name and highest value, 2131363302. That is 16120345 below Integer.MAX_VALUE
   * (2147483647), so every value in the class is a positive int.
   */
  public static final int zoom = 2131363302;

  static {
    // The static block runs once, when ViewIds is initialized. Its thirteen assignments follow the
    // declaration order of the blank finals. btn_back gets 2131361934, the gap between
    // btn_attachment at 2131361933 and btn_back_toolbar at 2131361935.
    btn_back = 2131361934;
    // Fills the gap between btn_full at 2131361957 and btn_gallery at 2131361959.
    btn_fullscreen = 2131361958;
    // Fills the gap between btn_pdf at 2131361974 and btn_positive at 2131361976.
    btn_play_pause = 2131361975;
    // Fills the gap between container_user at 2131362199 and container_view at 2131362201.
    container_video_toolbar = 2131362200;
    // Fills the gap between exo_prev at 2131362353 and exo_progress_placeholder at 2131362355.
    exo_progress = 2131362354;
    // Fills the gap between iv_archived at 2131362494 and iv_arrow_forward at 2131362496.
    iv_arrow_back = 2131362495;
    // Fills the gap between iv_file_extension at 2131362528 and iv_header at 2131362530.
    iv_fullscreen = 2131362529;
    // Fills the gap between iv_play at 2131362549 and iv_previous at 2131362551.
    iv_play_pause = 2131362550;
    // Fills the gap between packed at 2131362711 and parallax at 2131362713.
    panel = 2131362712;
    // Fills the gap between its predecessor at 2131362748 and radial at 2131362750.
    progressbar = 2131362749;
    // Fills the gap between search_voice_btn at 2131362826 and seekbar at 2131362828.
    seekBar = 2131362827;
    // Fills the gap between tv_remaining_quota at 2131363185 and tv_remaining_time_title at
    // 2131363187.
    tv_remaining_time = 2131363186;
    // Last assignment. It fills the gap between tv_timer_task at 2131363218 and
    // tv_title_activities at 2131363220, and once it runs all thirteen blank finals are set.
    tv_title = 2131363219;
  }
}
