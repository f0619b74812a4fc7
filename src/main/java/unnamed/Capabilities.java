/*
 * Reports whether a feature is supported and enabled. Both checks return true unconditionally.
 */
package unnamed;

public class Capabilities {
  public static boolean isSupported() {
    return true;
  }

  public static boolean isEnabled() {
    return true;
  }
}
