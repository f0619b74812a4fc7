/*
 * Declares native image routines for converting between I420/YUV and RGBA, cropping and rotating
 * pixel arrays, and working with buffers identified by long handles, all bound to the fumedia
 * native library. A static initializer tries to load that library once, when the class is first
 * used. If loading fails, it logs the error and records the failure, so callers should check
 * isLoaded first, because calling a native method without its library throws UnsatisfiedLinkError.
 */
package com.lemon.faceu.sdk.utils;

import java.nio.ByteBuffer;

public class FuMedia
{
    final static String TAG = "FuMedia";
    /**
     * Starts true and is cleared only by the static initializer when loading fails.
     */
    static boolean loaded = true;
    static
    {
        // Catches Throwable because loadLibrary reports a missing or incompatible library as an
        // Error, not an Exception.
        try {
            System.loadLibrary("fumedia");
        } catch (Throwable e) {
            c_2.a(TAG, "load libfumedia.so failed", e);
            loaded = false;
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static native void I420toRGBA(byte[] data, int texwidth, int texheight, int width, int height, int orientation, byte[] out, int outsize);

    public static native void I420toRGBAUseHandle(long handle, int width, int height, int orientation, int x, int y, byte[] out, int outstride);

    public static native void RGBAtoYUV(byte[] rgba, int width, int height, byte[] yuv);

    public static native void RGBAtoI420(byte[] rgba, int width, int height, int orientation, byte[] y, int ywidth, int cwidth, int cheight);

    public static native void YUVtoRGBA(byte[] yuv, int width, int height, byte[] rgba);

    public static native void cropBitmap(byte[] input_pixel, int in_width, int in_height, byte[] output_pixel, int left, int top, int out_width, int out_height);

    public static native void rotateBitmap(byte[] input_pixel, int in_width, int in_height, int degree, byte[] output_pixel, int out_width, int out_height);

    /**
     * Returns a long handle; getBufferStride, readGraphicBuffer, destroyGraphicBuffer and
     * I420toRGBAUseHandle each take a long handle argument.
     */
    public static native long initGraphicBuffer(int width, int height);

    public static native int getBufferStride(long handle);

    public static native void readGraphicBuffer(long handle, ByteBuffer buffer, int width, int height);

    public static native void destroyGraphicBuffer(long handle);

    public static native void freeNativeMemory(long src);
}
