/*
 * Callback pair for the start and completion of an AnimationController task.
 */
package unnamed;

public interface TaskListener {
    void onStart(AnimationController task);

    void onComplete(AnimationController task);
}
