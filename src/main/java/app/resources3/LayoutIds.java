/*
 * Holds integer identifiers for layouts as public static int fields of one abstract class, read as
 * LayoutIds.name without an instance. No field is final, so any code can reassign a value at run
 * time, and because none is a constant variable none can be a case label in a switch; callers
 * compare with if/else instead. The values are distinct and rise with declaration order, from
 * 2131492892 to 2131493054.
 */
package app.resources3;

/**
 * Being abstract, the class cannot be created with new; its static fields are shared, so a
 * subclass would read and write the same values, not copies.
 */
public abstract class LayoutIds {
    public static int acil_arama_widget = 2131492892;
    public static int acil_sms_app_widget = 2131492893;
    public static int acil_sms_widget = 2131492894;
    public static int activity_after_survey = 2131492895;
    public static int activity_change_icon = 2131492896;

    public static int activity_emergency_contacts = 2131492897;
    public static int activity_in_survey = 2131492898;
    public static int activity_info_detail = 2131492899;
    public static int activity_main = 2131492900;
    public static int activity_share_your_opinion = 2131492901;
    public static int activity_sms_preference = 2131492902;
    public static int activity_survey = 2131492903;
    public static int activity_terms_of_use = 2131492904;
    public static int activity_tutorial = 2131492905;
    public static int activity_video = 2131492906;
    public static int activity_video_detail = 2131492907;
    /**
     * activity_video_detail holds 2131492907 and announcement_pop_up holds 2131492911, so no field
     * here carries 2131492908 to 2131492910.
     */
    public static int announcement_pop_up = 2131492911;
    public static int bilgidetay = 2131492912;
    public static int bilgiler = 2131492913;
    public static int bilgiler_item = 2131492914;
    public static int bottom_sheet_delete_contact = 2131492915;
    public static int bottom_sheet_exit_survey = 2131492916;
    public static int bottom_sheet_kvkk = 2131492917;
    public static int chatbot_bottom_sheet = 2131492920;
    public static int container_fragment = 2131492926;
    public static int dialog_fake_app_confirm = 2131492943;
    public static int dialog_fake_app_second = 2131492944;
    public static int dialog_item = 2131492945;
    public static int dialog_marker_info = 2131492946;
    public static int dialog_sonim_info = 2131492947;
    public static int fake_app_icon_widget = 2131492948;
    public static int fragment_change_language_bottomsheet = 2131492949;
    public static int fragment_emergency = 2131492950;
    public static int fragment_main = 2131492951;
    public static int fragment_mainpage = 2131492952;
    public static int fragment_settings = 2131492953;
    public static int fragment_support = 2131492954;
    public static int harita = 2131492955;
    public static int il_item = 2131492956;
    public static int info = 2131492959;
    public static int item_after_survey_examples = 2131492960;
    public static int item_after_survey_support = 2131492961;
    public static int item_chatbot_from = 2131492962;
    public static int item_chatbot_to = 2131492963;
    public static int item_contact = 2131492964;
    public static int item_myroadfriend = 2131492965;
    public static int item_sonim_list = 2131492966;
    public static int item_survey_answers_list = 2131492967;
    public static int item_survey_feedback_percentage = 2131492968;
    public static int item_video = 2131492969;
    public static int item_video_detail_page = 2131492970;
    /**
     * The values are not dense: menutab jumps to 2131492985 from 2131492970, and the next field to
     * 2131493020. Adding an offset to one field does not reliably land on another.
     */
    public static int menutab = 2131492985;
    public static int myfolleweds_activity = 2131493020;
    public static int notification_follow_me = 2131493023;
    public static int sahte = 2131493028;
    public static int sahte_ayna = 2131493029;
    public static int sallauyarayar = 2131493030;
    public static int slider_tutorial = 2131493034;
    public static int splash = 2131493035;
    /**
     * The last four fields hold the consecutive values 2131493051 to 2131493054.
     */
    public static int toast_custom_salla_uyar = 2131493051;
    public static int toolbar_general = 2131493052;
    public static int transport_mode_item_layout = 2131493053;
    public static int view_custom_marker = 2131493054;
}
