/*
 * Holds a boolean fixed at construction; only a getter reads it.
 */
package app.tracking;

public final class BooleanFlag {
    private boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
