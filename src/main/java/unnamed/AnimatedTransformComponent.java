/*
 * Gives a drawable component a transform driven by an Android Animator and draws it only once a
 * frame has been applied. init() asks the subclass for an animator through createAnimator(),
 * attaches it with setAnimator() and starts it. Each update passes the animated AnimationFrame to
 * UpdateTransform, sets show and invalidates the view. evaluate() interpolates between two frames
 * by writing into the component's single shared transform object. When the animator ends, the
 * component clears isRunning and notifies its completion listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.animation.base.component.TransformComponent;

import java.util.ArrayList;

public abstract class AnimatedTransformComponent<T extends Drawable> extends TransformComponent<T>
        implements ValueAnimator.AnimatorUpdateListener, Animatable, Animator.AnimatorListener, TypeEvaluator<AnimationFrame> {

    private Animator mAnimator;
    private ComponentCompleteListener mEndListener;
    /**
     * Set by start(), cleared by stop() and by onAnimationEnd; onAnimationCancel leaves it
     * unchanged.
     */
    private boolean isRunning;
    /**
     * 是否显示
     */
    public boolean show = false;

    public AnimatedTransformComponent(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        // The listener is cleared and the animator's listeners are removed before stop(), so the
        // cancel that follows reaches no listener and no completion callback fires during
        // teardown.
        mEndListener = null;
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
        }
        stop();
        super.destroy();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (show) {
            super.draw(canvas);
        }
    }

    @Override
    public void init() {
        super.init();
        // createAnimator() runs here, inside init(), so any subclass field it reads must be set in
        // the subclass constructor first.
        setAnimator(createAnimator());
        start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an AnimationFrame, as produced by evaluate(); any other value
        // type fails this cast.
        UpdateTransform((AnimationFrame) animation.getAnimatedValue());
        show = true;
        if (getAnimationView() != null && getAnimationView() != null) {
            getAnimationView().invalidate();
        }
    }

    public abstract Animator createAnimator();

    public Animator getAnimator() {
        return mAnimator;
    }

    /**
     * The previous animator is detached completely before the new one is stored: its ValueAnimator
     * children and the animator itself lose their listeners and are cancelled, so no stale updates
     * reach this component.
     */
    public void setAnimator(Animator animator) {
        if (this.mAnimator != null) {
            if (this.mAnimator instanceof AnimatorSet) {
                AnimatorSet as = (AnimatorSet) this.mAnimator;
                ArrayList<Animator> animations = as.getChildAnimations();
                for (Animator anim : animations) {
                    if (anim instanceof ValueAnimator) {
                        ((ValueAnimator) anim).removeAllUpdateListeners();
                        anim.removeAllListeners();
                        anim.cancel();
                    }
                }
            }
            this.mAnimator.removeAllListeners();
            this.mAnimator.cancel();
        }
        this.mAnimator = animator;

        // Passing null leaves no animator, and start() and stop() then do nothing.
        if (animator == null) {
            return;
        }
        // Only ValueAnimator children of a set produce values, so only they get the update
        // listener, while the lifecycle listener goes on the set itself.
        if (animator instanceof AnimatorSet) {
            AnimatorSet as = (AnimatorSet) animator;
            ArrayList<Animator> animations = as.getChildAnimations();
            for (Animator anim : animations) {
                if (anim instanceof ValueAnimator) {
                    ((ValueAnimator) anim).addUpdateListener(this);
                }
            }
        }
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).addUpdateListener(this);
        }
        // The lifecycle listener sits on the top-level animator, so onAnimationEnd fires once for
        // the whole animation and not once per child.
        animator.addListener(this);
    }

    @Override
    public void start() {
        if (this.mAnimator != null) {
            this.mAnimator.start();
            isRunning = true;
        }
    }

    @Override
    public void stop() {
        if (this.mAnimator != null) {
            this.mAnimator.cancel();
            isRunning = false;
        }
    }

    public ComponentCompleteListener getListener() {
        return mEndListener;
    }

    public AnimationNode setEndListener(ComponentCompleteListener listener) {
        this.mEndListener = listener;
        return this;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public AnimationFrame evaluate(float fraction, AnimationFrame startValue, AnimationFrame endValue) {
        // Each field moves linearly from start to end; for example, at fraction 0.5 a scale
        // running from 1 to 3 gives 2.
        float scale = startValue.getScale() + fraction * (endValue.getScale() - startValue.getScale());
        float padding = startValue.getPadding() + fraction * (endValue.getPadding() - startValue.getPadding());
        // The alpha step is cast to int before it is added, so it truncates toward zero: 0 to 255
        // at fraction 0.5 gives 0 + (int) 127.5 = 127.
        int alpha = startValue.getAlpha() + (int) (fraction * (endValue.getAlpha() - startValue.getAlpha()));
        float tx = startValue.getTranslateX() + fraction * (endValue.getTranslateX() - startValue.getTranslateX());
        float ty = startValue.getTranslateY() + fraction * (endValue.getTranslateY() - startValue.getTranslateY());
        float rotation = startValue.getRotation() + fraction * (endValue.getRotation() - startValue.getRotation());
        // Every call writes into and returns the same transform object, so callers receive a
        // mutable shared frame and not a snapshot.
        if (getTransform() == null) {
            setTransform(new AnimationFrame());
        }
        getTransform().setScale(scale).setPadding(padding).setTranslateX(tx).setAlpha(alpha).setTranslateY(ty).setRotation(rotation);
        return getTransform();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared before the listener runs, so isRunning() already reports false
        // inside the callback.
        isRunning = false;
        if (mEndListener != null) {
            mEndListener.onComponentComplete(this);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
