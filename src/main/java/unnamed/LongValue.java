/*
 * Mutable box for one long, readable and writable through the field or the accessors.
 */
package unnamed;

public class LongValue {
    public long value;

    public LongValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
