package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;

import java.nio.ByteBuffer;

/**
 * Stand-in for Fresco's Bitmaps, whose copy runs in the native library libimagepipeline.so that
 * the JVM cannot load: the same pixel copy between two bitmaps of one config and size, done
 * through a Java buffer.
 */
public class Bitmaps {

    public static void copyBitmap(Bitmap dest, Bitmap src) {
        Preconditions.checkArgument(src.getConfig() == dest.getConfig());
        Preconditions.checkArgument(dest.isMutable());
        Preconditions.checkArgument(dest.getWidth() == src.getWidth());
        Preconditions.checkArgument(dest.getHeight() == src.getHeight());
        ByteBuffer pixels = ByteBuffer.allocate(src.getRowBytes() * src.getHeight());
        src.copyPixelsToBuffer(pixels);
        pixels.rewind();
        dest.copyPixelsFromBuffer(pixels);
    }
}
