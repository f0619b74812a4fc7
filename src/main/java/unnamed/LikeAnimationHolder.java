/*
 * Two animations play side by side on each like, each on its own state. The overlay view is
 * inflated once and added to the like layout again for every play. The heart view is the one
 * passed in. Each kind keeps its running set in a field, so a repeated like cancels the previous
 * run before starting again. isLikeAnimating is true from the overlay's attach until its sequence
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixdevex.uplive.R;

/**
 * The like animation of the video detail page, as the feed holders play theirs: the big heart
 * overlay grows in the like layout, presses, then grows on while fading out (850 ms), and the
 * small heart beside the count grows to 1.7 times and fades out (500 ms).
 */
public class LikeAnimationHolder {
    public BaseView manager;
    public FrameLayout likeLayout;
    public ImageView likeHeart;
    public View likeAnimView;
    public boolean isLikeAnimating;
    private AnimatorSet likeAnimator;
    private AnimatorSet heartAnimator;

    public LikeAnimationHolder(BaseView manager, FrameLayout likeLayout, ImageView likeHeart) {
        this.manager = manager;
        this.likeLayout = likeLayout;
        this.likeHeart = likeHeart;
    }

    /** Plays the animation of a new like; nothing is played for an unlike. */
    public void playLikeAnimation(boolean liked) {
        if (!liked) {
            return;
        }
        playOverlay();
        playHeart();
    }

    private void playOverlay() {
        if (likeLayout == null) {
            return;
        }
        if (likeAnimView == null) {
            likeAnimView = LayoutInflater.from(manager.getContext()).inflate(R.layout.feed_like_animation, likeLayout, false);
        }
        // Cancelling fires the old set's onAnimationEnd, which detaches the view and clears
        // isLikeAnimating; that is why it runs before the view is re-added and the flag set.
        if (likeAnimator != null) {
            likeAnimator.cancel();
        }
        // removed first: addView throws while the view still has a parent
        likeLayout.removeView(likeAnimView);
        // Fixed ninety_dp height, content width, centred in the like layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, manager.getDimenForPixSize(R.dimen.ninety_dp));
        layoutParams.gravity = Gravity.CENTER;
        likeLayout.addView(likeAnimView, layoutParams);
        isLikeAnimating = true;
        likeAnimView.setVisibility(View.VISIBLE);

        // The steps play one after another: grow 300 ms (scale 0.8 to 1.2, fading in), press 50 ms
        // (1.2 to 1.1), fade 500 ms (1.1 to 1.7, fading out), 850 ms in all.
        AnimatorSet grow = new AnimatorSet();
        grow.setDuration(300);
        grow.playTogether(ObjectAnimator.ofFloat(likeAnimView, "scaleX", 0.8f, 1.2f),
                ObjectAnimator.ofFloat(likeAnimView, "scaleY", 0.8f, 1.2f),
                ObjectAnimator.ofFloat(likeAnimView, "alpha", 0.0f, 1.0f));
        AnimatorSet press = new AnimatorSet();
        press.setDuration(50);
        press.playTogether(ObjectAnimator.ofFloat(likeAnimView, "scaleX", 1.2f, 1.1f),
                ObjectAnimator.ofFloat(likeAnimView, "scaleY", 1.2f, 1.1f));
        AnimatorSet fade = new AnimatorSet();
        fade.setDuration(500);
        fade.playTogether(ObjectAnimator.ofFloat(likeAnimView, "scaleX", 1.1f, 1.7f),
                ObjectAnimator.ofFloat(likeAnimView, "scaleY", 1.1f, 1.7f),
                ObjectAnimator.ofFloat(likeAnimView, "alpha", 1.0f, 0.0f));
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(grow, press, fade);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after a cancel, leaving the view detached so the next play can add it
                // again.
                likeAnimView.setVisibility(View.INVISIBLE);
                likeLayout.removeView(likeAnimView);
                isLikeAnimating = false;
            }
        });
        likeAnimator = all;
        all.start();
    }

    private void playHeart() {
        if (likeHeart == null) {
            return;
        }
        // A cancel also ends the old set and sets the heart GONE, so it is made visible again
        // after this.
        if (heartAnimator != null) {
            heartAnimator.cancel();
        }
        likeHeart.setVisibility(View.VISIBLE);
        AnimatorSet heart = new AnimatorSet();
        heart.setDuration(500);
        heart.playTogether(ObjectAnimator.ofFloat(likeHeart, "scaleX", 1.0f, 1.7f),
                ObjectAnimator.ofFloat(likeHeart, "scaleY", 1.0f, 1.7f),
                ObjectAnimator.ofFloat(likeHeart, "alpha", 1.0f, 0.0f));
        heart.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                likeHeart.setVisibility(View.GONE);
            }
        });
        heartAnimator = heart;
        heart.start();
    }
}
