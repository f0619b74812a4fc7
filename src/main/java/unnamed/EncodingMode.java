/*
 * Named mode constants, each a mutable holder of its string; since the class defines no equals,
 * the three shared instances compare by reference.
 */
package unnamed;

public class EncodingMode {
    public static final EncodingMode WITH_U_AND_COLON = new EncodingMode("WITH_U_AND_COLON");
    public static final EncodingMode WITH_V = new EncodingMode("WITH_V");
    public static final EncodingMode WITH_U_UNICODE = new EncodingMode("WITH_U_UNICODE");

    public String value;
    public EncodingMode(String value){
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
