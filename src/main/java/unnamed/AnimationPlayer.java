package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays a queue of animators one after another, as one AnimatorSet in sequence; its listeners
 * hear the whole sequence as one animation (start, end, cancel). stop cancels the running
 * sequence and empties the queue, so the next run starts from the animators added after it.
 * The callers of several versions use the names kept here.
 */
public class AnimationPlayer {

    /** Plays the queued animators one after another. */
    public static final int DEFAULT_MODE = 0;

    private final List<Animator> animators = new ArrayList<>();
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private AnimatorSet running;

    public void add(Animator animator) {
        animators.add(animator);
    }

    public void addAnimators(Animator... queued) {
        Collections.addAll(animators, queued);
    }

    public void setAnimators(Animator... queued) {
        animators.clear();
        addAnimators(queued);
    }

    public void setAnimator(Animator animator) {
        setAnimators(animator);
    }

    public void playSequence(Animator... queued) {
        setAnimators(queued);
    }

    public void addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
        if (running != null) {
            running.addListener(listener);
        }
    }

    public void setListener(Animator.AnimatorListener listener) {
        listeners.clear();
        if (running != null) {
            running.removeAllListeners();
        }
        addListener(listener);
    }

    public void setEndListener(Animator.AnimatorListener listener) {
        setListener(listener);
    }

    public void start() {
        start(DEFAULT_MODE);
    }

    public void start(int mode) {
        if (running != null) {
            AnimatorSet previous = running;
            running = null;
            previous.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(new ArrayList<>(animators));
        for (Animator.AnimatorListener listener : listeners) {
            set.addListener(listener);
        }
        running = set;
        set.start();
    }

    public void stop() {
        animators.clear();
        if (running != null) {
            AnimatorSet previous = running;
            running = null;
            previous.cancel();
        }
    }
}
