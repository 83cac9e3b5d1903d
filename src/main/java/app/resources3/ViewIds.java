/*
 * Holds integer identifiers for views as public static int fields of an abstract class, read as
 * ViewIds.name with no instance. Every field is non-final, so its value can be reassigned
 * anywhere, and none is a constant expression, which rules them out as switch case labels. The
 * values are distinct and span 2131296261 to 2131297156. That range never meets the LayoutIds
 * range of 2131492892 to 2131493054, so a number taken from one class matches no field of the
 * other.
 */
package app.resources3;

/**
 * Abstract with only static members, so it is never created with new; any subclass shares these
 * same fields rather than holding its own copies.
 */
public abstract class ViewIds {
    /**
     * The four names that start with an upper-case letter hold the four lowest values, 2131296261
     * to 2131296273. Through most of the class, value order follows the character-code order of
     * the names, where upper-case letters come before lower-case ones and the underscore.
     */
    public static int FrameLayout1 = 2131296261;
    public static int SuanTextView = 2131296269;
    public static int TextView01 = 2131296272;
    public static int TextView02 = 2131296273;
    /**
     * After TextView02 at 2131296273 the next value is 2131296308, a gap of 35 that no field here
     * fills. Code cannot derive one id from another by arithmetic.
     */
    public static int acilSmsButton = 2131296308;
    public static int action_settings = 2131296325;
    public static int add_contact = 2131296330;
    /**
     * add_icon_1 to add_icon_3 hold 2131296331 to 2131296333, so add_icon_k equals 2131296330 + k,
     * and 2131296330 is the value of add_contact just above.
     */
    public static int add_icon_1 = 2131296331;
    public static int add_icon_2 = 2131296332;
    public static int add_icon_3 = 2131296333;
    public static int adresTextView = 2131296336;
    public static int after_survey_divider = 2131296337;
    public static int anlikTextView = 2131296346;
    /**
     * The six app_icon fields run without gaps from 2131296347 to 2131296352, so app_icon_k holds
     * 2131296346 + k; for k = 4 that gives 2131296350. A lookup built on this sum can disagree
     * with a field once that field is reassigned.
     */
    public static int app_icon_1 = 2131296347;
    public static int app_icon_2 = 2131296348;
    public static int app_icon_3 = 2131296349;
    public static int app_icon_4 = 2131296350;
    public static int app_icon_5 = 2131296351;
    public static int app_icon_6 = 2131296352;
    public static int appwidget_text = 2131296353;
    public static int arabic_flag = 2131296354;
    public static int ayarlarMainButton = 2131296362;
    /**
     * backToSettingsButton (2131296363) sits before back_button (2131296364) because upper-case T
     * has a lower character code than the underscore.
     */
    public static int backToSettingsButton = 2131296363;

