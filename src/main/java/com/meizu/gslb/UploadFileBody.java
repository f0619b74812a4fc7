/*
 * Wraps a local file or a content URI as a multipart upload body that can start from an offset,
 * stop when cancelled, and report progress while it streams. The static create methods open the
 * stream, record its size and choose a MIME type. setStartPos, setOnProgressChangedListener and
 * cancel set the fields that writeTo and getContentLength then read. writeTo closes the input
 * stream when it finishes, so the body can be streamed only once.
 */
package com.meizu.gslb;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.mime.content.InputStreamBody;

public class UploadFileBody extends InputStreamBody {

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private OnProgressChangedListener mOnProgressChangedListener;
    /**
     * Declared byte count of the source. Zero or less means unknown, which turns off truncation in
     * writeTo and makes getContentLength defer to the superclass.
     */
    private long mFileSize;
    /**
     * Checked once per chunk in writeTo, so cancelling takes effect at the next 4096-byte read.
     */
    private boolean mCanceled;
    /**
     * Number of bytes to skip before writing. writeTo replaces it with the count the stream
     * actually skipped.
     */
    private long mStartPos;

    public UploadFileBody(InputStream in, final String mimeType, final String filename) {
        super(in, mimeType, filename);
    }

    public static UploadFileBody create(Context context, String filePath, String fileName)
                      throws Exception{
        return create(context, filePath, null, fileName);
    }

    public static UploadFileBody create(Context context, String filePath, String mimeType, String fileName)
                                                            throws Exception{
        InputStream is;
        long size = 0;
        if (filePath.startsWith("file://")) {
            final File file = new File(filePath.substring("file://".length()));
            is = new FileInputStream(file);
            size = file.length();
        } else if(filePath.startsWith("content:")) {
            final AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(Uri.parse(filePath), "r");
            if (fd == null) {
                throw new Exception("fileDescriptor is null");
            }

            is = fd.createInputStream();
            // getLength can be AssetFileDescriptor.UNKNOWN_LENGTH (-1), which leaves the size
            // unknown.
            size = fd.getLength();
        } else {
            File file = new File(filePath);
            is = new FileInputStream(filePath);
            size = file.length();
        }

        if (TextUtils.isEmpty(mimeType)) {
            // The MIME type comes from the extension, e.g. "a.jpg" gives "jpg" and then
            // "image/jpeg". An unknown extension falls back to the octet-stream default.
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = DEFAULT_MIME_TYPE;
            }
        }

        UploadFileBody body = new UploadFileBody(is, mimeType, fileName);
        body.setFileSize(size);
        return body;
    }

    public void cancel() {
        mCanceled = true;
    }

    @Override
    public long getContentLength() {
        // Reports only the bytes left after the skip, e.g. size 10000 and start 2500 give 7500.
        if (mFileSize > 0) {
            return mFileSize - mStartPos;
        }
        return super.getContentLength();
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mOnProgressChangedListener = listener;
    }

    public void setStartPos(long startPos) {
        mStartPos = startPos;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        InputStream in = getInputStream();
        long totalRead = 0;
        long lastReported = 0;
        try {
            if(mStartPos != 0) {
                // skip may skip fewer bytes than asked. Storing its result keeps totalRead and
                // getContentLength consistent with what was really skipped.
                mStartPos = in.skip(mStartPos);
                totalRead += mStartPos;
                lastReported = totalRead;
            }
            int count;
            byte[] buffer = new byte[4096];
            while ((count = in.read(buffer)) != -1) {
                // The chunk just read is dropped, not written. onCancel fires and the stream is
                // still flushed and closed.
                if (mCanceled) {
                    if(mOnProgressChangedListener != null) {
                        mOnProgressChangedListener.onCancel();
                    }
                    break;
                }
                if (mFileSize <= 0 || totalRead + count <= mFileSize) {
                    out.write(buffer, 0, count);
                    totalRead += count;
                } else {
                    // only write up to the declared file size
                    final int remaining = (int) (mFileSize - totalRead);
                    out.write(buffer, 0, remaining);
                    totalRead += remaining;
                    if ((totalRead - lastReported) > (mFileSize / 100) && mOnProgressChangedListener != null) {
                        mOnProgressChangedListener.onProgress(totalRead, mFileSize);
                    }
                    break;
                }
                // Progress is reported after more than 1% of the size is sent. With size 10000 the
                // step is 100, so every full chunk reports. An unknown size makes the step 0, so
                // every chunk reports.
                if ((totalRead - lastReported) > (mFileSize / 100)) {
                    if (mOnProgressChangedListener != null) {
                        mOnProgressChangedListener.onProgress(totalRead, mFileSize);
                    }
                    lastReported = totalRead;
                }
            }
            out.flush();
        } finally {
            in.close();
        }
    }

    public interface OnProgressChangedListener {
        /**
         * @param pos: current position
         * @param total: total size
         */
        void onProgress(long pos, long total);
        /**
         * Called from writeTo when a read finishes after cancel() was called.
         */
        void onCancel();
    }
}
