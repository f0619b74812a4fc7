/*
 * Offers static accessors for a current and a default ValueWriter. As written, both return null.
 */
package unnamed;

public class ConfigProvider {

    public static ValueWriter getConfig() {
        return null;
    }

    public static ValueWriter getDefaultConfig() {
        return null;
    }
}
