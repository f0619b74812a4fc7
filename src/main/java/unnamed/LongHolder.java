/*
 * Mutable box for a long, reachable through the field or the accessors.
 */
package unnamed;

public class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
