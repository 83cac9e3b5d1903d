/*
 * Holds named int constants, one per attribute name, so other code can read each value by field
 * name rather than by its literal. The values rise strictly from the first field to the last, with
 * no two equal.
 */
package app.resources2;

/**
 * The class holds nothing but static fields, and none of them is final, so any code can reassign
 * one and every later read sees the new value.
 */
public abstract class AttrIds {
    public static int alpha = 2130903090;
    public static int coordinatorLayoutStyle = 2130903305;
    public static int font = 2130903446;
    public static int fontProviderAuthority = 2130903448;
    public static int fontProviderCerts = 2130903449;
    public static int fontProviderFetchStrategy = 2130903450;
    public static int fontProviderFetchTimeout = 2130903451;
    public static int fontProviderPackage = 2130903452;
    public static int fontProviderQuery = 2130903453;
    public static int fontStyle = 2130903455;
    public static int fontVariationSettings = 2130903456;
    public static int fontWeight = 2130903457;
    public static int keylines = 2130903535;
    public static int layout_anchor = 2130903549;
    public static int layout_anchorGravity = 2130903550;
    public static int layout_behavior = 2130903551;
    public static int layout_dodgeInsetEdges = 2130903596;
    public static int layout_insetEdge = 2130903605;
    public static int layout_keyline = 2130903606;
    public static int statusBarBackground = 2130903852;
    public static int ttcIndex = 2130903993;
}
