/*
 * Maps style names to int constants kept as public static fields; none is final, so any code can
 * change a value at run time and every later read sees it.
 */
package app.resources2;

public abstract class StyleIds {
    public static int TextAppearance_Compat_Notification = 2131886458;
    public static int TextAppearance_Compat_Notification_Info = 2131886459;
    public static int TextAppearance_Compat_Notification_Line2 = 2131886460;
    public static int TextAppearance_Compat_Notification_Time = 2131886461;
    public static int TextAppearance_Compat_Notification_Title = 2131886462;
    public static int Widget_Compat_NotificationActionContainer = 2131886695;
    public static int Widget_Compat_NotificationActionText = 2131886696;
    public static int Widget_Support_CoordinatorLayout = 2131886822;
}
