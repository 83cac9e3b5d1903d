/*
 * Gathers named int constants for colours so that callers refer to them by field name. The fields
 * appear in ascending order of value with no two equal. None is final, so any code can overwrite
 * one and every later read sees the change.
 */
package app.resources3;

public abstract class ColorIds {
    public static int actionbar_red = 2131034139;
    public static int actionbartitle = 2131034140;
    public static int app_title = 2131034143;
    public static int background_grey = 2131034146;
    public static int black = 2131034149;
    public static int btn_gray = 2131034160;
    /**
     * Each pressed variant directly follows its base field and is one greater, so
     * button_background_red (2131034161) and button_background_red_pressed (2131034162) differ by
     * exactly one, as do button_gray and button_gray_pressed.
     */
    public static int button_background_red = 2131034161;
    public static int button_background_red_pressed = 2131034162;
    public static int button_gray = 2131034163;
    public static int button_gray_pressed = 2131034164;
    public static int button_red = 2131034167;
    public static int dark_red = 2131034203;
    public static int darker_grey = 2131034204;
    public static int default_polylinecolor = 2131034205;
    public static int edit_text_default_color = 2131034248;
    public static int edit_text_error_color = 2131034249;
    public static int edittext_red = 2131034250;
    public static int gray = 2131034255;
    public static int grey_negative_button = 2131034256;
    public static int grey_vodafone = 2131034257;
    public static int lacivert = 2131034260;
    public static int light_red = 2131034261;
    public static int mainmenu = 2131034262;
    public static int monochrome_03_dark_grey = 2131034297;
    public static int monochrome_04_anthracite = 2131034298;
    public static int monochrome_07_silver = 2131034299;
    public static int mor = 2131034300;
    public static int pager_red = 2131034354;
    public static int push_background = 2131034363;
    public static int push_blue_button = 2131034364;
    public static int push_red_button = 2131034365;
    public static int push_text_red = 2131034366;
    public static int quantum_grey300 = 2131034367;
    public static int quantum_purple = 2131034368;
    public static int red_top_bar = 2131034370;
    public static int red_vodafone = 2131034371;
    public static int splash_status_bar = 2131034378;
    public static int survey_background = 2131034379;
    public static int survey_checkbox_color = 2131034380;
    public static int survey_multichoice_text = 2131034381;
    public static int toast_green = 2131034390;
    /**
     * transparent and transperent_black are separate fields with different values; the second
     * keeps its spelling as written, so callers must use that exact name.
     */
    public static int transparent = 2131034393;
    public static int transperent_black = 2131034394;
    public static int walking_active_button = 2131034395;
    public static int walking_inactive_button = 2131034396;
    public static int white = 2131034397;
}
