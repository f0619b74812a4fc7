/*
 * Plays an animated image as an AnimationNode, optionally alongside a FileAnimation child built
 * from a local file, and reports completion once through endListener. The constructor builds
 * timerRunnable and then starts ImageLoader.loadAnimation; the first onAnimationReady records loop
 * duration and frame count and posts timerRunnable after timerDelay. timerRunnable sizes the
 * bounds, starts the drawable, plays the file animation, schedules completion after loopDuration
 * times repeatCount and hands later loops to loopRunnable. A null timerRunnable marks a destroyed
 * component, so each scheduling path checks it and completes through stop2 instead; load failures
 * complete after 5000 ms.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.animate.AnimatedDrawable;
import com.belderia.image.core.animate.AnimationHolder;
import com.belderia.image.core.animate.OnAnimationLoadListener;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;

import java.io.File;

public class WebpOrGifComponent extends AnimationNode {
    private final String tag = "WebpOrGifComponent";
    private AnimationHolder mAnimationHolder;
    private AnimatedDrawable animatedDrawable;
    /**
     * Replaced by the loaded drawable's loop duration in the first onAnimationReady; it is both
     * the replay interval and, multiplied by repeatCount, the total play time.
     */
    private long loopDuration = 5 * 1000;//5s
    private long timerDelay = 1 * 1000;
    /**
     * Set when timerRunnable starts the drawable; with totalDuration and frameCount it lets a
     * later reload resume at the matching frame, and zero disables that resume.
     */
    long startTimeMillis;
    long totalDuration;
    long frameCount;
    private int loopCount;
    private int repeatCount;
    /**
     * Called on the first onAnimationReady, before the drawable is inspected, and independent of
     * endListener.
     */
    private CompletionListener stopListener;
    public interface CompletionListener {
        void onStop();
    }

    public WebpOrGifComponent setStopListener(CompletionListener stopListener) {
        this.stopListener = stopListener;
        return this;
    }


    public WebpOrGifComponent(Context context, @NonNull AnimationHolder animationHolder, @NonNull Uri uri, File filePath, int repeatCount) {
        // Defaults timerDelay to 1000 ms.
        this(context, animationHolder, uri, filePath, repeatCount, 1 * 1000);
    }

    public WebpOrGifComponent(Context context, @NonNull AnimationHolder animationHolder, @NonNull Uri uri, File filePath, int repeatCount, long timerDelay) {
        // Passes true as isDich to FileAnimation.
        this(context, animationHolder, uri, filePath, repeatCount, timerDelay, true);

    }

    public WebpOrGifComponent(Context context, @NonNull AnimationHolder animationHolder, @NonNull final Uri imageUri, File filePath, int repeatCount, long timerDelay, boolean isDich) {
        super(context);
        // timerRunnable is assigned before loading starts because the load callbacks check it and
        // treat null as a destroyed component that must complete at once.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int width = AnimationConfigs.INSTANCE.getLayoutWidth();
                    // Fits the layout width and keeps the aspect ratio; for example width 1080
                    // with an 800×600 drawable gives height 1080*600/800 = 810.
                    int height = (int)((float)width*  animatedDrawable.getIntrinsicHeight()/animatedDrawable.getIntrinsicWidth());
                    bounds = computeCenteredRect(AnimationConfigs.INSTANCE.getLayoutWidth(), AnimationConfigs.INSTANCE.getLayoutHeight(), width , height);
                    // startTimeMillis is captured when the drawable actually starts on
                    // TaskExecutor, so a later reload measures elapsed play time from that moment.
                    TaskExecutor.getInstance().execute(()->{
                        startTimeMillis = System.currentTimeMillis();
                        animatedDrawable.start();
                    });

                    if (fileAnimation != null) fileAnimation.play();
                    // destroy() may have run meanwhile and nulled timerRunnable; then the
                    // component completes instead of scheduling more work.
                    if(timerRunnable == null) {
                        // 当前可能已经释放资源
                        stop2();
                    } else {
                        LifecycleOwner lifecycleOwner = getContext() != null && getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null;
                        if (timerRunnable != null) {
                            // With loopDuration 2000 and repeatCount 3, completion is posted 6000
                            // ms after play begins.
                            TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> stop(), loopDuration * repeatCount);
                        } else {
                            stop2();
                        }
                        // A single play needs no loopRunnable; otherwise loopRunnable replays
                        // fileAnimation every loopDuration.
                        if (repeatCount > 1) {
                            TaskExecutor.getInstance().postDelayed(lifecycleOwner, loopRunnable, loopDuration);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while sizing or starting completes the component rather than
                    // leaving it waiting forever.
                    Logger6.error(e);
                    stop2();
                }
            }

            private void stop() {
                stop2();
            }
        };
        this.uri = imageUri;
        this.timerDelay = timerDelay;
        loopCount = 0;
        this.repeatCount = repeatCount;
        mAnimationHolder = animationHolder;
        // The file animation is optional; a missing file leaves fileAnimation null, and every use
        // of it checks for that.
        if (filePath != null && filePath.exists()) {
            fileAnimation = new FileAnimation(getContext(), filePath, isDich);
            addChild(fileAnimation);
        }
        ImageLoader.loadAnimation(context, mAnimationHolder, imageUri, new OnAnimationLoadListener() {
            // False until the first callback; that one configures timing and scheduling, while any
            // later one only swaps in the newly delivered drawable.
            boolean onFinalImageSeted = false;

            @Override
            public void onAnimationReady(@Nullable String id, @NonNull Uri uri, @Nullable AnimatedDrawable animatable) {
                Logger6.d(tag, "onFinalImageSet.onFinalImageSeted=" + onFinalImageSeted);
                if (onFinalImageSeted) {
                    Logger6.d("WebpOrGifComponent", "onFinalImageSet.animatable=" + animatable + ",animatedDrawable=" + animatedDrawable + ",getDrawable=" + getDrawable() + ",mDraweeHolder.getDrawable()=" + mAnimationHolder.getDrawable() + ",timerRunnable=" + timerRunnable);
                    // A later delivery is ignored if it carries no drawable or the component was
                    // already destroyed.
                    if (animatable != null && timerRunnable != null) {
                        animatedDrawable = animatable;
                        setDrawable(createDrawable());
                        LifecycleOwner lifecycleOwner = context != null && context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                        TaskExecutor.getInstance().post(lifecycleOwner, () -> {
                            Logger6.d(tag, "onFinalImageSet.after.start=" + mAnimationHolder.getDrawable());
                            animatedDrawable.start();
                            // Resuming applies only to single-play animations that have already
                            // started. Example: frameCount 50, totalDuration 2000 and 800 ms
                            // played give frame 50*800/2000 = 20; frame 0 or a frame at or past
                            // the end is not jumped to.
                            if (startTimeMillis > 0 && frameCount > 0 && totalDuration > 0 && repeatCount == 1) {
                                long playedTime = System.currentTimeMillis() - startTimeMillis;
                                if (playedTime < totalDuration) {
                                    int frame = (int) (frameCount * playedTime / totalDuration);
                                    Logger6.d(tag, "onFinalImageSet.mDuration=" + totalDuration + ",playedTime=" + playedTime + ",mFrameCount=" + frameCount + ",frame=" + frame);
                                    if (frame > 0 && frame < frameCount) animatedDrawable.jumpToFrame(frame);
                                }
                            }
                        });
                    }
                } else {
                    onFinalImageSeted = true;
                    if (stopListener != null) stopListener.onStop();
                    if (animatable != null) {
                        try {
                            animatedDrawable = animatable;
                            // If reading the timing throws, the catch below only logs it and
                            // timerRunnable is still posted with whatever values were set before
                            // the exception.
                            loopDuration = (int) animatedDrawable.getLoopDurationMs();
                            totalDuration = loopDuration;
                            frameCount = animatedDrawable.getFrameCount();
                            Logger6.d(tag, "duration = "+ loopDuration + "FrameCount = "+ animatedDrawable.getFrameCount() + " FrameDuration = " + animatedDrawable.getLoopDurationMs() + " uri = " + imageUri);
                        } catch (Exception e) {
                            GiftAnimLog.INSTANCE.onException("LoadError", tag + ".onFinalImageSet."+ e.getMessage() + " url=" + imageUri);
                        }
                        if (timerRunnable != null) {
                            LifecycleOwner lifecycleOwner = context != null && context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                            // Play begins timerDelay after the first load completes.
                            TaskExecutor.getInstance().postDelayed(lifecycleOwner, timerRunnable, timerDelay);
                        } else {
                            GiftAnimLog.INSTANCE.onException("LoadError", tag + ".timerRunnable=null url=" + imageUri);
                            stop2();
                        }
                    } else {
                        GiftAnimLog.INSTANCE.onException("LoadError", tag + ".animatable=null url=" + imageUri);
                        Logger6.d("WebpAnimation", " animatable is null  id " + id + " uri " + imageUri);
                        // Without a drawable the bounds fill the whole layout and the component
                        // completes after 5000 ms.
                        bounds = new Rect(0, 0, AnimationConfigs.INSTANCE.getLayoutWidth(), AnimationConfigs.INSTANCE.getLayoutHeight());
                        LifecycleOwner lifecycleOwner = context != null && context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                        if(timerRunnable != null) {
                            TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> stop2(), 5000);
                        } else {
                            stop2();
                        }
                    }
                }

            }

            @Override
            public void onFailed(@NonNull Uri uri, @NonNull Throwable t) {
                GiftAnimLog.INSTANCE.onException("LoadError", tag+ ".onFailure() " + t.getMessage() + " url=" + imageUri);
                // A failed load is handled like a missing drawable: full-layout bounds and
                // completion after 5000 ms.
                bounds = new Rect(0, 0, AnimationConfigs.INSTANCE.getLayoutWidth(), AnimationConfigs.INSTANCE.getLayoutHeight());
                LifecycleOwner lifecycleOwner = context != null && context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                if(timerRunnable != null) {
                    TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> stop2(), 5000);
                } else {
                    stop2();
                }

                // Also deletes the local file at the URI's path, when the URI has a non-empty
                // path.
                String path = imageUri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    FileUtils.deleteFile(new File(path));
                }
            }
        });

    }

    /**
     * Guards notifyComplete so endListener is notified at most once.
     */
    private boolean callbackDone = false;

    private void notifyComplete() {
        if (callbackDone) {
            return;
        }
        // While isDestroyByAnimationView is set nothing is reported and callbackDone stays false.
        if (!isDestroyByAnimationView) {
            callbackDone = true;
            endListener.onComponentComplete(this);
        }
    }

    /**
     * Requires the context to be an Activity; the completion check runs on its UI thread,
     * whichever timer, failure or touch path requested it.
     */
    public void stop2() {
        Logger6.d(tag, "doStop，isCallBack=" + callbackDone + ",uri=" + uri + ",mEndListener=" + endListener + ",isDestroyByAnimationView="+isDestroyByAnimationView);
        ((Activity) getContext()).runOnUiThread(() -> notifyComplete());
    }

    /**
     * Must be set before completion can be reported, because notifyComplete calls endListener
     * without a null check.
     */
    public WebpOrGifComponent setEndListener3(ComponentCompleteListener componentEndListener) {
        this.endListener = componentEndListener;
        return this;
    }

    FileAnimation fileAnimation;

    /**
     * Only the file animation is paused; the animated drawable is not touched here.
     */
    public void pauseAnimation() {
        if (fileAnimation != null) {
            fileAnimation.pause();
        }
    }

    public void seekFileAnimation(float animFrame) {
        if (fileAnimation != null) {
            fileAnimation.seekTo(animFrame);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        Logger6.d(tag, "destroy");
        // Removing the pending runnables and nulling them makes every later scheduling check see a
        // destroyed component.
        if (timerRunnable != null) TaskExecutor.getInstance().remove(timerRunnable);
        if (loopRunnable != null) TaskExecutor.getInstance().remove(loopRunnable);
        timerRunnable = null;
        loopRunnable = null;
        fileAnimation = null;
        // A loopRunnable run that still fires sees loopCount >= repeatCount and stops without
        // replaying.
        loopCount = Integer.MAX_VALUE;

    }

    /**
     * Reposts itself every loopDuration, replaying fileAnimation, until loopCount reaches
     * repeatCount.
     */
    protected Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            loopCount++;
            // With repeatCount 3, the runs at 1× and 2× loopDuration replay fileAnimation and the
            // third run stops, so the file plays three times counting timerRunnable's first play.
            if (loopCount >= repeatCount) {
                TaskExecutor.getInstance().remove(loopRunnable);
                loopRunnable = null;
            } else {
                if (fileAnimation != null) fileAnimation.play();
                LifecycleOwner lifecycleOwner = getContext() != null && getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null;
                TaskExecutor.getInstance().postDelayed(lifecycleOwner, loopRunnable, loopDuration);
            }
        }
    };

    protected Runnable timerRunnable;

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Resizes the holder's drawable to the current bounds on every draw, so bounds changes
        // take effect on the next frame.
        if (mAnimationHolder.getDrawable() != null) {
            mAnimationHolder.getDrawable().setBounds(getBounds());
        }
        super.draw(canvas);
    }

    private Uri uri;

    @Override
    public AnimationNode onTouchEvent(MotionEvent event) {

        AnimationNode child = super.onTouchEvent(event);
        // Only a release on an AvatarCloseBadge child ends the component; the touched child is
        // returned either way.
        if (child != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (child instanceof AvatarCloseBadge) {
                Logger6.d(tag,"onTouchEvent.关闭按钮被点击");
                stop2();
                // stop2 only posts the completion check, so it still fires after destroy clears
                // the runnables, since notifyComplete looks only at its flags.
                destroy();
            }
        }
        return child;
    }

    @Override
    public Drawable createDrawable() {
        return mAnimationHolder.getDrawable();
    }

    Rect bounds;

    @Override
    public Rect getBounds() {
        // Until timerRunnable or a failure path sets bounds, the node reports an empty rect and
        // draws at zero size.
        return bounds == null ? new Rect(0, 0, 0, 0) : bounds;
    }

    /**
     * Centres vertically only and pins left at 0. Example: parent 1080×1920 and child 1080×810
     * give top 960−405 = 555 and bottom 1365; an odd childHeight loses one pixel to the integer
     * halving.
     */
    @NonNull
    public Rect computeCenteredRect(int parentWidth, int parentHeight,
                                    int childWidth, int childHeight) {
        int parentCenterY = parentHeight / 2;
        int childHalfHeight = childHeight / 2;

        int top = parentCenterY - childHalfHeight;
        int left = 0;
        int right = left + childWidth;
        int bottom = parentCenterY + childHalfHeight;

        return new Rect(left, top, right, bottom);
    }

    private ComponentCompleteListener endListener;


}