    public static int back_button = 2131296364;
    public static int baslaButton = 2131296367;
    public static int baslaLayout = 2131296368;
    public static int baslikTextView = 2131296369;
    public static int bilgiDetImageView = 2131296372;
    public static int bilgiImageView = 2131296373;
    public static int bilgiLayout = 2131296374;
    public static int bilgiListLayout = 2131296375;
    public static int bilgi_item_subtext = 2131296376;
    public static int bilgibaslikTextView = 2131296377;
    public static int bilgidetayBasTextView = 2131296378;
    public static int bilgidetayTextView = 2131296379;
    public static int bitirButton = 2131296380;
    public static int bottom_app_bar = 2131296383;
    public static int bottom_navigation_view = 2131296384;
    /**
     * btnSonimClose, at 2131296392, comes before every btn_ field for the same reason: upper-case
     * S sorts ahead of the underscore.
     */
    public static int btnSonimClose = 2131296392;
    public static int btn_add_contact = 2131296393;
    public static int btn_add_contact2 = 2131296394;
    public static int btn_add_contact3 = 2131296395;
    /**
     * The seventeen btn_ fields, from btn_add_contact through btn_sms_preference_back, cover
     * 2131296393 to 2131296409 with no gaps.
     */
    public static int btn_apply_changes = 2131296396;
    public static int btn_back = 2131296397;
    public static int btn_call = 2131296398;
    public static int btn_call_police_followeds = 2131296399;
    public static int btn_chatbot_announcement = 2131296400;
    public static int btn_control = 2131296401;
    public static int btn_emergency_add_contact_back = 2131296402;
    public static int btn_emergency_call_list_close = 2131296403;
    public static int btn_go_on = 2131296404;
    public static int btn_right = 2131296405;
    public static int btn_salla_uyar_back = 2131296406;
    public static int btn_save_sms_text = 2131296407;
    public static int btn_send_opinion = 2131296408;
    public static int btn_sms_preference_back = 2131296409;
    public static int camPreview = 2131296412;
    /**
     * camPreview is 2131296412 and card_view is 2131296414; 2131296413 belongs to no field here.
     */
    public static int card_view = 2131296414;
    public static int cityInfoTextView = 2131296429;
    public static int cl_after_survey_main = 2131296430;
    public static int cl_bottom = 2131296431;
    public static int cl_city_name = 2131296432;
    public static int cl_phone_2 = 2131296433;
    public static int cl_tutorial_first = 2131296434;
    public static int cl_tutorial_layout = 2131296435;
    public static int close_botton = 2131296440;
    public static int constraintLayout = 2131296455;
    public static int contact_list = 2131296457;
    public static int container = 2131296458;
    public static int container_framelayout = 2131296459;
    public static int custom_marker_view = 2131296468;
    public static int custom_toast_text = 2131296469;
    public static int cv_item = 2131296471;
    public static int cv_video_item = 2131296472;
    public static int detail_container = 2131296488;
    public static int dialogLayout = 2131296489;
    public static int divider = 2131296498;
    public static int emergencyTab = 2131296513;
    public static int endLayout = 2131296515;
    public static int english_flag = 2131296517;
    public static int et_sms_text = 2131296520;
    public static int fab = 2131296525;
    public static int fakeAppToggle = 2131296527;
    /**
     * feedback_1 to feedback_3 hold 2131296528 to 2131296530, and feedback_layout follows at
     * 2131296531. The percentage, progressBar_feedback and text_feedback groups below repeat this
     * pattern of three numbered fields and then one more.
     */
    public static int feedback_1 = 2131296528;
    public static int feedback_2 = 2131296529;
    public static int feedback_3 = 2131296530;
    public static int feedback_layout = 2131296531;
    public static int fenerButton = 2131296532;
    public static int fl_image = 2131296539;
    /**
     * fl_person1 to fl_person3 hold 2131296540 to 2131296542, so fl_personk equals 2131296539 + k,
     * the value of fl_image.
     */
    public static int fl_person1 = 2131296540;
    public static int fl_person2 = 2131296541;
    public static int fl_person3 = 2131296542;
    public static int fl_tutorial_image = 2131296543;
    public static int footer_line = 2131296546;
    public static int full_screen_view_container = 2131296548;
    public static int greendot = 2131296554;
    public static int guideline2 = 2131296558;
    public static int guideline3 = 2131296559;
    /**
     * The sixteen ic_ fields run without gaps from 2131296569 (ic_arabic_tick) to 2131296584
     * (ic_video_item), in name order.
     */
    public static int ic_arabic_tick = 2131296569;
    public static int ic_chatbot_close = 2131296570;
    public static int ic_chatbot_main = 2131296571;
    public static int ic_chatbot_reload = 2131296572;
    public static int ic_close_announcement = 2131296573;
    public static int ic_close_bottom_sheet = 2131296574;
    public static int ic_close_button = 2131296575;
    public static int ic_close_button_guide = 2131296576;
    public static int ic_close_button_tutorial = 2131296577;
    public static int ic_english_tick = 2131296578;
    public static int ic_icon_change = 2131296579;
    public static int ic_left_arrow_close = 2131296580;
    public static int ic_sec = 2131296581;
    public static int ic_support_item = 2131296582;
    public static int ic_turkish_tick = 2131296583;
    public static int ic_video_item = 2131296584;
    public static int ilRightArrow = 2131296592;
    public static int ilTextView = 2131296593;
    /**
     * The imageView values follow the names as text, not their numeric suffixes. imageView10 is
     * 2131296597 while imageView5 is 2131296603, so a suffix cannot be turned into an id by
     * arithmetic.
     */
    public static int imageView = 2131296595;
    public static int imageView1 = 2131296596;
    public static int imageView10 = 2131296597;
    public static int imageView11 = 2131296598;
    public static int imageView12 = 2131296599;
    public static int imageView13 = 2131296600;
    public static int imageView17 = 2131296601;
    public static int imageView20 = 2131296602;
    public static int imageView5 = 2131296603;
    public static int imageView8 = 2131296604;
    public static int imageView9 = 2131296605;
    public static int imageViewClose = 2131296606;
    public static int imageViewIcon = 2131296607;
    public static int imagenotileft = 2131296608;
    public static int info_button = 2131296611;

