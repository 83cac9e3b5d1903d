/*
 * Holds dimension resource identifiers as public static, non-final int fields, so callers read
 * each value at run time rather than getting a constant inlined at compile time.
 */
package app.res;

public abstract class DimenIds {
    /**
     * The notification_ fields rise in unbroken steps of one in the order listed, from 0x7f060186
     * for notification_action_icon_size to 0x7f060194 for notification_top_pad_large_text.
     */
    public static int notification_action_icon_size = 0x7f060186;
    public static int notification_action_text_size = 0x7f060187;
    public static int notification_big_circle_margin = 0x7f060188;
    public static int notification_content_margin_start = 0x7f060189;
    public static int notification_large_icon_height = 0x7f06018a;
    public static int notification_large_icon_width = 0x7f06018b;
    public static int notification_main_column_padding_top = 0x7f06018c;
    public static int notification_media_narrow_margin = 0x7f06018d;
    public static int notification_right_icon_size = 0x7f06018e;
    public static int notification_right_side_padding_top = 0x7f06018f;
    public static int notification_small_icon_background_padding = 0x7f060190;
    public static int notification_small_icon_size_as_large = 0x7f060191;
    public static int notification_subtext_size = 0x7f060192;
    public static int notification_top_pad = 0x7f060193;
    public static int notification_top_pad_large_text = 0x7f060194;
    /**
     * The compat_ fields form a second consecutive run, 0x7f06006b to 0x7f060071, whose values sit
     * below the notification_ run even though they are listed after it.
     */
    public static int compat_button_inset_horizontal_material = 0x7f06006b;
    public static int compat_button_inset_vertical_material = 0x7f06006c;
    public static int compat_button_padding_horizontal_material = 0x7f06006d;
    public static int compat_button_padding_vertical_material = 0x7f06006e;
    public static int compat_control_corner_material = 0x7f06006f;
    public static int compat_notification_large_icon_max_height = 0x7f060070;
    public static int compat_notification_large_icon_max_width = 0x7f060071;
}
