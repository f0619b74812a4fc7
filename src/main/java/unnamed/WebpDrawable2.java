/*
 * Presenter that shows an animated image. The constructor starts an asynchronous load through
 * ImageLoader. The ready callback records the AnimatedDrawable, sizes the DrawableHolder to its
 * intrinsic size and starts it on the UI thread. Each draw copies the animation holder's current
 * drawable into the holder. destroy sets a flag checked before starting, clears the holder and
 * stops the animation on the UI thread; a failed load deletes the file at the uri's path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.animate.AnimatedDrawable;
import com.belderia.image.core.animate.AnimationHolder;
import com.belderia.image.core.animate.OnAnimationLoadListener;

import java.io.File;

public class WebpDrawable2 extends Presenter {

    private final String tag = "WebpPokemon"; //webp 动画

    private AnimationHolder animationHolder;
    private AnimatedDrawable animatedDrawable;
    private Uri uri;
    private DrawableHolder drawableHolder;
    /**
     * Set in destroy and read by startAnimation, so a load finishing after destroy never starts
     * the animation.
     */
    private volatile boolean destroyed;

    public WebpDrawable2(Context context, @NonNull AnimationHolder animationHolder, @NonNull Uri uri) {
        super(context);
        this.animationHolder = animationHolder;
        this.uri = uri;
        drawableHolder = new DrawableHolder(context, 200, new int[0]);
        loadAnimation();
    }

    private void stopAnimation() {
        if (animatedDrawable != null) {
            animatedDrawable.stop();
            animatedDrawable = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        destroyed = true;
        Logger6.d(tag, " destroy");
        drawableHolder.setDrawable(null);
        Context context = this.getContext();
        // The context must be an Activity, or the cast throws. Stopping is posted to the UI
        // thread, where starting also happens.
        if (context != null) {
            ((Activity) context).runOnUiThread(() -> stopAnimation());
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawableHolder != null) {
            // The drawable is refreshed from animationHolder on every draw and sized to this
            // component's bounds before drawing.
            drawableHolder.setDrawable(animationHolder.getDrawable());
            getDrawable().setBounds(getBounds());
            super.draw(canvas);
        }

    }

    public void notifyComplete() {
        Logger6.d(tag, "doStop");
        // Tells the listener, if one is set, that this component has finished.
        if (getListener() != null) {
            getListener().onComponentComplete(this);
        }
    }

    /**
     * Loads animation using image loader.
     */
    private void loadAnimation() {
        ImageLoader.loadAnimation(getContext(), animationHolder, uri,
                new OnAnimationLoadListener() {
                    @Override
                    public void onAnimationReady(@Nullable String id, @NonNull Uri uri, @Nullable AnimatedDrawable animatable) {
                        if (animatable != null) {
                            try {
                                // Stored before the sizing calls, so an exception while sizing
                                // still leaves a drawable to start.
                                animatedDrawable = animatable;
                                Logger6.d(tag,
                                        "duration = " + animatedDrawable.getLoopDurationMs() +
                                                "FrameCount = " + animatedDrawable.getFrameCount() +
                                                " FrameDuration = " + animatedDrawable.getLoopDurationMs() +
                                                " uri = " + WebpDrawable2.this.uri +
                                                " ,width=" + animatedDrawable.getIntrinsicWidth() +
                                                ",height=" + animatedDrawable.getIntrinsicHeight());

                                drawableHolder.setHeight(animatedDrawable.getIntrinsicHeight());
                                drawableHolder.setWidth(animatedDrawable.getIntrinsicWidth());
                            } catch (Exception e) {
                                Logger6.d(tag, " error " + e.getMessage());
                            }

                            // Start is posted to the UI thread; startAnimation skips it if destroy
                            // already ran.
                            if (animatedDrawable != null) {
                                ((Activity) getContext()).runOnUiThread(() -> startAnimation());
                            } else {
                                Logger6.d(tag, " 解码失败");
                            }
                        } else {
                            Logger6.d(tag, " animatable is null  id " + id + " uri " + WebpDrawable2.this.uri);
                        }
                    }


                    @Override
                    public void onFailed(@NonNull Uri uri, @NonNull Throwable err) {
                        Logger6.d(tag, " onFailure." + err.getMessage());
                        try {
                            // Deletes the file at the uri's path; a uri without a path deletes
                            // nothing.
                            String sourcePath = WebpDrawable2.this.uri != null ? WebpDrawable2.this.uri.getPath() : "";
                            if (!TextUtils.isEmpty(sourcePath)) {
                                FileUtils.deleteFile(new File(sourcePath));
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    private void startAnimation() {
                        if (destroyed) {
                            return;
                        }
                        animatedDrawable.start();
                    }
                });
    }

    @Override
    public DrawableHolder createDrawable() {
        return drawableHolder;
    }
}
