/*
 * Contract reporting an animation target's availability, id and type.
 */
package unnamed;

public interface AnimationTarget {
    boolean isAvailable();
    String getTargetId();
    String getType();
}
