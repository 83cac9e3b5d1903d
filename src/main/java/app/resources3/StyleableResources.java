/*
 * Pairs two int arrays of attribute identifiers with index fields that pick positions in them:
 * each name starting CircularSeekBar_ or LoadingDots_ holds an index into the array of that
 * prefix. An index means something only against its own array, since both groups start again at 0.
 */
package app.resources3;

public abstract class StyleableResources {
    /**
     * Indexes 0 to 20 match the 21 entries of CircularSeekBar, so
     * CircularSeekBar[CircularSeekBar_max] is CircularSeekBar[9], 2130903665; reordering either
     * side breaks the pairing.
     */
    public static int CircularSeekBar_circle_color = 0;
    public static int CircularSeekBar_circle_fill = 1;
    public static int CircularSeekBar_circle_progress_color = 2;
    public static int CircularSeekBar_circle_stroke_width = 3;
    public static int CircularSeekBar_circle_x_radius = 4;
    public static int CircularSeekBar_circle_y_radius = 5;
    public static int CircularSeekBar_end_angle = 6;
    public static int CircularSeekBar_lock_enabled = 7;
    public static int CircularSeekBar_maintain_equal_circle = 8;
    public static int CircularSeekBar_max = 9;
    public static int CircularSeekBar_move_outside_circle = 10;
    public static int CircularSeekBar_pointer_alpha_ontouch = 11;
    public static int CircularSeekBar_pointer_color = 12;
    public static int CircularSeekBar_pointer_halo_border_width = 13;
    public static int CircularSeekBar_pointer_halo_color = 14;
    public static int CircularSeekBar_pointer_halo_color_ontouch = 15;
    public static int CircularSeekBar_pointer_halo_width = 16;
    public static int CircularSeekBar_pointer_radius = 17;
    public static int CircularSeekBar_progress = 18;
    public static int CircularSeekBar_start_angle = 19;
    public static int CircularSeekBar_use_custom_radii = 20;
    /**
     * Indexes 0 to 8 cover the nine entries of LoadingDots;
     * LoadingDots[LoadingDots_LoadingDots_dots_size] is LoadingDots[3], 2130903043.
     */
    public static int LoadingDots_LoadingDots_auto_play = 0;
    public static int LoadingDots_LoadingDots_dots_color = 1;
    public static int LoadingDots_LoadingDots_dots_count = 2;
    public static int LoadingDots_LoadingDots_dots_size = 3;
    public static int LoadingDots_LoadingDots_dots_space = 4;
    public static int LoadingDots_LoadingDots_jump_duration = 5;
    public static int LoadingDots_LoadingDots_jump_height = 6;
    public static int LoadingDots_LoadingDots_loop_duration = 7;
    public static int LoadingDots_LoadingDots_loop_start_delay = 8;
    /**
     * Entries rise in value with their index; both arrays are non-final with writable elements, so
     * a change to one slot alters what every reader of that index sees.
     */
    public static int[] CircularSeekBar = {2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224,
            2130903389, 2130903632, 2130903635, 2130903665, 2130903697, 2130903748, 2130903749, 2130903750, 2130903751,
            2130903752, 2130903753, 2130903754, 2130903764, 2130903845, 2130904017};
    public static int[] LoadingDots = {2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
            2130903046, 2130903047, 2130903048};
}
