/*
 * Holds a mutable int that defaults to 100, the value of LIMIT_LOW, next to two higher limit
 * constants.
 */
package unnamed;

public class ValueHolder {
    public int value;

    public static final int LIMIT_LOW = 100;

    public static final int LIMIT_MID = 110;

    public static final int LIMIT_HIGH = 120;

    public ValueHolder(int value) {
        this.value = value;

    }

    public ValueHolder() {

        this.value = 100;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
