/*
 * Holds one mutable boolean flag, reachable directly or through its getter and setter.
 */
package unnamed;

public class FlagHolder {

    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
