/*
 * Maps each name to a fixed int, declared as a public static field so callers read it as
 * DrawableResources.name without creating an instance. No method runs here. The values are
 * assigned once when the class is initialized, and nothing in this class changes them afterwards.
 * The numbers rise strictly in the same order as the field names, so no two fields share a value
 * and a given number matches at most one name.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, which only stops direct construction with new; every
 * member is static, so no instance is ever needed. Because the fields are not final, their values
 * are not compile-time constants. Other classes read the current value at run time instead of
 * having it inlined, a caller's switch cannot use them as case labels, and any code with access
 * could reassign one.
 */
public abstract class DrawableResources {

    /**
     * From here through abc_vector_test the values run without a gap, one per line:
     * abc_ab_share_pack_mtrl_alpha is 2131165190 and abc_vector_test is 2131165275, a difference
     * of 85 across 86 fields. A field added inside this run with a number already in use would
     * break the one-name-per-number property.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static int abc_action_bar_item_background_material = 2131165191;
    public static int abc_btn_borderless_material = 2131165192;
    public static int abc_btn_check_material = 2131165193;
    public static int abc_btn_check_material_anim = 2131165194;
    public static int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static int abc_btn_colored_material = 2131165197;
    public static int abc_btn_default_mtrl_shape = 2131165198;
    public static int abc_btn_radio_material = 2131165199;
    public static int abc_btn_radio_material_anim = 2131165200;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static int abc_cab_background_internal_bg = 2131165205;
    public static int abc_cab_background_top_material = 2131165206;
    public static int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static int abc_control_background_material = 2131165208;
    public static int abc_dialog_material_background = 2131165209;
    public static int abc_edit_text_material = 2131165210;
    public static int abc_ic_ab_back_material = 2131165211;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static int abc_ic_clear_material = 2131165213;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static int abc_ic_go_search_api_material = 2131165215;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static int abc_ic_menu_overflow_material = 2131165218;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static int abc_ic_search_api_material = 2131165222;
    public static int abc_ic_star_black_16dp = 2131165223;
    public static int abc_ic_star_black_36dp = 2131165224;
    public static int abc_ic_star_black_48dp = 2131165225;
    public static int abc_ic_star_half_black_16dp = 2131165226;
    public static int abc_ic_star_half_black_36dp = 2131165227;
    public static int abc_ic_star_half_black_48dp = 2131165228;
    public static int abc_ic_voice_search_api_material = 2131165229;
    public static int abc_item_background_holo_dark = 2131165230;
    public static int abc_item_background_holo_light = 2131165231;
    public static int abc_list_divider_material = 2131165232;
    public static int abc_list_divider_mtrl_alpha = 2131165233;
    public static int abc_list_focused_holo = 2131165234;
    public static int abc_list_longpressed_holo = 2131165235;
    public static int abc_list_pressed_holo_dark = 2131165236;
    public static int abc_list_pressed_holo_light = 2131165237;
    public static int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static int abc_list_selector_background_transition_holo_light = 2131165239;
    public static int abc_list_selector_disabled_holo_dark = 2131165240;
    public static int abc_list_selector_disabled_holo_light = 2131165241;
    public static int abc_list_selector_holo_dark = 2131165242;
    public static int abc_list_selector_holo_light = 2131165243;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static int abc_popup_background_mtrl_mult = 2131165245;
    public static int abc_ratingbar_indicator_material = 2131165246;
    public static int abc_ratingbar_material = 2131165247;
    public static int abc_ratingbar_small_material = 2131165248;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static int abc_seekbar_thumb_material = 2131165254;
    public static int abc_seekbar_tick_mark_material = 2131165255;
    public static int abc_seekbar_track_material = 2131165256;
    public static int abc_spinner_mtrl_am_alpha = 2131165257;
    public static int abc_spinner_textfield_background_material = 2131165258;
    public static int abc_switch_thumb_material = 2131165259;
    public static int abc_switch_track_mtrl_alpha = 2131165260;
    public static int abc_tab_indicator_material = 2131165261;
    public static int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static int abc_text_cursor_material = 2131165263;
    public static int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static int abc_textfield_default_mtrl_alpha = 2131165271;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static int abc_textfield_search_material = 2131165274;
    public static int abc_vector_test = 2131165275;
    /**
     * The sequence jumps here: 2131165296 minus 2131165275 is 21, so twenty numbers between the
     * two neighbouring fields have no name in this class. Adding one to a field's value therefore
     * does not always give another field's value.
     */
    public static int avd_hide_password = 2131165296;
    public static int avd_show_password = 2131165297;
    /**
     * These eight run consecutively from 2131165330 to 2131165337, after a gap of 33 from
     * avd_show_password at 2131165297.
     */
    public static int btn_checkbox_checked_mtrl = 2131165330;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165331;
    public static int btn_checkbox_unchecked_mtrl = 2131165332;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165333;
    public static int btn_radio_off_mtrl = 2131165334;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165335;
    public static int btn_radio_on_mtrl = 2131165336;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165337;
    /**
     * Six consecutive values, 2131165426 through 2131165431, following a jump of 89 from
     * btn_radio_on_to_off_mtrl_animation.
     */
    public static int design_bottom_navigation_item_background = 2131165426;
    public static int design_fab_background = 2131165427;
    public static int design_ic_visibility = 2131165428;
    public static int design_ic_visibility_off = 2131165429;
    public static int design_password_eye = 2131165430;
    public static int design_snackbar_background = 2131165431;
    /**
     * ic_clock_black_24dp and ic_keyboard_black_24dp are 14 apart (2131165485 and 2131165499), and
     * ic_mtrl_checked_circle comes 7 later at 2131165506. Only the four ic_mtrl fields in this
     * group are consecutive.
     */
    public static int ic_clock_black_24dp = 2131165485;
    public static int ic_keyboard_black_24dp = 2131165499;
    public static int ic_mtrl_checked_circle = 2131165506;
    public static int ic_mtrl_chip_checked_black = 2131165507;
    public static int ic_mtrl_chip_checked_circle = 2131165508;
    public static int ic_mtrl_chip_close_circle = 2131165509;
    /**
     * Ten consecutive values, 2131165609 through 2131165618, all sharing the material_ prefix.
     */
    public static int material_cursor_drawable = 2131165609;
    public static int material_ic_calendar_black_24dp = 2131165610;
    public static int material_ic_clear_black_24dp = 2131165611;
    public static int material_ic_edit_black_24dp = 2131165612;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165613;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131165614;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165615;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165616;
    public static int material_ic_menu_arrow_down_black_24dp = 2131165617;
    public static int material_ic_menu_arrow_up_black_24dp = 2131165618;
    /**
     * From mtrl_dialog_background at 2131165629 to notification_icon_background at 2131165646 the
     * values are consecutive, crossing the mtrl_, navigation_ and notification_ prefixes without a
     * break.
     */
    public static int mtrl_dialog_background = 2131165629;
    public static int mtrl_dropdown_arrow = 2131165630;
    public static int mtrl_ic_arrow_drop_down = 2131165631;
    public static int mtrl_ic_arrow_drop_up = 2131165632;
    public static int mtrl_ic_cancel = 2131165633;
    public static int mtrl_ic_error = 2131165634;
    public static int mtrl_popupmenu_background = 2131165635;
    public static int mtrl_popupmenu_background_dark = 2131165636;
    public static int mtrl_tabs_default_indicator = 2131165637;
    public static int navigation_empty_icon = 2131165638;
    public static int notification_action_background = 2131165639;
    public static int notification_bg = 2131165640;
    public static int notification_bg_low = 2131165641;
    public static int notification_bg_low_normal = 2131165642;
    public static int notification_bg_low_pressed = 2131165643;
    public static int notification_bg_normal = 2131165644;
    public static int notification_bg_normal_pressed = 2131165645;
    public static int notification_icon_background = 2131165646;
    /**
     * 2131165647 is skipped between notification_icon_background and this field, so
     * notification_template_icon_bg is 2 above its neighbour rather than 1. The run then continues
     * consecutively to 2131165651.
     */
    public static int notification_template_icon_bg = 2131165648;
    public static int notification_template_icon_low_bg = 2131165649;
    public static int notification_tile_bg = 2131165650;
    public static int notify_panel_notification_icon_bg = 2131165651;
    /**
     * The values jump by 72 here, from notify_panel_notification_icon_bg at 2131165651 to
     * 2131165723.
     */
    public static int test_custom_background = 2131165723;
    /**
     * tooltip_frame_dark is 4 above test_custom_background. It and tooltip_frame_light
     * (2131165728) hold the two highest values in the class, so a range check over all these
     * fields runs from 2131165190 to 2131165728.
     */
    public static int tooltip_frame_dark = 2131165727;
    public static int tooltip_frame_light = 2131165728;
}
