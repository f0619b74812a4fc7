/*
 * Runs the queued animators strictly in turn. Each one gets a one-shot listener that starts the
 * next when it ends without being canceled. The playing flag, the next index and the current
 * animator are the state these callbacks share. Fill the queue and set the listener before calling
 * start. The listener is a single slot, and every setter replaces it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays a queue of animators one after another. The listener hears the start of the first and the
 * end of the last; stop cancels the one running (and the listener hears the cancel), release also
 * empties the queue.
 */
public class AnimationPlayer {

    public static final int DEFAULT_MODE = 0;

    private final List<Animator> animators = new ArrayList<>();
    private Animator.AnimatorListener listener;
    private Animator current;
    /**
     * The position of the next animator to start, not of the one running.
     */
    private int index;
    private boolean playing;

    public void setAnimators(Animator... list) {
        animators.clear();
        addAnimators(list);
    }

    public void setAnimator(Animator animator) {
        setAnimators(animator);
    }

    public void playSequence(Animator... list) {
        setAnimators(list);
    }

    public void addAnimators(Animator... list) {
        Collections.addAll(animators, list);
    }

    public void add(Animator animator) {
        animators.add(animator);
    }

    public void setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
    }

    public void setEndListener(Animator.AnimatorListener listener) {
        setListener(listener);
    }

    public void addListener(Animator.AnimatorListener listener) {
        setListener(listener);
    }

    public void start() {
        start(DEFAULT_MODE);
    }

    public void start(int mode) {
        // A run that is still going is canceled first, so its listener hears onAnimationCancel
        // before the new onAnimationStart.
        stop();
        // With an empty queue nothing starts and the listener hears nothing.
        if (animators.isEmpty()) {
            return;
        }
        playing = true;
        index = 0;
        if (listener != null) {
            listener.onAnimationStart(animators.get(0));
        }
        playNext();
    }

    private void playNext() {
        // Stops the chain when an end callback arrives after stop.
        if (!playing) {
            return;
        }
        // With three animators, index goes 0, 1, 2, 3. When the third ends, playNext sees 3 and
        // ends the run, passing the third animator to onAnimationEnd.
        if (index >= animators.size()) {
            playing = false;
            Animator last = current;
            current = null;
            if (listener != null) {
                listener.onAnimationEnd(last);
            }
            return;
        }
        current = animators.get(index++);
        // The listener removes itself on end, so the same animator can be queued again without
        // chaining twice. Animator.cancel fires onAnimationCancel and then onAnimationEnd, so the
        // flag keeps a cancel from advancing the chain.
        current.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                if (!canceled) {
                    playNext();
                }
            }
        });
        current.start();
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        Animator running = current;
        // Cleared before cancel, so the cancel's end callback finds playing false and nothing
        // current.
        current = null;
        if (running != null) {
            running.cancel();
        }
        if (listener != null) {
            listener.onAnimationCancel(running);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        stop();
        animators.clear();
        listener = null;
    }
}
