/*
 * Mutable box around one int, defaulting to 0, reachable through accessors or the field.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
