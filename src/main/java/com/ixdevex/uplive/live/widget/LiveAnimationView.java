/*
 * Draws screen text animations and attached animation controllers on top of the base
 * AnimationView. At most five text animations run at once; further ones wait in a FIFO queue and
 * are started as running ones complete. Attached controllers start immediately and are removed and
 * destroyed when they finish. A visible flag gates all drawing, touch events go to the current
 * animation first, and destroy tears down every queue and list.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;

import unnamed.AnimationController;
import unnamed.AnimationNode;
import unnamed.FileAnimation;
import unnamed.Logger6;
import unnamed.Mp4Component;
import unnamed.PagComponent;
import unnamed.ScreenTextAnimation;
import unnamed.TaskListener;
import unnamed.WebpOrGifComponent;

public class LiveAnimationView extends AnimationView {
    /**
     * Text animations waiting for a free running slot, in arrival order.
     */
    public Queue<ScreenTextAnimation> pendingAnimations = new ArrayDeque<>();
    /**
     * Text animations currently playing; addAnimation keeps this list at five or fewer entries.
     */
    public List<ScreenTextAnimation> runningAnimations = new ArrayList<>();
    public List<AnimationController> attachedAnimations = new ArrayList<>();
    public TaskListener attachedListener = new TaskListener() {

        // A finished attached controller is removed from the list and then destroyed.
        @Override
        public void onComplete(AnimationController animation) {
            attachedAnimations.remove(animation);
            animation.destroy();
        }

        @Override
        public void onStart(AnimationController animation) {
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        // The pending queue is dropped first so nothing is promoted, then the running and attached
        // controllers are destroyed and cleared.
        pendingAnimations.clear();
        // The loop runs over a copy, so any change made to runningAnimations while controllers are
        // destroyed does not disturb it.
        for (AnimationController controller : new ArrayList<>(runningAnimations)) {
            controller.destroy();
        }

        runningAnimations.clear();
        for (AnimationController controller : attachedAnimations) {
            controller.destroy();
        }

        attachedAnimations.clear();
    }

    /**
     * Walks the components of the current animation and asks the sound-capable ones to refresh
     * their sound or volume state.
     */
    public void updateSound() {
        try {
            AnimationController animationController = getCurrentAnimation();
            if (CommonUtils.isListNotEmpty(animationController.getComponents())) {
                for (int i = 0; i < animationController.getComponents().size(); i++) {
                    AnimationNode animationNode = animationController.getComponents().get(i);
                    if (animationNode instanceof WebpOrGifComponent) {
                        WebpOrGifComponent webpOrGifComponent = (WebpOrGifComponent) animationNode;
                        if (CommonUtils.isListNotEmpty(webpOrGifComponent.getChilds())) {
                            for (int j = 0; j < webpOrGifComponent.getChilds().size(); j++) {
                                // After this loop, animationNode holds the last child examined, so
                                // the Mp4 and Pag checks below apply to that child for this
                                // component.
                                animationNode = (AnimationNode) webpOrGifComponent.getChilds().get(j);
                                if (animationNode instanceof FileAnimation) {
                                    FileAnimation fileAnimation = (FileAnimation) animationNode;
                                    fileAnimation.updateSound();
                                    Logger6.d("LiveAnimationView", "soundSwitch animation holder component = " + animationNode);
                                }
                            }
                        }
                    }

                    if (animationNode instanceof Mp4Component) {
                        Mp4Component mp4Component = (Mp4Component)animationNode;
                        mp4Component.updateVolume();
                        Logger6.d("LiveAnimationView", "soundSwitch animation holder component = " + animationNode);
                    }

                    if (animationNode instanceof PagComponent) {
                        PagComponent pagComponent = (PagComponent)animationNode;
                        pagComponent.updateSound();
                        Logger6.d("LiveAnimationView", "soundSwitch animation holder component = " + animationNode);
                    }
                }
            }
        } catch ( Exception e ) {
            // Any exception, including a null current animation, is caught here and passed to
            // Logger6.b.
            Logger6.b(e);
        }
    }

    public TaskListener runningListener = new TaskListener() {

        @Override
        public void onComplete(AnimationController animation) {
            // Each completion frees one slot. The next queued animation, if any, is moved into the
            // running list and started.
            runningAnimations.remove(animation);
            animation.destroy();
            try {
                // remove() throws on an empty queue; that case is caught below and simply leaves
                // the slot free.
                ScreenTextAnimation textAnimation = pendingAnimations.remove();
                runningAnimations.add(textAnimation);
                textAnimation.start();
            } catch (NoSuchElementException e) {
                // no pending animation
            }
        }

        @Override
        public void onStart(AnimationController animation) {
        }
    };

    public boolean visible = true;

    public LiveAnimationView(Context context) {
        super(context);
        init2();
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void onReady() {
    }

    public void addAnimation(@NonNull ScreenTextAnimation animation) {
        // The listener is added before the animation starts, so its completion is always seen.
        // Example: a sixth animation arriving while five are running is queued and started when
        // one of them completes.
        animation.addListener(runningListener);
        if (runningAnimations.size() < 5) {
            runningAnimations.add(animation);
            animation.start();
        } else {
            pendingAnimations.add(animation);
        }
    }

    /**
     * The controller is bound to this view and tracked before it starts, so its first frame can be
     * drawn and its completion handled.
     */
    public void attachAnimation(@NonNull AnimationController controller) {
        controller.setAnimationView(this);
        attachedAnimations.add(controller);
        controller.addListener(attachedListener);
        controller.start();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // When hidden, nothing is drawn, including the base view's content. Running animations are
        // drawn first, then attached ones, then the base view.
        if (visible) {
            for (AnimationController controller : runningAnimations) {
                controller.draw(canvas);
            }
            for (AnimationController controller : attachedAnimations) {
                controller.draw(canvas);
            }
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The current animation gets the first chance to consume the event; otherwise the base
        // view handles it.
        AnimationController controller = getCurrentAnimation();
        if (controller != null) {
            if (controller.onTouchEvent(event)) {
                Logger6.d("LiveAnimationView", "onTouchEvent.deal.event=" + event);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public LiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    public LiveAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init2();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Changes only the flag; the change shows on the next redraw.
     */
    public void setShow(boolean visible) {
        this.visible = visible;
    }
}
