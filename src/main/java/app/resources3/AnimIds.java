/*
 * Holds a single named int constant, public, static and reassignable.
 */
package app.resources3;

public abstract class AnimIds {
    public static int shake = 2130771999;
}
