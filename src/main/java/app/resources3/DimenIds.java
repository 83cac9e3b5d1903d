/*
 * Holds named int constants for sizes and margins, public static and not final; the three
 * LoadingDots defaults have consecutive values, each one greater than the last.
 */
package app.resources3;

public abstract class DimenIds {
    public static int LoadingDots_dots_size_default = 2131099648;
    public static int LoadingDots_dots_space_default = 2131099649;
    public static int LoadingDots_jump_height_default = 2131099650;
    public static int activity_horizontal_margin = 2131099730;
    public static int activity_vertical_margin = 2131099731;
    public static int default_corner_radius = 2131099762;
    public static int toolbar_text = 2131100054;
    public static int widget_margin = 2131100063;
}