    public static int infotab = 2131296612;
    public static int itemImageView = 2131296623;
    public static int itemTextView = 2131296624;
    public static int itemTitleTextView = 2131296625;
    public static int item_answer_checkbox = 2131296626;
    /**
     * The nineteen iv_ fields hold 2131296628 to 2131296646 without gaps. iv_alo_183 comes first
     * because the digit 1 sorts before any letter.
     */
    public static int iv_alo_183 = 2131296628;
    public static int iv_alo_aile_ici = 2131296629;
    public static int iv_bullet = 2131296630;
    public static int iv_call_number1 = 2131296631;
    public static int iv_call_number2 = 2131296632;
    public static int iv_close = 2131296633;
    public static int iv_divider_1 = 2131296634;
    public static int iv_divider_2 = 2131296635;
    public static int iv_extend = 2131296636;
    public static int iv_flashlight_state = 2131296637;
    public static int iv_icon = 2131296638;
    public static int iv_info = 2131296639;
    public static int iv_map_icon = 2131296640;
    public static int iv_menu = 2131296641;
    public static int iv_myroadfriend = 2131296642;
    public static int iv_tutorial_color = 2131296643;
    public static int iv_tutorial_first = 2131296644;
    public static int iv_tutorial_phone = 2131296645;
    public static int iv_video_detail_item = 2131296646;
    public static int jandarButton = 2131296647;
    public static int kabulButton = 2131296650;
    public static int kaydetButton = 2131296651;
    public static int kisibirImageView = 2131296652;
    public static int kisiikiImageView = 2131296653;
    public static int kisiucImageView = 2131296654;
    public static int klavuzsahte = 2131296655;
    public static int kullanimkosLayout = 2131296656;
    public static int layoutButtons = 2131296663;
    public static int layoutShareOpinion = 2131296664;
    public static int layoutSmsPreferences = 2131296665;
    public static int layout_aileici = 2131296666;
    /**
     * layout_aileici is 2131296666, followed by layout_alo155, layout_alo156 and layout_alo183 at
     * 2131296667 to 2131296669, in the order of their digit text.
     */
    public static int layout_alo155 = 2131296667;
    public static int layout_alo156 = 2131296668;
    public static int layout_alo183 = 2131296669;
    public static int layout_call_list = 2131296670;
    public static int layout_giveup = 2131296671;
    public static int linearLayout = 2131296678;
    public static int linearLayout5 = 2131296679;
    /**
     * The thirty-nine ll_ fields are consecutive from 2131296682 to 2131296720. ll_TravelStatus
     * takes the lowest because upper-case T sorts before every lower-case letter.
     */
    public static int ll_TravelStatus = 2131296682;
    public static int ll_activate_feature = 2131296683;
    public static int ll_back_to_homepage = 2131296684;
    public static int ll_bottom_buttons = 2131296685;
    public static int ll_btn_exit = 2131296686;
    public static int ll_btn_show_other_categories = 2131296687;
    public static int ll_change_icon_success = 2131296688;
    public static int ll_change_language = 2131296689;
    public static int ll_change_logo_layout = 2131296690;
    public static int ll_chatbot_item_to = 2131296691;
    public static int ll_city_name = 2131296692;
    public static int ll_close_button = 2131296693;
    public static int ll_closest = 2131296694;
    public static int ll_confirm_button = 2131296695;
    public static int ll_delete_close_button = 2131296696;
    public static int ll_delete_contact_button = 2131296697;
    public static int ll_exit_survey = 2131296698;
    public static int ll_exit_survey_subtitle = 2131296699;
    public static int ll_expanded_info = 2131296700;
    public static int ll_fake_app_container = 2131296701;
    public static int ll_first_contact = 2131296702;
    public static int ll_giveup = 2131296703;
    public static int ll_header = 2131296704;
    public static int ll_info_list_button = 2131296705;
    public static int ll_info_title = 2131296706;
    public static int ll_last_tutorial_go_to_mainpage = 2131296707;
    /**
     * The five ll_next_survey fields rise in the alphabetical order of their word suffixes, not in
     * the order first, second, third: fifth is 2131296708, first 2131296709, fourth 2131296710,
     * second 2131296711 and third 2131296712.
     */
    public static int ll_next_survey_fifth = 2131296708;
    public static int ll_next_survey_first = 2131296709;
    public static int ll_next_survey_fourth = 2131296710;
    public static int ll_next_survey_second = 2131296711;
    public static int ll_next_survey_third = 2131296712;
    public static int ll_other_categories_layout = 2131296713;
    public static int ll_pannel = 2131296714;
    public static int ll_second_contact = 2131296715;
    public static int ll_share_your_opinion = 2131296716;
    public static int ll_sonim = 2131296717;
    public static int ll_start_exploring = 2131296718;
    public static int ll_third_contact = 2131296719;
    public static int ll_video_item = 2131296720;
    /**
     * mainTab through mapviewa hold the eight consecutive values 2131296721 to 2131296728.
     */
    public static int mainTab = 2131296721;
    public static int mainpage_cards = 2131296722;
    public static int mainpage_topbar = 2131296723;
    public static int mapLayout = 2131296724;
    public static int mapTitleView = 2131296725;
    public static int mapView = 2131296726;
    public static int mapsTab = 2131296727;
    public static int mapviewa = 2131296728;
    /**
     * multi_choice_text, at 2131296784, is 56 above mapviewa.
     */
    public static int multi_choice_text = 2131296784;
    public static int one_icon = 2131296799;
    /**
     * percentage1 to percentage3 are 2131296815 to 2131296817, and percentage_item is 2131296818.
     */
    public static int percentage1 = 2131296815;
    public static int percentage2 = 2131296816;
    public static int percentage3 = 2131296817;
    public static int percentage_item = 2131296818;
    public static int pinListLayout = 2131296820;
    public static int pinaList_Btna = 2131296821;
    public static int polisButton = 2131296823;
    public static int profile_image = 2131296826;
    public static int progressBar = 2131296827;
    /**
     * progressBar is 2131296827, directly followed by progressBar_feedback1 to 3 at 2131296828 to
     * 2131296830 and progressBar_feedback_item at 2131296831.
     */
    public static int progressBar_feedback1 = 2131296828;
    public static int progressBar_feedback2 = 2131296829;
    public static int progressBar_feedback3 = 2131296830;
    public static int progressBar_feedback_item = 2131296831;
    /**
     * rb_1_no (2131296837) precedes rb_1_yes (2131296838) because n sorts before y. rd_btn_1 to 3
     * and rd_grp continue at 2131296839 to 2131296842.
     */
    public static int rb_1_no = 2131296837;
    public static int rb_1_yes = 2131296838;
    public static int rd_btn_1 = 2131296839;
    public static int rd_btn_2 = 2131296840;
    public static int rd_btn_3 = 2131296841;
    public static int rd_grp = 2131296842;
    public static int relativeLayout = 2131296844;
    public static int resultLayout = 2131296845;
    public static int retButton = 2131296846;
    /**
     * The eighteen rl_ fields hold 2131296853 to 2131296870 without gaps, which puts rl_delete_1
     * to 3 at 2131296855 to 2131296857 and rl_person1 to 3 at 2131296864 to 2131296866.
     */
    public static int rl_arabic = 2131296853;
    public static int rl_change_icon = 2131296854;
    public static int rl_delete_1 = 2131296855;
    public static int rl_delete_2 = 2131296856;
    public static int rl_delete_3 = 2131296857;
    public static int rl_edit_button = 2131296858;
    public static int rl_english = 2131296859;
    public static int rl_header = 2131296860;
    public static int rl_info = 2131296861;
    public static int rl_name_and_delete = 2131296862;
    public static int rl_page = 2131296863;
    public static int rl_person1 = 2131296864;
    public static int rl_person2 = 2131296865;
    public static int rl_person3 = 2131296866;
    public static int rl_terms_of_use = 2131296867;
    public static int rl_title_first = 2131296868;
    public static int rl_title_guide = 2131296869;
    public static int rl_turkish = 2131296870;
    /**
     * rvSonimList, at 2131296873, precedes the rv_ fields at 2131296874 to 2131296880 because
     * upper-case S sorts before the underscore.
     */
    public static int rvSonimList = 2131296873;
    public static int rv_after_survey_examples = 2131296874;
    public static int rv_after_survey_support_list = 2131296875;
    public static int rv_answers = 2131296876;
    public static int rv_chatbot = 2131296877;
    public static int rv_feedback = 2131296878;
    public static int rv_video = 2131296879;
    public static int rv_video_detail_item = 2131296880;

