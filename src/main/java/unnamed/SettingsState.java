/*
 * Mutable pair of an int value and an enabled flag, with defaults of 0 and false.
 */
package unnamed;

public class SettingsState {
    public int value;
    public boolean enabled;

    public int getValue() {
        return this.value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setValue(int i) {
        this.value = i;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }
}
