/*
 * Mutable holder pairing an enabled flag with an integer level, both set by the constructor and
 * changeable through setters; two int constants name the values 1 and 2.
 */
package unnamed;

public class StatusHolder {

    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;

    public boolean enabled;
    public int level;

    public StatusHolder(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
