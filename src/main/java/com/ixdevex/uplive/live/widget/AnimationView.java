/*
 * Plays AnimationController instances on an image view one at a time. The first starts at once,
 * later ones wait in animQueue, and the shared listener's onComplete calls finishCurrentAnimation,
 * which starts the queue head. An AnimationHolder created by init2 in every constructor supplies
 * the drawable and follows attach and detach. onDraw hands the canvas to the current animation,
 * and destroy discards the queued and current ones.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.animate.AnimationHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.AnimationController;
import unnamed.Logger6;
import unnamed.TaskListener;

public class AnimationView extends AppCompatImageView {
  /**
   * Waiting animations: playGiftAnimation appends, the high-priority variant inserts at the front,
   * and finishCurrentAnimation takes from the front.
   */
  public ArrayDeque<AnimationController> animQueue = new ArrayDeque<>();
  public AnimationHolder holder;
  /**
   * Null means idle, which makes the next play call start the animation immediately instead of
   * queueing it.
   */
  public AnimationController currentAnimation;

  public AnimationView(Context context) {
    super(context);
    init2();
  }

  public AnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init2();
  }

  public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init2();
  }

  public TaskListener listener = new TaskListener() {

    @Override
    public void onStart(AnimationController animation) {

    }

    @Override
    public void onComplete(AnimationController animation) {
      finishCurrentAnimation(animation);
    }
  };

  public void destroy() {
    Logger6.d("WebpAnimation",
            "destroy,width=" + getWidth() + ",height=" + getHeight() + ",visible=" + getVisibility() + ",mGiftAnimation=" + currentAnimation + ",animQueue.size=" + animQueue.size());

    try {
      // ArrayDeque.remove() throws NoSuchElementException once the deque is empty, so the catch
      // below is what ends this loop.
      for (AnimationController a = animQueue.remove(); a != null; a = animQueue.remove()) {
        Logger6.d("WebpAnimation", "destroy.未播放,a=" + a);
        a.destroyByAnimationView();
      }
    } catch (NoSuchElementException e) {
      // queue drained
    }

    if (currentAnimation != null) {
      currentAnimation.destroy();
      currentAnimation = null;
    }
  }

  public final void finishCurrentAnimation(AnimationController animationController) {
    try {
      // If the queue is empty, remove throws before the assignment, so the catch still sees the
      // controller that was playing.
      currentAnimation = animQueue.remove();
      currentAnimation.start();
      Logger6.d("WebpAnimation", "finishCurrentAnimation.播放下一个,mGiftAnimation=" + currentAnimation);
    } catch (NoSuchElementException e) {
      // no queued animation left
      Logger6.d("WebpAnimation", "NoSuchElementException.没有下一个,mGiftAnimation=" + currentAnimation + ",animation=" + animationController);
      if (currentAnimation != null) {
        currentAnimation.destroy();
      }
      currentAnimation = null;
    }

    // Runs on both paths. Example: A is playing and B is queued; when A completes, B becomes
    // current and starts, then A is destroyed.
    animationController.destroy();
  }

  public void init2() {
    // The holder must exist before the attach, detach or temporary-detach callbacks forward to it.
    holder = ImageLoader.createAnimationHolder();
    holder.init(this);
    setImageDrawable(holder.getDrawable());
  }


  public AnimationController getCurrentAnimation() {
    return currentAnimation;
  }

  public void playGiftAnimation(@NonNull AnimationController animation) {

    Logger6.d("WebpAnimation",
            "playGiftAnimation,width=" + getWidth() + ",height=" + getHeight() + ",visible=" + getVisibility() + ", animation=" + animation);
    animation.addListener(listener);
    animation.setAnimationView(this);
    if (currentAnimation == null) {
      currentAnimation = animation;
      animation.start();
    } else {
      animQueue.add(animation);
    }
  }

  public void playGiftAnimationHighPriority(
          @NonNull AnimationController animation) {

    Logger6.d("WebpAnimation",
            "playGiftAnimationHighPriority,width=" + getWidth() + ",height=" + getHeight() + ",visible=" + getVisibility() + ", animation=" + animation + ",mGiftAnimation=" + currentAnimation + ",animQueue.size=" + animQueue.size());
    animation.addListener(listener);
    animation.setAnimationView(this);
    if (currentAnimation == null) {
      currentAnimation = animation;
      animation.start();
    } else {
      // Goes ahead of every queued animation but does not interrupt the one playing.
      animQueue.addFirst(animation);
    }
  }

  public List<AnimationController> getAnimations() {
    List<AnimationController> animList = new ArrayList<>();
    // Returns a copy, so changing the list leaves the queue untouched; the playing animation is
    // not included.
    animList.addAll(animQueue);
    return animList;
  }

  public void removeAnimation(AnimationController animation) {
    // The playing animation is never in the queue, so only waiting ones are removed;
    // animationEndCallback is called in either case.
    if (animation != currentAnimation) {
      animQueue.remove(animation);
    }
    animation.animationEndCallback();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    holder.onAttach();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    holder.onDetach();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // super.onDraw is not called, so only the current animation draws; with none, nothing is
    // drawn.
    if (currentAnimation != null) {
      currentAnimation.draw(canvas);
    }
  }


  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    holder.onAttach();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    holder.onDetach();
  }

  public AnimationHolder getDraweeHolder() {
    return holder;
  }
}
