package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * A line of screen text ("user: text") that crosses the live room from its right edge to its left
 * one on one of five lanes (LiveAnimationView runs at most five at a time), then ends, which frees
 * its place for the next queued one.
 */
public class ScreenTextAnimation extends AnimationController {
    /** Lanes, as many as LiveAnimationView runs at once. */
    public static final int LANES = 5;
    private static int nextLane = 0;
    private static final boolean[] busyLanes = new boolean[LANES];

    public final String user;
    public final String text;

    public ScreenTextAnimation(Context context, String user, String text) {
        super(context);
        this.user = user == null ? "" : user;
        this.text = text == null ? "" : text;
    }

    /**
     * The line is registered here, once setAnimationView has given the controller its view.
     */
    @Override
    public void start() {
        int lane = nextLane;
        for (int i = 0; i < LANES; i++) {
            int candidate = (nextLane + i) % LANES;
            if (!busyLanes[candidate]) {
                lane = candidate;
                break;
            }
        }
        nextLane = (lane + 1) % LANES;
        busyLanes[lane] = true;
        ScreenTextComponent component = new ScreenTextComponent(getContext(), user + ": " + text, 120 + lane * 40);
        component.lane = lane;
        registerComponent(component);
        super.start();
    }

    /**
     * The text, moving at constant speed from just past the right edge until it has left on the
     * left; y is the lane's top in dp, scaled like the other animation texts.
     */
    public static class ScreenTextComponent extends AnimatedTransformComponent<NameTextDrawable> {
        public final String text;
        public final float y;
        private int lane = -1;

        public ScreenTextComponent(Context context, String text, float y) {
            super(context);
            this.text = text;
            this.y = y;
        }

        @Override
        public Animator createAnimator() {
            int width = getDrawable().getIntrinsicWidth();
            float layoutWidth = AnimationConfigs.INSTANCE.getLayoutWidth();
            float top = DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(y));
            AnimationFrame startFrame = new AnimationFrame(layoutWidth, top);
            AnimationFrame endFrame = new AnimationFrame(-width, top);
            ValueAnimator animator = ValueAnimator.ofObject(this, startFrame, endFrame);
            // The same speed for every line: a screen width in 5 s.
            animator.setDuration((long) (5000 * (layoutWidth + width) / Math.max(1f, layoutWidth)));
            animator.setInterpolator(new LinearInterpolator());
            if (lane >= 0) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (lane >= 0) {
                            busyLanes[lane] = false;
                            lane = -1;
                        }
                    }
                });
            }
            return animator;
        }

        @Override
        public Rect getBounds() {
            return new Rect(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }

        @Override
        public NameTextDrawable createDrawable() {
            NameTextDrawable drawable = new NameTextDrawable(getContext());
            drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(16));
            drawable.setTextColor(Color.WHITE);
            drawable.setStroke(DensityUtil.dip2px(2), getContext().getResources().getColor(R.color.webp_stroke));
            drawable.setText(text);
            return drawable;
        }
    }
}
