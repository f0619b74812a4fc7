package com.facebook.imagepipeline.memory;

import java.io.Closeable;
import java.nio.ByteBuffer;

/**
 * Stand-in for Fresco's NativeMemoryChunk, whose memory lives in the native library
 * libimagepipeline.so that the JVM cannot load: the same chunk of bytes, kept in a Java array.
 * Only this class of Fresco is replaced; the pool around it is Fresco's own.
 */
public class NativeMemoryChunk implements MemoryChunk, Closeable {
    private byte[] mData;
    private final int mSize;
    private boolean mIsClosed;

    public NativeMemoryChunk(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive");
        }
        mSize = size;
        mData = new byte[size];
        mIsClosed = false;
    }

    public NativeMemoryChunk() {
        mSize = 0;
        mData = new byte[0];
        mIsClosed = true;
    }

    @Override
    public synchronized void close() {
        mIsClosed = true;
        mData = null;
    }

    @Override
    public synchronized boolean isClosed() {
        return mIsClosed;
    }

    @Override
    public int getSize() {
        return mSize;
    }

    @Override
    public synchronized int write(int memoryOffset, byte[] byteArray, int byteArrayOffset, int count) {
        ensureValid();
        int actualCount = MemoryChunkUtil.adjustByteCount(memoryOffset, count, mSize);
        MemoryChunkUtil.checkBounds(memoryOffset, byteArray.length, byteArrayOffset, actualCount, mSize);
        System.arraycopy(byteArray, byteArrayOffset, mData, memoryOffset, actualCount);
        return actualCount;
    }

    @Override
    public synchronized int read(int memoryOffset, byte[] byteArray, int byteArrayOffset, int count) {
        ensureValid();
        int actualCount = MemoryChunkUtil.adjustByteCount(memoryOffset, count, mSize);
        MemoryChunkUtil.checkBounds(memoryOffset, byteArray.length, byteArrayOffset, actualCount, mSize);
        System.arraycopy(mData, memoryOffset, byteArray, byteArrayOffset, actualCount);
        return actualCount;
    }

    @Override
    public synchronized byte read(int offset) {
        ensureValid();
        if (offset < 0 || offset >= mSize) {
            throw new ArrayIndexOutOfBoundsException(offset);
        }
        return mData[offset];
    }

    @Override
    public long getNativePtr() {
        throw new UnsupportedOperationException("no native memory on the JVM");
    }

    @Override
    public synchronized ByteBuffer getByteBuffer() {
        // The bytes are in a Java array, so they can be handed on as a buffer (the GIF decoder
        // stand-in reads them this way instead of through a native pointer).
        return ByteBuffer.wrap(mData);
    }

    @Override
    public long getUniqueId() {
        return System.identityHashCode(this);
    }

    @Override
    public void copy(int offset, MemoryChunk other, int otherOffset, int count) {
        if (other == this) {
            throw new IllegalArgumentException("copy to the same chunk");
        }
        byte[] bytes = new byte[count];
        read(offset, bytes, 0, count);
        other.write(otherOffset, bytes, 0, count);
    }

    private void ensureValid() {
        if (mIsClosed) {
            throw new IllegalStateException("chunk is closed");
        }
    }
}
