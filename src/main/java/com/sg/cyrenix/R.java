package com.sg.cyrenix;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }

    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {
    }

    public static int Debited = 2131099648;

    public static int Failed = 2131099649;

    public static int Opening_Balance = 2131099650;

    public static int Pending = 2131099651;

    public static int Primary_dark_color = 2131099652;

    public static int Primary_faint = 2131099653;

    public static int Primary_gradient_color = 2131099654;

    public static int Success = 2131099655;

    public static int amber = 2131099683;

    public static int appColor = 2131099686;

    public static int backgroundColor = 2131099687;

    public static int background_color = 2131099688;

    public static int background_material_dark = 2131099691;

    public static int background_material_light = 2131099692;

    public static int bg_all = 2131099693;

    public static int black = 2131099694;

    public static int blue = 2131099695;

    public static int bnv_tab_item_foreground = 2131099696;

    public static int bright_foreground_disabled_material_dark = 2131099697;

    public static int bright_foreground_disabled_material_light = 2131099698;

    public static int bright_foreground_inverse_material_dark = 2131099699;

    public static int bright_foreground_inverse_material_light = 2131099700;

    public static int bright_foreground_material_dark = 2131099701;

    public static int bright_foreground_material_light = 2131099702;

    public static int btn_green = 2131099707;

    public static int button_bg = 2131099708;

    public static int button_color = 2131099709;

    public static int button_material_dark = 2131099710;

    public static int button_material_light = 2131099711;

    public static int card_background = 2131099714;

    public static int colorAccent = 2131099719;

    public static int colorBackground = 2131099720;

    public static int colorBg = 2131099721;

    public static int colorLabel = 2131099722;

    public static int colorMain = 2131099723;

    public static int colorMainLight = 2131099724;

    public static int colorPrimary = 2131099725;

    public static int colorPrimaryDark = 2131099726;

    public static int colorStatusConnected = 2131099727;

    public static int colorStatusNotConnected = 2131099728;

    public static int darkOrange = 2131099740;

    public static int dark_blue = 2131099741;

    public static int dark_green_status = 2131099742;

    public static int dim_foreground_disabled_material_dark = 2131099781;

    public static int dim_foreground_disabled_material_light = 2131099782;

    public static int dim_foreground_material_dark = 2131099783;

    public static int dim_foreground_material_light = 2131099784;

    public static int endColor = 2131099785;

    public static int faint = 2131099788;

    public static int gold = 2131099791;

    public static int gray = 2131099792;

    public static int green = 2131099793;

    public static int grey = 2131099794;

    public static int grey_200 = 2131099795;

    public static int grey_circle = 2131099796;

    public static int highlighted_text_material_dark = 2131099798;

    public static int highlighted_text_material_light = 2131099799;

    public static int hint_foreground_material_dark = 2131099800;

    public static int hint_foreground_material_light = 2131099801;

    public static int invisible_color = 2131099802;

    public static int kyc_background = 2131099803;

    public static int lightRed = 2131099804;

    public static int magneta = 2131100241;

    public static int material_blue_100 = 2131100242;

    public static int material_blue_300 = 2131100243;

    public static int material_blue_500 = 2131100244;

    public static int material_blue_700 = 2131100245;

    public static int material_blue_A200 = 2131100246;

    public static int material_blue_A400 = 2131100247;

    public static int material_blue_grey_100 = 2131100248;

    public static int material_blue_grey_300 = 2131100249;

    public static int material_blue_grey_400 = 2131100250;

    public static int material_blue_grey_50 = 2131100251;

    public static int material_blue_grey_500 = 2131100252;

    public static int material_blue_grey_600 = 2131100253;

    public static int material_blue_grey_700 = 2131100254;

    public static int material_blue_grey_800 = 2131100255;

    public static int material_blue_grey_900 = 2131100256;

    public static int material_blue_grey_950 = 2131100257;

    public static int material_brown_100 = 2131100258;

    public static int material_brown_300 = 2131100259;

    public static int material_brown_500 = 2131100260;

    public static int material_brown_700 = 2131100261;

    public static int material_dark_teal_A400 = 2131100263;

    public static int material_deep_orange_100 = 2131100264;

    public static int material_deep_orange_300 = 2131100265;

    public static int material_deep_orange_500 = 2131100266;

    public static int material_deep_orange_700 = 2131100267;

    public static int material_deep_orange_A200 = 2131100268;

    public static int material_deep_orange_A400 = 2131100269;

    public static int material_green_100 = 2131100346;

    public static int material_green_300 = 2131100347;

    public static int material_green_500 = 2131100348;

    public static int material_green_700 = 2131100349;

    public static int material_green_A200 = 2131100350;

    public static int material_green_A400 = 2131100351;

    public static int material_grey_100 = 2131100352;

    public static int material_grey_300 = 2131100353;

    public static int material_grey_50 = 2131100354;

    public static int material_grey_500 = 2131100355;

    public static int material_grey_600 = 2131100356;

    public static int material_grey_700 = 2131100357;

    public static int material_grey_900 = 2131100360;

    public static int material_light_blue_A200 = 2131100365;

    public static int material_lime_100 = 2131100366;

    public static int material_lime_300 = 2131100367;

    public static int material_lime_500 = 2131100368;

    public static int material_lime_700 = 2131100369;

    public static int material_lime_A200 = 2131100370;

    public static int material_lime_A400 = 2131100371;

    public static int material_orange_100 = 2131100382;

    public static int material_orange_300 = 2131100383;

    public static int material_orange_500 = 2131100384;

    public static int material_orange_700 = 2131100385;

    public static int material_orange_A200 = 2131100386;

    public static int material_orange_A400 = 2131100387;

    public static int material_red_100 = 2131100440;

    public static int material_red_300 = 2131100441;

    public static int material_red_500 = 2131100442;

    public static int material_red_700 = 2131100443;

    public static int material_red_A200 = 2131100444;

    public static int material_red_A400 = 2131100445;

    public static int material_teal_100 = 2131100452;

    public static int material_teal_300 = 2131100453;

    public static int material_teal_500 = 2131100454;

    public static int material_teal_700 = 2131100455;

    public static int material_teal_A200 = 2131100456;

    public static int material_teal_A400 = 2131100457;

    public static int material_yellow_100 = 2131100463;

    public static int material_yellow_300 = 2131100464;

    public static int material_yellow_500 = 2131100465;

    public static int material_yellow_700 = 2131100466;

    public static int material_yellow_A200 = 2131100467;

    public static int material_yellow_A400 = 2131100468;

    public static int new_app_color = 2131100524;

    public static int occur_yellow = 2131100528;

    public static int off_white = 2131100529;

    public static int orange = 2131100530;

    public static int orangeDark = 2131100531;

    public static int orangeLight = 2131100532;

    public static int pink = 2131100533;

    public static int primary_color = 2131100534;

    public static int primary_text_color = 2131100539;

    public static int primary_text_default_material_dark = 2131100540;

    public static int primary_text_default_material_light = 2131100541;

    public static int recharge_status_bar = 2131100544;

    public static int red = 2131100545;

    public static int ripple_material_dark = 2131100546;

    public static int ripple_material_light = 2131100547;

    public static int secondary_text_color = 2131100548;

    public static int secondary_text_material_dark = 2131100553;

    public static int secondary_text_material_light = 2131100554;

    public static int shadowTint = 2131100555;

    public static int sky_blue = 2131100556;

    public static int skyblue = 2131100557;

    public static int statusBarColor = 2131100558;

    public static int status_bar = 2131100559;

    public static int tertiary_text_material_dark = 2131100566;

    public static int tertiary_text_material_light = 2131100567;

    public static int text_input_box_stroke = 2131100568;

    public static int transparent = 2131100573;

    public static int two = 2131100574;

    public static int webview_status_bar_color = 2131100575;

    public static int white = 2131100576;

    public static int yellow = 2131100577;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int heading_size = 2131166100;

    public static int size_10_dp = 2131166757;

    public static int size_20_dp = 2131166758;

    public static int size_30_dp = 2131166759;

    public static int size_40_dp = 2131166760;

    public static int stoke_width = 2131166762;

    public static int sub_heading_size = 2131166763;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int aeps = 2131230876;

    public static int airtel = 2131230877;

    public static int airtel_digital_tv = 2131230878;

    public static int android_phone = 2131230879;

    public static int android_phone_focused = 2131230880;

    public static int app_icon = 2131230881;

    public static int apple = 2131230882;

    public static int b_settings_24 = 2131230885;

    public static int backgroud_shape = 2131230886;

    public static int background_one = 2131230887;

    public static int backimg = 2131230888;

    public static int backimgone = 2131230889;

    public static int backimgthree = 2131230890;

    public static int backimgtwo = 2131230891;

    public static int badge_background = 2131230892;

    public static int badge_count = 2131230893;

    public static int baseline_add_24 = 2131230894;

    public static int baseline_arrow_back_24 = 2131230895;

    public static int baseline_calendar_month_24 = 2131230896;

    public static int baseline_camera_alt_24 = 2131230897;

    public static int baseline_clinic_24 = 2131230898;

    public static int baseline_close_24 = 2131230899;

    public static int baseline_delete_24 = 2131230900;

    public static int baseline_email_24 = 2131230901;

    public static int baseline_email_focused_24 = 2131230902;

    public static int baseline_focused_password = 2131230903;

    public static int baseline_local_phone_24 = 2131230904;

    public static int baseline_location_on_24 = 2131230905;

    public static int baseline_login_24 = 2131230906;

    public static int baseline_logout = 2131230907;

    public static int baseline_loop_24 = 2131230908;

    public static int baseline_medical_services_24 = 2131230909;

    public static int baseline_notifications_24 = 2131230910;

    public static int baseline_password_24 = 2131230911;

    public static int baseline_person_24 = 2131230912;

    public static int baseline_photo_camera_24 = 2131230913;

    public static int baseline_remark_24 = 2131230914;

    public static int baseline_settings = 2131230915;

    public static int baseline_settings_ = 2131230916;

    public static int bg_activity = 2131230917;

    public static int bg_back_menu = 2131230918;

    public static int bg_border = 2131230919;

    public static int bg_border_colormainlight = 2131230920;

    public static int bg_bottom_sheet = 2131230921;

    public static int bg_button_border = 2131230922;

    public static int bg_button_investment = 2131230923;

    public static int bg_buttons = 2131230924;

    public static int bg_cancel_dialog = 2131230925;

    public static int bg_cardview = 2131230926;

    public static int bg_category_card = 2131230927;

    public static int bg_circle = 2131230928;

    public static int bg_circle_black = 2131230929;

    public static int bg_circle_bus = 2131230930;

    public static int bg_circle_datacard = 2131230931;

    public static int bg_circle_dth = 2131230932;

    public static int bg_circle_electricity = 2131230933;

    public static int bg_circle_fasttag = 2131230934;

    public static int bg_circle_flight = 2131230935;

    public static int bg_circle_gas = 2131230936;

    public static int bg_circle_green = 2131230937;

    public static int bg_circle_insurance = 2131230938;

    public static int bg_circle_landline = 2131230939;

    public static int bg_circle_microatm = 2131230940;

    public static int bg_circle_mobile = 2131230941;

    public static int bg_circle_money_transfer = 2131230942;

    public static int bg_circle_municipal = 2131230943;

    public static int bg_circle_purple = 2131230944;

    public static int bg_circle_red = 2131230945;

    public static int bg_circle_refreshbal = 2131230946;

    public static int bg_circle_school = 2131230947;

    public static int bg_circle_solid_purple = 2131230948;

    public static int bg_circle_upi = 2131230949;

    public static int bg_circle_water = 2131230950;

    public static int bg_circle_white = 2131230951;

    public static int bg_circular_box = 2131230952;

    public static int bg_colorlight = 2131230953;

    public static int bg_colorlight_curve = 2131230954;

    public static int bg_confirm = 2131230955;

    public static int bg_curved_white_shape = 2131230956;

    public static int bg_dotted = 2131230957;

    public static int bg_edittext = 2131230958;

    public static int bg_edittext_enabled = 2131230959;

    public static int bg_edittext_kyc = 2131230960;

    public static int bg_edittext_whitefilled = 2131230961;

    public static int bg_facebook = 2131230962;

    public static int bg_failed_recharge = 2131230963;

    public static int bg_five_transaction = 2131230964;

    public static int bg_fragment = 2131230965;

    public static int bg_fundtransfers = 2131230966;

    public static int bg_horizontal_dotted_line = 2131230967;

    public static int bg_image = 2131230968;

    public static int bg_invest_fragment_one = 2131230969;

    public static int bg_invest_fragment_two = 2131230970;

    public static int bg_kyc_cardview = 2131230971;

    public static int bg_kyc_verified = 2131230972;

    public static int bg_leftcurved = 2131230973;

    public static int bg_leftcurved_dispute = 2131230974;

    public static int bg_login_button = 2131230975;

    public static int bg_main = 2131230976;

    public static int bg_outline = 2131230977;

    public static int bg_outline_border = 2131230978;

    public static int bg_pending_recharge = 2131230979;

    public static int bg_plans_select = 2131230980;

    public static int bg_pool_details_cardview = 2131230981;

    public static int bg_progressbar = 2131230982;

    public static int bg_qrimage = 2131230983;

    public static int bg_recharge_button = 2131230984;

    public static int bg_retailer = 2131230985;

    public static int bg_rightcurved = 2131230986;

    public static int bg_shape_circle = 2131230987;

    public static int bg_solid_main = 2131230988;

    public static int bg_spinner = 2131230989;

    public static int bg_squarebox = 2131230990;

    public static int bg_status_failed = 2131230991;

    public static int bg_status_pending = 2131230992;

    public static int bg_status_success = 2131230993;

    public static int bg_stroke_aeps = 2131230994;

    public static int bg_stroke_all_report = 2131230995;

    public static int bg_success_bbps = 2131230996;

    public static int bg_target_img = 2131230997;

    public static int bg_telegram = 2131230998;

    public static int bg_twitter = 2131230999;

    public static int bg_view_details = 2131231000;

    public static int bg_whatsapp = 2131231001;

    public static int big_tv1 = 2131231002;

    public static int bitcoin = 2131231003;

    public static int border_line = 2131231004;

    public static int bsnl = 2131231005;

    public static int button_circular_blue = 2131231015;

    public static int button_circular_white = 2131231016;

    public static int c = 2131231017;

    public static int call_icon = 2131231018;

    public static int card_view_stroke = 2131231019;

    public static int cardano = 2131231020;

    public static int circle_shape = 2131231021;

    public static int circular_background = 2131231022;

    public static int circular_imgbg = 2131231023;

    public static int circular_progress_bar = 2131231024;

    public static int cityhall = 2131231025;

    public static int clinic = 2131231026;

    public static int clinic_drawable = 2131231027;

    public static int coloured_bg = 2131231029;

    public static int coloured_blur_button_bg = 2131231030;

    public static int correct = 2131231050;

    public static int curve_background = 2131231051;

    public static int custom_background = 2131231052;

    public static int custom_email_icon = 2131231053;

    public static int custom_humburger_icon = 2131231054;

    public static int custom_input = 2131231055;

    public static int custom_password_icon = 2131231056;

    public static int custom_phone_icon = 2131231057;

    public static int custom_progressbar_drawable = 2131231058;

    public static int d2h = 2131231059;

    public static int delete = 2131231063;

    public static int deleteanimation = 2131231064;

    public static int deletegif = 2131231065;

    public static int delivery = 2131231066;

    public static int dishtv1 = 2131231072;

    public static int dogecoin = 2131231073;

    public static int edittext_box_bg = 2131231074;

    public static int electricity = 2131231075;

    public static int englishh = 2131231076;

    public static int et_custom = 2131231078;

    public static int ethereum = 2131231079;

    public static int facebook = 2131231080;

    public static int facebook2 = 2131231081;

    public static int fasttag = 2131231082;

    public static int flames = 2131231083;

    public static int food = 2131231084;

    public static int forwardarrow = 2131231085;

    public static int fund_wallet = 2131231086;

    public static int gallary = 2131231087;

    public static int gas = 2131231088;

    public static int generateorder = 2131231089;

    public static int google = 2131231090;

    public static int googleimg = 2131231093;

    public static int gradient_bg = 2131231095;

    public static int green_progress_drawable = 2131231096;

    public static int hindii = 2131231097;

    public static int history_active = 2131231098;

    public static int history_inactive = 2131231099;

    public static int home_ = 2131231100;

    public static int home_active = 2131231101;

    public static int home_inactive = 2131231102;

    public static int homebackground = 2131231103;

    public static int ic__add = 2131231104;

    public static int ic_ada = 2131231105;

    public static int ic_add_folder = 2131231106;

    public static int ic_back = 2131231109;

    public static int ic_bank_aacount = 2131231110;

    public static int ic_baseline_access_time_filled_24 = 2131231111;

    public static int ic_baseline_account_balance_24 = 2131231112;

    public static int ic_baseline_add_24 = 2131231113;

    public static int ic_baseline_add_a_photo_24 = 2131231114;

    public static int ic_baseline_arrow_back_24 = 2131231115;

    public static int ic_baseline_arrow_back_ios_new_24 = 2131231116;

    public static int ic_baseline_arrow_drop_down_24 = 2131231117;

    public static int ic_baseline_arrow_drop_down_circle_24 = 2131231118;

    public static int ic_baseline_arrow_forward_24 = 2131231119;

    public static int ic_baseline_arrow_forward_ios_24 = 2131231120;

    public static int ic_baseline_auto_graph_24 = 2131231121;

    public static int ic_baseline_bookmark_border_24 = 2131231122;

    public static int ic_baseline_call_24 = 2131231123;

    public static int ic_baseline_call_made_24 = 2131231124;

    public static int ic_baseline_call_received_24 = 2131231125;

    public static int ic_baseline_camera_alt_24 = 2131231126;

    public static int ic_baseline_cancel_24 = 2131231127;

    public static int ic_baseline_check_circle_24 = 2131231128;

    public static int ic_baseline_content_copy_24 = 2131231129;

    public static int ic_baseline_create_new_folder_24 = 2131231130;

    public static int ic_baseline_currency_rupee_24 = 2131231131;

    public static int ic_baseline_dehaze_24 = 2131231132;

    public static int ic_baseline_edit_24 = 2131231133;

    public static int ic_baseline_edit_note_24 = 2131231134;

    public static int ic_baseline_electrical_services_24 = 2131231135;

    public static int ic_baseline_event_note_24 = 2131231136;

    public static int ic_baseline_exit_to_app_24 = 2131231137;

    public static int ic_baseline_feedback_24 = 2131231138;

    public static int ic_baseline_fingerprint_24 = 2131231139;

    public static int ic_baseline_help_24 = 2131231140;

    public static int ic_baseline_more_vert_24 = 2131231141;

    public static int ic_baseline_perm_identity_24 = 2131231142;

    public static int ic_baseline_power_settings_new_24 = 2131231143;

    public static int ic_baseline_privacy_tip_24 = 2131231144;

    public static int ic_baseline_qr_code_24 = 2131231145;

    public static int ic_baseline_qr_code_scanner_24 = 2131231146;

    public static int ic_baseline_question_mark_24 = 2131231147;

    public static int ic_baseline_search = 2131231148;

    public static int ic_baseline_settings_24 = 2131231149;

    public static int ic_baseline_share_24 = 2131231150;

    public static int ic_baseline_shield_24 = 2131231151;

    public static int ic_baseline_watch_later_24 = 2131231152;

    public static int ic_baseline_water_drop_24 = 2131231153;

    public static int ic_bnb = 2131231154;

    public static int ic_broadband = 2131231155;

    public static int ic_btc = 2131231156;

    public static int ic_cancel = 2131231163;

    public static int ic_check = 2131231164;

    public static int ic_clear = 2131231165;

    public static int ic_cylinder = 2131231168;

    public static int ic_dmt_svg = 2131231169;

    public static int ic_doge = 2131231170;

    public static int ic_dot = 2131231171;

    public static int ic_down_arrow = 2131231172;

    public static int ic_download_circular_button = 2131231173;

    public static int ic_dth = 2131231174;

    public static int ic_dth_svg = 2131231175;

    public static int ic_electricity = 2131231176;

    public static int ic_eth = 2131231178;

    public static int ic_facebook = 2131231179;

    public static int ic_failed = 2131231180;

    public static int ic_fastag_svg = 2131231181;

    public static int ic_forward = 2131231182;

    public static int ic_gas = 2131231183;

    public static int ic_gas_svg = 2131231184;

    public static int ic_gaspipeline = 2131231185;

    public static int ic_help = 2131231186;

    public static int ic_history = 2131231187;

    public static int ic_home = 2131231188;

    public static int ic_income_wallet = 2131231189;

    public static int ic_info = 2131231190;

    public static int ic_info_icon = 2131231191;

    public static int ic_insurance_svg = 2131231192;

    public static int ic_landline_svg = 2131231194;

    public static int ic_language = 2131231195;

    public static int ic_launcher_background = 2131231196;

    public static int ic_launcher_foreground = 2131231197;

    public static int ic_ltc = 2131231198;

    public static int ic_mobile = 2131231202;

    public static int ic_mobile_svg = 2131231203;

    public static int ic_money_transfer__svg = 2131231204;

    public static int ic_mycode = 2131231209;

    public static int ic_notification = 2131231210;

    public static int ic_pause = 2131231211;

    public static int ic_pending = 2131231212;

    public static int ic_person_black_24dp = 2131231213;

    public static int ic_phone_android_black_24dp = 2131231214;

    public static int ic_play = 2131231215;

    public static int ic_profile = 2131231216;

    public static int ic_qr_code = 2131231217;

    public static int ic_rate = 2131231218;

    public static int ic_refer = 2131231219;

    public static int ic_review = 2131231220;

    public static int ic_route = 2131231221;

    public static int ic_rupee__colored_svg = 2131231222;

    public static int ic_screen_lock = 2131231223;

    public static int ic_see_more = 2131231225;

    public static int ic_setting = 2131231226;

    public static int ic_success = 2131231227;

    public static int ic_support = 2131231228;

    public static int ic_svg_dth_recharge = 2131231229;

    public static int ic_svg_fasttag = 2131231230;

    public static int ic_svg_landline_recharge = 2131231231;

    public static int ic_svg_mobile_recharge = 2131231232;

    public static int ic_telegram = 2131231233;

    public static int ic_ticket = 2131231234;

    public static int ic_twitter = 2131231235;

    public static int ic_up_arrow = 2131231236;

    public static int ic_upi = 2131231237;

    public static int ic_usdt = 2131231238;

    public static int ic_wallet = 2131231239;

    public static int ic_wallet_colored_hd_svg = 2131231240;

    public static int ic_water_svg = 2131231241;

    public static int ic_welcome_upper = 2131231242;

    public static int ic_whatsapp = 2131231243;

    public static int ic_withdraw = 2131231244;

    public static int ic_xrp = 2131231245;

    public static int icon_addmoney = 2131231246;

    public static int icon_amazonpay = 2131231247;

    public static int icon_call = 2131231248;

    public static int icon_cellulartower = 2131231249;

    public static int icon_change_pin = 2131231250;

    public static int icon_changepassword = 2131231251;

    public static int icon_commission = 2131231252;

    public static int icon_commission_report = 2131231253;

    public static int icon_debited_funds = 2131231254;

    public static int icon_dispute_report = 2131231255;

    public static int icon_electricity = 2131231256;

    public static int icon_forgotpin = 2131231257;

    public static int icon_fund_recieve = 2131231258;

    public static int icon_fund_request = 2131231259;

    public static int icon_gas = 2131231260;

    public static int icon_googlepay = 2131231261;

    public static int icon_ledger_report = 2131231262;

    public static int icon_logo_black = 2131231263;

    public static int icon_logo_white = 2131231264;

    public static int icon_paytm = 2131231265;

    public static int icon_phonepe = 2131231266;

    public static int icon_piped_gas = 2131231267;

    public static int icon_recharge_report = 2131231268;

    public static int icon_rupee = 2131231269;

    public static int icon_specific_report = 2131231270;

    public static int icon_success = 2131231271;

    public static int icons_cellulartower = 2131231272;

    public static int idea = 2131231273;

    public static int image_noinvestment = 2131231274;

    public static int imagefour = 2131231276;

    public static int imageone = 2131231277;

    public static int imagethree = 2131231278;

    public static int imagetwo = 2131231279;

    public static int img = 2131231280;

    public static int img_1 = 2131231281;

    public static int img_2 = 2131231282;

    public static int img_3 = 2131231283;

    public static int img_4 = 2131231284;

    public static int img_5 = 2131231285;

    public static int img_6 = 2131231286;

    public static int indicator_selected = 2131231288;

    public static int indicator_unselected = 2131231289;

    public static int instagram = 2131231290;

    public static int insurance = 2131231291;

    public static int intro_shape = 2131231292;

    public static int intro_shape2 = 2131231293;

    public static int invest_image = 2131231294;

    public static int jio = 2131231295;

    public static int layout_bg = 2131231296;

    public static int limited_offer = 2131231299;

    public static int linkedin = 2131231300;

    public static int loading = 2131231301;

    public static int loc_ = 2131231302;

    public static int location = 2131231303;

    public static int location_red_ic = 2131231304;

    public static int lock_icon = 2131231305;

    public static int login_bottom_bg = 2131231306;

    public static int login_button_bg = 2131231307;

    public static int login_corner_bg = 2131231308;

    public static int login_image = 2131231309;

    public static int logo = 2131231310;

    public static int man = 2131231322;

    public static int marathii = 2131231323;

    public static int moneybag = 2131231334;

    public static int nav_home = 2131231372;

    public static int nav_selected = 2131231373;

    public static int next_button_bg = 2131231375;

    public static int noimage = 2131231376;

    public static int notification = 2131231377;

    public static int notification_icon_with_count = 2131231386;

    public static int order_box = 2131231392;

    public static int order_place = 2131231393;

    public static int otp_verify_image = 2131231394;

    public static int person_active = 2131231395;

    public static int person_inactive = 2131231396;

    public static int pharma = 2131231397;

    public static int pin_drawable = 2131231398;

    public static int placeorder = 2131231400;

    public static int plainbackground = 2131231401;

    public static int plainbackgroundone = 2131231402;

    public static int purple1 = 2131231403;

    public static int purple2 = 2131231404;

    public static int rectangle_wallet = 2131231405;

    public static int redeem_wallet_request_failure = 2131231406;

    public static int redeem_wallet_request_pending = 2131231407;

    public static int redeem_wallet_request_success = 2131231408;

    public static int refresh = 2131231409;

    public static int round_background = 2131231410;

    public static int round_background_primary = 2131231411;

    public static int round_button = 2131231412;

    public static int route_ = 2131231414;

    public static int satmat = 2131231415;

    public static int screen = 2131231416;

    public static int seek_bar_ruler = 2131231417;

    public static int seek_bar_slider = 2131231418;

    public static int selector_history = 2131231420;

    public static int selector_home = 2131231421;

    public static int selector_person = 2131231422;

    public static int selector_setting = 2131231423;

    public static int setting_active = 2131231424;

    public static int setting_inactive = 2131231425;

    public static int settings = 2131231426;

    public static int shadow_rect = 2131231427;

    public static int shape_alert_off = 2131231428;

    public static int shape_bottom_navigation = 2131231429;

    public static int shape_download_qr = 2131231430;

    public static int shape_share_qr = 2131231431;

    public static int share = 2131231432;

    public static int shibainu = 2131231433;

    public static int splash_icon = 2131231434;

    public static int sun = 2131231435;

    public static int target_icon = 2131231436;

    public static int tatasky1 = 2131231437;

    public static int thin_line_bg = 2131231439;

    public static int toll = 2131231440;

    public static int traingle = 2131231443;

    public static int twitter = 2131231444;

    public static int usdt = 2131231445;

    public static int user_profile = 2131231446;

    public static int vi = 2131231447;

    public static int voda = 2131231448;

    public static int wallet = 2131231449;

    public static int wallet_animated = 2131231450;

    public static int watertap = 2131231451;

    public static int welcome_image1 = 2131231452;

    public static int welcome_image2 = 2131231453;

    public static int welcome_image3 = 2131231454;

    public static int welcome_screen_image = 2131231455;

    public static int youtube = 2131231456;
  }

  public static final class font {
    private font() {
    }

    public static int anek_tamil_medium = 2131296256;

    public static int poppins_medium = 2131296257;

    public static int poppins_semibold = 2131296258;
  }

  public static final class id {
    private id() {
    }

    public static int Profile = 2131361799;

    public static int TXNID = 2131361807;

    public static int TXNID_TV = 2131361808;

    public static int Toolbar = 2131361809;

    public static int UPiProviderTV = 2131361810;

    public static int UpiIdET = 2131361811;

    public static int UpiIdLayout = 2131361812;

    public static int UpiIdProviderET = 2131361813;

    public static int UpiIdProviderLayout = 2131361814;

    public static int accountHolderNameET = 2131361850;

    public static int accountHolderNameLayout = 2131361851;

    public static int accountHolderNameTV = 2131361852;

    public static int accountHolderTV = 2131361853;

    public static int accountHolderUPID = 2131361854;

    public static int accountHolderUPID_TV = 2131361855;

    public static int accountHolderUPIdProvider = 2131361856;

    public static int accountHolderUTRNumber = 2131361857;

    public static int accountHolderUTRNumber_TV = 2131361858;

    public static int achivedBG = 2131361859;

    public static int address_edit_text = 2131361884;

    public static int all = 2131361889;

    public static int amountET = 2131361892;

    public static int amountLayout = 2131361893;

    public static int animatedNotificationCancel = 2131361897;

    public static int animatedNotificationImage = 2131361898;

    public static int animationView = 2131361899;

    public static int app_name_type = 2131361903;

    public static int backBtn = 2131361912;

    public static int badge_background = 2131361913;

    public static int badge_count = 2131361914;

    public static int bottomAppBar = 2131361929;

    public static int bottom_nav = 2131361930;

    public static int btnAddSeller = 2131361940;

    public static int btnApplySeller = 2131361941;

    public static int btnCallOrder = 2131361942;

    public static int btnChangePassword = 2131361943;

    public static int btnGetOtp = 2131361944;

    public static int btnGo = 2131361945;

    public static int btnPlaceOrder = 2131361946;

    public static int btnRedeemWallet = 2131361947;

    public static int btnSubmit = 2131361948;

    public static int cancel = 2131361953;

    public static int cancelRating = 2131361954;

    public static int cancelShareDialog = 2131361955;

    public static int cardView = 2131361958;

    public static int card_english = 2131361960;

    public static int card_hindi = 2131361961;

    public static int clearBtn = 2131361976;

    public static int codeStatusTV = 2131361982;

    public static int confirmLanguageButton = 2131361986;

    public static int constraintLayout = 2131361989;

    public static int container = 2131361990;

    public static int coordinatorLayout = 2131361996;

    public static int custToolbar = 2131362001;

    public static int custToolbarDialog = 2131362002;

    public static int custmor_name = 2131362003;

    public static int customer_address = 2131362006;

    public static int customer_mail = 2131362007;

    public static int customer_mobile = 2131362008;

    public static int cvProfile = 2131362010;

    public static int cvUtilityWallet = 2131362011;

    public static int deleteAll = 2131362019;

    public static int diagonalText = 2131362027;

    public static int dialog_close_button = 2131362030;

    public static int dialog_image_view = 2131362031;

    public static int directEntryCount = 2131362034;

    public static int directEntryLL = 2131362035;

    public static int directEntryRV = 2131362036;

    public static int directOrderEntryToolbar = 2131362037;

    public static int divider = 2131362043;

    public static int divider5 = 2131362044;

    public static int drawer_layout = 2131362053;

    public static int emailView = 2131362063;

    public static int email_edit_text = 2131362064;

    public static int englishSelected = 2131362069;

    public static int entryLevel = 2131362072;

    public static int etAddress = 2131362074;

    public static int etConfirmNewPassword = 2131362075;

    public static int etEmail = 2131362076;

    public static int etForgotMobileNumber = 2131362077;

    public static int etMobile = 2131362078;

    public static int etName = 2131362079;

    public static int etNewPassword = 2131362080;

    public static int etOtp = 2131362081;

    public static int expandedImage = 2131362084;

    public static int fab = 2131362086;

    public static int fastServices_IV = 2131362089;

    public static int fragment_container = 2131362104;

    public static int giftView = 2131362110;

    public static int help1 = 2131362125;

    public static int help2 = 2131362126;

    public static int hindiSelected = 2131362129;

    public static int history = 2131362130;

    public static int historyItemCardLL = 2131362131;

    public static int home = 2131362132;

    public static int horizontalScrollView = 2131362135;

    public static int imageView = 2131362145;

    public static int imageView2 = 2131362146;

    public static int imageViewDisplay = 2131362147;

    public static int image_item = 2131362149;

    public static int image_slider = 2131362151;

    public static int ivBackBtn = 2131362161;

    public static int ivClosePasswordDialog = 2131362162;

    public static int ivImage = 2131362163;

    public static int ivIncome = 2131362164;

    public static int ivLogo = 2131362165;

    public static int ivProfile = 2131362166;

    public static int ivScan = 2131362167;

    public static int iv_redeem_wallet_request = 2131362168;

    public static int linearLayout = 2131362180;

    public static int linearLayout1 = 2131362181;

    public static int linearLayout2 = 2131362182;

    public static int linearLayout3 = 2131362183;

    public static int linearLayout4 = 2131362184;

    public static int linearLayout5 = 2131362185;

    public static int link_desc = 2131362187;

    public static int link_img = 2131362188;

    public static int link_tv = 2131362189;

    public static int llTop = 2131362192;

    public static int ll_amntTags = 2131362193;

    public static int ll_dates = 2131362194;

    public static int ll_logo = 2131362195;

    public static int ll_mainLedger_wallet = 2131362196;

    public static int ll_one = 2131362197;

    public static int ll_order_history = 2131362198;

    public static int ll_recharge_reports = 2131362199;

    public static int ll_redeem_ledger_wallet = 2131362200;

    public static int ll_redeem_wallet_request = 2131362201;

    public static int ll_two = 2131362202;

    public static int loginButton = 2131362206;

    public static int logoutBtn = 2131362207;

    public static int main = 2131362211;

    public static int mapToolbar = 2131362214;

    public static int mapWebView = 2131362215;

    public static int marquee_text_view = 2131362217;

    public static int materialToolbar = 2131362221;

    public static int mobileView = 2131362250;

    public static int mobile_edit_text = 2131362251;

    public static int musicPlayAnimation = 2131362285;

    public static int myCodeProgressBar = 2131362286;

    public static int myCodeRV = 2131362287;

    public static int myCodeSellerCode = 2131362288;

    public static int myCodeSellerDate = 2131362289;

    public static int myCodeSellerID = 2131362290;

    public static int myCodeToolbar = 2131362291;

    public static int nameView = 2131362292;

    public static int name_edit_text = 2131362293;

    public static int nav_gallary = 2131362295;

    public static int nav_home = 2131362296;

    public static int nav_icon = 2131362298;

    public static int nav_logOut = 2131362299;

    public static int nav_myCode = 2131362300;

    public static int nav_place_order = 2131362301;

    public static int nav_rate = 2131362302;

    public static int nav_restuarantRoute = 2131362303;

    public static int nav_settings = 2131362304;

    public static int nav_share = 2131362305;

    public static int nav_shareApp = 2131362306;

    public static int nav_support = 2131362307;

    public static int nav_target = 2131362308;

    public static int nav_view = 2131362309;

    public static int nextTargetCL = 2131362320;

    public static int noDataFound = 2131362322;

    public static int no_data_available = 2131362325;

    public static int notificationBadge = 2131362329;

    public static int notificationBadgeAudio = 2131362330;

    public static int notificationBtn = 2131362331;

    public static int notificationFrameLayout = 2131362332;

    public static int notificationText = 2131362333;

    public static int notification_dateTime = 2131362335;

    public static int notification_discription = 2131362336;

    public static int notification_title = 2131362339;

    public static int notifications_Image = 2131362340;

    public static int ntDesc = 2131362341;

    public static int ntTitle = 2131362342;

    public static int offerBtn = 2131362344;

    public static int offerButton = 2131362345;

    public static int offerEndsOn = 2131362346;

    public static int offerFrameLayout = 2131362347;

    public static int offerPeriod = 2131362348;

    public static int offerRecyclerview = 2131362349;

    public static int offerTitle = 2131362350;

    public static int offerUntil = 2131362351;

    public static int okBTN = 2131362352;

    public static int option_call = 2131362371;

    public static int option_whatsapp = 2131362372;

    public static int orderAmountTV = 2131362373;

    public static int orderEntryCount = 2131362374;

    public static int orderEntryLL = 2131362375;

    public static int orderEntryRV = 2131362376;

    public static int orderHistoryToolbar = 2131362377;

    public static int orderIDTV = 2131362378;

    public static int orderIDTopTV = 2131362379;

    public static int order_an = 2131362380;

    public static int overlay_view = 2131362383;

    public static int passView = 2131362392;

    public static int pass_edit_text = 2131362393;

    public static int phoneShareDialogET = 2131362399;

    public static int place_callod_ic = 2131362401;

    public static int place_od_ic = 2131362402;

    public static int placeholder = 2131362403;

    public static int profileBtn = 2131362408;

    public static int profileImage = 2131362409;

    public static int profileImageView = 2131362410;

    public static int progressBar = 2131362411;

    public static int progress_bar = 2131362412;

    public static int promotorSellerCodeTV = 2131362415;

    public static int ratingBar = 2131362417;

    public static int ratingCount = 2131362418;

    public static int ratingProgressBar = 2131362419;

    public static int redeemWalletRequestAmount = 2131362422;

    public static int redeemWalletRequestDate = 2131362423;

    public static int redeemWalletRequestSuccess = 2131362424;

    public static int redeemWalletRequestToolbar = 2131362425;

    public static int registerButton = 2131362426;

    public static int relativeLayout = 2131362427;

    public static int relativeLayout2 = 2131362428;

    public static int restaurantName = 2131362431;

    public static int restaurant_name = 2131362432;

    public static int reviewEditText = 2131362435;

    public static int reviewProgressBar = 2131362436;

    public static int rl_main = 2131362441;

    public static int rootLayout = 2131362442;

    public static int rvGallary = 2131362446;

    public static int rvLedgerReport = 2131362447;

    public static int rvNotification = 2131362448;

    public static int rvSelectFromDate = 2131362449;

    public static int rvWalletRedeemReport = 2131362450;

    public static int select_language_header = 2131362473;

    public static int select_language_subtitle = 2131362474;

    public static int sellerActivationCode = 2131362477;

    public static int setting = 2131362478;

    public static int shareOk = 2131362479;

    public static int socialBar = 2131362496;

    public static int social_facebook = 2131362497;

    public static int social_instagram = 2131362498;

    public static int social_linkedin = 2131362499;

    public static int social_twitter = 2131362500;

    public static int social_youtube = 2131362501;

    public static int submitRating = 2131362527;

    public static int submitShareDialog = 2131362528;

    public static int successFailedBG = 2131362530;

    public static int supportBox = 2131362531;

    public static int supportCall = 2131362532;

    public static int supportWhatsapp = 2131362534;

    public static int swipe_refresh_layout = 2131362535;

    public static int targetDesc = 2131362550;

    public static int targetDescMsg = 2131362551;

    public static int targetEntryLevel = 2131362552;

    public static int targetIV = 2131362553;

    public static int targetRecyclerview = 2131362554;

    public static int targetTitle = 2131362555;

    public static int textView = 2131362563;

    public static int textView2 = 2131362564;

    public static int thumb = 2131362576;

    public static int todayVisitTxt = 2131362582;

    public static int toolbar = 2131362584;

    public static int toolbarConstraint = 2131362585;

    public static int totalOrder = 2131362588;

    public static int tv1 = 2131362601;

    public static int tvAlreadyHaveAccount = 2131362602;

    public static int tvBalance = 2131362603;

    public static int tvCallOrder = 2131362604;

    public static int tvConfirmOtp = 2131362605;

    public static int tvCreditAmnt = 2131362606;

    public static int tvDate = 2131362607;

    public static int tvDebitAmnt = 2131362608;

    public static int tvDialogCancel = 2131362609;

    public static int tvEmail = 2131362610;

    public static int tvEnterPinTag = 2131362611;

    public static int tvForgotPassword = 2131362612;

    public static int tvLoginTAG = 2131362613;

    public static int tvMainWallet = 2131362614;

    public static int tvMobileNumber = 2131362615;

    public static int tvMobileTAG = 2131362616;

    public static int tvName = 2131362617;

    public static int tvNumber = 2131362618;

    public static int tvOpeningBal = 2131362619;

    public static int tvOrderIDLabel = 2131362620;

    public static int tvPlaceOrder = 2131362621;

    public static int tvProfileCustType = 2131362622;

    public static int tvRedeemWallet = 2131362623;

    public static int tvRegister = 2131362624;

    public static int tvSelectFromDate = 2131362625;

    public static int tvSelectToDate = 2131362626;

    public static int tvTxnId = 2131362627;

    public static int tvTxnIdTag = 2131362628;

    public static int tvTxnType = 2131362629;

    public static int tv_8_digit_check = 2131362630;

    public static int updateButton = 2131362635;

    public static int updateRedeemAccountHolderNameET = 2131362636;

    public static int updateRedeemToolbar = 2131362637;

    public static int updateRedeemUpiIdET = 2131362638;

    public static int updateRedeemUpiIdProviderET = 2131362639;

    public static int viewRouteProgressBar = 2131362642;

    public static int walletLay = 2131362652;

    public static int watch_animation = 2131362653;

    public static int webview = 2131362654;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_apply_selller = 2131558428;

    public static int activity_check_target = 2131558429;

    public static int activity_custom_web_view = 2131558430;

    public static int activity_direct_order_entry = 2131558431;

    public static int activity_forgot_password = 2131558432;

    public static int activity_gallary = 2131558433;

    public static int activity_help_and_support = 2131558434;

    public static int activity_ledger_report = 2131558435;

    public static int activity_login = 2131558436;

    public static int activity_main = 2131558437;

    public static int activity_my_code = 2131558438;

    public static int activity_my_target = 2131558439;

    public static int activity_notification_history = 2131558440;

    public static int activity_offers = 2131558441;

    public static int activity_order_history = 2131558442;

    public static int activity_place_order = 2131558443;

    public static int activity_profile = 2131558444;

    public static int activity_redeem_wallet = 2131558445;

    public static int activity_redeem_wallet_ledger = 2131558446;

    public static int activity_redeem_wallet_request = 2131558447;

    public static int activity_set_password = 2131558448;

    public static int activity_sign_up = 2131558449;

    public static int activity_splash_screen = 2131558450;

    public static int activity_update_redeem_details = 2131558451;

    public static int activity_view_route = 2131558452;

    public static int check_target_description = 2131558461;

    public static int dialog_image = 2131558478;

    public static int dialog_rating = 2131558479;

    public static int dialog_review_restaurant = 2131558480;

    public static int direct_entry_item = 2131558481;

    public static int fragment_history = 2131558483;

    public static int fragment_home = 2131558484;

    public static int fragment_language = 2131558485;

    public static int home_btn_layout = 2131558486;

    public static int image_popup_layout = 2131558488;

    public static int item_view_gallary = 2131558492;

    public static int layout_dialog_confirmotp = 2131558493;

    public static int layout_list_ledger = 2131558494;

    public static int my_target_item = 2131558549;

    public static int mycode_item = 2131558550;

    public static int nav_header = 2131558551;

    public static int nav_share_dialog = 2131558552;

    public static int notification_histroy_item_view = 2131558555;

    public static int offers_item = 2131558569;

    public static int order_entry_item = 2131558570;

    public static int redeem_wallet_request_item = 2131558572;

    public static int reedom_wallet_request_item = 2131558573;

    public static int share_link_dialog = 2131558578;

    public static int target_image_popup_view = 2131558582;
  }

  public static final class menu {
    private menu() {
    }

    public static int bottom_menu = 2131689472;

    public static int nav_menu = 2131689473;

    public static int nav_menus = 2131689474;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class raw {
    private raw() {
    }

    public static int add_cellar_anim = 2131886080;

    public static int addcellar_anim = 2131886081;

    public static int analytics = 2131886083;

    public static int audio_notification = 2131886084;

    public static int audio_notification3 = 2131886085;

    public static int call_order = 2131886086;

    public static int checklist = 2131886087;

    public static int creditcards = 2131886088;

    public static int dashboard_animation = 2131886089;

    public static int failed = 2131886091;

    public static int finger_error_animation = 2131886092;

    public static int finger_success_animation = 2131886093;

    public static int flying_wallet_money = 2131886095;

    public static int gift_anim = 2131886096;

    public static int location = 2131886098;

    public static int login_anim2 = 2131886099;

    public static int matm_anim = 2131886100;

    public static int music_play = 2131886101;

    public static int notification = 2131886102;

    public static int order_anim = 2131886103;

    public static int order_animat = 2131886104;

    public static int order_history = 2131886105;

    public static int pending = 2131886106;

    public static int place_order = 2131886107;

    public static int restarnt = 2131886108;

    public static int reward_anim = 2131886109;

    public static int right_anim = 2131886110;

    public static int spoon = 2131886111;

    public static int spoon_ = 2131886112;

    public static int spoon_anim = 2131886113;

    public static int success = 2131886114;

    public static int support = 2131886115;

    public static int travel_animation = 2131886116;

    public static int user_ani = 2131886117;

    public static int user_anim = 2131886118;

    public static int user_animation = 2131886119;

    public static int wallet_anim = 2131886120;

    public static int wallet_animation = 2131886121;

    public static int wallet_money_in_out = 2131886122;
  }

  public static final class string {
    private string() {
    }

    public static int _100 = 2131951616;

    public static int _6_digit_otp = 2131951617;

    public static int account_holder_name = 2131951645;

    public static int account_holder_s_name = 2131951646;

    public static int add_seller = 2131951647;

    public static int add_visit = 2131951648;

    public static int address = 2131951649;

    public static int already_have_an_account_login = 2131951650;

    public static int app_name = 2131951653;

    public static int authorization = 2131951655;

    public static int balance_credited = 2131951656;

    public static int balance_debited = 2131951657;

    public static int call = 2131951664;

    public static int cancel = 2131951672;

    public static int change_password = 2131951674;

    public static int choose_language = 2131951678;

    public static int close_nav = 2131951680;

    public static int closing_balance = 2131951681;

    public static int code_nstatus = 2131951682;

    public static int confirm = 2131951701;

    public static int confirm_new_password = 2131951702;

    public static int confirm_otp = 2131951703;

    public static int connect_with_us = 2131951704;

    public static int content_type = 2131951705;

    public static int description = 2131951706;

    public static int direct_entry = 2131951707;

    public static int direct_nentry = 2131951708;

    public static int email_address = 2131951710;

    public static int ends_on = 2131951711;

    public static int english = 2131951712;

    public static int enter_account_holder_name = 2131951713;

    public static int enter_address = 2131951714;

    public static int enter_amount = 2131951715;

    public static int enter_email_address = 2131951716;

    public static int enter_mobile_number = 2131951717;

    public static int enter_name = 2131951718;

    public static int enter_otp_sent_on_registered_mobile = 2131951719;

    public static int enter_the_details = 2131951720;

    public static int enter_upi_id = 2131951721;

    public static int enter_upi_provider = 2131951722;

    public static int enter_whatsapp_number = 2131951723;

    public static int enter_your_address = 2131951724;

    public static int enter_your_email = 2131951725;

    public static int enter_your_number = 2131951726;

    public static int enter_your_password = 2131951727;

    public static int enter_your_register_number_to_get_otp = 2131951728;

    public static int entry_level = 2131951729;

    public static int error_api = 2131951731;

    public static int error_in_audio_notifications = 2131951733;

    public static int error_server_error = 2131951734;

    public static int forgot_password = 2131951739;

    public static int from = 2131951740;

    public static int gallery = 2131951741;

    public static int gcm_defaultSenderId = 2131951742;

    public static int get_otp = 2131951743;

    public static int get_support_via = 2131951744;

    public static int go = 2131951745;

    public static int google_api_key = 2131951746;

    public static int google_app_id = 2131951747;

    public static int google_crash_reporting_api_key = 2131951748;

    public static int google_storage_bucket = 2131951749;

    public static int hello_blank_fragment = 2131951750;

    public static int help_and_support = 2131951751;

    public static int hindi = 2131951753;

    public static int history = 2131951754;

    public static int home = 2131951755;

    public static int ledger_report = 2131951758;

    public static int login = 2131951760;

    public static int logout = 2131951761;

    public static int main_wallet = 2131951778;

    public static int main_wallet_ledger = 2131951779;

    public static int main_wallet_ledger_report = 2131951780;

    public static int marathi = 2131951781;

    public static int mobile_number = 2131951804;

    public static int my_code = 2131951869;

    public static int my_order_code = 2131951870;

    public static int my_target = 2131951871;

    public static int name = 2131951872;

    public static int new_password = 2131951875;

    public static int no_data_found = 2131951876;

    public static int no_notifications_available = 2131951877;

    public static int no_target_found = 2131951878;

    public static int no_thanks = 2131951879;

    public static int notification_history = 2131951880;

    public static int offer_period = 2131951881;

    public static int offers = 2131951882;

    public static int ok = 2131951883;

    public static int open_nav = 2131951884;

    public static int opening_balance = 2131951885;

    public static int order_code = 2131951886;

    public static int order_entry = 2131951887;

    public static int order_namount = 2131951888;

    public static int order_nentry = 2131951889;

    public static int order_on_n_call = 2131951890;

    public static int permission_request = 2131951896;

    public static int phone = 2131951897;

    public static int place_norder = 2131951898;

    public static int place_order = 2131951899;

    public static int please_enable_notifications_to_receive_updates_directly_to_your_device = 2131951900;

    public static int please_enter_mobile_amp_password_to_continue = 2131951901;

    public static int profile = 2131951902;

    public static int project_id = 2131951903;

    public static int promoter_app = 2131951904;

    public static int promotor_seller_code = 2131951905;

    public static int rate_a_restuarant = 2131951906;

    public static int rate_restaurent = 2131951907;

    public static int rating_0_5 = 2131951908;

    public static int redeem_now = 2131951909;

    public static int redeem_wallet = 2131951910;

    public static int redeem_wallet_ledger_report = 2131951911;

    public static int redeem_wallet_request = 2131951912;

    public static int redeem_wallet_request_report = 2131951913;

    public static int register = 2131951914;

    public static int register_here = 2131951915;

    public static int reports = 2131951916;

    public static int response = 2131951917;

    public static int restaurant_route = 2131951918;

    public static int retailer = 2131951919;

    public static int review_a_restaurant = 2131951920;

    public static int review_restaurent = 2131951921;

    public static int select_date = 2131951926;

    public static int select_language = 2131951927;

    public static int setting = 2131951928;

    public static int settings = 2131951929;

    public static int share = 2131951930;

    public static int share_app = 2131951931;

    public static int share_link_to_whatsapp = 2131951932;

    public static int submit = 2131951936;

    public static int terms_amp_condition = 2131951937;

    public static int to = 2131951939;

    public static int today_visit = 2131951940;

    public static int total_order = 2131951941;

    public static int total_visit = 2131951942;

    public static int transaction_report = 2131951943;

    public static int transcation_type = 2131951944;

    public static int txn_id = 2131951945;

    public static int txnid = 2131951946;

    public static int unique_nid = 2131951947;

    public static int update = 2131951948;

    public static int update_redeem_details = 2131951949;

    public static int upi_id = 2131951950;

    public static int upi_id_item = 2131951951;

    public static int upi_id_provider = 2131951952;

    public static int upi_provider = 2131951953;

    public static int utr_number = 2131951954;

    public static int view_route = 2131951955;

    public static int view_target = 2131951956;

    public static int visit_history = 2131951957;

    public static int whatsapp = 2131951958;

    public static int write_a_review = 2131951959;

    public static int x_api_key = 2131951960;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 2132017163;

    public static int AppTheme_NoActionBar = 2132017164;

    public static int Base_Theme_PromoterApp = 2132017274;

    public static int CustomDatePickerDialog = 2132017445;

    public static int CustomRatingBarStyle = 2132017446;

    public static int CustomStyle = 2132017447;

    public static int EditTextStyle = 2132017448;

    public static int LoginTextInputLayoutStyle = 2132017464;

    public static int RectangleImageViewV2 = 2132017499;

    public static int SheetDialog = 2132017579;

    public static int StatusTextView = 2132017580;

    public static int StatusView = 2132017581;

    public static int TextView = 2132017707;

    public static int Theme_PromoterApp = 2132017813;

    public static int btn1 = 2132018313;

    public static int chbx1 = 2132018314;

    public static int full_screen_dialog = 2132018315;

    public static int lblTitleLight = 2132018316;

    public static int parent = 2132018317;

    public static int textNormal = 2132018318;
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;
  }
}
