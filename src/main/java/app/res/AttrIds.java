/*
 * Holds attribute resource identifiers as public static int fields that code reads by name. The
 * fields are not final, so they are not compile-time constants: they cannot serve as switch case
 * labels, and any code can reassign them.
 */
package app.res;

public abstract class AttrIds {
    public static int nestedScrollViewStyle = 0x7f030299;
    public static int queryPatterns = 0x7f0302d9;
    public static int shortcutMatchRequired = 0x7f030305;
    public static int lStar = 0x7f0301f0;
    public static int alpha = 0x7f030032;
    public static int font = 0x7f030196;
    public static int fontProviderAuthority = 0x7f030198;
    public static int fontProviderCerts = 0x7f030199;
    public static int fontProviderFetchStrategy = 0x7f03019a;
    public static int fontProviderFetchTimeout = 0x7f03019b;
    public static int fontProviderPackage = 0x7f03019c;
    public static int fontProviderQuery = 0x7f03019d;
    public static int fontProviderSystemFontFamily = 0x7f03019e;
    public static int fontStyle = 0x7f03019f;
    public static int fontVariationSettings = 0x7f0301a0;
    public static int fontWeight = 0x7f0301a1;
    public static int ttcIndex = 0x7f0303b9;
}
