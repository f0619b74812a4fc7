/*
 * Shows video on a TextureView as a RenderView. The size-related setters store values in
 * MeasureHelper and request a layout, and onMeasure reports its result. TextureSurfaceListener,
 * installed in init, records the current SurfaceTexture and size. It passes each surface event to
 * the registered SurfaceCallbacks through a fresh TextureRenderHolder, whose bindPlayer attaches a
 * Player to that texture.
 */
package com.ixdevex.uplive.live.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.MeasureHelper;
import unnamed.SurfaceTextureUpdateListener;
import unnamed.TextureSurface;

public class TextureRenderView extends TextureView implements RenderView {
    public static final String TAG = "TextureRenderView";
    public Context context;
    public TextureSurfaceListener surfaceListener;
    /**
     * Stores the video size, sample aspect ratio, aspect mode and rotation, and computes the size
     * that onMeasure reports.
     */
    public MeasureHelper measureHelper;

    public TextureRenderView(Context context) {
        super(context);
        init(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void addSurfaceCallback(@NonNull SurfaceCallback callback) {
        // The listener replays the current surface state at once, so a callback added late still
        // gets the created and changed events.
        surfaceListener.addCallback(callback);
    }

    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        Logger6.debug("VideoDetailFragment.setVideoSize", "videoWidth " + videoWidth + " videoHeight " + videoHeight);
        // Zero or negative sizes are ignored, which leaves MeasureHelper's previous size and
        // requests no layout.
        if (videoWidth > 0 && videoHeight > 0) {
            int parityVideoWidth = videoWidth;
            int parityVideoHeight = videoHeight;
            // Odd dimensions are rounded up to even before they are stored, e.g. 853x481 becomes
            // 854x482; even ones pass unchanged.
            if ((videoWidth & 1) == 1) {
                parityVideoWidth = videoWidth + 1;
            }
            if ((videoHeight & 1) == 1) {
                parityVideoHeight = videoHeight + 1;
            }

            measureHelper.setVideoSize(parityVideoWidth, parityVideoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // Both terms must be positive, e.g. 16:0 is ignored.
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void removeSurfaceCallback(@NonNull SurfaceCallback callback) {
        surfaceListener.removeCallback(callback);
    }

    /**
     * Every constructor ends here; registering the listener is what routes TextureView surface
     * events to the callbacks.
     */
    public final void init(Context context) {
        this.context = context;
        measureHelper = new MeasureHelper(this);
        surfaceListener = new TextureSurfaceListener(this);
        setSurfaceTextureListener(surfaceListener);
    }

    // Shifts the texture so that a video larger than the view stays centered
    public void updateTextureMatrix() {
        try {
            // Does nothing unless DebugConfig2.isEnabled() returns true; any exception inside is
            // logged and swallowed.
            if (!DebugConfig2.isEnabled()) {
                return;
            }
            int oldWidth = measureHelper.getVideoWidth();
            int oldHeight = measureHelper.getVideoHeight();

            float defaultSize = context.getResources().getDimensionPixelOffset(R.dimen.feed_image_width);
            // Videos under 10 pixels on either side are skipped, which also keeps the divisor of
            // ratio at 10 or more.
            if (oldWidth < 10 || oldHeight < 10) {
                return;
            }
            Matrix mMatrix = new Matrix();

            // ratio scales the offset by defaultSize over the shorter video side, e.g. a
            // defaultSize of 400 and a 1000x800 video give 0.5.
            float ratio = defaultSize / (oldHeight > oldWidth ? oldWidth : oldHeight);
            float over = 0;

            // over counts only above a quarter of defaultSize; continuing the example, a view 600
            // high gives over 200, which is above 100, so y shifts by -100 * 0.5 = -50.
            if (oldHeight > getHeight() && (over = (oldHeight-getHeight()))>defaultSize/4) {
                float y = -(over / 2);
                mMatrix.preTranslate(0, y * ratio);
            }
            if (oldWidth > getWidth() && (over = (oldWidth-getWidth()))>defaultSize/4) {

                float x = -(over/ 2);
                mMatrix.preTranslate(x*ratio, 0);
            }

            setTransform(mMatrix);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // detaching is set before the superclass call and destroyed only after it, so
        // onSurfaceUpdated can tell the two phases apart; an exception from the superclass is
        // logged so markDestroyed still runs.
        surfaceListener.markDetaching();
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        surfaceListener.markDestroyed();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is fully delegated: the parent's specs go only to MeasureHelper, and its
        // result becomes the measured size.
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    public static TextureSurfaceListener getSurfaceListener(TextureRenderView view) {
        return view.surfaceListener;
    }

    public RenderHolder getSurfaceHolder() {
        // The holder wraps whatever texture the listener last recorded, which is null before the
        // first onSurfaceTextureAvailable.
        return new TextureRenderHolder(this, surfaceListener.surfaceTexture, surfaceListener);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Tracks the view's current SurfaceTexture and size, passes each TextureView surface event to
     * the registered callbacks, and uses shouldDestroySurface to decide whether TextureView may
     * release the texture when it is destroyed.
     */
    public static final class TextureSurfaceListener implements TextureView.SurfaceTextureListener, SurfaceTextureUpdateListener {
        public SurfaceTexture surfaceTexture;
        public int width;
        public int height;
        /**
         * True only after a size change; onSurfaceTextureAvailable and onSurfaceTextureDestroyed
         * reset it, along with width and height, to zero.
         */
        public boolean hasSize;
        /**
         * Returned from onSurfaceTextureDestroyed; when true, TextureView releases the texture
         * itself. bindPlayer clears it for TextureSurface players, and onSurfaceUpdated sets it
         * back.
         */
        public boolean shouldDestroySurface = true;
        public boolean detaching = false;
        public boolean destroyed = false;
        /**
         * Used as a concurrent set: each callback maps to itself, so adding one twice keeps one
         * entry, and iteration tolerates changes made during dispatch.
         */
        public final Map<SurfaceCallback, Object> callbacks = new ConcurrentHashMap<>();

        public final WeakReference<TextureRenderView> viewRef;

        public TextureSurfaceListener(@NonNull TextureRenderView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onSurfaceUpdated(SurfaceTexture surface) {
            if (surface != null) {
                if (destroyed) {
                    if (surface != surfaceTexture) {
                        surface.release();
                    } else if (!shouldDestroySurface) {
                        surface.release();
                    }
                } else {
                    if (detaching) {
                        if (surface != surfaceTexture) {
                            surface.release();
                        } else if (!shouldDestroySurface) {
                            setShouldDestroySurface(true);
                        }
                    } else {
                        if (surface != surfaceTexture) {
                            surface.release();
                        } else if (!shouldDestroySurface) {
                            setShouldDestroySurface(true);
                        }
                    }
                }
            }
        }

        public void addCallback(@NonNull SurfaceCallback callback) {
            // The callback is stored first. It then gets onSurfaceCreated if a texture exists, and
            // onSurfaceChanged with format 0 if a size is known, using the stored even-rounded
            // size.
            callbacks.put(callback, callback);
            TextureRenderHolder holder = null;

            if (this.surfaceTexture != null) {
                holder = new TextureRenderHolder(viewRef.get(), this.surfaceTexture, this);
                callback.onSurfaceCreated(holder, width, height);
            }

            if (hasSize) {
                if (holder == null) {
                    holder = new TextureRenderHolder(viewRef.get(), this.surfaceTexture, this);
                }
                callback.onSurfaceChanged(holder, 0, width, height);
            }
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The size fields are reset and callbacks get 0x0 here even though TextureView passes
            // the real size; a real size is recorded only by onSurfaceTextureSizeChanged.
            this.surfaceTexture = surface;
            this.hasSize = false;
            this.width = 0;
            this.height = 0;
            TextureRenderHolder holder = new TextureRenderHolder(viewRef.get(), surfaceTexture, this);

            for (SurfaceCallback callback : callbacks.keySet()) {
                callback.onSurfaceCreated(holder, 0, 0);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The field keeps pointing at the destroyed texture, so later holders and addCallback
            // still see it.
            this.surfaceTexture = surface;
            this.hasSize = false;
            this.width = 0;
            this.height = 0;
            TextureRenderHolder holder = new TextureRenderHolder(viewRef.get(), surfaceTexture, this);

            for (SurfaceCallback callback : callbacks.keySet()) {
                callback.onSurfaceDestroyed(holder);
            }
            new StringBuilder().append("onSurfaceTextureDestroyed: destroy: ").append(shouldDestroySurface);
            // True lets TextureView release the texture; false leaves it alive for a
            // TextureSurface player that took it in bindPlayer.
            return shouldDestroySurface;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            this.surfaceTexture = surface;
            this.hasSize = true;
            this.width = width;
            this.height = height;
            // The stored sizes are rounded up to even, but the loop below passes the raw
            // parameters, which shadow the fields; e.g. a change to 1081 wide reaches current
            // callbacks as 1081, while addCallback later replays 1082.
            if ((width & 1) == 1) {
                this.width = width + 1;
            }
            if ((height & 1) == 1) {
                this.height = height + 1;
            }
            TextureRenderHolder holder = new TextureRenderHolder(viewRef.get(), surfaceTexture, this);

            for (SurfaceCallback callback : callbacks.keySet()) {
                callback.onSurfaceChanged(holder, 0, width, height);
            }
        }

        public void markDestroyed() {
            destroyed = true;
        }

        public void markDetaching() {
            detaching = true;
        }

        public void setShouldDestroySurface(boolean should) {
            shouldDestroySurface = should;
        }

        public void removeCallback(@NonNull SurfaceCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }

    /**
     * A snapshot of the view and texture at the moment it is made; a later texture change needs a
     * new holder.
     */
    public static final class TextureRenderHolder implements RenderHolder {
        public final TextureRenderView renderView;
        public final SurfaceTexture surfaceTexture;

        public TextureRenderHolder(@NonNull TextureRenderView renderView, @Nullable SurfaceTexture surfaceTexture, @NonNull SurfaceTextureUpdateListener surfaceListener) {
            this.renderView = renderView;
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        @Nullable
        public Surface getSurface() {
            // Each call wraps the texture in a new Surface, or returns null when the holder has no
            // texture.
            return surfaceTexture == null ? null : new Surface(surfaceTexture);
        }

        /**
         * Null is ignored. A TextureSurface player disables texture destruction, then either hands
         * its own texture to the view or receives this holder's texture and the listener. Any
         * other player gets a new Surface, which is null when there is no texture.
         */
        @Override
        public void bindPlayer(Player player) {
            if (player == null) {
                return;
            }
            if (player instanceof TextureSurface) {
                TextureSurface textureSurface = (TextureSurface) player;
                getSurfaceListener(this.renderView).setShouldDestroySurface(false);
                SurfaceTexture newTexture = textureSurface.getSurfaceTexture();
                if (newTexture != null) {
                    this.renderView.setSurfaceTexture(newTexture);
                } else {
                    textureSurface.setSurfaceTexture(surfaceTexture);
                    textureSurface.setSurfaceListener(getSurfaceListener(this.renderView));
                }
            } else {
                player.setVideoSurface(getSurface());
            }
        }

        @Override
        @NonNull
        public RenderView getRenderView() {
            return this.renderView;
        }

        @Override
        @Nullable
        public SurfaceTexture getSurfaceTexture() {
            return this.surfaceTexture;
        }

        @Override
        @Nullable
        public SurfaceHolder getSurfaceHolder2() {
            // A TextureView has no SurfaceHolder, so this is always null.
            return null;
        }
    }
}
