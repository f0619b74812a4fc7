/*
 * Holds two separate shared instances of the same wz4 subclass.
 */
package unnamed;

public final class DefaultInstances extends wz4 {

  public static final DefaultInstances INSTANCE = new DefaultInstances();
  public static final DefaultInstances ALT_INSTANCE = new DefaultInstances();
}
