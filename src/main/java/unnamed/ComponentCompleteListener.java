/*
 * Callback interface that receives an AnimationNode through its single onComponentComplete method.
 */
package unnamed;

public interface ComponentCompleteListener {
    void onComponentComplete(AnimationNode component);
}
