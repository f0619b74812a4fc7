package com.facebook.animated.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.factory.AnimatedImageDecoder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;

import java.nio.ByteBuffer;

/**
 * Stand-in for Fresco's GifImage (module animated-gif), whose decoder is giflib in a native
 * library that the JVM cannot load. This one decodes the GIF in Java with Glide's gifdecoder and
 * keeps every frame whole, composed on the full canvas, so Fresco draws each one as it is.
 * Fresco finds it by this name, as it finds the real one.
 */
public class GifImage implements AnimatedImage, AnimatedImageDecoder {
    private Bitmap[] mFrames;
    private int[] mDurations;
    private int mWidth;
    private int mHeight;
    private int mLoopCount;

    public GifImage() {
    }

    public static GifImage createFromByteBuffer(ByteBuffer buffer) {
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        GifImage image = new GifImage();
        image.decode(data);
        return image;
    }

    private void decode(byte[] data) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            @Override
            public Bitmap obtain(int width, int height, Bitmap.Config config) {
                return Bitmap.createBitmap(width, height, config);
            }

            @Override
            public void release(Bitmap bitmap) {
            }

            @Override
            public byte[] obtainByteArray(int size) {
                return new byte[size];
            }

            @Override
            public void release(byte[] bytes) {
            }

            @Override
            public int[] obtainIntArray(int size) {
                return new int[size];
            }

            @Override
            public void release(int[] array) {
            }
        });
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        if (decoder.read(data) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            throw new IllegalArgumentException("not a GIF image");
        }
        mWidth = decoder.getWidth();
        mHeight = decoder.getHeight();
        int count = decoder.getFrameCount();
        mFrames = new Bitmap[count];
        mDurations = new int[count];
        for (int i = 0; i < count; i++) {
            decoder.advance();
            mDurations[i] = decoder.getNextDelay();
            Bitmap frame = decoder.getNextFrame();
            mFrames[i] = frame.copy(Bitmap.Config.ARGB_8888, false);
        }
        // The netscape count is 0 for "forever" as in Fresco's LOOP_COUNT_INFINITE; without the
        // extension a GIF plays once.
        int netscape = decoder.getNetscapeLoopCount();
        mLoopCount = netscape == GifHeader.NETSCAPE_LOOP_COUNT_FOREVER ? 0
                : netscape == GifHeader.NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST ? 1 : netscape;
        decoder.clear();
    }

    @Override
    public AnimatedImage decodeFromNativeMemory(long nativePtr, int sizeInBytes, ImageDecodeOptions options) {
        // Fresco's GifImage decodes from this native pointer; this stub always throws, so only
        // decodeFromByteBuffer works.
        throw new UnsupportedOperationException("no native memory on the JVM");
    }

    @Override
    public AnimatedImage decodeFromByteBuffer(ByteBuffer byteBuffer, ImageDecodeOptions options) {
        return createFromByteBuffer(byteBuffer);
    }

    @Override
    public void dispose() {
        // Fresco's dispose frees the native image; this only swaps in an empty frame array, so
        // getSizeInBytes then gives 0 while the durations stay.
        mFrames = new Bitmap[0];
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getFrameCount() {
        return mDurations.length;
    }

    @Override
    public int getDuration() {
        int total = 0;
        for (int duration : mDurations) {
            total += duration;
        }
        return total;
    }

    @Override
    public int[] getFrameDurations() {
        return mDurations.clone();
    }

    @Override
    public int getLoopCount() {
        return mLoopCount;
    }

    @Override
    public GifFrame getFrame(int frameNumber) {
        return new GifFrame(mFrames[frameNumber], mDurations[frameNumber]);
    }

    @Override
    public boolean doesRenderSupportScaling() {
        return true;
    }

    @Override
    public int getSizeInBytes() {
        int size = 0;
        for (Bitmap frame : mFrames) {
            size += frame.getByteCount();
        }
        return size;
    }

    @Override
    public AnimatedDrawableFrameInfo getFrameInfo(int frameNumber) {
        // Fresco reads each frame's offsets, blend and disposal from the GIF; here every frame
        // covers the full canvas with no blend and no disposal, as the frames are already
        // composed.
        return new AnimatedDrawableFrameInfo(frameNumber, 0, 0, mWidth, mHeight,
                AnimatedDrawableFrameInfo.BlendOperation.NO_BLEND,
                AnimatedDrawableFrameInfo.DisposalMethod.DISPOSE_DO_NOT);
    }

    @Override
    public Bitmap.Config getAnimatedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
