/*
 * Holds one int in a public field that callers may change directly.
 */
package unnamed;

public class IntValueHolder {

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int value;

    public int getValue() {
        return value;
    }

}
