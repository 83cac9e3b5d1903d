/*
 * Holds one int identifier per style or theme name as public static fields read through the class
 * name; names are in character-code order, uppercase first, with numbers rising in step.
 */
package app.resources3;

/**
 * The numbers span 2131886088 to 2131886844 with gaps, such as 2131886092 to 2131886314 after
 * AppTheme_NoActionBar, and lie wholly above those of StringResources, so a value from one class
 * never equals a value from the other.
 */
public abstract class StyleResources {
    public static int AppBaseTheme = 2131886088;
    public static int AppBottomSheetDialogTheme = 2131886089;
    public static int AppModalStyle = 2131886090;
    public static int AppTheme = 2131886091;
    public static int AppTheme_NoActionBar = 2131886092;
    public static int CustomCardViewStyle = 2131886314;
    public static int MyDatePickerDialogTheme = 2131886340;
    public static int MyDatePickerStyle = 2131886341;
    public static int MyTransparentBottomSheetDialogTheme = 2131886342;
    public static int RoundedCustomDialogWhite = 2131886357;
    public static int RoundedEditText = 2131886358;
    public static int ShapeAppearanceOverlayExtended = 2131886397;
    public static int ShapeAppearanceOverlay_card_custom_corners = 2131886398;
    public static int Theme_Transparent = 2131886571;
    public static int followerFrameLayoutStyle = 2131886834;
    public static int followerImageViewStyle = 2131886835;
    public static int followerLinearLayoutStyle = 2131886836;
    public static int followerNameTextviewStyle = 2131886837;
    public static int followerStatusImageViewStyle = 2131886838;
    public static int menuHeaderTextView = 2131886839;
    public static int menuLayout = 2131886840;
    public static int menuTextView = 2131886841;
    public static int prefix = 2131886842;
    public static int travelButtonStyle = 2131886844;
}
