/*
 * Maps each symbolic text name to a fixed int identifier, one public static field per name, so
 * other code can refer to an entry by name instead of by number. Nothing here computes anything:
 * the class only holds state, and every field is read, and may be written, directly through the
 * class name. Names run in character-code order and the numbers rise with them, each strictly
 * greater than the one above, so no two fields share a value as long as none is reassigned. The
 * numbers are not contiguous, so one identifier can't be derived from a neighbour's.
 */
package app.resources3;

/**
 * Declared abstract with no instance members, so it can't be created with new and carries no
 * per-object state; all access goes through the static fields. Because the fields are not final
 * they are not compile-time constants: readers fetch the current value at run time, the fields
 * can't serve as switch case labels, and a write from anywhere is seen by every later read of the
 * same loaded class.
 */
public abstract class StringResources {
    /**
     * The first and smallest number in the class; every later field holds a larger one, up to
     * 2131821036 on the last line, and all of them are positive and well inside int range.
     */
    public static int about_other_videos = 2131820571;
    public static int about_us = 2131820572;
    public static int accept_button = 2131820573;
    public static int account_settings = 2131820574;
    /**
     * Ordering is by character code, not plain dictionary order: uppercase sorts before
     * underscore, which sorts before lowercase. So acilTab comes before acil_sms, which comes
     * before acilaramalist, and their numbers follow that order, 2131820575, 2131820576 and
     * 2131820577.
     */
    public static int acilTab = 2131820575;
    public static int acil_sms = 2131820576;
    public static int acilaramalist = 2131820577;
    public static int action_settings = 2131820578;
    public static int activate_feature = 2131820579;
    public static int add = 2131820580;
    public static int add_follower = 2131820581;
    public static int add_user = 2131820582;
    public static int add_widget = 2131820583;
    public static int adres = 2131820584;
    public static int alert_app_info = 2131820585;
    /**
     * The alert_button_ group takes five consecutive numbers, 2131820586 through 2131820590, with
     * other alert_ names on either side, so code that handles just this group must name its fields
     * one by one rather than add offsets.
     */
    public static int alert_button_call = 2131820586;
    public static int alert_button_cancel = 2131820587;
    public static int alert_button_later = 2131820588;
    public static int alert_button_now = 2131820589;
    public static int alert_button_ok = 2131820590;
    public static int alert_cep_aynam_download_title = 2131820591;
    public static int alert_connectivity_error = 2131820592;
    public static int alert_dialog_nullTravelId = 2131820593;
    public static int alert_exit = 2131820594;
    public static int alert_face_cancel_message = 2131820595;
    public static int alert_face_control = 2131820596;
    public static int alert_fake_app_message = 2131820597;
    public static int alert_fake_app_title = 2131820598;
    public static int alert_following_travels = 2131820599;
    public static int alert_invalidToken = 2131820600;
    public static int alert_no = 2131820601;
    public static int alert_password = 2131820602;
    public static int alert_previous_travel = 2131820603;
    public static int alert_route_accept = 2131820604;
    public static int alert_server_error = 2131820605;
    public static int alert_wrong_otp = 2131820606;
    public static int alert_yes = 2131820607;
    public static int all_questions_answered = 2131820608;
    /**
     * Four families of three names each follow: a base name, the same name with _are_you_sure, and
     * with _desc. Within a family the numbers are consecutive, for example alo_155 2131820609,
     * alo_155_are_you_sure 2131820610 and alo_155_desc 2131820611, because the suffixes sort in
     * that order.
     */
    public static int alo_155 = 2131820609;
    public static int alo_155_are_you_sure = 2131820610;
    public static int alo_155_desc = 2131820611;
    public static int alo_156 = 2131820612;
    public static int alo_156_are_you_sure = 2131820613;
    public static int alo_156_desc = 2131820614;
    public static int alo_183 = 2131820615;
    public static int alo_183_are_you_sure = 2131820616;
    public static int alo_183_desc = 2131820617;
    public static int alo_aile_ici_siddet = 2131820618;
    public static int alo_aile_ici_siddet_are_you_sure = 2131820619;
    public static int alo_aile_ici_siddet_desc = 2131820620;
    /**
     * A gap opens here: alo_aile_ici_siddet_desc holds 2131820620 and this field 2131820622, so
     * 2131820621 belongs to no field in the class. Adding one to a known identifier is therefore
     * not a way to reach the next name.
     */
    public static int anlik = 2131820622;
    public static int anlikaciklama = 2131820623;
    public static int app_id = 2131820624;
    public static int app_name = 2131820625;
    public static int appwidget_text = 2131820627;
    public static int arabic = 2131820628;
    public static int back = 2131820629;
    public static int back_to_homepage = 2131820630;
    /**
     * The btn_ fields step by one from 2131820633 to 2131820644; btn_start_again and
     * btn_start_all_over sit between btn_start and btn_stop_travel purely through the sort, g
     * before l and both before the o of stop.
     */
    public static int btn_call = 2131820633;
    public static int btn_complete = 2131820634;
    public static int btn_continue = 2131820635;
    public static int btn_control = 2131820636;
    public static int btn_login = 2131820637;
    public static int btn_send = 2131820638;
    public static int btn_send_upper = 2131820639;
    public static int btn_start = 2131820640;
    public static int btn_start_again = 2131820641;
    public static int btn_start_all_over = 2131820642;
    public static int btn_stop_travel = 2131820643;
    public static int btn_stressed = 2131820644;
    public static int call_list = 2131820645;
    /**
     * Each _permission_ pair puts _message one number before _title, since m sorts before t; for
     * camera that is 2131820657 and 2131820658, and for contacts 2131820730 and 2131820731.
     */
    public static int call_permission_message = 2131820653;
    public static int call_permission_title = 2131820654;
    public static int call_police = 2131820655;
    public static int camera = 2131820656;
    public static int camera_permission_message = 2131820657;
    public static int camera_permission_title = 2131820658;
    public static int can_start_travel = 2131820659;
    public static int change = 2131820660;
    /**
     * The three change_language_to_ fields are consecutive, while the plain names arabic, english
     * and turkish are spread across the class at 2131820628, 2131820749 and 2131820993.
     */
    public static int change_language_to_arabic = 2131820661;
    public static int change_language_to_english = 2131820662;
    public static int change_language_to_turkish = 2131820663;
    /**
     * The change_logo_ group fills eleven consecutive numbers, 2131820664 through 2131820674;
     * change_logo_layout_success and its _info form sit right after change_logo_layout because
     * they extend its name.
     */
    public static int change_logo_description = 2131820664;
    public static int change_logo_enter_logo_name = 2131820665;
    public static int change_logo_info = 2131820666;
    public static int change_logo_layout = 2131820667;
    public static int change_logo_layout_success = 2131820668;
    public static int change_logo_layout_success_info = 2131820669;
    public static int change_logo_message = 2131820670;
    public static int change_logo_message_new = 2131820671;
    public static int change_logo_name = 2131820672;
    public static int change_logo_ok_button = 2131820673;
    public static int change_logo_title = 2131820674;
    public static int change_profile_update = 2131820675;
    public static int choose_language = 2131820680;
    public static int cikis_yap = 2131820681;
    public static int clean = 2131820682;
    public static int close = 2131820684;
    public static int closest_city_sonim = 2131820685;
    /**
     * The largest gap in the class: closest_city_sonim holds 2131820685 and this field 2131820727,
     * leaving 41 numbers in between that no field here uses.
     */
    public static int completed = 2131820727;
    public static int confirm_delete_contact = 2131820728;
    public static int contacts = 2131820729;
    public static int contacts_permission_message = 2131820730;
    public static int contacts_permission_title = 2131820731;
    public static int continue_other_categories = 2131820732;
    public static int continue_survey = 2131820733;
    public static int continue_survey_bottomsheet_subtitle = 2131820734;
    public static int continue_travel = 2131820735;
    public static int control_roadfriend_waiting = 2131820736;
    public static int create_travel = 2131820737;
    public static int default_web_client_id = 2131820738;
    public static int delete = 2131820739;
    public static int delete_contact = 2131820740;
    public static int destination = 2131820741;
    public static int destination_point = 2131820742;
    public static int edit_people = 2131820743;
    public static int edit_route = 2131820744;
    public static int emergency = 2131820745;
    public static int emergency_sms = 2131820746;
    public static int emergency_sms_info = 2131820747;
    public static int emergency_support_lines = 2131820748;
    public static int english = 2131820749;
    public static int enter_person_name = 2131820750;
    public static int enter_your_opinion = 2131820751;
    public static int enyuksek = 2131820752;
    public static int enyuksekaciklama = 2131820753;
    public static int exit = 2131820755;
    public static int exit_guide = 2131820756;
    public static int exit_survey_subtitle = 2131820757;
    public static int facebook_app_id = 2131820761;
    public static int fake_app = 2131820762;
    public static int fake_app_info = 2131820763;
    public static int fake_app_instruction_first = 2131820764;
    public static int fake_app_instruction_second = 2131820765;
    public static int fake_app_instruction_success = 2131820766;
    public static int fax = 2131820767;
    public static int feedback = 2131820769;
    public static int finish_travel = 2131820770;
    public static int finish_warning = 2131820771;
    public static int firebase_database_url = 2131820772;
    /**
     * first_contact, second_contact and third_contact are not adjacent: they hold 2131820773,
     * 2131820946 and 2131820986, so an ordinal can't be turned into one of these identifiers by
     * arithmetic.
     */
    public static int first_contact = 2131820773;
    public static int follower_confirmation_waiting = 2131820774;
    public static int forgot_password = 2131820775;
    public static int forgot_password_button = 2131820776;
    public static int forgot_password_info = 2131820777;
    public static int galery_permission_message = 2131820778;
    public static int galery_permission_title = 2131820779;
    public static int gallery = 2131820780;
    public static int gcm_defaultSenderId = 2131820781;
    public static int giris_yap = 2131820782;
    public static int go_on_ = 2131820783;
    public static int go_to_homepage = 2131820784;
    public static int google_api_key = 2131820785;
    public static int google_app_id = 2131820786;
    public static int google_crash_reporting_api_key = 2131820787;
    public static int google_directionHost = 2131820788;
    public static int google_maps_api_key = 2131820789;
    public static int google_maps_location_link = 2131820790;
    public static int google_storage_bucket = 2131820791;
    public static int gps_ac = 2131820792;
    public static int guide = 2131820793;
    public static int gunceldeger = 2131820794;
    public static int gunceldegeraciklama = 2131820795;
    public static int haritaTab = 2131820796;
    public static int hello_world = 2131820797;
    public static int hide_app = 2131820798;
    /**
     * 2131820799 is skipped between hide_app and hint_password; the hint_ fields then run
     * 2131820800 to 2131820802.
     */
    public static int hint_password = 2131820800;
    public static int hint_phone = 2131820801;
    public static int hint_save = 2131820802;
    public static int home_page_navbar = 2131820803;
    public static int how_can_i_get_support = 2131820804;
    public static int i_agree = 2131820805;
    public static int il_mudurlugu = 2131820807;
    public static int il_sosyal_hizmetler_mudurlugu = 2131820808;
    public static int ilmud = 2131820809;
    public static int info = 2131820810;
    public static int info_navbar = 2131820811;
    public static int information = 2131820812;
    public static int information_title = 2131820813;
    public static int input_password_warning = 2131820814;
    public static int input_phone_warning = 2131820815;
    public static int kabul = 2131820817;
    public static int kalibrasyonay = 2131820818;
    public static int kullanim_kosullari = 2131820819;
    public static int kvkk_text = 2131820820;
    public static int language_choice = 2131820821;
    public static int language_pref = 2131820822;
    public static int light_permission_message = 2131820823;
    public static int loading = 2131820824;
    public static int location_permission_message = 2131820825;
    public static int location_permission_title = 2131820826;
    public static int location_updated_message = 2131820827;
    public static int login = 2131820828;
    /**
     * Two more gaps surround this field: 2131820828 from login up to 2131820845 here, then on to
     * 2131820881 at multichoice_text.
     */
    public static int more_info = 2131820845;
    public static int multichoice_text = 2131820881;
    public static int my_followings = 2131820882;
    public static int my_location = 2131820883;
    public static int my_road_friend = 2131820884;
    public static int myprofile = 2131820885;
    public static int name = 2131820886;
    public static int name_surname = 2131820887;
    public static int new_account = 2131820888;
    public static int new_contact = 2131820889;
    public static int new_travel = 2131820890;
    public static int no = 2131820891;
    public static int no_flash = 2131820892;
    public static int no_followeds = 2131820893;
    public static int no_i_am_not_okay = 2131820894;
    public static int no_telephone_service_connection = 2131820895;
    public static int nok_follower = 2131820896;
    public static int opinion_sent = 2131820897;
    public static int opinion_sent_info = 2131820898;
    public static int other = 2131820899;
    public static int percentage_info = 2131820905;
    public static int phone_is_added_before = 2131820906;
    public static int phone_number_content_description = 2131820907;
    public static int please_add_a_contact = 2131820908;
    public static int please_correct_phone_number = 2131820909;
    public static int please_fill_name = 2131820910;
    public static int please_save_a_tel_number = 2131820911;
    /**
     * The numbered please_write_ prompts are split by the sort: first_number holds 2131820912,
     * then name_surname 2131820913 and phone_number 2131820914 come before second_number
     * 2131820915, with third_number at 2131820916.
     */
    public static int please_write_first_number = 2131820912;
    public static int please_write_name_surname = 2131820913;
    public static int please_write_phone_number = 2131820914;
    public static int please_write_second_number = 2131820915;
    public static int please_write_third_number = 2131820916;
    public static int profile = 2131820917;
    public static int profile_warning = 2131820918;
    public static int project_id = 2131820919;
    public static int public_transport = 2131820920;
    /**
     * The five push_ fields are consecutive, 2131820921 to 2131820925, ordered accept, areyouok,
     * no, reject, yes by name alone.
     */
    public static int push_accept = 2131820921;
    public static int push_areyouok = 2131820922;
    public static int push_no = 2131820923;
    public static int push_reject = 2131820924;
    public static int push_yes = 2131820925;
    public static int reject_button = 2131820926;
    public static int remember_me = 2131820927;
    public static int request_road_friend = 2131820928;
    public static int ret = 2131820929;
    public static int road_friend_request_accepted = 2131820930;
    public static int road_friend_request_rejected = 2131820931;
    public static int sahteicon = 2131820932;
    public static int sahteuyg = 2131820933;
    /**
     * The four salla_ names with an underscore sort ahead of the four joined ones from
     * sallailkinfo on, because underscore sorts before lowercase letters; all eight still take
     * consecutive numbers, 2131820934 to 2131820941.
     */
    public static int salla_uyar_basla = 2131820934;
    public static int salla_uyar_bitir = 2131820935;
    public static int salla_uyar_kaydet = 2131820936;
    public static int salla_uyar_test_et = 2131820937;
    public static int sallailkinfo = 2131820938;
    public static int sallainfo = 2131820939;
    public static int sallauyar = 2131820940;
    public static int sallauyarbaslik = 2131820941;
    public static int save_changes = 2131820942;
    public static int save_sms_persons = 2131820943;
    public static int search_city = 2131820944;
    public static int second_contact = 2131820946;
    public static int sending_sms = 2131820947;
    public static int set = 2131820948;
    public static int settings_navbar = 2131820949;
    public static int seven_twenty_four_open = 2131820950;
    public static int share_opinion_please_complete_the_survey = 2131820951;
    public static int share_opinion_popup_desc = 2131820952;
    public static int share_your_opinion = 2131820953;
    public static int share_your_opinion_message_settings = 2131820954;
    /**
     * The two numbered questions sit one apart, 2131820955 and 2131820956, so here suffix order
     * and number order agree.
     */
    public static int share_your_opinion_question_1 = 2131820955;
    public static int share_your_opinion_question_2 = 2131820956;
    public static int show_list = 2131820957;
    public static int show_map = 2131820958;
    public static int show_other_survey_categories = 2131820959;
    public static int show_survey_results = 2131820960;
    public static int siddet_onleme_izleme_merkezi = 2131820961;
    public static int skip = 2131820962;
    public static int smart_sdk_optIn_message = 2131820963;
    public static int sms_message_default = 2131820964;
    public static int sms_preference = 2131820965;
    public static int smsmetni = 2131820966;
    public static int sonim = 2131820967;
    public static int sonim_points = 2131820968;
    public static int soniminfo = 2131820969;
    public static int sonimler = 2131820970;
    public static int start = 2131820971;
    public static int start_exploring = 2131820972;
    public static int start_point = 2131820973;
    public static int start_survey = 2131820974;
    public static int start_travel = 2131820975;
    /**
     * start_travel holds 2131820975 and stop_travel 2131820977; 2131820976 belongs to no field in
     * the class.
     */
    public static int stop_travel = 2131820977;
    public static int success_profileUpdate = 2131820978;
    public static int support = 2131820979;
    public static int support_navbar = 2131820980;
    public static int tel_no = 2131820981;
    public static int tel_number = 2131820982;
    public static int telefon = 2131820983;
    public static int terms_of_use = 2131820984;
    public static int thanks = 2131820985;
    public static int third_contact = 2131820986;
    public static int title_activity_login_screen = 2131820987;
    public static int toolbar_close = 2131820988;
    public static int toolbar_followup = 2131820989;
    public static int toolbar_newAccount = 2131820990;
    public static int travel_finished = 2131820991;
    public static int travel_not_started_please_wait = 2131820992;
    public static int turkish = 2131820993;
    public static int turn_back_to_settings = 2131820994;
    /**
     * The five tv_travel_ fields take consecutive numbers, 2131820995 to 2131820999; within the
     * status names, finish, leave and roadTime follow their first differing letters f, l, r.
     */
    public static int tv_travel_finish_travel_user = 2131820995;
    public static int tv_travel_leave_route = 2131820996;
    public static int tv_travel_status_finish = 2131820997;
    public static int tv_travel_status_leave = 2131820998;
    public static int tv_travel_status_roadTime = 2131820999;
    public static int user = 2131821000;
    public static int user_is_ok = 2131821001;
    public static int user_is_ok_name = 2131821002;
    public static int user_not_ok = 2131821003;
    public static int uyari = 2131821004;
    public static int uygun_degil = 2131821005;
    public static int vehicle = 2131821006;
    public static int veloxity_init_alert_message = 2131821007;
    public static int veloxity_settings_opt_text = 2131821008;
    public static int vibration_level_is_enough = 2131821009;
    public static int video_detail = 2131821010;
    public static int videos = 2131821011;
    public static int violence_survey_subtitle = 2131821012;
    public static int violence_survey_title = 2131821013;
    public static int walking = 2131821014;
    public static int want_to_control_message = 2131821015;
    /**
     * The nine warning_ fields are consecutive, 2131821016 through 2131821024; warning_bos_otp,
     * warning_otp and warning_wrong_otp are separate entries with separate numbers, so a lookup
     * must use the exact name.
     */
    public static int warning_bos_otp = 2131821016;
    public static int warning_end_travel_user = 2131821017;
    public static int warning_follower = 2131821018;
    public static int warning_location_disable = 2131821019;
    public static int warning_name_surname = 2131821020;
    public static int warning_otp = 2131821021;
    public static int warning_unselected_route = 2131821022;
    public static int warning_unselected_users = 2131821023;
    public static int warning_wrong_otp = 2131821024;
    public static int welcome_to_kirmizi_isik = 2131821025;
    public static int welcome_to_kirmizi_isik_detail = 2131821026;
    public static int widgetacilaramaname = 2131821027;
    public static int widgetacilsmsname = 2131821028;
    public static int widgetsahteiconname = 2131821029;
    public static int write_your_opinion_hint = 2131821030;
    /**
     * yes and yes_i_am_okay are neighbours, 2131821031 and 2131821032, because one name is a
     * prefix of the other; the class ends with your_surname at 2131821036, its largest value.
     */
    public static int yes = 2131821031;
    public static int yes_i_am_okay = 2131821032;
    public static int your_location = 2131821033;
    public static int your_name = 2131821034;
    public static int your_password = 2131821035;
    public static int your_surname = 2131821036;
}
