/*
 * Holds a single mutable enabled flag, reachable through the public field or its getter and
 * setter.
 */
package unnamed;

public class BooleanState {
    public boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
