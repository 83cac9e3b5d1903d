package app.callback;

public interface BinaryCallback extends k6.c_2 {
    /**
     * Takes two values and returns a single result built from them.
     */
    Object combine(Object first, Object second);
}
