package unnamed;

/**
 * Associates a name with a literal string value.
 */
abstract public class NamedValue extends NamedBase {

    /** The associated value */
    public final String value;

    /**
     * Constructs a NamedValue from a string. The value is interned.
     */
    public NamedValue(String name, String value) {
        // The value is passed through InternPool.intern before it is stored, so the field holds
        // what intern returns.
        super(name);
        this.value = InternPool.intern(value);
    }

    /**
     * Getter
     *
     * @return The value
     */
    public String getValue() {
        return value;
    }    

    // type-specific subclass extension protocol method that provides
    // extra value-specific state before the value is displayed
    public String formatWith(String typeState) {
        // Builds "[" + base text + typeState + the quoted value + "]"; typeState "x" with value
        // "v" gives "[<base>x'v']".
        return "["+super.toString()+typeState+"'"+value+"']";
    }
}
