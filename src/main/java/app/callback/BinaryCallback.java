/*
 * Declares a two-argument callback that combines two objects into one result.
 */
package app.callback;

public interface BinaryCallback extends kotlin.Function {
    Object combine(Object first, Object second);
}
