/*
 * Single-method contract through which an implementer reports whether it is currently enabled.
 */
package unnamed;

public interface Enabled {


    public boolean isEnabled();


}
