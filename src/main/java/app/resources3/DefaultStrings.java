/*
 * Two public static String fields, not final, so any code can reassign them.
 */
package app.resources3;

public abstract class DefaultStrings {
    public static String emptyString = "";
    public static String emptyText = "";
}
