/*
 * Animates drawing properties of an AnimatedTextSpan host; the given view only supplies frame
 * timing. Each property call records a start value and a delta in pendingProperties and posts
 * flushRunnable to the view's next animation frame, so calls made together are batched.
 * createAnimator turns each batch into one ValueAnimator whose updates set start + delta ×
 * fraction on the host. Running animators and the properties each one drives are kept in
 * animatorInfoMap, and a newly requested property is taken away from any animator already running
 * it. Settings, listeners and one-shot actions apply to animators created after they are set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ViewAnimatorBuilder implements  AnimatorController {

    /**
     * Each property is its own bit, so an animator's AnimatorInfo can record several of them in
     * one int mask.
     */
    public static final int NONE = 0;
    public static final int TRANSLATION_X = 0x01;
    public static final int TRANSLATION_Y = 0x02;
    public static final int ALPHA = 0x04;
    public static final int ROTATION = 0x08;
    public static final int SCALE_X = 0x10;
    public static final int SCALE_Y = 0x80;
    public static final int ROTATION_X = 0x100;
    public static final int ROTATION_Y = 0x200;
    /**
     * Tested in onAnimationUpdate to decide on an extra host invalidate before values are applied.
     */
    public static final int PROPERTIES_MASK = TRANSLATION_X | TRANSLATION_Y | ALPHA | ROTATION
            | SCALE_X | SCALE_Y | ROTATION_X;

    public TimeInterpolator interpolator;
    /**
     * Interpolator, duration and start delay are copied onto new animators only when their flag is
     * set; otherwise the ValueAnimator defaults stay.
     */
    public boolean interpolatorSet = false;

    private Animator.AnimatorListener listener = null;

    private ValueAnimator.AnimatorUpdateListener updateListener = null;

    /**
     * Repeat count and mode are applied to every animator created after they are set.
     */
    public int repeatCount = 0;

    public int repeatMode = ValueAnimator.RESTART;

    public long duration;

    public boolean durationSet = false;

    public long startDelay = 0;

    private boolean startDelaySet = false;

    private final AnimatedTextSpan host;

    /**
     * Per-animator one-shot actions, keyed by the animator they were attached to and removed once
     * run; the maps are created lazily.
     */
    private HashMap<Animator, Runnable> startDelayedActions;
    private HashMap<Animator, Runnable> endDelayedActions;

    private HashMap<Animator, Runnable> startActions;
    private HashMap<Animator, Runnable> endActions;

    /**
     * Pending actions for the next animator; createAnimator moves each one into its map and nulls
     * the field.
     */
    public Runnable startDelayedAction;
    public Runnable endDelayedAction;

    public Runnable startAction;
    public Runnable endAction;

    /**
     * One listener shared by all animators; it tells them apart by looking the animator up in the
     * maps.
     */
    private AnimatorCallbacks callbacks = new AnimatorCallbacks();

    private final View view;

    private ArrayList<PropertyDelta> pendingProperties = new ArrayList<>();
    /**
     * Posted with postOnAnimation and removed before each repost, so at most one flush is pending
     * and every property call made before the next frame lands in the same animator.
     */
    private Runnable flushRunnable = new Runnable() {
        public void run() {
            createAnimator();
        }
    };

    /**
     * The most recently created animator; older ones are reached through animatorInfoMap.
     */
    ValueAnimator animator;

    /**
     * Animators not yet ended, each with its mask and deltas; onAnimationEnd removes the entry.
     */
    private HashMap<ValueAnimator, AnimatorInfo> animatorInfoMap = new HashMap<>();

    /**
     * One property's animation: at fraction f the value is start + delta × f, for example start
     * 10, delta 30 and f 0.5 give 25.
     */
    private static class PropertyDelta {
        public int property;
        public float start;
        public float delta;

        public PropertyDelta(int property, float start, float delta) {
            this.property = property;
            this.start = start;
            this.delta = delta;
        }
    }

    private static class AnimatorInfo {
        public int mask;
        /**
         * Holds the bits of the properties this animator still drives.
         */
        public ArrayList<PropertyDelta> deltas;

        public AnimatorInfo(int mask, ArrayList<PropertyDelta> deltas) {
            this.mask = mask;
            this.deltas = deltas;
        }

        /**
         * Removes every delta for the property and clears its bit. Returns false when the
         * mask lacks the bit or no delta matches.
         */
        public boolean removeProperty(int property) {
            if ((mask & property) != 0 && deltas != null) {
                boolean removed = false;
                // Walking backwards lets remove(i) run without skipping the element that would
                // shift into index i.
                for (int i = deltas.size() - 1; i >= 0; --i) {
                    if (deltas.get(i).property == property) {
                        deltas.remove(i);
                        removed = true;
                    }
                }
                if (removed) {
                    mask &= ~property;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The view only supplies postOnAnimation and callback removal; all property reads and writes
     * go to host.
     */
    public ViewAnimatorBuilder(final View view, final AnimatedTextSpan host){
        this.view = view;
        this.host = host;
    }

    public ViewAnimatorBuilder setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public ViewAnimatorBuilder setUpdateListener(ValueAnimator.AnimatorUpdateListener updateListener){
        this.updateListener = updateListener;
        return this;
    }

    public ViewAnimatorBuilder setRepeatCount(int repeatCount){
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimatorBuilder setRepeatMode(int repeatMode){
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * Negative durations are rejected; the value only reaches animators created after this call.
     */
    public ViewAnimatorBuilder setDuration(long duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " +
                    duration);
        }
        this.durationSet = true;
        this.duration = duration;
        return this;
    }

    public ViewAnimatorBuilder setInterpolator(TimeInterpolator interpolator){
        interpolatorSet = true;
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimatorBuilder setStartDelay(long startDelay){
        if (startDelay < 0){
            throw new IllegalArgumentException("Animators cannot have negative start delay: " +
                    startDelay);
        }
        this.startDelaySet = true;
        this.startDelay = startDelay;
        return this;
    }

    /**
     * Builds the animator for the pending batch right away and drops the posted flush, which would
     * otherwise build another animator on the next frame.
     */
    @Override
    public void start() {
        view.removeCallbacks(flushRunnable);
        createAnimator();
    }

    @Override
    public void cancel() {
        // Iterates over a copy because cancelling an animator leads to onAnimationEnd, which
        // removes it from animatorInfoMap during the loop.
        if (animatorInfoMap.size() > 0) {
            HashMap<ValueAnimator, AnimatorInfo> tmpAnimatorMap =
                    (HashMap<ValueAnimator, AnimatorInfo>)animatorInfoMap.clone();
            Set<ValueAnimator> animatorSet = tmpAnimatorMap.keySet();
            for (Animator runningAnim: animatorSet) {
                runningAnim.cancel();
            }
        }
        // Drops queued deltas and unattached actions so nothing requested before cancel starts
        // afterwards.
        pendingProperties.clear();
        startAction = null;
        endAction = null;
        startDelayedAction = null;
        endDelayedAction = null;
        view.removeCallbacks(flushRunnable);
    }

    @Override
    public void pause() {
        // Pause and resume touch only running animators; a pending batch is still flushed on the
        // next frame.
        if (animatorInfoMap.size() > 0) {
            HashMap<ValueAnimator, AnimatorInfo> tmpAnimatorMap =
                    (HashMap<ValueAnimator, AnimatorInfo>)animatorInfoMap.clone();
            Set<ValueAnimator> animatorSet = tmpAnimatorMap.keySet();
            for (ValueAnimator runningAnim: animatorSet) {
                runningAnim.pause();
            }
        }
    }

    @Override
    public void resume() {
        if (animatorInfoMap.size() > 0) {
            HashMap<ValueAnimator, AnimatorInfo> tmpAnimatorMap =
                    (HashMap<ValueAnimator, AnimatorInfo>)animatorInfoMap.clone();
            Set<ValueAnimator> animatorSet = tmpAnimatorMap.keySet();
            for (ValueAnimator runningAnim: animatorSet) {
                runningAnim.resume();
            }
        }
    }
    /**
     * Returns the host's current value for one property bit; NONE or a combination of bits matches
     * no case and yields 0.
     */
    private float getPropertyValue(int property) {
        switch (property) {
            case TRANSLATION_X:
                return host.getTranslationX();
            case TRANSLATION_Y:
                return host.getTranslationY();
            case ALPHA:
                return host.getAlpha();
            case ROTATION:
                return host.getRotation();
            case SCALE_X:
                return host.getScaleX();
            case SCALE_Y:
                return host.getPivotX();
            case ROTATION_X:
                return host.getPivotY();
            case ROTATION_Y:
                return host.getElevation();
        }
        return 0;
    }

    /**
     * Sets one property on the host; a value matching no case is ignored.
     */
    private void applyProperty(int property, float value) {
        switch (property) {
            case TRANSLATION_X:
                host.setTranslationX(value);
                break;
            case TRANSLATION_Y:
                host.setTranslationY(value);
                break;
            case ALPHA:
                host.setAlpha(value);
                break;
            case ROTATION:
                host.setRotation(value);
                break;
            case SCALE_X:
                host.setScaleX(value);
                break;
            case SCALE_Y:
                host.setPivotX(value);
                break;
            case ROTATION_X:
                host.setPivotY(value);
                break;
            case ROTATION_Y:
                host.setElevation(value);
                break;
        }
    }

    /**
     * The By variants animate relative to the value read now; the plain variants animate to an
     * absolute target.
     */
    public ViewAnimatorBuilder translationXBy(float value) {
        addPropertyDelta(TRANSLATION_X, value);
        return this;
    }

    public ViewAnimatorBuilder translationX(float value) {
        setPropertyValue(TRANSLATION_X, value);
        return this;
    }

    public ViewAnimatorBuilder translationYBy(float value) {
        addPropertyDelta(TRANSLATION_Y, value);
        return this;
    }

    public ViewAnimatorBuilder translationY(float value) {
        setPropertyValue(TRANSLATION_Y, value);
        return this;
    }

    public ViewAnimatorBuilder alphaBy(float value) {
        addPropertyDelta(ALPHA, value);
        return this;
    }

    public ViewAnimatorBuilder alpha(float value) {
        setPropertyValue(ALPHA, value);
        return this;
    }
    public ViewAnimatorBuilder rotationBy(float value) {
        addPropertyDelta(ROTATION, value);
        return this;
    }

    public ViewAnimatorBuilder rotation(float value) {
        setPropertyValue(ROTATION, value);
        return this;
    }

    public ViewAnimatorBuilder scaleXBy(float value) {
        addPropertyDelta(SCALE_X, value);
        return this;
    }

    public ViewAnimatorBuilder scaleX(float value) {
        setPropertyValue(SCALE_X, value);
        return this;
    }

    public ViewAnimatorBuilder scaleYBy(float value) {
        addPropertyDelta(SCALE_Y, value);
        return this;
    }

    public ViewAnimatorBuilder scaleY(float value) {
        setPropertyValue(SCALE_Y, value);
        return this;
    }
    public ViewAnimatorBuilder rotationXBy(float value) {
        addPropertyDelta(ROTATION_X, value);
        return this;
    }

    public ViewAnimatorBuilder rotationX(float value) {
        setPropertyValue(ROTATION_X, value);
        return this;
    }

    public ViewAnimatorBuilder rotationYBy(float value) {
        addPropertyDelta(ROTATION_Y, value);
        return this;
    }

    public ViewAnimatorBuilder rotationY(float value) {
        setPropertyValue(ROTATION_Y, value);
        return this;
    }

    /**
     * The start value is read at call time, not when the animator begins.
     */
    private void addPropertyDelta(int property, float deltaValue) {
        float startValue = getPropertyValue(property);
        addAnimation(property, startValue, deltaValue);
    }
    /**
     * Gives the property to the new batch alone: it is removed from a running animator's deltas,
     * and an animator left with no properties is cancelled. The scan stops at the first such
     * animator. cancel runs after the loop because its end callback removes the entry from the map
     * being iterated.
     */
    private void addAnimation(int property, float startValue, float delta) {
        if (animatorInfoMap.size() > 0) {
            ValueAnimator animToCancel = null;
            Set<ValueAnimator> animatorSet = animatorInfoMap.keySet();
            for (ValueAnimator runningAnim: animatorSet) {
                AnimatorInfo info = animatorInfoMap.get(runningAnim);
                if (info.removeProperty(property) && info.mask == NONE) {
                    animToCancel = runningAnim;
                    break;
                }
            }
            if (animToCancel != null) {
                animToCancel.cancel();
            }
        }
        PropertyDelta delta_ = new PropertyDelta(property, startValue, delta);
        pendingProperties.add(delta_);
        view.removeCallbacks(flushRunnable);
        view.postOnAnimation(flushRunnable);
    }

    /**
     * Turns an absolute target into a delta; for example, alpha at 0.2 with target 1.0 gives delta
     * 0.8.
     */
    private void setPropertyValue(int property, float value) {
        float currentPropertyValue = getPropertyValue(property);

        addAnimation(property, currentPropertyValue, value - currentPropertyValue);
    }

    private void createAnimator(){
        // Updates read only the animated fraction, so a single float value is enough to drive the
        // timing.
        animator = ValueAnimator.ofFloat(1.0f);

        // Snapshot and clear, so calls made after this point form the next batch.
        ArrayList<PropertyDelta> deltas = (ArrayList<PropertyDelta>)pendingProperties.clone();
        pendingProperties.clear();
        int propertyMask = NONE;
        int deltasCount = deltas.size();
        // Example: a translationX delta and an alpha delta give mask 0x01 | 0x04 = 0x05.
        for (int i = 0; i < deltasCount; ++i) {
            propertyMask |= deltas.get(i).property;
        }
        animatorInfoMap.put(animator, new ViewAnimatorBuilder.AnimatorInfo(propertyMask, deltas));
        // Actions are moved onto this animator and their fields cleared, so each fires for one
        // animator only.
        if (startAction != null){
            if (startActions == null) {
                startActions = new HashMap<>();
            }
            startActions.put(animator, startAction);
            startAction = null;
        }
        if (endAction != null){
            if (endActions == null) {
                endActions = new HashMap<>();
            }
            endActions.put(animator, endAction);
            endAction = null;
        }
        // startDelayedActions is created by withStartDelayedAction whenever that method stores a
        // non-null action.
        if (startDelayedAction != null){
            startDelayedActions.put(animator, startDelayedAction);
            startDelayedAction = null;
        }
        if (endDelayedAction != null){
            endDelayedActions.put(animator, endDelayedAction);
            endDelayedAction = null;
        }

        animator.addUpdateListener(callbacks);
        animator.addListener(callbacks);

        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);

        if (startDelaySet){
            animator.setStartDelay(startDelay);
        }
        if (durationSet) {
            animator.setDuration(duration);
        }
        if (interpolatorSet) {
            animator.setInterpolator(interpolator);
        }

        animator.start();
    }

    private class AnimatorCallbacks implements Animator.AnimatorListener,
            ValueAnimator.AnimatorUpdateListener {

        /**
         * Runs and removes this animator's start action, then its start-delayed action, before
         * calling the user listener.
         */
        @Override
        public void onAnimationStart(Animator animator) {
            if (startActions != null){
                Runnable runnable = startActions.get(animator);
                if (runnable != null) {
                    runnable.run();
                }
                startActions.remove(animator);
            }

            if (startDelayedActions != null){
                Runnable runnable = startDelayedActions.get(animator);
                if (runnable != null) {
                    runnable.run();
                }
                startDelayedActions.remove(animator);
            }

            if (listener != null){
                listener.onAnimationStart(animator);
            }
        }

        /**
         * Order on end: end action, user listener, end-delayed action, then the animator stops
         * being tracked.
         */
        @Override
        public void onAnimationEnd(Animator animator) {

            if (endActions != null){
                Runnable runnable = endActions.get(animator);
                if (runnable != null) {
                    runnable.run();
                }
                endActions.remove(animator);
            }

            if (listener != null){
                listener.onAnimationEnd(animator);
            }

            if (endDelayedActions != null){
                Runnable runnable = endDelayedActions.get(animator);
                if (runnable != null) {
                    runnable.run();
                }
                endDelayedActions.remove(animator);
            }

            // Dropping the entry lets later addAnimation scans skip this animator.
            animatorInfoMap.remove(animator);
        }

        /**
         * The platform follows cancel of a started animator with onAnimationEnd. Removing the
         * end-delayed action here means only that action is skipped; the end action still runs.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            if (listener != null){
                listener.onAnimationCancel(animator);
            }
            if (endDelayedActions != null){
                endDelayedActions.remove(animator);
            }

        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            if (listener != null){
                listener.onAnimationRepeat(animator);
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Null when the animator is no longer tracked, so late updates change nothing.
            ViewAnimatorBuilder.AnimatorInfo info = animatorInfoMap.get(valueAnimator);
            if (info == null) {
                return;
            }

            // getAnimatedFraction already includes the interpolator, so deltas follow the eased
            // curve.
            float fraction = valueAnimator.getAnimatedFraction();

            if ((info.mask & (PROPERTIES_MASK)) != 0) {
                host.invalidateView();
            }

            ArrayList<ViewAnimatorBuilder.PropertyDelta> list = info.deltas;
            if (list != null) {
                int count = list.size();
                for (int i = 0; i < count; ++i) {
                    ViewAnimatorBuilder.PropertyDelta delta = list.get(i);
                    float value = delta.start + delta.delta * fraction;
                    applyProperty(delta.property, value);
                }
            }

            // Redraws after the new values are applied, before the user update listener sees the
            // frame.
            host.invalidateView();

            if (updateListener != null){
                updateListener.onAnimationUpdate(valueAnimator);
            }
        }
    }

    public Animator.AnimatorListener getListener(){
        return this.listener;
    }

    public int getRepeatCount(){
        return this.repeatCount;
    }

    public int getRepeatMode(){
        return this.repeatMode;
    }

    /**
     * Reports 0 until setStartDelay is called.
     */
    public long getStartDelay(){
        return startDelaySet? this.startDelay : 0;
    }

    public ValueAnimator.AnimatorUpdateListener getUpdateListener(){
        return this.updateListener;
    }

    /**
     * Without setDuration, reports the default of a plain ValueAnimator, which is the value
     * createAnimator leaves on its animators.
     */
    public long getDuration(){
        if (durationSet){
            return this.duration;
        } else {
            if (defaultAnimator == null) {
                defaultAnimator = new ValueAnimator();
            }
            return defaultAnimator.getDuration();
        }
    }

    /**
     * Created lazily and never started; used only to read the default duration and interpolator.
     */
    private ValueAnimator defaultAnimator;

    public TimeInterpolator getInterpolator(){
        if (interpolatorSet) {
            return interpolator;
        } else {
            if (defaultAnimator == null) {
                defaultAnimator = new ValueAnimator();
            }
            return defaultAnimator.getInterpolator();
        }
    }
    /**
     * Attaches to the next animator created; passing null clears a pending action.
     */
    public ViewAnimatorBuilder withEndDelayedAction(Runnable action){
        endDelayedAction = action;
        if (endDelayedAction != null && endDelayedActions == null){
            endDelayedActions = new HashMap<>();
        }
        return this;
    }

    /**
     * Same rule for the start-delayed action, which runs in onAnimationStart after the start
     * action.
     */
    public ViewAnimatorBuilder withStartDelayedAction(Runnable action){
        startDelayedAction = action;
        if (startDelayedAction != null && startDelayedActions == null) {
            startDelayedActions = new HashMap<>();
        }
        return this;
    }
}
