/*
 * Holds a flat table of named integer identifiers, one public static int per name, with no methods
 * and no instance state. Callers read a field through the class name and pass the number on.
 * Nothing here looks a value up, checks it or maps it back to a name. The names are listed in
 * character order and the values rise strictly with them, so no two fields share a value. The
 * sequence does have gaps, where numbers inside the range belong to no field.
 */
package app.resources3;

/**
 * Declared abstract and with no constructor of its own, so it cannot be instantiated directly, and
 * every member is reached statically. The fields are not final, so they are not compile-time
 * constants. Other classes read the current value at run time rather than copying it in when they
 * are compiled, and an assignment from any code changes what every later reader sees.
 */
public abstract class DrawableResources {
    /**
     * This is the lowest value in the table. Each later field holds a larger number, and
     * neighbouring fields usually differ by exactly one: aciltab, the next field, is 2131165278.
     */
    public static int acilsmsbtn_bac = 2131165277;
    public static int aciltab = 2131165278;
    public static int ackapabut_bac = 2131165279;
    public static int after_survey_gradient_header = 2131165280;
    public static int aileicibtn_bac = 2131165281;
    public static int alo183 = 2131165282;
    public static int alobtn_bac = 2131165283;
    /**
     * The step from alobtn_bac at 2131165283 to this field at 2131165286 is three, so 2131165284
     * and 2131165285 belong to no field here. A check that only tests whether a number lies
     * between the lowest and highest value would accept such unused numbers.
     */
    public static int anasayfa_siddete_ugruyorum_ios_358_x_152_px = 2131165286;
    /**
     * The six app_logo_N fields run without gaps, so app_logo_N equals 2131165286 plus N. For N
     * equal to 4 that gives 2131165290, matching the field a few lines down.
     */
    public static int app_logo_1 = 2131165287;
    public static int app_logo_2 = 2131165288;
    public static int app_logo_3 = 2131165289;
    public static int app_logo_4 = 2131165290;
    public static int app_logo_5 = 2131165291;
    public static int app_logo_6 = 2131165292;
    public static int aspb = 2131165293;
    public static int aspb_big = 2131165294;
    public static int attention = 2131165295;
    /**
     * The previous field, attention, is 2131165295, so 2131165296 and 2131165297 fall in a gap
     * before this value.
     */
    public static int b4a_big = 2131165298;
    public static int back = 2131165299;
    public static int background = 2131165300;
    public static int background_dialog_white = 2131165301;
    public static int background_flashlight = 2131165302;
    public static int background_icon_alo183 = 2131165303;
    public static int background_imageview_circle = 2131165304;
    public static int background_item_chatbot_from = 2131165305;
    public static int background_item_chatbot_to_clicked = 2131165306;
    public static int background_item_chatbot_to_unclicked = 2131165307;
    public static int background_rounded_16dp_white = 2131165308;
    public static int background_rounded_6dp_white = 2131165309;
    public static int background_rounded_bottom_16dp_grey = 2131165310;
    public static int background_rounded_bottom_20dp_white = 2131165311;
    public static int background_rounded_bottom_8dp_grey = 2131165312;
    public static int background_rounded_image = 2131165313;
    public static int background_rounded_top_8dp_white = 2131165314;
    public static int background_splash = 2131165315;
    public static int background_toast_green_corner = 2131165316;
    public static int bana_siddet_uygulayan = 2131165317;
    public static int bar_android_map_active = 2131165318;
    /**
     * bar_android_map_active holds 2131165318, and this field holds 2131165320, leaving 2131165319
     * unused by this class.
     */
    public static int besbtn_bac = 2131165320;
    public static int bg = 2131165321;
    public static int bg_announcement_chatbot = 2131165322;
    public static int bg_chatbot_starter = 2131165323;
    public static int bilgilertab = 2131165324;
    public static int blanked_circle = 2131165325;
    public static int blue_rectangle_header = 2131165326;
    public static int blue_rectangle_header_automirrored = 2131165327;
    public static int bookicon = 2131165328;
    public static int boxred = 2131165329;
    /**
     * boxred holds 2131165329 and this field holds 2131165338, so the eight numbers from
     * 2131165330 to 2131165337 are skipped at this point.
     */
    public static int button_background = 2131165338;
    public static int button_disable_background = 2131165339;
    public static int button_gray_background = 2131165340;
    public static int button_gray_background_pressed = 2131165341;
    public static int button_gray_corner_background = 2131165342;
    public static int button_red_background_pressed = 2131165343;
    public static int button_white_background_black_edges = 2131165344;
    public static int calender = 2131165345;
    public static int call_button_red_rounded = 2131165346;
    public static int cep_aynam_icon = 2131165347;
    public static int change_button = 2131165348;
    public static int chatbot_bottom_sheet_bg = 2131165349;
    public static int chatbot_bottom_sheet_bg_new = 2131165350;
    public static int chatbot_icon_main = 2131165351;
    public static int circle_grey = 2131165352;
    public static int circle_progress_bar_red = 2131165353;
    public static int closest_sonim_orange_rectangle = 2131165354;
    /**
     * The largest gap before this point comes here: closest_sonim_orange_rectangle is 2131165354,
     * so the 42 numbers from 2131165355 to 2131165396 belong to no field. The contentimg entries
     * then interleave each base name with its _t partner, so contentimg0N equals 2131165395 plus
     * 2N and its _t field is one more. For N equal to 9 that gives 2131165413 and 2131165414.
     */
    public static int contentimg01 = 2131165397;
    public static int contentimg01_t = 2131165398;
    public static int contentimg02 = 2131165399;
    public static int contentimg02_t = 2131165400;
    public static int contentimg03 = 2131165401;
    public static int contentimg03_t = 2131165402;
    public static int contentimg04 = 2131165403;
    public static int contentimg04_t = 2131165404;
    public static int contentimg05 = 2131165405;
    public static int contentimg05_t = 2131165406;
    public static int contentimg06 = 2131165407;
    public static int contentimg06_t = 2131165408;
    public static int contentimg07 = 2131165409;
    public static int contentimg07_t = 2131165410;
    public static int contentimg08 = 2131165411;
    public static int contentimg08_t = 2131165412;
    public static int contentimg09 = 2131165413;
    public static int contentimg09_t = 2131165414;
    /**
     * The controls_ fields continue straight on from contentimg09_t at 2131165414 with no gap, and
     * they run up to controls_toggle_on at 2131165421.
     */
    public static int controls_button_icon_oval_medium_primary_enabled = 2131165415;
    public static int controls_button_icon_oval_small_primary_enabled = 2131165416;
    public static int controls_button_icon_rounded_square_medium_primary_enabled = 2131165417;
    public static int controls_button_primary_enabled = 2131165418;
    public static int controls_button_secondary_enabled = 2131165419;
    public static int controls_toggle_off = 2131165420;
    public static int controls_toggle_on = 2131165421;
    public static int current_location = 2131165422;
    public static int default_dot = 2131165423;
    public static int default_user_picture = 2131165424;
    public static int delete_icon_contact_swipe = 2131165425;
    /**
     * delete_icon_contact_swipe holds 2131165425, so the six numbers from 2131165426 to 2131165431
     * are unused before this field.
     */
    public static int detail_popup_bg = 2131165432;
    public static int dialog_bac = 2131165433;
    public static int divider = 2131165434;
    public static int divider_grey_1 = 2131165435;
    public static int divider_video_detail = 2131165436;
    public static int edittext_corner_shape = 2131165437;
    /**
     * The three emergency_contacts_N_icon fields are consecutive, so each equals 2131165437 plus
     * N. The second one therefore holds 2131165439.
     */
    public static int emergency_contacts_1_icon = 2131165438;
    public static int emergency_contacts_2_icon = 2131165439;
    public static int emergency_contacts_3_icon = 2131165440;
    public static int example_appwidget_preview = 2131165441;
    public static int excercise_icon = 2131165442;
    public static int exit_icon = 2131165443;
    public static int facebook = 2131165444;
    public static int facebook_logo = 2131165445;
    public static int fake_app_instruction1 = 2131165446;
    public static int favnumber_bg = 2131165447;
    /**
     * favnumber_pN equals 2131165447 plus N for N from 1 to 3, which puts favnumber_p3 at
     * 2131165450, one above favnumber_p2.
     */
    public static int favnumber_p1 = 2131165448;
    public static int favnumber_p2 = 2131165449;
    public static int favnumber_p3 = 2131165450;
    public static int fenerbtn_bac = 2131165451;
    public static int flashlight = 2131165452;
    public static int flower_icon = 2131165453;
    public static int go_location = 2131165454;
    public static int google_ps_icon = 2131165455;
    /**
     * The field before this one holds 2131165455, so 2131165456 and 2131165457 sit in a two-number
     * gap.
     */
    public static int green_dot = 2131165458;
    public static int grey_background_indicator = 2131165459;
    public static int haritatab = 2131165460;
    public static int ic_about_us = 2131165461;
    public static int ic_add_contact = 2131165462;
    public static int ic_add_contact_new = 2131165463;
    public static int ic_arabic = 2131165464;
    public static int ic_arrow_left_white = 2131165465;
    public static int ic_arrow_tutorial = 2131165466;
    public static int ic_arrow_tutorial_down = 2131165467;
    public static int ic_arrow_tutorial_right = 2131165468;
    public static int ic_automirrored_right_arrow = 2131165469;
    public static int ic_automirrored_search_red = 2131165470;
    public static int ic_bullet = 2131165471;
    /**
     * ic_bullet holds 2131165471, so the six numbers from 2131165472 to 2131165477 are skipped
     * before the ic_chatbot entries begin.
     */
    public static int ic_chatbot_avatar = 2131165478;
    public static int ic_chatbot_avatar_new = 2131165479;
    public static int ic_chatbot_starter = 2131165480;
    public static int ic_chatbot_with_bg = 2131165481;
    public static int ic_chevron_bottom_red = 2131165482;
    public static int ic_chevron_right_red = 2131165483;
    public static int ic_chevron_top_red = 2131165484;
    /**
     * ic_chevron_top_red is 2131165484, so 2131165485 is unused and this value is two above it.
     */
    public static int ic_close_white = 2131165486;
    public static int ic_contacts_telephone = 2131165487;
    public static int ic_current_location = 2131165488;
    public static int ic_delete = 2131165489;
    public static int ic_edit_red = 2131165490;
    public static int ic_emergency_tab = 2131165491;
    public static int ic_emergency_tab_phase_1 = 2131165492;
    public static int ic_english = 2131165493;
    public static int ic_hide_app = 2131165494;
    public static int ic_icon_change = 2131165495;
    public static int ic_info = 2131165496;
    public static int ic_info_black = 2131165497;
    public static int ic_isik_popup = 2131165498;
    /**
     * ic_isik_popup is 2131165498, leaving 2131165499 without a field before this one.
     */
    public static int ic_launcher = 2131165500;
    public static int ic_left_arrow = 2131165501;
    public static int ic_left_arrow_automirrored = 2131165502;
    public static int ic_main_page = 2131165503;
    public static int ic_maps = 2131165504;
    public static int ic_maps_red = 2131165505;
    /**
     * ic_maps_red holds 2131165505, so the four numbers from 2131165506 to 2131165509 belong to no
     * field here.
     */
    public static int ic_notification = 2131165510;
    public static int ic_radio_button_active = 2131165511;
    public static int ic_radio_button_inactive = 2131165512;
    public static int ic_reload = 2131165513;
    public static int ic_search_red = 2131165514;
    public static int ic_share_opinion = 2131165515;
    public static int ic_show_list = 2131165516;
    public static int ic_sonim_map = 2131165517;
    public static int ic_tick_accepted = 2131165518;
    public static int ic_top_arrow = 2131165519;
    public static int ic_turkish = 2131165520;
    public static int ic_tutorial_first = 2131165521;
    /**
     * The icon_16_px and icon_24_px entries run from 2131165522 to 2131165557 with no gaps. The
     * icon_24_px group alone holds 34 fields, from 2131165524 to 2131165557.
     */
    public static int icon_16_px_call = 2131165522;
    public static int icon_16_px_fax = 2131165523;
    /**
     * Where a name has _active and _inactive forms, character order puts _active first, so it gets
     * the lower value. Here the active form is 2131165524 and the inactive form is 2131165525.
     */
    public static int icon_24_px_car_active = 2131165524;
    public static int icon_24_px_car_inactive = 2131165525;
    public static int icon_24_px_close = 2131165526;
    public static int icon_24_px_contact = 2131165527;
    public static int icon_24_px_delete = 2131165528;
    public static int icon_24_px_emergency = 2131165529;
    public static int icon_24_px_emergency_active = 2131165530;
    public static int icon_24_px_feedback = 2131165531;
    public static int icon_24_px_info = 2131165532;
    public static int icon_24_px_info_active = 2131165533;
    public static int icon_24_px_information = 2131165534;
    public static int icon_24_px_language = 2131165535;
    public static int icon_24_px_left = 2131165536;
    public static int icon_24_px_light = 2131165537;
    public static int icon_24_px_map = 2131165538;
    public static int icon_24_px_map_active = 2131165539;
    public static int icon_24_px_my_road_friend = 2131165540;
    public static int icon_24_px_my_road_friend_active = 2131165541;
    public static int icon_24_px_my_road_friend_settings = 2131165542;
    public static int icon_24_px_palette = 2131165543;
    public static int icon_24_px_person = 2131165544;
    public static int icon_24_px_phone_a = 2131165545;
    public static int icon_24_px_phone_active = 2131165546;
    public static int icon_24_px_right = 2131165547;
    public static int icon_24_px_setting = 2131165548;
    public static int icon_24_px_shake = 2131165549;
    public static int icon_24_px_sms = 2131165550;
    public static int icon_24_px_tick_fill = 2131165551;
    public static int icon_24_px_tick_outline = 2131165552;
    public static int icon_24_px_transport_active = 2131165553;
    public static int icon_24_px_transport_inactive = 2131165554;
    public static int icon_24_px_walking_active = 2131165555;
    public static int icon_24_px_walking_inactive = 2131165556;
    public static int icon_24_px_warning = 2131165557;
    public static int icon_96_px_tick = 2131165558;
    public static int icon_logo_aile_ici = 2131165559;
    public static int icon_logo_alo_183 = 2131165560;
    public static int icon_logo_jandarma = 2131165561;
    public static int icon_logo_polis = 2131165562;
    public static int icon_no_followeds = 2131165563;
    public static int icon_wave = 2131165564;
    public static int icons_hifi_icons_web_protection_light = 2131165565;
    public static int icons_indicators_video_play_red_mobile = 2131165566;
    public static int ilbtn_bac = 2131165567;
    public static int image_avatar_icon = 2131165568;
    /**
     * The seven image_illustration fields are consecutive, from 2131165569 to 2131165575. Each
     * variant of the eye illustration is therefore one apart from the next in name order.
     */
    public static int image_illustration_countdown = 2131165569;
    public static int image_illustration_eye = 2131165570;
    public static int image_illustration_eye_success = 2131165571;
    public static int image_illustration_eye_usernotok = 2131165572;
    public static int image_illustration_eye_userok = 2131165573;
    public static int image_illustration_shake = 2131165574;
    public static int image_illustration_waiting = 2131165575;
    /**
     * img_appicon_a to img_appicon_f map the letters a to f onto 2131165576 to 2131165581, so each
     * letter's position in the alphabet, counted from zero, is added to 2131165576. For f, the
     * sixth letter, that is 2131165576 plus 5, giving 2131165581.
     */
    public static int img_appicon_a = 2131165576;
    public static int img_appicon_b = 2131165577;
    public static int img_appicon_c = 2131165578;
    public static int img_appicon_d = 2131165579;
    public static int img_appicon_e = 2131165580;
    public static int img_appicon_f = 2131165581;
    public static int img_bakanlik_logo = 2131165582;
    public static int img_splash_logo = 2131165583;
    public static int img_tv_vlogo = 2131165584;
    public static int infotab = 2131165585;
    public static int jandarbtn_bac = 2131165586;
    public static int kaydet = 2131165587;
    public static int kaydet_over = 2131165588;
    public static int kaydetbtn_bac = 2131165589;
    public static int ki = 2131165590;
    public static int kirmizibtn_bac = 2131165591;
    /**
     * The kirmiziisik fields form a triple of _active, _inactive and _pressed at 2131165592,
     * 2131165593 and 2131165594. The kullanimkosullari and light triples below follow the same
     * one-apart pattern.
     */
    public static int kirmiziisik_active = 2131165592;
    public static int kirmiziisik_inactive = 2131165593;
    public static int kirmiziisik_pressed = 2131165594;
    public static int kirmizipin = 2131165595;
    public static int kisibirbtn_bac = 2131165596;
    public static int kisiikibtn_bac = 2131165597;
    public static int kisiucbtn_bac = 2131165598;
    public static int kullanimkosullari_active = 2131165599;
    public static int kullanimkosullari_inactive = 2131165600;
    public static int kullanimkosullari_pressed = 2131165601;
    public static int light_active = 2131165602;
    public static int light_inactive = 2131165603;
    public static int light_pressed = 2131165604;
    public static int loading_dots_dot = 2131165605;
    public static int location_black_button = 2131165606;
    public static int logo = 2131165607;
    public static int marker = 2131165608;
    /**
     * marker holds 2131165608, so the 19 numbers from 2131165609 to 2131165627 belong to no field
     * before this one.
     */
    public static int morpin = 2131165628;
    /**
     * The step from morpin at 2131165628 to this value is 24, leaving the 23 numbers from
     * 2131165629 to 2131165651 unused.
     */
    public static int off = 2131165652;
    public static int on = 2131165653;
    public static int otobus = 2131165654;
    public static int otomobil = 2131165655;
    public static int oval = 2131165656;
    public static int oval_active = 2131165657;
    public static int oval_inactive = 2131165658;
    public static int p1 = 2131165659;
    public static int p1_over = 2131165660;
    public static int p2 = 2131165661;
    public static int p2_over = 2131165662;
    public static int p3 = 2131165663;
    public static int p3_over = 2131165664;
    public static int phone_icon = 2131165665;
    public static int phone_logo = 2131165666;
    public static int phonebook = 2131165667;
    public static int phonebook_over = 2131165668;
    public static int publlic_transportation_inactive = 2131165669;
    public static int rectangle = 2131165670;
    public static int red_button_pressed = 2131165671;
    public static int red_circle = 2131165672;
    public static int right_arrow_white = 2131165673;
    public static int roadfriendtab = 2131165674;
    public static int rounded_background_blue_edges = 2131165675;
    public static int rounded_btn = 2131165676;
    public static int rounded_btn_red_stroke = 2131165677;
    public static int rounded_btn_vodafone = 2131165678;
    public static int rounded_grey_button = 2131165679;
    public static int rounded_gri = 2131165680;
    public static int rounded_red_button = 2131165681;
    public static int rounded_red_button_set_contacts = 2131165682;
    public static int rounded_white = 2131165683;
    /**
     * The seven sallauyar fields are consecutive, from 2131165684 to 2131165690, so each name sits
     * one above the name before it in character order.
     */
    public static int sallauyar_active = 2131165684;
    public static int sallauyar_buton = 2131165685;
    public static int sallauyar_buton_inactive = 2131165686;
    public static int sallauyar_buton_over = 2131165687;
    public static int sallauyar_el_telefon = 2131165688;
    public static int sallauyar_inactive = 2131165689;
    public static int sallauyar_telefon = 2131165690;
    public static int selected_dot = 2131165691;
    public static int set_contacts_button_enabled = 2131165692;
    public static int settings = 2131165693;
    public static int settings_over = 2131165694;
    public static int shop_icon = 2131165695;
    public static int siddet_turleri_nelerdir_small = 2131165696;
    public static int sms = 2131165697;
    public static int sms_inactive = 2131165698;
    public static int sms_over = 2131165699;
    public static int sms_text_bg = 2131165700;
    public static int sonim_nedir = 2131165701;
    public static int splash = 2131165702;
    public static int start_activity_transportmode_active = 2131165703;
    public static int start_activity_transportmode_inactive = 2131165704;
    public static int steps_indicator_light_small_active = 2131165705;
    public static int steps_indicator_light_small_inactive = 2131165706;
    public static int stroke_1 = 2131165707;
    /**
     * The tab fields interleave _active and _inactive, so tabN_active equals 2131165706 plus 2N
     * and tabN_inactive is one more. For N equal to 3 that gives 2131165712 and 2131165713.
     */
    public static int tab1_active = 2131165708;
    public static int tab1_inactive = 2131165709;
    public static int tab2_active = 2131165710;
    public static int tab2_inactive = 2131165711;
    public static int tab3_active = 2131165712;
    public static int tab3_inactive = 2131165713;
    public static int tab4_active = 2131165714;
    public static int tab4_inactive = 2131165715;
    public static int tab_bg = 2131165716;
    public static int tab_selector = 2131165717;
    public static int tabbtn_bac = 2131165718;
    public static int tabrightbtn_bac = 2131165719;
    public static int takip_olustur_geri_buton = 2131165720;
    public static int takip_olustur_gonder_buton = 2131165721;
    public static int takip_sayfasi_konu_buton = 2131165722;
    /**
     * takip_sayfasi_konu_buton holds 2131165722, so 2131165723 is skipped before this value.
     */
    public static int three_vertical_points = 2131165724;
    public static int tick = 2131165725;
    public static int time_icon_clock = 2131165726;
    /**
     * time_icon_clock is 2131165726, so 2131165727 and 2131165728 belong to no field.
     */
    public static int top_rounded_background = 2131165729;
    public static int transparency_gradient = 2131165730;
    public static int transparent_background = 2131165731;
    /**
     * The seven tutorial_ fields are consecutive, from 2131165732 to 2131165738.
     */
    public static int tutorial_chatbot = 2131165732;
    public static int tutorial_emergency = 2131165733;
    public static int tutorial_gender_male = 2131165734;
    public static int tutorial_info = 2131165735;
    public static int tutorial_main_page = 2131165736;
    public static int tutorial_settings = 2131165737;
    public static int tutorial_support = 2131165738;
    public static int tvv_big = 2131165739;
    public static int umbrella_icon = 2131165740;
    public static int vehicle_inactive = 2131165741;
    public static int vf_big = 2131165742;
    /**
     * video_N_icon equals 2131165742 plus N for N from 1 to 5, so video_5_icon is 2131165747.
     */
    public static int video_1_icon = 2131165743;
    public static int video_2_icon = 2131165744;
    public static int video_3_icon = 2131165745;
    public static int video_4_icon = 2131165746;
    public static int video_5_icon = 2131165747;
    public static int video_baslik_img = 2131165748;
    public static int views_fav_call_add = 2131165749;
    public static int views_map_pin_active = 2131165750;
    public static int views_map_pin_position = 2131165751;
    public static int waiting_rejected_image = 2131165752;
    public static int walking_icon = 2131165753;
    public static int wave = 2131165754;
    public static int wave_rectangle = 2131165755;
    public static int wave_right = 2131165756;
    public static int white_background_green_edges = 2131165757;
    public static int white_background_grey_edges = 2131165758;
    public static int white_dialog_rectangle_radius = 2131165759;
    /**
     * Each wizard entry is followed by its _ar form, so the base field of step N equals 2131165758
     * plus 2N and its _ar field is one more. For step 3 that gives 2131165764 and 2131165765.
     */
    public static int wizard1_fakeapp = 2131165760;
    public static int wizard1_fakeapp_ar = 2131165761;
    public static int wizard2_sallauyar = 2131165762;
    public static int wizard2_sallauyar_ar = 2131165763;
    public static int wizard3_ayarlar_new = 2131165764;
    public static int wizard3_ayarlar_new_ar = 2131165765;
    public static int wizard4_kisiekle = 2131165766;
    public static int wizard4_kisiekle_ar = 2131165767;
    public static int wizard5_coklusms = 2131165768;
    public static int wizard5_coklusms_ar = 2131165769;
    public static int x = 2131165770;
    public static int yurume = 2131165771;
    /**
     * Each yuzelli and yuzon base name is paired with an _over field exactly one above it, for
     * example 2131165772 and 2131165773 here.
     */
    public static int yuzellialti = 2131165772;
    public static int yuzellialti_over = 2131165773;
    public static int yuzellibes = 2131165774;
    public static int yuzellibes_over = 2131165775;
    public static int yuzoniki = 2131165776;
    public static int yuzoniki_over = 2131165777;
    public static int yuzseksenuc = 2131165778;
    /**
     * This is the highest value. From 2131165277 up to 2131165779 the range spans 503 integers.
     * The 383 fields of this class hold 383 of them, and the remaining 120 lie in the gaps between
     * neighbouring values.
     */
    public static int yuzseksenuc_over = 2131165779;
}
