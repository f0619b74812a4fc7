package com.facebook.animated.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;

/**
 * Stand-in for Fresco's native GifFrame (see GifImage): one whole decoded frame of the GIF.
 */
public class GifFrame implements AnimatedImageFrame {
    private final Bitmap mFrame;
    private final int mDurationMs;

    GifFrame(Bitmap frame, int durationMs) {
        mFrame = frame;
        mDurationMs = durationMs;
    }

    @Override
    public void dispose() {
    }

    /** Draws the frame scaled to width x height into the top left of bitmap. */
    @Override
    public void renderFrame(int width, int height, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(mFrame, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    @Override
    public int getDurationMs() {
        return mDurationMs;
    }

    @Override
    public int getWidth() {
        return mFrame.getWidth();
    }

    @Override
    public int getHeight() {
        return mFrame.getHeight();
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
