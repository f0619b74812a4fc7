/*
 * Exposes one shared Defaults instance through a deprecated public static field.
 */
package unnamed;

public class ConfigHolder2 {
    @Deprecated
    public static final Defaults defaults = new Defaults();
}
