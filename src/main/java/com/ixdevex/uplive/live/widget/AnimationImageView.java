/*
 * Draws a frame renderer plus at most one running animation on a Fresco drawee view, and plays
 * further animations one after another. play starts an animation at once when the view is idle and
 * queues it otherwise. onAnimationEnd, reached through the callback that play sets, pops the next
 * queued animation and starts it. stop halts the current animation and every queued one, then
 * clears the renderer.
 */
package com.ixdevex.uplive.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.annotation.z;
import android.util.AttributeSet;

import com.ixdevex.uplive.live.animation.base.Animation;
import com.ixdevex.uplive.live.animation.base.AnimationCallback;
import com.ixdevex.uplive.live.animation.render.frame.FrameDrawer;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Queue;

public class AnimationImageView extends SimpleDraweeView implements AnimationCallback {

    protected FrameDrawer renderer;
    protected Animation currentAnimation;
    protected Queue<Animation> animationQueue;

    public AnimationImageView(Context context) {
        super(context);
        init();
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationImageView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimationImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }


    /**
     * Every constructor calls this, so the renderer and the queue exist before the first onDraw or
     * play.
     */
    protected void init() {
        renderer = new FrameDrawer(getContext());
        animationQueue = new ArrayDeque<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The renderer is drawn first so the animation paints over it.
        renderer.draw(canvas);
        if (currentAnimation != null) {
            currentAnimation.draw(canvas);
        }

        // Keep redrawing so running animations advance every frame.
        invalidate();
    }

    public void setFrame(int frame) {
        renderer.setFrame(frame);
    }

    public void play(@z Animation animation) {
        // The callback is set even on queued animations, so each one reports its end here once it
        // has started.
        animation.setCallback(this);
        // For example, playing A and then B starts A and keeps B queued until A ends.
        if (currentAnimation == null) {
            currentAnimation = animation;
            currentAnimation.start();
        } else {
            animationQueue.add(animation);
        }
    }

    public void stop() {
        if (currentAnimation != null) {
            currentAnimation.stop();
            currentAnimation = null;
        }

        try {
            Animation anim;
            // ArrayDeque.remove throws NoSuchElementException on an empty queue rather than
            // returning null, so this loop exits through the catch.
            while ((anim = animationQueue.remove()) != null) {
                anim.stop();
            }
        } catch (NoSuchElementException e) {
            // Do nothing, no animations left.
        }

        renderer.clear();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animation.stop();
        try {
            // If the queue is empty the catch resets currentAnimation to null, so the next play
            // starts at once.
            currentAnimation = animationQueue.remove();
            currentAnimation.start();
        } catch (NoSuchElementException e) {
            currentAnimation = null;
        }
    }

}