    public static int sahteLayout = 2131296881;
    /**
     * sahtemaleHintLayout holds 2131296890, yet it is declared between sahteLayout at 2131296881
     * and sallaImageView at 2131296882. Declaration order is therefore not ascending value order,
     * and code must not assume it is.
     */
    public static int sahtemaleHintLayout = 2131296890;
    public static int sallaImageView = 2131296882;
    public static int sallaInfoText = 2131296883;
    public static int sallaLayout = 2131296884;
    public static int sallaMainButton = 2131296885;
    /**
     * scrollView1 jumps to 2131296896. Of the numbers 2131296886 to 2131296895, only 2131296890 is
     * held in this class, by sahtemaleHintLayout.
     */
    public static int scrollView1 = 2131296896;
    public static int scrollViewBilgiler = 2131296897;
    public static int settingsTab = 2131296912;
    public static int settings_topbar = 2131296913;
    public static int show_maps = 2131296918;
    /**
     * LayoutIds also has a field named slider_tutorial, with the value 2131493034, while this one
     * is 2131296922. The class qualifier decides which number a reference reads.
     */
    public static int slider_tutorial = 2131296922;
    public static int sliding_layout = 2131296923;
    public static int sonimLayout = 2131296930;
    public static int splashLayout = 2131296932;
    public static int startButton = 2131296943;
    public static int suanAciklamaTextView = 2131296951;
    public static int suanBaslikTextView = 2131296952;
    public static int support_topbar = 2131296955;
    public static int survey_count = 2131296956;
    public static int survey_text = 2131296957;
    public static int sv_first_page = 2131296958;
    public static int sv_mainpage = 2131296959;
    public static int sv_second_page = 2131296960;
    public static int sv_settings = 2131296961;
    public static int tab_after_survey = 2131296963;
    public static int tab_after_survey_first = 2131296964;
    public static int tab_after_survey_second = 2131296965;
    public static int testButton = 2131296980;
    public static int text = 2131296985;
    /**
     * The textView fields also sort as text. textView3 is 2131296999, textView32 is 2131297000 and
     * textView4 is 2131297001.
     */
    public static int textView = 2131296993;
    public static int textView14 = 2131296994;
    public static int textView15 = 2131296995;
    public static int textView16 = 2131296996;
    public static int textView17 = 2131296997;
    public static int textView18 = 2131296998;
    public static int textView3 = 2131296999;
    public static int textView32 = 2131297000;
    public static int textView4 = 2131297001;
    public static int textView5 = 2131297002;
    public static int textView6 = 2131297003;
    /**
     * textView_person1 to 3 hold 2131297004 to 2131297006. text_feedback1 to 3 and
     * text_feedback_item follow at 2131297007 to 2131297010.
     */
    public static int textView_person1 = 2131297004;
    public static int textView_person2 = 2131297005;
    public static int textView_person3 = 2131297006;
    public static int text_feedback1 = 2131297007;
    public static int text_feedback2 = 2131297008;
    public static int text_feedback3 = 2131297009;
    public static int text_feedback_item = 2131297010;
    /**
     * The eighteen tie_ and til_ fields together cover 2131297021 to 2131297038 without gaps.
     */
    public static int tie_1 = 2131297021;
    public static int tie_2 = 2131297022;
    public static int tie_3 = 2131297023;
    public static int tie_number_1 = 2131297024;
    public static int tie_number_2 = 2131297025;
    public static int tie_number_3 = 2131297026;
    public static int tie_opinion = 2131297027;
    public static int tie_search_city = 2131297028;
    /**
     * til_contact_name is 2131297029 and til_contact_namek is 2131297029 + k. Likewise
     * til_contact_phone is 2131297033 and til_contact_phonek is 2131297033 + k, so
     * til_contact_phone2 is 2131297035.
     */
    public static int til_contact_name = 2131297029;
    public static int til_contact_name1 = 2131297030;
    public static int til_contact_name2 = 2131297031;
    public static int til_contact_name3 = 2131297032;
    public static int til_contact_phone = 2131297033;
    public static int til_contact_phone1 = 2131297034;
    public static int til_contact_phone2 = 2131297035;
    public static int til_contact_phone3 = 2131297036;
    public static int til_opinion = 2131297037;
    public static int til_search_city = 2131297038;
    /**
     * title is 2131297040 and titleMapLayout is 2131297042; 2131297041 belongs to no field here.
     */
    public static int title = 2131297040;
    public static int titleMapLayout = 2131297042;
    public static int titleSonimsLayout = 2131297043;
    public static int title_rl = 2131297044;
    public static int title_support_item = 2131297045;
    public static int title_survey = 2131297046;
    public static int toast_custom_salla_uyar_root = 2131297048;
    public static int toolbar = 2131297050;
    public static int toolbar_title = 2131297051;
    public static int turkish_flag = 2131297063;
    public static int tutorial_tab_layout = 2131297064;
    public static int tutorial_view_pager = 2131297065;
    /**
     * The sixty-four fields from tvWidget at 2131297066 to tv_welcome_to_kirmizi_isik at
     * 2131297129 are consecutive. tvWidget leads because upper-case W sorts before the underscore.
     */
    public static int tvWidget = 2131297066;
    public static int tv_about_other_videos = 2131297067;
    public static int tv_after_survey_example_title = 2131297068;
    public static int tv_after_survey_first_tab = 2131297069;
    public static int tv_after_survey_second_tab = 2131297070;
    public static int tv_after_survey_support_text = 2131297071;
    public static int tv_after_survey_text = 2131297072;
    public static int tv_btn_go_on = 2131297073;
    public static int tv_change_lang_text = 2131297074;
    public static int tv_city_name = 2131297075;
    public static int tv_close = 2131297076;
    public static int tv_closest_sonim_fax = 2131297077;
    public static int tv_closest_sonim_header = 2131297078;
    public static int tv_closest_sonim_info = 2131297079;
    public static int tv_closest_sonim_phone_1 = 2131297080;
    public static int tv_closest_sonim_phone_2 = 2131297081;
    public static int tv_contact_initial = 2131297082;
    public static int tv_contact_name_surname = 2131297083;
    public static int tv_contact_phone_number = 2131297084;
    public static int tv_current_survey = 2131297085;
    public static int tv_delete_contact = 2131297086;
    public static int tv_description = 2131297087;
    public static int tv_edit = 2131297088;
    public static int tv_emergency_call_list_title = 2131297089;
    public static int tv_exit_tutorial = 2131297090;
    public static int tv_fake_app = 2131297091;
    public static int tv_fake_app_info = 2131297092;
    public static int tv_header = 2131297093;
    public static int tv_info = 2131297094;
    public static int tv_info_text = 2131297095;
    public static int tv_item_after_survey_example_text = 2131297096;
    public static int tv_item_chatbot_from = 2131297097;
    public static int tv_item_chatbot_to = 2131297098;
    public static int tv_menu = 2131297099;
    public static int tv_myroadfriend_date = 2131297100;
    public static int tv_myroadfriend_initial_pp = 2131297101;
    public static int tv_myroadfriend_name_surname = 2131297102;
    public static int tv_myroadfriend_phone_number = 2131297103;
    /**
     * As with the ll_next_survey group, these five rise in alphabetical suffix order: fifth is
     * 2131297104 and third is 2131297108.
     */
    public static int tv_next_survey_fifth = 2131297104;
    public static int tv_next_survey_first = 2131297105;
    public static int tv_next_survey_fourth = 2131297106;
    public static int tv_next_survey_second = 2131297107;
    public static int tv_next_survey_third = 2131297108;
    public static int tv_person_1 = 2131297109;
    public static int tv_person_2 = 2131297110;
    public static int tv_person_3 = 2131297111;
    public static int tv_question_1 = 2131297112;
    public static int tv_question_2 = 2131297113;
    public static int tv_salla_uyar_title = 2131297114;
    public static int tv_skip = 2131297115;
    public static int tv_sms_preference_title = 2131297116;
    /**
     * tv_sonim_fax, tv_sonim_info and the two tv_sonim_phone fields hold 2131297117 to 2131297120.
     * The tv_closest_sonim group holds 2131297077 to 2131297081.
     */
    public static int tv_sonim_fax = 2131297117;
    public static int tv_sonim_info = 2131297118;
    public static int tv_sonim_phone_1 = 2131297119;
    public static int tv_sonim_phone_2 = 2131297120;
    public static int tv_title = 2131297121;
    public static int tv_travelStatus = 2131297122;
    public static int tv_tutorial_header = 2131297123;
    public static int tv_tutorial_info = 2131297124;
    public static int tv_video_activity_header = 2131297125;
    public static int tv_video_detail_header = 2131297126;
    public static int tv_video_detail_item = 2131297127;
    public static int tv_video_item_duration = 2131297128;
    public static int tv_welcome_to_kirmizi_isik = 2131297129;
    /**
     * video_header is 2131297137, eight above tv_welcome_to_kirmizi_isik. video_item_duration
     * follows at 2131297138.
     */
    public static int video_header = 2131297137;
    public static int video_item_duration = 2131297138;
    /**
     * webView, webView1 and web_view_terms_of_use hold 2131297144 to 2131297146. The camel-case
     * names come first because upper-case V sorts before the underscore.
     */
    public static int webView = 2131297144;
    public static int webView1 = 2131297145;
    public static int web_view_terms_of_use = 2131297146;
    public static int widged_acil_sms_button = 2131297149;
    public static int widged_sahte_icon_button = 2131297150;
    /**
     * youtube_player, at 2131297156, holds the highest value in the class.
     */
    public static int youtube_player = 2131297156;
}
