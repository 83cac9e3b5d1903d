/*
 * Holds view and tag resource identifiers as public static int fields, grouped by name rather than
 * by value. The fields are not final, so they are read at run time and cannot be used as switch
 * case labels. Code should look an id up by its field name: within each group the values follow
 * the listing order, and that order sorts the names as strings, not numeric suffixes by size.
 */
package app.res;

public abstract class ViewIds {
    /**
     * The 32 custom action ids are listed in string order of their suffix, and the values rise by
     * one in that order, so no id can be found by adding the suffix to a base: action_1 is
     * 0x7f090015, action_10 is 0x7f090016, and action_2 only comes after action_19, at 0x7f090020.
     */
    public static int accessibility_custom_action_0 = 0x7f090014;
    public static int accessibility_custom_action_1 = 0x7f090015;
    public static int accessibility_custom_action_10 = 0x7f090016;
    public static int accessibility_custom_action_11 = 0x7f090017;
    public static int accessibility_custom_action_12 = 0x7f090018;
    public static int accessibility_custom_action_13 = 0x7f090019;
    public static int accessibility_custom_action_14 = 0x7f09001a;
    public static int accessibility_custom_action_15 = 0x7f09001b;
    public static int accessibility_custom_action_16 = 0x7f09001c;
    public static int accessibility_custom_action_17 = 0x7f09001d;
    public static int accessibility_custom_action_18 = 0x7f09001e;
    public static int accessibility_custom_action_19 = 0x7f09001f;
    public static int accessibility_custom_action_2 = 0x7f090020;
    public static int accessibility_custom_action_20 = 0x7f090021;
    public static int accessibility_custom_action_21 = 0x7f090022;
    public static int accessibility_custom_action_22 = 0x7f090023;
    public static int accessibility_custom_action_23 = 0x7f090024;
    public static int accessibility_custom_action_24 = 0x7f090025;
    public static int accessibility_custom_action_25 = 0x7f090026;
    public static int accessibility_custom_action_26 = 0x7f090027;
    public static int accessibility_custom_action_27 = 0x7f090028;
    public static int accessibility_custom_action_28 = 0x7f090029;
    public static int accessibility_custom_action_29 = 0x7f09002a;
    public static int accessibility_custom_action_3 = 0x7f09002b;
    public static int accessibility_custom_action_30 = 0x7f09002c;
    public static int accessibility_custom_action_31 = 0x7f09002d;
    public static int accessibility_custom_action_4 = 0x7f09002e;
    public static int accessibility_custom_action_5 = 0x7f09002f;
    public static int accessibility_custom_action_6 = 0x7f090030;
    public static int accessibility_custom_action_7 = 0x7f090031;
    public static int accessibility_custom_action_8 = 0x7f090032;
    public static int accessibility_custom_action_9 = 0x7f090033;
    /**
     * Listed after the custom actions but valued one below accessibility_custom_action_0
     * (0x7f090013 against 0x7f090014).
     */
    public static int accessibility_action_clickable_span = 0x7f090013;
    /**
     * From here the values rise with the listing order but skip numbers, for example 0x7f09003c
     * for action_container, then 0x7f09003e for action_divider.
     */
    public static int action_container = 0x7f09003c;
    public static int action_divider = 0x7f09003e;
    public static int action_image = 0x7f09003f;
    public static int action_text = 0x7f090046;
    public static int actions = 0x7f090047;
    public static int async = 0x7f090064;
    public static int blocking = 0x7f09007d;
    public static int chronometer = 0x7f0900ab;
    public static int forever = 0x7f090123;
    public static int icon = 0x7f090149;
    public static int icon_group = 0x7f09014a;
    public static int info = 0x7f090162;
    public static int italic = 0x7f09016e;
    public static int line1 = 0x7f0901a3;
    public static int line3 = 0x7f0901a4;
    public static int normal = 0x7f090217;
    public static int notification_background = 0x7f090218;
    public static int notification_main_column = 0x7f090219;
    public static int notification_main_column_container = 0x7f09021a;
    public static int right_icon = 0x7f090253;
    public static int right_side = 0x7f090254;
    /**
     * The thirteen tag_ ids are consecutive, 0x7f0902c6 to 0x7f0902d2.
     */
    public static int tag_accessibility_actions = 0x7f0902c6;
    public static int tag_accessibility_clickable_spans = 0x7f0902c7;
    public static int tag_accessibility_heading = 0x7f0902c8;
    public static int tag_accessibility_pane_title = 0x7f0902c9;
    public static int tag_on_apply_window_listener = 0x7f0902ca;
    public static int tag_on_receive_content_listener = 0x7f0902cb;
    public static int tag_on_receive_content_mime_types = 0x7f0902cc;
    public static int tag_screen_reader_focusable = 0x7f0902cd;
    public static int tag_state_description = 0x7f0902ce;
    public static int tag_transition_group = 0x7f0902cf;
    public static int tag_unhandled_key_event_manager = 0x7f0902d0;
    public static int tag_unhandled_key_listeners = 0x7f0902d1;
    public static int tag_window_insets_animation_callback = 0x7f0902d2;
    public static int text = 0x7f0902d9;
    public static int text2 = 0x7f0902db;
    public static int time = 0x7f09030f;
    public static int title = 0x7f090310;

    /**
     * These three stand apart from the ordered run above: their values lie between chronometer
     * (0x7f0900ab) and icon (0x7f090149), and among themselves they are not listed in ascending
     * order.
     */
    public static int edit_text_id = 0x7f0900fe;
    public static int dialog_button = 0x7f0900ea;
    public static int hide_ime_id = 0x7f090132;
}
