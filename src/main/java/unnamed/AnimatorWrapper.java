/*
 * Adapts an ObjectAnimator to the AnimatorController interface by forwarding start, pause, resume
 * and cancel to it. Cancel also detaches every listener before stopping the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

public class AnimatorWrapper implements AnimatorController {

    public final ObjectAnimator animator;

    public AnimatorWrapper(@NonNull ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void pause() {
        animator.pause();
    }

    @Override
    public void resume() {
        animator.resume();
    }

    @Override
    public void cancel() {
        // Listeners are removed before cancel, so no update, cancel or end callback reaches them
        // while the animator stops.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
    }

    public ObjectAnimator getAnimator() {
        return animator;
    }
}
